// Stand-in for Minecraft: a player's inventory: hotbar 0-8, main 9-35, armor 36-39, offhand 40.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	private static final int MAIN_SIZE = 36;
	public final Player player;
	private int selected;

	public Inventory(Player player) {
		super(41);
		this.player = player;
	}

	public int getSelectedSlot() {
		return selected;
	}

	public void setSelectedSlot(int selected) {
		this.selected = selected;
	}

	/**
	 * Merges into equal stacks, then fills empty slots; true when all of the stack fitted.
	 */
	public boolean add(ItemStack stack) {
		// Merging starts at slot 0 here, whereas Minecraft's add first tries the selected hotbar
		// slot and the offhand.
		for (int slot = 0; slot < MAIN_SIZE && !stack.isEmpty(); slot++) {
			ItemStack existing = getItem(slot);
			if (!existing.isEmpty() && ItemStack.isSameItemSameComponents(existing, stack)) {
				int moved = Math.min(stack.getCount(), existing.getMaxStackSize() - existing.getCount());
				existing.grow(moved);
				stack.shrink(moved);
			}
		}
		for (int slot = 0; slot < MAIN_SIZE && !stack.isEmpty(); slot++) {
			if (getItem(slot).isEmpty()) {
				setItem(slot, stack.split(stack.getMaxStackSize()));
			}
		}
		return stack.isEmpty();
	}

	public void dropAll() {
		for (int slot = 0; slot < getContainerSize(); slot++) {
			player.drop(removeItemNoUpdate(slot), true);
		}
	}
}

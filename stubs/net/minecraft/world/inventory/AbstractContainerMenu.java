// Stand-in for Minecraft: a menu of slots with the stack carried on the cursor.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	public static final int SLOT_CLICKED_OUTSIDE = -999;
	public final List<Slot> slots = new ArrayList<>();
	private ItemStack carried = ItemStack.EMPTY;

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack carried) {
		this.carried = carried;
	}

	public void broadcastChanges() {
	}

	/**
	 * A pickup takes the slot's stack onto the cursor, or places, merges or swaps the carried one;
	 * slot id -999 drops the carried stack, and a throw drops one item from the slot.
	 */
	public void clicked(int slotId, int button, ContainerInput input, Player player) {
		if (slotId == SLOT_CLICKED_OUTSIDE) {
			player.drop(carried, true);
			carried = ItemStack.EMPTY;
			return;
		}
		Slot slot = slots.get(slotId);
		ItemStack inSlot = slot.getItem();
		if (input == ContainerInput.THROW) {
			if (slot.hasItem() && slot.mayPickup(player)) {
				player.drop(slot.remove(1), true);
			}
		} else if (carried.isEmpty()) {
			if (slot.hasItem() && slot.mayPickup(player)) {
				carried = slot.remove(inSlot.getCount());
			}
		} else if (slot.mayPlace(carried)) {
			int limit = Math.min(slot.getMaxStackSize(), carried.getMaxStackSize());
			if (inSlot.isEmpty()) {
				slot.set(carried.split(limit));
			} else if (ItemStack.isSameItemSameComponents(inSlot, carried)) {
				ItemStack merged = inSlot.copy();
				merged.grow(carried.split(Math.max(0, limit - inSlot.getCount())).getCount());
				slot.set(merged);
			} else if (carried.getCount() <= limit && slot.mayPickup(player)) {
				ItemStack taken = slot.remove(inSlot.getCount());
				slot.set(carried);
				carried = taken;
			}
		}
	}
}

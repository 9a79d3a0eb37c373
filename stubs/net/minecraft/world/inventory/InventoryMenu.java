// Stand-in for Minecraft: the player's inventory menu, vanilla's 46 slots (0-45).
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
	public InventoryMenu(Inventory inventory, boolean active, Player owner) {
		SimpleContainer crafting = new SimpleContainer(5);
		addSlot(new Slot(crafting, 0, 154, 28));
		for (int i = 0; i < 4; i++) {
			addSlot(new Slot(crafting, i + 1, 98 + i % 2 * 18, 18 + i / 2 * 18));
		}
		for (int i = 0; i < 4; i++) {
			// These are plain slots that accept any item, whereas Minecraft's armor slots take
			// only items for their own equipment slot.
			addSlot(new Slot(inventory, 39 - i, 8, 8 + i * 18));
		}
		for (int i = 0; i < 27; i++) {
			addSlot(new Slot(inventory, i + 9, 8 + i % 9 * 18, 84 + i / 9 * 18));
		}
		for (int i = 0; i < 9; i++) {
			addSlot(new Slot(inventory, i, 8 + i * 18, 142));
		}
		addSlot(new Slot(inventory, 40, 77, 62));
	}
}

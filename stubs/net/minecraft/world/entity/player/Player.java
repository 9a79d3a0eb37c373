// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends Avatar {
	public final InventoryMenu inventoryMenu;
	public AbstractContainerMenu containerMenu;
	private final Inventory inventory = new Inventory(this);

	protected Player(Level level) {
		super(EntityType.PLAYER, level);
		this.inventoryMenu = new InventoryMenu(inventory, !level.isClientSide(), this);
		this.containerMenu = inventoryMenu;
	}

	public Inventory getInventory() {
		return inventory;
	}

	/**
	 * Puts the stack among the level's dropped items.
	 */
	public void drop(ItemStack stack, boolean includeThrowerName) {
		if (!stack.isEmpty()) {
			level().droppedItems.add(stack);
		}
	}

	/**
	 * Every slot is always dropped here, whereas in Minecraft death takes a damage source and
	 * keeps the inventory when the keepInventory rule is on.
	 */
	public void die() {
		inventory.dropAll();
	}
}

/*
 * Mutable container of item slots backed by a NonNullList and used as the belt contents data
 * component. The default constructor makes eight empty slots, while the list constructor keeps the
 * given list at whatever size it has.
 */
package com.milatix.lanternslot.component;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class BeltContents {
	public static final int SIZE = 8;

	private final NonNullList<ItemStack> items;

	public BeltContents() {
		this.items = NonNullList.withSize(SIZE, ItemStack.EMPTY);
	}

	public BeltContents(NonNullList<ItemStack> items) {
		this.items = items;
	}

	public NonNullList<ItemStack> getItems() {
		return items;
	}

	public void set(int slot, ItemStack stack) {
		items.set(slot, stack);
	}

	public ItemStack get(int slot) {
		return items.get(slot);
	}
}

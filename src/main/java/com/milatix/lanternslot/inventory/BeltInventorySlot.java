/*
 * Slot for one belt pocket inside a BeltContainer. It holds only items in the BELT_ITEMS tag, one
 * at a time, and is active only while a belt is worn.
 */
package com.milatix.lanternslot.inventory;

import com.milatix.lanternslot.tag.ModItemTags;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BeltInventorySlot extends Slot {
    public BeltInventorySlot(BeltContainer container, int slot, int x, int y) {
        super(container, slot, x, y);
    }

    public static boolean acceptsItem(ItemStack stack) {
        return stack.is(ModItemTags.BELT_ITEMS);
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        // An inactive slot rejects placement even for tagged items.
        return isActive() && acceptsItem(stack);
    }

    @Override
    public boolean mayPickup(Player player) {
        // Pickup follows the container's validity, which fails once the belt is removed.
        return container.stillValid(player);
    }

    @Override
    public boolean isActive() {
        return ((BeltContainer)container).hasBelt();
    }

    @Override
    public int getMaxStackSize() {
        return 1;
    }
}

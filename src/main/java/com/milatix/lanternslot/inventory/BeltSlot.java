/*
 * Slot for the worn belt item itself. get, set and remove are redirected to the belt attachment
 * instead of pocket 0 of the container. Placing accepts only BeltItem instances. Taking the belt
 * off moves each pocket item into the player's inventory or drops it, and leaves all pockets
 * empty.
 */
package com.milatix.lanternslot.inventory;

import com.milatix.lanternslot.item.BeltItem;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class BeltSlot extends Slot {
    private final BeltEquipmentContainer equipment;
    private final Player player;

    public BeltSlot(Player player, BeltEquipmentContainer equipment, int x, int y) {
        super(equipment, 0, x, y);
        this.equipment = equipment;
        this.player = player;
    }

    @Override
    public boolean mayPlace(ItemStack stack) {
        // Only BeltItem instances can be placed here, unlike pockets, which check an item tag.
        return stack.getItem() instanceof BeltItem;
    }

    @Override
    public boolean mayPickup(Player player) {
        return true;
    }

    @Override
    public void set(ItemStack stack) {
        equipment.setBelt(stack);
    }

    @Override
    public ItemStack getItem() {
        return equipment.getBelt();
    }

    @Override
    public boolean hasItem() {
        return !getItem().isEmpty();
    }

    @Override
    public ItemStack remove(int amount) {
        ItemStack belt = getItem();
        if (belt.isEmpty()) {
            return ItemStack.EMPTY;
        }

        // The belt is cleared first, so hasBelt is already false while the pockets are being
        // emptied.
        equipment.setBelt(ItemStack.EMPTY);

        // Taking the belt off returns its contents to the player, dropping what doesn't fit
        for (int i = 0; i < equipment.getContainerSize(); i++) {
            ItemStack stack = equipment.getItem(i);
            if (!stack.isEmpty()) {
                // Pocket stacks hold one item, so add either takes it or the stack is dropped at
                // the player.
                if (!player.getInventory().add(stack)) {
                    player.drop(stack, false);
                }

                // The pocket is cleared whether the item went to the inventory or was dropped, so
                // it is not left behind as a copy.
                equipment.setItem(i, ItemStack.EMPTY);
            }
        }

        // amount is ignored: the whole belt is always returned.
        return belt;
    }

    @Override
    public int getMaxStackSize() {
        return 1;
    }
}

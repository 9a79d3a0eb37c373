/*
 * Wraps a player's belt equipment container as a Container and forwards every operation to it. The
 * only difference is stillValid, which also requires a belt to be worn. As a result, belt pocket
 * slots built on this wrapper stop allowing pickups once the belt is taken off.
 */
package com.milatix.lanternslot.inventory;

import com.milatix.lanternslot.accessor.BeltPlayer;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BeltContainer implements Container {
    private final BeltEquipmentContainer equipment;

    /**
     * Looks up the equipment container once. Reads and writes then go to the same player
     * attachments that the HUD and burn handler read.
     */
    public BeltContainer(BeltPlayer player) {
        this.equipment = player.getBeltEquipmentContainer();
    }

    public boolean hasBelt() {
        return equipment.hasBelt();
    }

    @Override
    public int getContainerSize() {
        return equipment.getContainerSize();
    }

    @Override
    public ItemStack getItem(int slot) {
        return equipment.getItem(slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        equipment.setItem(slot, stack);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        return equipment.removeItem(slot, amount);
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        return equipment.removeItemNoUpdate(slot);
    }

    @Override
    public boolean isEmpty() {
        return equipment.isEmpty();
    }

    @Override
    public boolean stillValid(Player player) {
        // Validity needs both the owning player and a worn belt, so an empty belt slot makes the
        // pockets invalid.
        return equipment.stillValid(player) && equipment.hasBelt();
    }

    @Override
    public void clearContent() {
        equipment.clearContent();
    }

    @Override
    public void setChanged() {
        equipment.setChanged();
    }
}

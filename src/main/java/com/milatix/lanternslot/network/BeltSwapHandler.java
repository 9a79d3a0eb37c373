/*
 * Performs a belt swap on the server between the selected hotbar slot and one belt slot. It checks
 * for a belt, a valid belt index, a hotbar selection and a held stack that is empty or tagged; if
 * any check fails it returns without changing anything. A held stack the belt cannot take goes to
 * other inventory slots, and any remainder is dropped. The insertion helpers all shrink one shared
 * remaining stack, so their call order decides where items land. Both containers are then marked
 * changed and the open menus are broadcast so clients resync.
 */
package com.milatix.lanternslot.network;

import com.milatix.lanternslot.accessor.BeltPlayer;
import com.milatix.lanternslot.inventory.BeltEquipmentContainer;
import com.milatix.lanternslot.inventory.BeltInventorySlot;
import com.milatix.lanternslot.tag.ModItemTags;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public final class BeltSwapHandler {
    private static final int HOTBAR_SIZE = 9;
    /**
     * Slots 0 to 8 are the hotbar and 9 to 35 the rest of the main inventory; slots at 36 and
     * above are never touched.
     */
    private static final int MAIN_INVENTORY_END = 36;

    private BeltSwapHandler() {}

    public static void swap(ServerPlayer player, int beltSlot) {
        BeltEquipmentContainer belt = ((BeltPlayer) player).getBeltEquipmentContainer();
        if (!belt.hasBelt()) {
            return;
        }

        if (beltSlot < 0 || beltSlot >= belt.getContainerSize()) {
            return;
        }

        Inventory inventory = player.getInventory();
        int hotbarSlot = inventory.getSelectedSlot();
        if (hotbarSlot < 0 || hotbarSlot >= HOTBAR_SIZE) {
            return;
        }

        ItemStack hotbarItem = inventory.getItem(hotbarSlot);
        // Only an empty hand or a stack tagged as a belt item may swap; any other held item leaves
        // everything unchanged.
        if (!hotbarItem.is(ModItemTags.BELT_ITEMS) && !hotbarItem.isEmpty()) {
            return;
        }

        // Copies keep the setItem calls below from sharing one stack instance between the belt and
        // the inventory.
        ItemStack beltStack = belt.getItem(beltSlot).copy();
        ItemStack hotbarStack = inventory.getItem(hotbarSlot).copy();

        // A tagged stack still takes the else branch if it holds more than one item or the belt
        // slot rejects it; for example, a stack of 3 is moved out instead.
        boolean hotbarItemFitsBelt = hotbarStack.isEmpty()
                || (hotbarStack.getCount() <= 1
                && BeltInventorySlot.acceptsItem(hotbarStack));

        if (hotbarItemFitsBelt) {
            belt.setItem(beltSlot, hotbarStack);
            inventory.setItem(hotbarSlot, beltStack);
        } else {
            // The held stack is moved out first, skipping its own slot, and only then does the
            // belt item replace it and the belt slot empty.
            ItemStack remainder = insertElsewhere(inventory, hotbarStack, hotbarSlot);
            inventory.setItem(hotbarSlot, beltStack);
            belt.setItem(beltSlot, ItemStack.EMPTY);
            if (!remainder.isEmpty()) {
                player.drop(remainder, false);
            }
        }

        belt.setChanged();
        inventory.setChanged();
        player.inventoryMenu.broadcastChanges();
        // A separately opened container menu needs its own broadcast, or its view of these slots
        // stays stale.
        if (player.containerMenu != player.inventoryMenu) {
            player.containerMenu.broadcastChanges();
        }
    }

    private static ItemStack insertElsewhere(Inventory inventory, ItemStack source, int excludedSlot) {
        // Works on a copy, so the caller's stack is not shrunk; the returned stack is whatever
        // could not be placed.
        ItemStack remaining = source.copy();
        // Existing matching stacks are topped up before empty slots are used, and the main
        // inventory is tried before the hotbar.
        mergeIntoRange(inventory, remaining, HOTBAR_SIZE, MAIN_INVENTORY_END, excludedSlot);
        mergeIntoRange(inventory, remaining, 0, HOTBAR_SIZE, excludedSlot);
        placeIntoEmptySlots(inventory, remaining, HOTBAR_SIZE, MAIN_INVENTORY_END, excludedSlot);
        placeIntoEmptySlots(inventory, remaining, 0, HOTBAR_SIZE, excludedSlot);
        return remaining;
    }

    private static void mergeIntoRange(Inventory inventory, ItemStack remaining, int start, int end, int excludedSlot) {
        for (int slot = start; slot < end && !remaining.isEmpty(); slot++) {
            if (slot == excludedSlot) {
                continue;
            }
            ItemStack existing = inventory.getItem(slot);
            if (existing.isEmpty() || !ItemStack.isSameItemSameComponents(existing, remaining)) {
                continue;
            }
            // For example, an existing 60 with a max of 64 leaves space for 4; with 10 remaining,
            // 4 move and 6 stay.
            int availableSpace = existing.getMaxStackSize() - existing.getCount();
            if (availableSpace <= 0) {
                continue;
            }
            int moved = Math.min(availableSpace, remaining.getCount());
            existing.grow(moved);
            remaining.shrink(moved);
            inventory.setItem(slot, existing);
        }
    }

    private static void placeIntoEmptySlots(Inventory inventory, ItemStack remaining, int start, int end, int excludedSlot) {
        for (int slot = start; slot < end && !remaining.isEmpty(); slot++) {
            if (slot == excludedSlot || !inventory.getItem(slot).isEmpty()) {
                continue;
            }
            // Each new stack is capped at the max size, so an oversized remainder spreads across
            // several empty slots.
            int moved = Math.min(remaining.getCount(), remaining.getMaxStackSize());
            ItemStack inserted = remaining.copy();
            inserted.setCount(moved);
            inventory.setItem(slot, inserted);
            remaining.shrink(moved);
        }
    }
}

/*
 * Keeps the worn belt and its six pocket stacks in two player attachments. Reads index the
 * attached item list directly. Each change copies the list with deep-copied stacks, edits the copy
 * and attaches a new BeltContents, so stored stacks are never edited in place. Pockets hold at
 * most one item each, and slot indices outside 0 to 5 throw.
 */
package com.milatix.lanternslot.inventory;

import com.milatix.lanternslot.attachment.BeltAttachment;
import com.milatix.lanternslot.attachment.BeltContents;
import com.milatix.lanternslot.attachment.ModAttachments;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BeltEquipmentContainer implements Container {
    private static final int BELT_SLOT_COUNT = 6;

    /**
     * Owning player. All attachment reads and writes go through it, and stillValid compares
     * against it by identity.
     */
    private final Player player;

    public BeltEquipmentContainer(Player player) {
        this.player = player;
    }

    private BeltAttachment getAttachment() {
        return player.getAttached(ModAttachments.BELT);
    }

    public boolean hasBelt() {
        return !getBelt().isEmpty();
    }

    public ItemStack getBelt() {
        BeltAttachment attachment = getAttachment();
        return attachment == null ? ItemStack.EMPTY : attachment.getBelt();
    }

    public void setBelt(ItemStack stack) {
        // Stores a copy, so later changes to the caller's stack do not alter the worn belt.
        player.setAttached(ModAttachments.BELT, new BeltAttachment(stack.isEmpty() ? ItemStack.EMPTY : stack.copy()));
    }

    private BeltContents getContents() {
        // Falls back to BeltContents.empty() when nothing is attached. getItem indexes the
        // returned list directly, so it must hold an entry for each slot.
        return player.getAttachedOrElse(ModAttachments.BELT_CONTENTS, BeltContents.empty());
    }

    private void setContents(List<ItemStack> items) {
        player.setAttached(ModAttachments.BELT_CONTENTS, new BeltContents(items));
    }

    /**
     * The list size comes from the stored contents; BELT_SLOT_COUNT is only the initial capacity.
     * Copying keeps edits away from the stacks that the current attachment still holds.
     */
    private List<ItemStack> copyItems() {
        List<ItemStack> copiedItems = new ArrayList<>(BELT_SLOT_COUNT);

        for (ItemStack stack : getContents().items()) {
            copiedItems.add(stack.isEmpty() ? ItemStack.EMPTY : stack.copy());
        }

        return copiedItems;
    }

    private void validateSlot(int slot) {
        // Accepts 0 to 5. For example, slot 6 or -1 throws IndexOutOfBoundsException.
        if (slot < 0 || slot >= BELT_SLOT_COUNT) {
            throw new IndexOutOfBoundsException("Invalid belt slot " + slot + "; expected 0-" + (BELT_SLOT_COUNT - 1));
        }
    }

    @Override
    public int getContainerSize() {
        return BELT_SLOT_COUNT;
    }

    @Override
    public ItemStack getItem(int slot) {
        validateSlot(slot);
        // Returns the stored stack itself, not a copy.
        return getContents().items().get(slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        validateSlot(slot);
        List<ItemStack> items = copyItems();
        ItemStack storedStack;

        if (stack.isEmpty()) {
            storedStack = ItemStack.EMPTY;
        } else {
            storedStack = stack.copy();
            // A stack of 16 is stored as one item. The caller's stack keeps its count, since only
            // the copy is changed.
            storedStack.setCount(Math.min(storedStack.getCount(), 1));
        }

        items.set(slot, storedStack);
        setContents(items);
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        validateSlot(slot);
        if (amount <= 0) {
            return ItemStack.EMPTY;
        }

        List<ItemStack> items = copyItems();
        ItemStack storedStack = items.get(slot);
        if (storedStack.isEmpty()) {
            return ItemStack.EMPTY;
        }

        // split takes items from the copied stack. With pockets capped at one item, any positive
        // amount empties the slot.
        ItemStack removedStack = storedStack.split(amount);
        // After a full split the copy has count 0, and it is replaced with the shared EMPTY stack.
        if (storedStack.isEmpty()) {
            items.set(slot, ItemStack.EMPTY);
        }

        setContents(items);
        return removedStack;
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        validateSlot(slot);

        List<ItemStack> items = copyItems();
        ItemStack removedStack = items.get(slot);
        if (removedStack.isEmpty()) {
            return ItemStack.EMPTY;
        }

        // The copy taken before this is what is returned, so the caller owns it outright.
        items.set(slot, ItemStack.EMPTY);
        setContents(items);
        return removedStack;
    }

    @Override
    public boolean isEmpty() {
        for (ItemStack stack : getContents().items()) {
            if (!stack.isEmpty()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void clearContent() {
        // Replaces the pockets with the empty default list rather than clearing the current one.
        setContents(BeltContents.empty().items());
    }

    @Override
    public void setChanged() {
        // Re-attaches the current list, so a change made directly to a stored stack still passes
        // through setAttached.
        setContents(getContents().items());
    }

    @Override
    public boolean stillValid(Player player) {
        return this.player == player;
    }
}

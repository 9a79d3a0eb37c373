/*
 * Reads AbstractContainerScreen's protected leftPos and topPos, the screen origin that
 * InventoryScreenMixin adds to slot coordinates.
 */
package com.milatix.lanternslot.mixin;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(AbstractContainerScreen.class)
public interface InventoryScreenAccessor {
    @Accessor("leftPos")
    int lanternslot$getLeftPos();

    @Accessor("topPos")
    int lanternslot$getTopPos();
}

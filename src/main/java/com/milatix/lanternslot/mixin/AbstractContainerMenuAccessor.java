/*
 * Exposes AbstractContainerMenu's protected addSlot as an invoker, so mixins such as
 * InventoryMenuMixin can append slots to a menu.
 */
package com.milatix.lanternslot.mixin;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AbstractContainerMenu.class)
public interface AbstractContainerMenuAccessor {

    @Invoker("addSlot")
    Slot lanternslot$addSlot(Slot slot);
}

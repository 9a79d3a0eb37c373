/*
 * Redirects clicks on belt inventory slots that arrive with the outside-click slot id, replaying
 * them as clicks on the slot's own menu index. Clicks on other slots, or with a real slot id, go
 * on to vanilla handling untouched.
 */
package com.milatix.lanternslot.mixin;

import com.milatix.lanternslot.inventory.BeltInventorySlot;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AbstractContainerScreen.class)
public abstract class AbstractContainerScreenMixin {

    @Shadow
    protected abstract void slotClicked(Slot slot, int slotId, int button, ContainerInput clickType);

    @Inject(method = {
            "slotClicked(Lnet/minecraft/world/inventory/Slot;IILnet/minecraft/world/inventory/ContainerInput;)V"
    }, at = @At("HEAD"), cancellable = true)
    private void lanternslot$fixBeltSlotClick(Slot slot, int slotId, int mouseButton, ContainerInput clickType, CallbackInfo ci) {
        if (!(slot instanceof BeltInventorySlot)) {
            return;
        }

        if (slotId != AbstractContainerMenu.SLOT_CLICKED_OUTSIDE) {
            return;
        }

        // Cancelling stops vanilla's outside-click handling; the replayed call re-enters this
        // injector but carries slot.index instead of the sentinel, so it passes straight through.
        ci.cancel();
        // A throw is turned into a pickup; every other click type is replayed as it is.
        ContainerInput fixedClickType = clickType == ContainerInput.THROW ? ContainerInput.PICKUP : clickType;
        this.slotClicked(slot, slot.index, mouseButton, fixedClickType);
    }
}

/*
 * Appends belt slots to the player inventory menu after the vanilla constructor finishes: first
 * one belt equipment slot at (77, 44), then the belt container's slots in two columns. Vanilla
 * already holds slots 0 to 45, so the equipment slot gets index 46, which InventoryScreenMixin
 * relies on.
 */
package com.milatix.lanternslot.mixin;

import com.milatix.lanternslot.accessor.BeltPlayer;
import com.milatix.lanternslot.inventory.BeltContainer;
import com.milatix.lanternslot.inventory.BeltEquipmentContainer;
import com.milatix.lanternslot.inventory.BeltInventorySlot;
import com.milatix.lanternslot.inventory.BeltSlot;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.InventoryMenu;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryMenu.class)
public abstract class InventoryMenuMixin {
    @Inject(method = "<init>", at = @At("TAIL"))
    private void addBeltSlots(Inventory inventory, boolean active, Player player, CallbackInfo ci) {
        // The cast holds because PlayerMixin makes every Player a BeltPlayer.
        BeltPlayer beltPlayer = (BeltPlayer) player;
        BeltEquipmentContainer beltEquipmentContainer = beltPlayer.getBeltEquipmentContainer();
        BeltContainer beltContainer = beltPlayer.getBeltContainer();

        ((AbstractContainerMenuAccessor) this).lanternslot$addSlot(
                new BeltSlot(player, beltEquipmentContainer, 77, 44)
        );

        // The first column takes indices 0 to half minus one at x -43, the second takes the rest
        // at x -25, with rows 18 apart from y 8; with 6 slots that is three rows at y 8, 26 and
        // 44.
        int halfContainerSize = beltContainer.getContainerSize() / 2;
        for (int i = 0; i < halfContainerSize; i++) {
            int x = -53 + 10;
            int y = 8;
            y += i * 18;
            ((AbstractContainerMenuAccessor) this).lanternslot$addSlot(
                new BeltInventorySlot(beltContainer, i, x, y)
            );
        }

        for (int i = 0; i < halfContainerSize; i++) {
            int x = -35 + 10;
            int y = 8;
            y += i * 18;
            ((AbstractContainerMenuAccessor) this).lanternslot$addSlot(
                new BeltInventorySlot(beltContainer, i + halfContainerSize, x, y)
            );
        }
    }
}

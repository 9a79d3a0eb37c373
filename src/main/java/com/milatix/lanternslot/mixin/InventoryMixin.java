package com.milatix.lanternslot.mixin;

import com.milatix.lanternslot.accessor.BeltPlayer;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Inventory.class)
public abstract class InventoryMixin {

    @Shadow
    @Final
    public Player player;

    /**
     * Belt items must drop just like the vanilla inventory.
     * vanilla's Inventory#dropAll doesn't know about our belt slot, so we hook
     * after it runs and spill the belt — both its held items and the belt
     * itself — into the world.
     */
    @Inject(method = "dropAll", at = @At("TAIL"))
    private void lanternslot$dropBeltItems(CallbackInfo ci) {
        // Only the server drops items.
        if (player.level().isClientSide()) {
            return;
        }

        if (player instanceof BeltPlayer beltPlayer) {
            var beltEquipmentContainer = beltPlayer.getBeltEquipmentContainer();

            // Each stack is taken out of the container before it is dropped, so it cannot stay in
            // the slot and drop again.
            for (int i = 0; i < beltEquipmentContainer.getContainerSize(); i++) {
                ItemStack itemStack = beltEquipmentContainer.removeItemNoUpdate(i);
                if (!itemStack.isEmpty()) {
                    player.drop(itemStack, false);
                }
            }

            // Copied before the belt is cleared, so the dropped stack is kept apart from the
            // container's own reference.
            ItemStack beltStack = beltEquipmentContainer.getBelt().copy();
            beltEquipmentContainer.setBelt(ItemStack.EMPTY);
            if (!beltStack.isEmpty()) {
                player.drop(beltStack, false);
            }

            // Marked changed once, after both the held items and the belt are removed.
            beltEquipmentContainer.setChanged();
        }
    }
}

/*
 * Runs after vanilla extracts an avatar's render state and attaches belt data to it: whether a
 * belt is equipped, whether chest or leg armor covers the waist, and one item render state per
 * belt slot. Avatars that are not a BeltPlayer get no belt and all-empty item states. The list
 * always holds BeltContents.SIZE entries in slot order, so renderers can index it by slot without
 * first checking for a belt.
 */
package com.milatix.lanternslot.mixin;

import com.milatix.lanternslot.accessor.BeltPlayer;
import com.milatix.lanternslot.attachment.BeltContents;
import com.milatix.lanternslot.inventory.BeltEquipmentContainer;
import com.milatix.lanternslot.render.ModRenderStateData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AvatarRenderer.class)
public abstract class AvatarRendererMixin {

    @Inject(method = "extractRenderState", at = @At("TAIL"))
    private void lanternslot$extractBeltState(Avatar livingEntity, AvatarRenderState avatarRenderState, float partialTick, CallbackInfo ci) {
        BeltEquipmentContainer beltEquipmentContainer = null;

        if (livingEntity instanceof BeltPlayer beltPlayer) {
            beltEquipmentContainer = beltPlayer.getBeltEquipmentContainer();
        }

        // A null container, as for avatars that are not a BeltPlayer, counts as no belt, which
        // also keeps the getItem call below from running on null.
        boolean hasBelt = beltEquipmentContainer != null && beltEquipmentContainer.hasBelt();
        boolean hasWaistArmor = !livingEntity.getItemBySlot(EquipmentSlot.CHEST).isEmpty()
                        || !livingEntity.getItemBySlot(EquipmentSlot.LEGS).isEmpty();

        avatarRenderState.setData(ModRenderStateData.HAS_BELT, hasBelt);
        avatarRenderState.setData(ModRenderStateData.HAS_WAIST_ARMOR, hasWaistArmor);

        List<ItemStackRenderState> beltItemStates = new ArrayList<>(BeltContents.SIZE);
        ItemModelResolver itemModelResolver = Minecraft.getInstance().getItemModelResolver();

        for (int i = 0; i < BeltContents.SIZE; i++) {
            // A fresh state is made for each slot and left empty when there is no belt or the slot
            // is empty, which keeps the list length fixed.
            ItemStackRenderState itemStackRenderState = new ItemStackRenderState();
            if (hasBelt) {
                ItemStack itemStack = beltEquipmentContainer.getItem(i);
                if (!itemStack.isEmpty()) {
                    // Seeds each slot with the entity id plus the slot index, e.g. id 40 gives 40,
                    // 41, 42, so slots get different seeds but the same ones on every frame.
                    itemModelResolver.updateForTopItem(
                            itemStackRenderState,
                            itemStack,
                            ItemDisplayContext.FIXED,
                            livingEntity.level(),
                            livingEntity,
                            livingEntity.getId() + i
                    );
                }
            }

            beltItemStates.add(itemStackRenderState);
        }

        avatarRenderState.setData(ModRenderStateData.BELT_ITEM_STATES, List.copyOf(beltItemStates));
    }
}

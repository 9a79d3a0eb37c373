/*
 * Draws a belt on player models and up to six belt items around the waist. It reads everything
 * from render state data and draws nothing unless HAS_BELT is set. HAS_WAIST_ARMOR widens both the
 * belt mesh and the item positions. The belt model is baked once in the constructor. The belt and
 * each item get their own push/pop around the body transform, so no pose change leaks into the
 * next draw or into other layers.
 */
package com.milatix.lanternslot.render;

import com.milatix.lanternslot.model.BeltModel;
import com.milatix.lanternslot.model.ModModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

public class BeltRenderLayer extends RenderLayer<AvatarRenderState, PlayerModel> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("lanternslot", "textures/entity/belt.png");
    private static final float ITEM_SCALE = 0.32F;
    /**
     * Body-space offsets and rotations for each belt item index. Only x and z are scaled for armor
     * and y is fixed, and the array length caps how many items are drawn.
     */
    private static final BeltItemTransform[] ITEM_TRANSFORMS = {
            new BeltItemTransform(-0.13F, 0.57F, -0.17F, 180F, -10F),
            new BeltItemTransform(0.13F, 0.57F, -0.17F, 180F, 10F),
            new BeltItemTransform(-0.285F, 0.57F, 0F, -90F, -5F),
            new BeltItemTransform(0.285F, 0.57F, 0F, -90F, 5F),
            new BeltItemTransform(-0.13F, 0.57F, 0.17F, 0F, 10F),
            new BeltItemTransform(0.13F, 0.57F, 0.17F, 0F, -10F)
    };

    private final BeltModel model;

    public BeltRenderLayer(RenderLayerParent<AvatarRenderState, PlayerModel> parent, EntityModelSet modelSet) {
        super(parent);
        this.model = new BeltModel(modelSet.bakeLayer(ModModelLayers.BELT));
    }

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords,
                       AvatarRenderState state, float yRot, float xRot) {
        // A missing key defaults to false, so any state where the key was never set draws nothing
        // from this layer.
        boolean hasBelt = state.getDataOrDefault(ModRenderStateData.HAS_BELT, false);
        if (!hasBelt) {
            return;
        }

        boolean hasWaistArmor = state.getDataOrDefault(ModRenderStateData.HAS_WAIST_ARMOR, false);

        poseStack.pushPose();
        getParentModel().body.translateAndRotate(poseStack);
        if (hasWaistArmor) {
            // Widens the belt by 15% on x and 25% on z while keeping its height.
            poseStack.scale(1.15f, 1.0f, 1.25f);
        }

        collector.order(1).submitModel(
                model,
                state,
                poseStack,
                RenderTypes.entityCutout(TEXTURE),
                lightCoords,
                OverlayTexture.NO_OVERLAY,
                -1,
                null,
                0,
                null
        );
        poseStack.popPose();

        List<ItemStackRenderState> itemStates = state.getDataOrDefault(
                ModRenderStateData.BELT_ITEM_STATES,
                List.of()
        );
        // Item states beyond the six transforms are ignored, and a shorter list simply draws fewer
        // items.
        int itemCount = Math.min(itemStates.size(), ITEM_TRANSFORMS.length);
        // Only item x and z are multiplied; for example, the side item at x 0.285 moves to about
        // 0.328 when waist armor is present.
        float armorOffset = hasWaistArmor ? 1.15F : 1.0F;
        for (int slot = 0; slot < itemCount; slot++) {
            ItemStackRenderState itemState = itemStates.get(slot);
            // Empty entries are skipped but keep their index, so each item stays at its own slot's
            // transform.
            if (itemState.isEmpty()) {
                continue;
            }
            BeltItemTransform transform = ITEM_TRANSFORMS[slot];
            poseStack.pushPose();
            getParentModel().body.translateAndRotate(poseStack);
            poseStack.translate(transform.x() * armorOffset, transform.y(), transform.z() * armorOffset);
            poseStack.mulPose(Axis.YP.rotationDegrees(transform.yRotation()));
            // Rotations are applied as a Y turn, a fixed 180 degree X flip, then a Z tilt;
            // changing this order changes the final orientation.
            poseStack.mulPose(Axis.XP.rotationDegrees(180F));
            poseStack.mulPose(Axis.ZP.rotationDegrees(transform.zRotation()));
            poseStack.scale(ITEM_SCALE, ITEM_SCALE, ITEM_SCALE);
            itemState.submit(poseStack, collector, lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
    }

    private record BeltItemTransform(float x, float y, float z, float yRotation, float zRotation) {
    }
}

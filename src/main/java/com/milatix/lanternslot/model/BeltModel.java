package com.milatix.lanternslot.model;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.geom.builders.PartPose;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

/**
 * The belt worn on the player's body: a thin band around the waist, drawn relative to the body
 * part.
 */
public class BeltModel extends EntityModel<AvatarRenderState> {
    public BeltModel(ModelPart root) {
        super(root);
    }

    /**
     * A 9x2x5 band, half a pixel wider than the 8x4 body on each side, near the bottom of the
     * torso (body y 9 to 11).
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        root.addOrReplaceChild(
                "belt",
                CubeListBuilder.create().texOffs(0, 0).addBox(-4.5F, 9.0F, -2.5F, 9.0F, 2.0F, 5.0F),
                PartPose.ZERO
        );
        // Texture size matches textures/entity/belt.png.
        return LayerDefinition.create(mesh, 32, 16);
    }
}

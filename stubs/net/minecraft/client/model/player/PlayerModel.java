// Stand-in for Minecraft: the player's model; only its body part is used.
package net.minecraft.client.model.player;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class PlayerModel extends EntityModel<AvatarRenderState> {
	public final ModelPart body;

	public PlayerModel(ModelPart root) {
		super(root);
		this.body = root.getChild("body");
	}
}

// Stand-in for Minecraft: renders avatars; mods add layers to it when it is created.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EntityType;

public class AvatarRenderer<A extends Avatar> implements RenderLayerParent<AvatarRenderState, PlayerModel> {
	private static final int FULL_BRIGHT = 15728880;
	private final PlayerModel model = new PlayerModel(new ModelPart(List.of(), Map.of("body", new ModelPart(List.of(), Map.of()))));
	private final List<RenderLayer<AvatarRenderState, PlayerModel>> layers = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public AvatarRenderer(EntityRendererProvider.Context context) {
		LivingEntityRenderLayerRegistrationCallback.EVENT.listeners.forEach(listener -> listener.registerRenderers(
				EntityType.PLAYER, this, layer -> layers.add((RenderLayer<AvatarRenderState, PlayerModel>) layer), context));
	}

	@Override
	public PlayerModel getModel() {
		return model;
	}

	public void extractRenderState(A avatar, AvatarRenderState state, float partialTick) {
		// The stand-in has no vanilla state to fill; mods add theirs here.
	}

	/**
	 * Renders one avatar: its render state is extracted, then each layer submits what it draws.
	 */
	public void submit(A avatar, PoseStack poseStack, SubmitNodeCollector collector) {
		AvatarRenderState state = new AvatarRenderState();
		extractRenderState(avatar, state, 1.0F);
		layers.forEach(layer -> layer.submit(poseStack, collector, FULL_BRIGHT, state, 0.0F, 0.0F));
	}
}

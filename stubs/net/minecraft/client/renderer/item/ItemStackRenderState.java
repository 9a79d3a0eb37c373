// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.resources.Identifier;

public class ItemStackRenderState {
	Identifier model;

	public boolean isEmpty() {
		return model == null;
	}

	public void submit(PoseStack poseStack, SubmitNodeCollector collector, int lightCoords, int overlayCoords, int outlineColor) {
		// Submits only the model id, dropping outline color.
		collector.submitItem(poseStack, model, lightCoords, overlayCoords);
	}
}

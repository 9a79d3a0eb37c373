// Stand-in for Minecraft: records each submitted model and item with the position its pose puts it at.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.rendertype.RenderType;
import net.minecraft.resources.Identifier;

import org.joml.Vector3f;

public class SubmitNodeCollector {
	public final List<String> submitted = new ArrayList<>();

	public SubmitNodeCollector order(int order) {
		return this;
	}

	public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int lightCoords,
			int overlayCoords, int tintColor, Object sprite, int outlineColor, Object crumblingOverlay) {
		Vector3f scale = poseStack.pose().getScale(new Vector3f());
		// Only records model class, texture, origin and scale; light, overlay, tint, sprite and
		// outline are ignored, where Minecraft draws with them.
		submitted.add("model " + model.getClass().getSimpleName() + " " + renderType.texture() + " at " + position(poseStack)
				+ String.format(Locale.ROOT, " scale %.2f,%.2f,%.2f", scale.x, scale.y, scale.z));
	}

	public void submitItem(PoseStack poseStack, Identifier model, int lightCoords, int overlayCoords) {
		submitted.add("item " + model + " at " + position(poseStack));
	}

	private static String position(PoseStack poseStack) {
		Vector3f origin = poseStack.pose().transformPosition(new Vector3f());
		return String.format(Locale.ROOT, "%.3f,%.3f,%.3f", origin.x, origin.y, origin.z);
	}
}

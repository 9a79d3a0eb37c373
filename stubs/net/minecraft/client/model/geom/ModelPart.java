// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Map;

public final class ModelPart {
	public final List<Cube> cubes;
	public float x;
	public float y;
	public float z;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		return children.get(name);
	}

	/**
	 * Only translates here; Minecraft also rotates and scales the part.
	 */
	public void translateAndRotate(PoseStack poseStack) {
		poseStack.translate(x / 16.0F, y / 16.0F, z / 16.0F);
	}

	public record Cube(int u, int v, float minX, float minY, float minZ, float width, float height, float depth) {
	}
}

// Stand-in for Minecraft.
package net.minecraft.client.model.geom.builders;

/**
 * Holds only an offset here; Minecraft's PartPose also carries rotation and scale.
 */
public record PartPose(float x, float y, float z) {
	public static final PartPose ZERO = new PartPose(0.0F, 0.0F, 0.0F);
}

// Stand-in for Minecraft: the overlay of an entity that is neither hurt nor flashing.
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
	public static final int NO_OVERLAY = 10 << 16;

	private OverlayTexture() {}
}

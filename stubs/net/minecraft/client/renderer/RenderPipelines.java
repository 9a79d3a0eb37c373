// Stand-in for Minecraft: the GUI's render pipeline, by name.
package net.minecraft.client.renderer;

public final class RenderPipelines {
	public static final String GUI_TEXTURED = "minecraft:pipeline/gui_textured";

	private RenderPipelines() {}
}

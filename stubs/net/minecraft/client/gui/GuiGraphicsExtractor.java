// Stand-in for Minecraft: records what the GUI is asked to draw, one line each.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
	/**
	 * Each call only appends a text line, where Minecraft's would submit drawing; colors, pipeline
	 * and texture coordinates are not recorded.
	 */
	public final List<String> drawn = new ArrayList<>();

	public void fill(int minX, int minY, int maxX, int maxY, int color) {
		drawn.add("fill " + minX + "," + minY + " to " + maxX + "," + maxY);
	}

	public void outline(int x, int y, int width, int height, int color) {
		drawn.add("outline " + x + "," + y + " " + width + "x" + height);
	}

	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("blit " + texture + " " + x + "," + y + " " + width + "x" + height);
	}

	public void fakeItem(ItemStack stack, int x, int y) {
		drawn.add("item " + stack + " " + x + "," + y);
	}

	public void itemDecorations(Font font, ItemStack stack, int x, int y) {
		drawn.add("decorations " + stack + " " + x + "," + y);
	}

	public void text(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text " + text + " " + x + "," + y);
	}
}

// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public abstract class Screen {
	public int width;
	public int height;

	public void init(int width, int height) {
		this.width = width;
		this.height = height;
		init();
	}

	protected void init() {
	}

	/**
	 * Abstract here, so every screen must draw itself; Minecraft's Screen has a default that draws
	 * its widgets.
	 */
	public abstract void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);

	/**
	 * Abstract here, so every screen must override it; Minecraft's Screen already passes clicks on
	 * to its child widgets.
	 */
	public abstract boolean mouseClicked(double mouseX, double mouseY, int button);
}

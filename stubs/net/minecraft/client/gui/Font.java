// Stand-in for Minecraft: the font that text is drawn in.
package net.minecraft.client.gui;

public class Font {
}

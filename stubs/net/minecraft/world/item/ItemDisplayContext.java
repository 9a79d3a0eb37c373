// Stand-in for Minecraft: how an item is shown.
package net.minecraft.world.item;

public enum ItemDisplayContext {
	FIXED
}

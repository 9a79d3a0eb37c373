// Stand-in for Minecraft: the kinds of menu click.
package net.minecraft.world.inventory;

public enum ContainerInput {
	PICKUP,
	THROW
}

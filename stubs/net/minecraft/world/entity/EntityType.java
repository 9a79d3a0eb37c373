// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public record EntityType<T extends Entity>(Identifier id) {
	public static final EntityType<Player> PLAYER = new EntityType<>(Identifier.withDefaultNamespace("player"));
}

// Stand-in for Minecraft.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	public final Level overworld = new Level(false);
	private final PlayerList playerList = new PlayerList();

	public PlayerList getPlayerList() {
		return playerList;
	}

	public ServerPlayer addPlayer() {
		ServerPlayer player = new ServerPlayer(overworld);
		playerList.getPlayers().add(player);
		return player;
	}

	/**
	 * Unlike the real server, fires no START_SERVER_TICK event and ticks no levels.
	 */
	public void tick() {
		playerList.getPlayers().forEach(ServerPlayer::tick);
		ServerTickEvents.END_SERVER_TICK.listeners.forEach(listener -> listener.accept(this));
	}
}

// Stand-in for Minecraft: the client, with its player, keys, screen and HUD, joined to an integrated server.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.level.Level;

public class Minecraft {
	private static Minecraft instance;
	public final Options options = new Options();
	public final Gui gui = new Gui();
	public final Font font = new Font();
	public LocalPlayer player;
	private final Window window = new Window(427, 240);
	private final ItemModelResolver itemModelResolver = new ItemModelResolver();
	private AvatarRenderer<Avatar> avatarRenderer;
	private MinecraftServer server;

	public static Minecraft getInstance() {
		if (instance == null) {
			instance = new Minecraft();
		}
		return instance;
	}

	public Window getWindow() {
		return window;
	}

	public ItemModelResolver getItemModelResolver() {
		return itemModelResolver;
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	/**
	 * Opens a new world: an integrated server with one player, and the client's copy of that player.
	 */
	public void startSingleplayer() {
		setScreen(null);
		server = new MinecraftServer();
		player = new LocalPlayer(new Level(true));
		player.setId(server.addPlayer().getId());
	}

	/**
	 * The server's player that the client plays as.
	 */
	public ServerPlayer serverPlayer() {
		return server.getPlayerList().getPlayers().stream().filter(p -> p.getId() == player.getId()).findFirst().orElseThrow();
	}

	public void setScreen(Screen screen) {
		gui.setScreen(screen);
		if (screen != null) {
			screen.init(window.getGuiScaledWidth(), window.getGuiScaledHeight());
		}
	}

	/**
	 * Start tick events, the keys (hotbar keys select a slot, sneaking follows the shift key), end
	 * tick events.
	 */
	public void tick() {
		ClientTickEvents.START_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this));
		if (player != null) {
			for (int slot = 0; slot < 9; slot++) {
				while (options.keyHotbarSlots[slot].consumeClick()) {
					player.getInventory().setSelectedSlot(slot);
					serverPlayer().getInventory().setSelectedSlot(slot);
				}
			}
			player.setShiftKeyDown(options.keyShift.isDown());
		}
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.accept(this));
	}

	/**
	 * Draws one frame: the HUD elements, then the open screen.
	 */
	public GuiGraphicsExtractor render() {
		GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
		HudElementRegistry.ELEMENTS.values().forEach(element -> element.extractRenderState(graphics, DeltaTracker.ONE));
		if (gui.screen() != null) {
			gui.screen().extractRenderState(graphics, 0, 0, 1.0F);
		}
		return graphics;
	}

	public AvatarRenderer<Avatar> getAvatarRenderer() {
		if (avatarRenderer == null) {
			avatarRenderer = new AvatarRenderer<>(new EntityRendererProvider.Context(new EntityModelSet()));
		}
		return avatarRenderer;
	}
}

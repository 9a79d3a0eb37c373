// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

public final class ClientTickEvents {
	/**
	 * Listeners are plain Consumers in this stub, whereas Fabric API's tick events use their own
	 * StartTick and EndTick interfaces.
	 */
	public static final Event<Consumer<Minecraft>> START_CLIENT_TICK = new Event<>();
	public static final Event<Consumer<Minecraft>> END_CLIENT_TICK = new Event<>();

	private ClientTickEvents() {}
}

// Stand-in for Fabric API.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public final class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, Event<Consumer<CreativeModeTab.Output>>> MODIFY_OUTPUT = new HashMap<>();

	private CreativeModeTabEvents() {}

	/**
	 * Listeners here receive vanilla's Output as a plain Consumer, unlike Fabric API, whose event
	 * hands them its own output type with extra placement methods.
	 */
	public static Event<Consumer<CreativeModeTab.Output>> modifyOutputEvent(ResourceKey<CreativeModeTab> key) {
		return MODIFY_OUTPUT.computeIfAbsent(key, unused -> new Event<>());
	}
}

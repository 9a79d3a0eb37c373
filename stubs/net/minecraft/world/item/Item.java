// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;

public class Item {
	final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	public String getDescriptionId() {
		return "item." + properties.id.identifier().namespace() + "." + properties.id.identifier().path();
	}

	public Component getName() {
		return Component.translatable(getDescriptionId());
	}

	public static class Properties {
		int maxStackSize = 64;
		final Map<DataComponentType<?>, Object> components = new HashMap<>();
		ResourceKey<Item> id;

		public Properties stacksTo(int maxStackSize) {
			// The limit is kept in a plain field here, whereas Minecraft stores it as a
			// max-stack-size data component.
			this.maxStackSize = maxStackSize;
			return this;
		}

		public <T> Properties component(DataComponentType<T> type, T value) {
			components.put(type, value);
			return this;
		}

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}
	}
}

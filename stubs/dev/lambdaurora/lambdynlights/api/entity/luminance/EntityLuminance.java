// Stand-in for LambDynamicLights.
package dev.lambdaurora.lambdynlights.api.entity.luminance;

import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

public interface EntityLuminance {
	Type type();

	int getLuminance(ItemLightSourceManager itemLightSourceManager, Entity entity);

	record Type(Identifier id, EntityLuminance luminance) {
		public static final Map<Identifier, Type> REGISTRY = new HashMap<>();

		public static Type registerSimple(Identifier id, EntityLuminance luminance) {
			Type type = new Type(id, luminance);
			REGISTRY.put(id, type);
			return type;
		}
	}
}

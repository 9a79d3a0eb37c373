// Stand-in for LambDynamicLights: calls the mods' initializers, then lights entities by the dynamiclights/entity/*.json resources.
package dev.lambdaurora.lambdynlights;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.lambdaurora.lambdynlights.api.DynamicLightsContext;
import dev.lambdaurora.lambdynlights.api.DynamicLightsInitializer;
import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.Loader;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;

public final class LambDynLights {
	private static LambDynLights instance;
	private final ItemLightSourceManager itemLightSources = new ItemLightSourceManager();
	private final List<JsonObject> entityLights = new ArrayList<>();

	private LambDynLights() throws IOException {
		// Each initializer gets an empty context here, whereas LambDynamicLights hands it a
		// context with access to its light source managers.
		Loader.entrypoints("lambdynlights:initializer", DynamicLightsInitializer.class)
				.forEach(initializer -> initializer.onInitializeDynamicLights(new DynamicLightsContext() {}));
		for (Path namespace : Loader.list("assets")) {
			Path folder = namespace.resolve("dynamiclights/entity");
			if (Files.isDirectory(folder)) {
				try (Stream<Path> files = Files.list(folder)) {
					for (Path file : files.toList()) {
						entityLights.add(JsonParser.parseString(Files.readString(file)).getAsJsonObject());
					}
				}
			}
		}
	}

	public static synchronized LambDynLights get() throws IOException {
		if (instance == null) {
			instance = new LambDynLights();
		}
		return instance;
	}

	/**
	 * The brightest that the entity lighting files matching the entity's type give, through their
	 * luminance types.
	 */
	public int getLuminance(Entity entity) {
		int luminance = 0;
		for (JsonObject light : entityLights) {
			if (light.getAsJsonObject("match").get("type").getAsString().equals(entity.getType().id().toString())) {
				Identifier typeId = Identifier.parse(light.getAsJsonObject("luminance").get("type").getAsString());
				EntityLuminance.Type type = EntityLuminance.Type.REGISTRY.get(typeId);
				if (type != null) {
					luminance = Math.max(luminance, type.luminance().getLuminance(itemLightSources, entity));
				}
			}
		}
		return luminance;
	}
}

// Stand-in for Minecraft: an item tag, read from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft.tags;

import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
	private static final Map<TagKey<?>, Set<String>> VALUES = new HashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
		return new TagKey<>(registry, location);
	}

	/**
	 * The ids the tag file lists; a missing file is an empty tag.
	 */
	public Set<String> values() {
		return VALUES.computeIfAbsent(this, key -> {
			Set<String> values = new HashSet<>();
			String file = "data/" + location.namespace() + "/tags/" + registry.identifier().path() + "/" + location.path() + ".json";
			try (InputStream in = ClassLoader.getSystemResourceAsStream(file)) {
				if (in != null) {
					// Each entry is kept as its raw string; Minecraft resolves '#' tag references
					// and object entries, while here an object entry throws.
					JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
							.getAsJsonArray("values").forEach(value -> values.add(value.getAsString()));
				}
			} catch (java.io.IOException e) {
				throw new IllegalStateException(e);
			}
			return values;
		});
	}
}

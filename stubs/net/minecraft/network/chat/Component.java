// Stand-in for Minecraft: a translatable text, resolved from the assets/*/lang/en_us.json resources.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.Loader;

public record Component(String key) {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();

	public static Component translatable(String key) {
		return new Component(key);
	}

	public String getString() {
		if (TRANSLATIONS.isEmpty()) {
			for (Path namespace : Loader.list("assets")) {
				Path lang = namespace.resolve("lang/en_us.json");
				if (Files.exists(lang)) {
					try (Reader reader = Files.newBufferedReader(lang)) {
						JsonParser.parseReader(reader).getAsJsonObject().entrySet()
								.forEach(entry -> TRANSLATIONS.put(entry.getKey(), entry.getValue().getAsString()));
					} catch (IOException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		return TRANSLATIONS.getOrDefault(key, key);
	}
}

// Stand-in for Fabric Loader: reads each fabric.mod.json on the classpath, calls its entrypoints and lists resources.
package net.fabricmc.loader;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Loader {
	private static boolean started;

	private Loader() {}

	public static List<JsonObject> mods() {
		List<JsonObject> mods = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					mods.add(JsonParser.parseReader(reader).getAsJsonObject());
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return mods;
	}

	/**
	 * Creates every class that the mods list under this entrypoint key.
	 */
	public static <T> List<T> entrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (JsonObject mod : mods()) {
			JsonArray classNames = mod.getAsJsonObject("entrypoints").getAsJsonArray(key);
			for (JsonElement className : classNames == null ? new JsonArray() : classNames) {
				try {
					entrypoints.add(type.cast(Class.forName(className.getAsString()).getConstructor().newInstance()));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return entrypoints;
	}

	/**
	 * Starts the mods once, as a client: their "main" entrypoints, then their "client" ones.
	 */
	public static synchronized void start() {
		if (!started) {
			started = true;
			entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
			entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		}
	}

	/**
	 * The entries of a resource folder in every classpath folder, for example "assets".
	 */
	public static List<Path> list(String folder) {
		List<Path> entries = new ArrayList<>();
		try {
			for (URL url : Collections.list(ClassLoader.getSystemResources(folder))) {
				try (Stream<Path> children = Files.list(Path.of(url.toURI()))) {
					children.forEach(entries::add);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return entries;
	}
}

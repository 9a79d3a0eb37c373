// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.data.DataProvider;

public abstract class FabricModelProvider implements DataProvider {
	private final FabricDataOutput output;

	public FabricModelProvider(FabricDataOutput output) {
		this.output = output;
	}

	public abstract void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator);

	public abstract void generateItemModels(ItemModelGenerators itemModelGenerator);

	/**
	 * Runs synchronously, where Fabric's returns a CompletableFuture through a CachedOutput.
	 */
	@Override
	public void run() throws IOException {
		Map<String, JsonElement> files = new TreeMap<>();
		// Block output is dropped here, unlike Fabric.
		generateBlockStateModels(new BlockModelGenerators());
		generateItemModels(new ItemModelGenerators(files));
		for (Map.Entry<String, JsonElement> file : files.entrySet()) {
			Path path = output.outputFolder().resolve(file.getKey());
			Files.createDirectories(path.getParent());
			Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(file.getValue()) + "\n");
		}
	}
}

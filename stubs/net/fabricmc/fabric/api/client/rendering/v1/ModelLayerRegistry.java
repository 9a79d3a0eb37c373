// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {
	public static final Map<ModelLayerLocation, TexturedLayerDefinitionProvider> LAYERS = new HashMap<>();

	private ModelLayerRegistry() {}

	public static void registerModelLayer(ModelLayerLocation location, TexturedLayerDefinitionProvider provider) {
		LAYERS.put(location, provider);
	}

	@FunctionalInterface
	public interface TexturedLayerDefinitionProvider {
		LayerDefinition createModelData();
	}
}

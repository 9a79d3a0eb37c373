// Stand-in for Minecraft.
package net.minecraft.client.model.geom;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;

public class EntityModelSet {
	public ModelPart bakeLayer(ModelLayerLocation location) {
		ModelLayerRegistry.TexturedLayerDefinitionProvider provider = ModelLayerRegistry.LAYERS.get(location);
		if (provider == null) {
			throw new IllegalArgumentException("No model for layer " + location);
		}
		// Rebuilds the layer definition on every bake, unlike Minecraft, which bakes from
		// definitions collected once when resources load.
		return provider.createModelData().bakeRoot();
	}
}

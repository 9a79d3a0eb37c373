// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;

public interface EntityRendererProvider {
	/**
	 * Carries only the model set here; Minecraft's context also carries the other renderers,
	 * managers and resources.
	 */
	class Context {
		private final EntityModelSet modelSet;

		public Context(EntityModelSet modelSet) {
			this.modelSet = modelSet;
		}

		public EntityModelSet getModelSet() {
			return modelSet;
		}
	}
}

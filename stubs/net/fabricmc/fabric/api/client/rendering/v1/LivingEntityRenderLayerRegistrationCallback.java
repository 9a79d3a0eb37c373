// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EntityType;

@FunctionalInterface
public interface LivingEntityRenderLayerRegistrationCallback {
	Event<LivingEntityRenderLayerRegistrationCallback> EVENT = new Event<>();

	/**
	 * The renderer is typed as Object here, where Fabric's callback passes a LivingEntityRenderer.
	 */
	void registerRenderers(EntityType<?> entityType, Object entityRenderer, RegistrationHelper registrationHelper, EntityRendererProvider.Context context);

	@FunctionalInterface
	interface RegistrationHelper {
		void register(RenderLayer<?, ?> layer);
	}
}

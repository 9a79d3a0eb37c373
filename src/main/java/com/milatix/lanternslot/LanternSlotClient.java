/*
 * Wires the client side of the belt: it registers the belt's model layer, adds a belt render layer
 * to each avatar renderer, turns Shift plus a hotbar key into a swap request for the server, and
 * updates then draws the belt HUD on every tick. The key handler runs at the start of the tick, so
 * any click it takes is gone before the tick's own hotbar handling would select that slot.
 */
package com.milatix.lanternslot;

import static com.milatix.lanternslot.LanternSlot.id;

import com.milatix.lanternslot.attachment.BeltContents;
import com.milatix.lanternslot.hud.BeltHud;
import com.milatix.lanternslot.model.BeltModel;
import com.milatix.lanternslot.model.ModModelLayers;
import com.milatix.lanternslot.network.SwapBeltSlotPayload;
import com.milatix.lanternslot.render.BeltRenderLayer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;

/**
 * Client entry point, kept apart from LanternSlot so a dedicated server never loads the
 * client-only classes it uses.
 */
public class LanternSlotClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		ModelLayerRegistry.registerModelLayer(ModModelLayers.BELT, BeltModel::createBodyLayer);
		LivingEntityRenderLayerRegistrationCallback.EVENT.register((entityType, renderer, helper, context) -> {
			// Only avatar renderers get the belt layer; the layer is not added to other living
			// entities.
			if (renderer instanceof AvatarRenderer<?> avatarRenderer) {
				helper.register(new BeltRenderLayer(avatarRenderer, context.getModelSet()));
			}
		});
		// Shift + a hotbar key swaps the matching belt slot
		ClientTickEvents.START_CLIENT_TICK.register(client -> {
			if (client.player == null) {
				return;
			}
			if (client.gui.screen() != null) {
				return;
			}
			if (!client.options.keyShift.isDown()) {
				return;
			}
			// Hotbar keys 1 to 6 map to belt slots 0 to 5.
			for (int beltSlot = 0; beltSlot < BeltContents.SIZE; beltSlot++) {
				// Each queued click sends one swap, so two presses in one tick swap twice; hotbar
				// keys past the belt size stay queued for normal slot selection.
				while (client.options.keyHotbarSlots[beltSlot].consumeClick()) {
					ClientPlayNetworking.send(new SwapBeltSlotPayload(beltSlot));
				}
			}
		});
		ClientTickEvents.END_CLIENT_TICK.register(BeltHud::tick);
		HudElementRegistry.addLast(id("belt_hud"), BeltHud::extractRenderState);
	}
}

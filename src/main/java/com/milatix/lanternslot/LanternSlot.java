package com.milatix.lanternslot;

import com.milatix.lanternslot.attachment.ModAttachments;
import com.milatix.lanternslot.component.ModDataComponents;
import com.milatix.lanternslot.event.BeltBurnHandler;
import com.milatix.lanternslot.hud.BeltHud;
import com.milatix.lanternslot.item.ModItems;
import com.milatix.lanternslot.model.BeltModel;
import com.milatix.lanternslot.model.ModModelLayers;
import com.milatix.lanternslot.network.BeltSwapHandler;
import com.milatix.lanternslot.network.SwapBeltSlotPayload;
import com.milatix.lanternslot.render.BeltRenderLayer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entry point. Attachments, data components and items are set up before the swap payload
 * and burn handler that rely on them.
 */
public class LanternSlot implements ModInitializer {
	public static final String MOD_ID = "lanternslot";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public void onInitializeClient() {
		ModelLayerRegistry.registerModelLayer(ModModelLayers.BELT, BeltModel::createBodyLayer);
		LivingEntityRenderLayerRegistrationCallback.EVENT.register((entityType, renderer, helper, context) -> {
			// Only AvatarRenderer instances get the belt layer; every other living entity renderer
			// is skipped.
			if (renderer instanceof AvatarRenderer<?> avatarRenderer) {
				helper.register(new BeltRenderLayer(avatarRenderer, context.getModelSet()));
			}
		});
		// Shift + a hotbar key swaps the matching belt slot
		ClientTickEvents.START_CLIENT_TICK.register(client -> {
			// Nothing to swap until a player exists, and keys pressed while a screen is open are
			// left alone.
			if (client.player == null) {
				return;
			}
			if (client.gui.screen() != null) {
				return;
			}
			if (!client.options.keyShift.isDown()) {
				return;
			}
			// Hotbar keys 1 to 6 map to belt slots 0 to 5; the bound of 6 equals attachment
			// BeltContents.SIZE.
			for (int beltSlot = 0; beltSlot < 6; beltSlot++) {
				// Draining consumeClick sends one swap per queued press, so quick repeated presses
				// are not lost, and vanilla never sees them as hotbar selections.
				while (client.options.keyHotbarSlots[beltSlot].consumeClick()) {
					ClientPlayNetworking.send(new SwapBeltSlotPayload(beltSlot));
				}
			}
		});
		ClientTickEvents.END_CLIENT_TICK.register(BeltHud::tick);
		HudElementRegistry.addLast(id("belt_hud"), BeltHud::extractRenderState);
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
		ModAttachments.initialize();
		ModDataComponents.initialize();
		ModItems.initialize();
		onInitializeClient();
		// The payload type is registered before its receiver, and only serverbound, since the
		// client is the sender.
		PayloadTypeRegistry.serverboundPlay().register(SwapBeltSlotPayload.TYPE, SwapBeltSlotPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(
				SwapBeltSlotPayload.TYPE,
				(payload, context) -> BeltSwapHandler.swap(context.player(), payload.beltSlot())
		);
		BeltBurnHandler.initialize();
	}

	/**
	 * Builds an identifier in this mod's namespace, for example id("belt_hud") gives
	 * lanternslot:belt_hud.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(LanternSlot.MOD_ID, path);
	}
}

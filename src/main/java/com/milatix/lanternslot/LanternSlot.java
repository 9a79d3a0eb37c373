/*
 * Mod entry point that loads the attachment, data component and item holder classes, declares the
 * serverbound belt-swap packet and routes it to the swap handler, then sets up the belt burn
 * handler.
 */
package com.milatix.lanternslot;

import com.milatix.lanternslot.attachment.ModAttachments;
import com.milatix.lanternslot.component.ModDataComponents;
import com.milatix.lanternslot.event.BeltBurnHandler;
import com.milatix.lanternslot.item.ModItems;
import com.milatix.lanternslot.network.BeltSwapHandler;
import com.milatix.lanternslot.network.SwapBeltSlotPayload;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LanternSlot implements ModInitializer {
	public static final String MOD_ID = "lanternslot";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Hello Fabric world!");
		// ModAttachments.initialize and ModDataComponents.initialize are empty; calling them loads
		// those classes so their static registration fields run during startup.
		ModAttachments.initialize();
		ModDataComponents.initialize();
		ModItems.initialize();
		// The payload type and its codec are registered for the serverbound play phase before the
		// receiver below is bound to that type.
		PayloadTypeRegistry.serverboundPlay().register(SwapBeltSlotPayload.TYPE, SwapBeltSlotPayload.CODEC);
		ServerPlayNetworking.registerGlobalReceiver(
				SwapBeltSlotPayload.TYPE,
				(payload, context) -> BeltSwapHandler.swap(context.player(), payload.beltSlot())
		);
		BeltBurnHandler.initialize();
	}

	/**
	 * Example: id("belt") yields lanternslot:belt.
	 */
	public static Identifier id(String path) {
		return Identifier.fromNamespaceAndPath(LanternSlot.MOD_ID, path);
	}
}

// Stand-in for Minecraft: the example run. It starts the mods through the stand-in loader, opens one
// integrated session and prints what the mod registered and does; with a folder argument it runs
// data generation into that folder instead.
package net.minecraft.client.main;

import java.nio.file.Path;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.Loader;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class Main {
	private Main() {}

	public static void main(String[] args) throws Exception {
		Loader.start();
		if (args.length > 0 && !args[0].isBlank()) {
			FabricDataGenerator generator = new FabricDataGenerator(Path.of(args[0]));
			Loader.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
			generator.run();
			System.out.println("Data generated into " + args[0]);
			return;
		}
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.startSingleplayer();
		System.out.println("== J1 start");
		System.out.println("item lanternslot:belt: " + BuiltInRegistries.ITEM.getValue(Identifier.parse("lanternslot:belt")));
		System.out.println("attachments: " + AttachmentRegistry.get(Identifier.parse("lanternslot:belt")).identifier()
				+ ", " + AttachmentRegistry.get(Identifier.parse("lanternslot:belt_contents")).identifier());
		System.out.println("data component lanternslot:belt_contents: " + (BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse("lanternslot:belt_contents")) != null));
		System.out.println("server receivers: " + ServerPlayNetworking.getGlobalReceivers());
		System.out.println("HUD elements: " + HudElementRegistry.ELEMENTS.keySet() + "; model layers: " + ModelLayerRegistry.LAYERS.keySet());
		System.out.println("inventory menu slots: " + minecraft.player.inventoryMenu.slots.size() + " (belt slot 46: " + minecraft.player.inventoryMenu.getSlot(46).getClass().getSimpleName() + ")");
	}
}

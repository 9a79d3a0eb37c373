// Stand-in for Minecraft: the example run. It starts the mods through the stand-in loader, opens one
// integrated session and prints what the mod registered and does; with a folder argument it runs
// data generation into that folder instead.
package net.minecraft.client.main;

import com.milatix.lanternslot.accessor.BeltPlayer;
import com.milatix.lanternslot.item.ModItems;
import com.milatix.lanternslot.network.BeltSwapHandler;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.lambdaurora.lambdynlights.LambDynLights;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.Loader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class Main {
	private Main() {}

	public static void main(String[] args) throws Exception {
		Loader.start();
		// Minecraft's client Main parses launch options and starts the game. Here, a nonblank
		// first argument turns the run into data generation into that folder; otherwise a fixed
		// scripted session runs and prints its results.
		if (args.length > 0 && !args[0].isBlank()) {
			FabricDataGenerator generator = new FabricDataGenerator(Path.of(args[0]));
			Loader.entrypoints("fabric-datagen", DataGeneratorEntrypoint.class).forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
			generator.run();
			System.out.println("Data generated into " + args[0]);
			return;
		}
		Minecraft minecraft = Minecraft.getInstance();
		minecraft.startSingleplayer();
		System.out.println("== start");
		System.out.println("item lanternslot:belt: " + BuiltInRegistries.ITEM.getValue(Identifier.parse("lanternslot:belt")));
		System.out.println("attachments: " + AttachmentRegistry.get(Identifier.parse("lanternslot:belt")).identifier()
				+ ", " + AttachmentRegistry.get(Identifier.parse("lanternslot:belt_contents")).identifier());
		System.out.println("data component lanternslot:belt_contents: " + (BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Identifier.parse("lanternslot:belt_contents")) != null));
		System.out.println("server receivers: " + ServerPlayNetworking.getGlobalReceivers());
		System.out.println("HUD elements: " + HudElementRegistry.ELEMENTS.keySet() + "; model layers: " + ModelLayerRegistry.LAYERS.keySet());
		System.out.println("inventory menu slots: " + minecraft.player.inventoryMenu.slots.size());

		ItemStack belt = ModItems.CUSTOM_CREATIVE_TAB.getDisplayItems().get(0);
		System.out.println("== from the tab \"" + ModItems.CUSTOM_CREATIVE_TAB.getDisplayName().getString() + "\": " + belt + ", \"" + belt.getHoverName().getString() + "\"");

		System.out.println("== belt and a torch placed through inventory screen clicks");
		InventoryScreen screen = new InventoryScreen(minecraft.player);
		minecraft.setScreen(screen);
		ServerPlayer player = minecraft.serverPlayer();
		for (ItemStack carried : List.of(belt, new ItemStack(Items.TORCH))) {
			minecraft.player.inventoryMenu.setCarried(carried.copy());
			player.inventoryMenu.setCarried(carried.copy());
			// the belt slot at 77,44, then pouch slot 47 at -43,8, outside the window
			screen.mouseClicked(carried == belt ? 125 + 80 : 125 - 40, carried == belt ? 37 + 47 : 37 + 11, 0);
		}
		for (int slot = 46; slot < 53; slot++) {
			Slot shown = minecraft.player.inventoryMenu.getSlot(slot);
			System.out.println("slot " + slot + " at " + shown.x + "," + shown.y + ": " + shown.getItem() + (shown.isActive() ? "" : " (inactive)"));
		}
		System.out.println("drawn: " + minecraft.render().drawn);
		minecraft.setScreen(null);

		System.out.println("== Shift+1 with a lantern in hand");
		player.getInventory().setItem(0, new ItemStack(Items.LANTERN));
		minecraft.options.keyShift.setDown(true);
		minecraft.options.keyHotbarSlots[0].setDown(true);
		minecraft.tick();
		minecraft.options.keyHotbarSlots[0].setDown(false);
		System.out.println("hand: " + player.getInventory().getItem(0) + "; client's belt slot 0: " + ((BeltPlayer) minecraft.player).getBeltEquipmentContainer().getItem(0));

		System.out.println("== HUD after sneaking 25 ticks");
		for (int tick = 0; tick < 25; tick++) {
			minecraft.tick();
		}
		minecraft.render().drawn.forEach(System.out::println);
		minecraft.options.keyShift.setDown(false);

		System.out.println("== the player rendered");
		SubmitNodeCollector collector = new SubmitNodeCollector();
		minecraft.getAvatarRenderer().submit(minecraft.player, new PoseStack(), collector);
		collector.submitted.forEach(System.out::println);

		System.out.println("== luminance: " + LambDynLights.get().getLuminance(minecraft.player));
		System.out.println("== saved: " + player.save());

		System.out.println("== torch in the belt");
		BeltSwapHandler.swap(player, 0);
		for (int tick = 1; tick <= 200; tick++) {
			minecraft.getSingleplayerServer().tick();
			if (tick >= 199) {
				System.out.println("tick " + tick + ": on fire " + player.isOnFire());
			}
		}
		player.die();
		System.out.println("== dropped on death: " + player.level().droppedItems);
	}
}

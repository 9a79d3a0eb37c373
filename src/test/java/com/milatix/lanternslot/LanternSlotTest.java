/*
 * Runs the mod end to end: each test opens a singleplayer session, then acts on the server player
 * and the client player through menu clicks, key presses, client and server ticks, rendering,
 * saving and data generation. The helpers build on each other: belt reaches a player's belt
 * container through BeltPlayer, wear puts on a belt and fills its pouch slots, and click, sneak
 * and renderPlayer return what their action left behind. Most expectations are compared as
 * strings, so the text form of stacks, draw calls and dropped items is part of what is checked.
 */
package com.milatix.lanternslot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.milatix.lanternslot.accessor.BeltPlayer;
import com.milatix.lanternslot.attachment.ModAttachments;
import com.milatix.lanternslot.component.ModDataComponents;
import com.milatix.lanternslot.inventory.BeltEquipmentContainer;
import com.milatix.lanternslot.inventory.BeltInventorySlot;
import com.milatix.lanternslot.inventory.BeltSlot;
import com.milatix.lanternslot.item.ModItems;
import com.milatix.lanternslot.model.BeltModel;
import com.milatix.lanternslot.network.SwapBeltSlotPayload;

import dev.lambdaurora.lambdynlights.LambDynLights;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.Loader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.main.Main;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.mojang.blaze3d.vertex.PoseStack;

class LanternSlotTest {
	private Minecraft minecraft;
	private ServerPlayer player;

	/**
	 * Runs before every test: starts the loader, opens a singleplayer world and keeps its
	 * server-side player, while the client copy is reached through minecraft.player.
	 */
	@BeforeEach
	void openSession() {
		Loader.start();
		minecraft = Minecraft.getInstance();
		minecraft.startSingleplayer();
		player = minecraft.serverPlayer();
	}

	/**
	 * The cast holds only if the player class implements BeltPlayer, which
	 * startRegistersEverythingAndAppliesMixins asserts, so a failure there explains a
	 * ClassCastException here.
	 */
	private static BeltEquipmentContainer belt(Player player) {
		return ((BeltPlayer) player).getBeltEquipmentContainer();
	}

	/**
	 * Puts on a new belt, then fills pouch slots from 0 upward in argument order; ItemStack.EMPTY
	 * skips a slot, and with no items the belt is worn empty.
	 */
	private static ItemStack wear(Player player, ItemStack... items) {
		belt(player).setBelt(new ItemStack(ModItems.BELT));
		for (int slot = 0; slot < items.length; slot++) {
			belt(player).setItem(slot, items[slot]);
		}
		return belt(player).getBelt();
	}

	/** Clicks the menu slot with this stack on the cursor; returns what stays on the cursor. */
	private static ItemStack click(Player player, ItemStack carried, int slot) {
		player.inventoryMenu.setCarried(carried);
		// Button 0 with PICKUP is a plain left click, so the slot itself decides whether the
		// cursor stack goes in.
		player.inventoryMenu.clicked(slot, 0, ContainerInput.PICKUP, player);
		return player.inventoryMenu.getCarried();
	}

	@Test
	void startRegistersEverythingAndAppliesMixins() {
		assertEquals(ModItems.BELT, BuiltInRegistries.ITEM.getValue(LanternSlot.id("belt")));
		assertEquals(ModAttachments.BELT, AttachmentRegistry.get(LanternSlot.id("belt")));
		assertEquals(ModAttachments.BELT_CONTENTS, AttachmentRegistry.get(LanternSlot.id("belt_contents")));
		assertEquals(ModDataComponents.BELT_CONTENTS, BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(LanternSlot.id("belt_contents")));
		assertTrue(ServerPlayNetworking.getGlobalReceivers().contains(SwapBeltSlotPayload.ID));
		// START_CLIENT_TICK carries the shift and hotbar swap, END_CLIENT_TICK the HUD tick, so
		// both must have a listener.
		assertFalse(ClientTickEvents.START_CLIENT_TICK.listeners.isEmpty() || ClientTickEvents.END_CLIENT_TICK.listeners.isEmpty());
		assertFalse(ServerTickEvents.END_SERVER_TICK.listeners.isEmpty());
		assertTrue(HudElementRegistry.ELEMENTS.containsKey(LanternSlot.id("belt_hud")));
		// The whole key set is compared, so any other registered layer fails this as surely as a
		// missing belt layer.
		assertEquals("[lanternslot:belt#main]", ModelLayerRegistry.LAYERS.keySet().toString());
		assertInstanceOf(BeltPlayer.class, player);
		// The vanilla inventory menu has 46 slots, 0 to 45; 53 means seven more, the belt slot at
		// 46 and the pouch slots after it up to 52.
		assertEquals(53, player.inventoryMenu.slots.size());
		assertInstanceOf(BeltSlot.class, player.inventoryMenu.getSlot(46));
		assertInstanceOf(BeltInventorySlot.class, player.inventoryMenu.getSlot(52));
	}

	// A dedicated server's classes hold none of the client's: the main entrypoint starts without them
	@Test
	void mainEntrypointStartsWithoutClientClasses() throws Exception {
		// Rebuilds the test classpath as URLs so a second class loader can load the same classes
		// on its own.
		List<URL> classpath = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			classpath.add(Path.of(entry).toUri().toURL());
		}
		// With the platform loader as parent, no class comes from the test's already loaded
		// copies; every mod and game class passes through findClass below.
		try (URLClassLoader server = new URLClassLoader(classpath.toArray(URL[]::new), ClassLoader.getPlatformClassLoader()) {
			@Override
			protected Class<?> findClass(String name) throws ClassNotFoundException {
				// Client packages are made unloadable, so if LanternSlot or anything its
				// initializer reaches needs one, loading or invoking fails and so does the test.
				if (name.startsWith("net.minecraft.client.") || name.startsWith("net.fabricmc.fabric.api.client.")) {
					throw new ClassNotFoundException(name);
				}
				return super.findClass(name);
			}
		}) {
			// Reflection is needed because this LanternSlot belongs to the other loader; casting
			// it to the test's LanternSlot would fail.
			Class<?> mod = server.loadClass(LanternSlot.class.getName());
			mod.getMethod("onInitialize").invoke(mod.getConstructor().newInstance());
		}
	}

	@Test
	void beltItemIsInBothCreativeTabsWithItsNames() {
		ItemStack belt = new ItemStack(ModItems.BELT);
		assertEquals(1, belt.getMaxStackSize());
		// A new belt stack already carries the contents component without anything being set.
		assertTrue(belt.get(ModDataComponents.BELT_CONTENTS) != null);
		assertEquals("Belt", belt.getHoverName().getString());
		assertEquals("Lantern Slot", ModItems.CUSTOM_CREATIVE_TAB.getDisplayName().getString());
		// The display list prints each stack as count and id, so exactly one belt and nothing else
		// may be in the mod's tab.
		assertEquals("[1 lanternslot:belt]", ModItems.CUSTOM_CREATIVE_TAB.getDisplayItems().toString());
		assertEquals("[1 lanternslot:belt]", BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.TOOLS_AND_UTILITIES.identifier()).getDisplayItems().toString());
	}

	// The committed generated files are what the data generator writes
	@Test
	void dataGenerationWritesTheBeltItemModel(@TempDir Path output) throws Exception {
		// Runs main with the temporary folder as its only argument; the files checked below are
		// expected there.
		Main.main(new String[] {output.toString()});
		for (String file : List.of("assets/lanternslot/models/item/belt.json", "assets/lanternslot/items/belt.json")) {
			// Each generated file must equal the committed copy under src/main/generated, so the
			// committed files need regenerating whenever the model provider changes.
			assertEquals(Files.readString(Path.of("src/main/generated", file)), Files.readString(output.resolve(file)));
		}
		assertTrue(Files.readString(output.resolve("assets/lanternslot/models/item/belt.json")).contains("\"layer0\": \"lanternslot:item/belt\""));
	}

	@Test
	void beltSlotWearsABeltAndTakingItOffReturnsItsContents() {
		// The belt slot refuses a torch, so the whole one-torch stack stays on the cursor.
		assertEquals(1, click(player, new ItemStack(Items.TORCH), 46).getCount());
		assertTrue(click(player, new ItemStack(ModItems.BELT), 46).isEmpty());
		assertTrue(player.getAttached(ModAttachments.BELT).hasBelt());

		// Torches in pouch slots 0 and 5 go into the inventory when the belt comes off and merge
		// into one stack of 2 in slot 0, leaving the belt container empty.
		belt(player).setItem(0, new ItemStack(Items.TORCH));
		belt(player).setItem(5, new ItemStack(Items.TORCH));
		assertEquals(ModItems.BELT, click(player, ItemStack.EMPTY, 46).getItem());
		assertEquals(2, player.getInventory().getItem(0).getCount());
		assertTrue(belt(player).isEmpty());

		// With all 36 inventory slots full of stone the pouch items have nowhere to go, so they
		// are dropped, in pouch order.
		for (int slot = 0; slot < 36; slot++) {
			player.getInventory().setItem(slot, new ItemStack(Items.STONE, 64));
		}
		wear(player, new ItemStack(Items.TORCH), new ItemStack(Items.LANTERN));
		click(player, ItemStack.EMPTY, 46);
		assertEquals("[1 minecraft:torch, 1 minecraft:lantern]", player.level().droppedItems.toString());
	}

	@Test
	void pouchSlotsTakeOneBeltLightWhileABeltIsWorn() {
		// Without a belt the first pouch slot is inactive and a click leaves the torch on the
		// cursor.
		assertFalse(player.inventoryMenu.getSlot(47).isActive());
		assertEquals(1, click(player, new ItemStack(Items.TORCH), 47).getCount());
		wear(player);
		assertTrue(player.inventoryMenu.getSlot(47).isActive());
		// Stone is not accepted by a pouch slot.
		assertEquals(1, click(player, new ItemStack(Items.STONE), 48).getCount());
		// A pouch slot holds one item: from 5 torches, 1 goes in and 4 stay on the cursor.
		assertEquals(4, click(player, new ItemStack(Items.TORCH, 5), 47).getCount());
		assertEquals("1 minecraft:torch", belt(player).getItem(0).toString());
	}

	@Test
	void inventoryScreenDrawsTheBeltAndMapsOutsideClicksToPouchSlots() {
		InventoryScreen screen = new InventoryScreen(minecraft.player);
		minecraft.setScreen(screen);
		// Without a belt only these two blits are drawn, and no belt panel.
		assertEquals(List.of("blit minecraft:textures/gui/container/inventory.png 125,37 176x166",
				"blit minecraft:textures/gui/container/inventory.png 201,80 18x18"), minecraft.render().drawn);
		wear(player);
		// The 50x85 panel spans x 74 to 123, ending just left of the window edge at 125.
		assertTrue(minecraft.render().drawn.contains("blit lanternslot:textures/gui/container/belt_inventory.png 74,37 50x85"));

		// The cursor is set on both the server and the client menu, as the click must reach both
		// copies of the belt.
		player.inventoryMenu.setCarried(new ItemStack(Items.TORCH));
		minecraft.player.inventoryMenu.setCarried(new ItemStack(Items.TORCH));
		// Pouch slot 47 sits at -43,8, left of the window at 125,37.
		assertTrue(screen.mouseClicked(125 - 43 + 4, 37 + 8 + 4, 0));
		// The point 86,49 is outside the window, yet the torch lands in pouch slot 0 on server and
		// client and nothing is thrown out, as an outside click would otherwise do.
		assertEquals("1 minecraft:torch", belt(player).getItem(0).toString());
		assertEquals("1 minecraft:torch", belt(minecraft.player).getItem(0).toString());
		assertTrue(player.level().droppedItems.isEmpty());
	}

	/**
	 * Holds shift and one hotbar key for a single client tick, the tick whose start handler reads
	 * them, then releases both; key index 1 means belt slot 1.
	 */
	private void shiftPress(int hotbarKey) {
		minecraft.options.keyShift.setDown(true);
		minecraft.options.keyHotbarSlots[hotbarKey].setDown(true);
		minecraft.tick();
		minecraft.options.keyHotbarSlots[hotbarKey].setDown(false);
		minecraft.options.keyShift.setDown(false);
	}

	// The swap also reaches the client's copy of the belt
	@Test
	void shiftAndAHotbarKeySwapsTheHandWithThatBeltSlot() {
		// Pouch slot 0 stays empty and slot 1 holds a lantern, the slot shiftPress(1) targets.
		wear(player, ItemStack.EMPTY, new ItemStack(Items.LANTERN));
		// The client copy must show the belt before any swap is tried.
		assertTrue(belt(minecraft.player).hasBelt());
		player.getInventory().setItem(0, new ItemStack(Items.TORCH));
		// The torch in inventory slot 0 and the lantern in belt slot 1 trade places, on the server
		// and on the client.
		shiftPress(1);
		assertEquals("1 minecraft:torch", belt(player).getItem(1).toString());
		assertEquals("1 minecraft:lantern", player.getInventory().getItem(0).toString());
		assertEquals("1 minecraft:torch", belt(minecraft.player).getItem(1).toString());

		// Stone is refused by the belt, so this swap changes nothing and the torch stays.
		player.getInventory().setItem(0, new ItemStack(Items.STONE));
		shiftPress(1);
		assertEquals("1 minecraft:torch", belt(player).getItem(1).toString());

		// A stack of 3 torches cannot go into a one-item pouch slot: the lantern still comes out
		// to slot 0, the torches end in inventory slot 9 and the pouch slot is left empty.
		belt(player).setItem(1, new ItemStack(Items.LANTERN));
		player.getInventory().setItem(0, new ItemStack(Items.TORCH, 3));
		shiftPress(1);
		assertEquals("1 minecraft:lantern", player.getInventory().getItem(0).toString());
		assertEquals("3 minecraft:torch", player.getInventory().getItem(9).toString());
		assertTrue(belt(player).getItem(1).isEmpty());
	}

	@Test
	void noSwapWithoutShiftOrWithAScreenOpen() {
		wear(player, new ItemStack(Items.LANTERN));
		player.getInventory().setItem(0, new ItemStack(Items.TORCH));
		// A hotbar key without shift swaps nothing.
		minecraft.options.keyHotbarSlots[0].setDown(true);
		minecraft.tick();
		minecraft.options.keyHotbarSlots[0].setDown(false);
		// With a screen open, shift plus key 0 is ignored too; the lantern still in pouch slot 0
		// shows that neither press swapped.
		minecraft.setScreen(new InventoryScreen(minecraft.player));
		shiftPress(0);
		assertEquals("1 minecraft:lantern", belt(player).getItem(0).toString());
	}

	@Test
	void swappedStackThatDoesNotFitIsDropped() {
		wear(player, new ItemStack(Items.LANTERN));
		for (int slot = 0; slot < 36; slot++) {
			player.getInventory().setItem(slot, new ItemStack(Items.STONE, 64));
		}
		// The pair of torches cannot fit the full stone inventory once swapped out, so both drop
		// together while the lantern takes slot 0.
		player.getInventory().setItem(0, new ItemStack(Items.TORCH, 2));
		shiftPress(0);
		assertEquals("[2 minecraft:torch]", player.level().droppedItems.toString());
		assertEquals("1 minecraft:lantern", player.getInventory().getItem(0).toString());
	}

	/**
	 * Sets shift for the given number of client ticks, always releases it afterwards, then renders
	 * once and returns what was drawn.
	 */
	private List<String> sneak(boolean down, int ticks) {
		minecraft.options.keyShift.setDown(down);
		for (int tick = 0; tick < ticks; tick++) {
			minecraft.tick();
		}
		minecraft.options.keyShift.setDown(false);
		return minecraft.render().drawn;
	}

	@Test
	void sneakingSlidesTheBeltPanelIn() {
		wear(player, new ItemStack(Items.TORCH));
		// Ten ticks with shift up start the panel from hidden.
		sneak(false, 10);
		// Fourteen ticks of sneaking are not yet enough for anything to be drawn.
		assertEquals(List.of(), sneak(true, 14));
		// After a further 22 ticks held, 15 + 7, the panel is shown.
		List<String> drawn = sneak(true, 15 + 7);
		assertEquals("fill 8,62 to 44,178", drawn.get(0));
		// The torch in pouch slot 0 draws at 13,67, and the labels step 18 pixels down from 34,71,
		// so label 3 sits at 34,107.
		assertTrue(drawn.contains("item 1 minecraft:torch 13,67"));
		for (int label = 1; label <= 6; label++) {
			assertTrue(drawn.contains("text " + label + " 34," + (71 + (label - 1) * 18)));
		}
		// Seven ticks after shift is released the panel is gone again.
		assertEquals(List.of(), sneak(false, 7));
	}

	/**
	 * Submits the client player to the avatar renderer with a new pose stack and returns what was
	 * submitted, in order.
	 */
	private List<String> renderPlayer() {
		SubmitNodeCollector collector = new SubmitNodeCollector();
		minecraft.getAvatarRenderer().submit(minecraft.player, new PoseStack(), collector);
		return collector.submitted;
	}

	@Test
	void beltAndItsItemsAreDrawnAtTheWaist() {
		// Without a belt nothing is submitted.
		assertEquals(List.of(), renderPlayer());
		wear(player, new ItemStack(Items.TORCH));
		assertEquals(List.of("model BeltModel lanternslot:textures/entity/belt.png at 0.000,0.000,0.000 scale 1.00,1.00,1.00",
				"item minecraft:torch at -0.130,0.570,-0.170"), renderPlayer());
		// With a chestplate the band widens to 1.15 and deepens to 1.25, and the torch moves out
		// to x -0.149 and z -0.196 while its height stays 0.570.
		minecraft.player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.DIAMOND_CHESTPLATE));
		assertEquals(List.of("model BeltModel lanternslot:textures/entity/belt.png at 0.000,0.000,0.000 scale 1.15,1.00,1.25",
				"item minecraft:torch at -0.149,0.570,-0.196"), renderPlayer());
	}

	@Test
	void beltModelBakesABandSizedToItsTexture() throws Exception {
		LayerDefinition layer = BeltModel.createBodyLayer();
		var texture = ImageIO.read(Path.of("src/main/resources/assets/lanternslot/textures/entity/belt.png").toFile());
		// The model's texture size must equal the PNG's pixel size.
		assertEquals(List.of(texture.getWidth(), texture.getHeight()), List.of(layer.textureWidth(), layer.textureHeight()));
		ModelPart.Cube band = layer.bakeRoot().getChild("belt").cubes.get(0);
		// A box's texture net is 2 × (width + depth) wide and depth + height tall from its offset:
		// for the 9x2x5 band at 0,0 that is 28 by 7, inside 32 by 16.
		assertTrue(band.u() + 2 * (band.width() + band.depth()) <= texture.getWidth() && band.v() + band.depth() + band.height() <= texture.getHeight());
	}

	@Test
	void aTorchInTheBeltSetsThePlayerOnFireAfter200Ticks() {
		wear(player, new ItemStack(Items.TORCH));
		// After 199 ticks with a torch the player is not burning; the 200th tick sets the fire.
		tickServer(199);
		assertFalse(player.isOnFire());
		tickServer(1);
		assertTrue(player.isOnFire());
		tickServer(40);
		assertTrue(player.isOnFire());
	}

	@Test
	void losingTheTorchResetsTheBurnCount() {
		wear(player, new ItemStack(Items.TORCH));
		// 150 ticks, one without the torch, then 150 more: 301 ticks but never 200 in a row, so no
		// fire, meaning the count restarts rather than pausing.
		tickServer(150);
		belt(player).setItem(0, ItemStack.EMPTY);
		tickServer(1);
		belt(player).setItem(0, new ItemStack(Items.TORCH));
		tickServer(150);
		assertFalse(player.isOnFire());
	}

	/**
	 * Ticks only the integrated server; the client is not ticked.
	 */
	private void tickServer(int ticks) {
		for (int tick = 0; tick < ticks; tick++) {
			minecraft.getSingleplayerServer().tick();
		}
	}

	@Test
	void deathDropsTheBeltAndItsContentsOnTheServerOnly() {
		wear(player, new ItemStack(Items.TORCH), new ItemStack(Items.LANTERN));
		// Dying on the client drops nothing.
		minecraft.player.die();
		assertTrue(minecraft.player.level().droppedItems.isEmpty());
		// The server drops the pouch items in slot order, then the belt itself, and leaves the
		// belt neither worn nor holding anything.
		player.die();
		assertEquals("[1 minecraft:torch, 1 minecraft:lantern, 1 lanternslot:belt]", player.level().droppedItems.toString());
		assertFalse(belt(player).hasBelt());
		assertTrue(belt(player).isEmpty());
	}

	@Test
	void beltIsSavedAndLoadedWithThePlayer() {
		// Three empty slots put the lantern in pouch slot 3, so slot positions are checked, not
		// only the items.
		wear(player, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, new ItemStack(Items.LANTERN));
		ServerPlayer loaded = new ServerPlayer(player.level());
		loaded.load(player.save());
		assertTrue(belt(loaded).hasBelt());
		assertEquals("1 minecraft:lantern", belt(loaded).getItem(3).toString());
	}

	@Test
	void aWornBeltLightsThePlayerWithItsBrightestLight() throws Exception {
		// In ItemLightSourceManager a torch gives 14 and a lantern 15, so the brightest, 15, wins.
		wear(minecraft.player, new ItemStack(Items.TORCH), new ItemStack(Items.LANTERN));
		assertEquals(15, LambDynLights.get().getLuminance(minecraft.player));
		belt(minecraft.player).setItem(1, ItemStack.EMPTY);
		// Only the torch is left, and under water a torch gives 0.
		minecraft.player.setUnderWater(true);
		assertEquals(0, LambDynLights.get().getLuminance(minecraft.player));
		minecraft.player.setUnderWater(false);
		// Without a belt the result is 0 even out of water, so pouch lights count only while a
		// belt is worn.
		belt(minecraft.player).setBelt(ItemStack.EMPTY);
		assertEquals(0, LambDynLights.get().getLuminance(minecraft.player));
	}

	@Test
	void beltSlotsOutsideZeroToFiveAreRefused() {
		// Six is one past the last pouch slot, so the container throws.
		assertThrows(IndexOutOfBoundsException.class, () -> belt(player).setItem(6, new ItemStack(Items.TORCH)));
		wear(player, new ItemStack(Items.TORCH));
		player.getInventory().setItem(0, new ItemStack(Items.LANTERN));
		// The swap handler given slot 6 changes nothing and does not throw.
		com.milatix.lanternslot.network.BeltSwapHandler.swap(player, 6);
		assertEquals("1 minecraft:lantern", player.getInventory().getItem(0).toString());
	}
}

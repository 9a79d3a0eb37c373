/*
 * Creates and registers the belt item under the lanternslot namespace, and builds a custom
 * creative tab that shows it. BELT is registered during class initialization through register.
 * initialize must be called separately to register the custom tab and to add the belt to the
 * vanilla Tools and Utilities tab.
 */
package com.milatix.lanternslot.item;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ModItems {

    public static final Item BELT = register("belt", BeltItem::new);

    /**
     * Builds the id lanternslot:name and its item-registry key, then sets that key on fresh
     * properties before the factory constructs the item, and registers and returns the item; for
     * BELT this yields lanternslot:belt.
     */
    private static Item register(String name, Function<Item.Properties, Item> itemFactory) {
        Identifier id = Identifier.fromNamespaceAndPath("lanternslot", name);

        ResourceKey<Item> itemKey = ResourceKey.create(BuiltInRegistries.ITEM.key(), id);
        return Registry.register(BuiltInRegistries.ITEM, itemKey,
                itemFactory.apply(new Item.Properties().setId(itemKey)));
    }

    public static final ResourceKey<CreativeModeTab> CUSTOM_CREATIVE_TAB_KEY = ResourceKey.create(
            BuiltInRegistries.CREATIVE_MODE_TAB.key(),
            Identifier.fromNamespaceAndPath("lanternslot", "creative_tab")
    );

    /**
     * Built at class load but only added to the registry by initialize; the icon is a supplier, so
     * BELT is read only when the icon is requested.
     */
    public static final CreativeModeTab CUSTOM_CREATIVE_TAB = FabricCreativeModeTab.builder()
            .icon(() -> new ItemStack(ModItems.BELT))
            .title(Component.translatable("creativeTab.lanternslot"))
            .displayItems((params, output) -> {
                output.accept(ModItems.BELT);
            })
            .build();

    public static void initialize() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.TOOLS_AND_UTILITIES).register(creativeTab -> {
            creativeTab.accept(BELT);
        });

        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, CUSTOM_CREATIVE_TAB_KEY, CUSTOM_CREATIVE_TAB);
    }
}

// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Items {
	/**
	 * Only six items exist in this stub, whereas Minecraft's Items registers every vanilla item.
	 */
	public static final Item STONE = register("stone", 64);
	public static final Item TORCH = register("torch", 64);
	public static final Item SOUL_TORCH = register("soul_torch", 64);
	public static final Item LANTERN = register("lantern", 64);
	public static final Item SOUL_LANTERN = register("soul_lantern", 64);
	public static final Item DIAMOND_CHESTPLATE = register("diamond_chestplate", 1);

	private Items() {}

	private static Item register(String name, int maxStackSize) {
		ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key).stacksTo(maxStackSize)));
	}
}

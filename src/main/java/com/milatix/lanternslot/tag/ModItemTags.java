/*
 * Item tag lanternslot:belt_items; the swap handler refuses any swap when the held stack is
 * non-empty and lacks this tag.
 */
package com.milatix.lanternslot.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public final class ModItemTags {
    public static final TagKey<Item> BELT_ITEMS = TagKey.create(
            Registries.ITEM,
            Identifier.fromNamespaceAndPath("lanternslot", "belt_items")
    );

    private ModItemTags() {}
}

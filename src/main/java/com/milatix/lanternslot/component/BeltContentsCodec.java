/*
 * Persistent codec for the component BeltContents, stored as a list of optional item stacks.
 */
package com.milatix.lanternslot.component;

import com.mojang.serialization.Codec;

import net.minecraft.world.item.ItemStack;

public class BeltContentsCodec {
	public static final Codec<BeltContents> CODEC = ItemStack.OPTIONAL_CODEC.listOf().xmap(
			list -> {
				BeltContents contents = new BeltContents();
				// Decoding fills a fresh eight-slot container, so entries past SIZE are dropped
				// and missing ones stay empty; encoding writes the backing list unchanged.
				for (int i = 0; i < Math.min(list.size(), BeltContents.SIZE); i++) {
					contents.getItems().set(i, list.get(i));
				}
				return contents;
			},
			contents -> contents.getItems()
	);
}

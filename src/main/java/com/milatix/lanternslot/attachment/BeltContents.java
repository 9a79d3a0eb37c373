/*
 * Immutable list of belt items that always has exactly SIZE entries. Both codecs pass whatever
 * list they read through the compact constructor, so decoded data and caller-supplied lists end up
 * in the same normalized form.
 */
package com.milatix.lanternslot.attachment;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public record BeltContents(List<ItemStack> items) {
	public static final int SIZE = 6;
	public static final Codec<BeltContents> CODEC = ItemStack.OPTIONAL_CODEC
			.listOf()
			.xmap(BeltContents::new, BeltContents::items);
	public static final StreamCodec<RegistryFriendlyByteBuf, BeltContents> STREAM_CODEC = StreamCodec.composite(
			ItemStack.OPTIONAL_LIST_STREAM_CODEC,
			BeltContents::items,
			BeltContents::new
	);

	// Pads or truncates to SIZE slots and stores defensive copies
	public BeltContents {
		List<ItemStack> normalized = new ArrayList<>(SIZE);
		for (int slot = 0; slot < SIZE; slot++) {
			// Example: a 4-item list yields copies of those 4 plus 2 empty slots, while a 9-item
			// list keeps only the first 6.
			ItemStack stack = slot < items.size() ? items.get(slot) : ItemStack.EMPTY;
			normalized.add(stack.isEmpty() ? ItemStack.EMPTY : stack.copy());
		}
		// List.copyOf makes the stored list unmodifiable, so slots cannot be added or replaced
		// afterward.
		items = List.copyOf(normalized);
	}

	public static BeltContents empty() {
		List<ItemStack> items = new ArrayList<>(SIZE);
		for (int slot = 0; slot < SIZE; slot++) {
			items.add(ItemStack.EMPTY);
		}
		return new BeltContents(items);
	}
}

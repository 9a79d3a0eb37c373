/*
 * Holds the single item stack worn in the belt slot, defaulting to an empty stack. The persistent
 * codec and the network stream codec both treat it as an optional item stack, building through the
 * one-argument constructor and reading back through getBelt.
 */
package com.milatix.lanternslot.attachment;

import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;

public class BeltAttachment {
	public static final Codec<BeltAttachment> CODEC = ItemStack.OPTIONAL_CODEC.xmap(
			BeltAttachment::new,
			BeltAttachment::getBelt
	);
	public static final StreamCodec<RegistryFriendlyByteBuf, BeltAttachment> STREAM_CODEC = StreamCodec.composite(
			ItemStack.OPTIONAL_STREAM_CODEC,
			BeltAttachment::getBelt,
			BeltAttachment::new
	);

	private ItemStack belt;

	public BeltAttachment() {
		this.belt = ItemStack.EMPTY;
	}

	public BeltAttachment(ItemStack belt) {
		this.belt = belt;
	}

	public ItemStack getBelt() {
		return this.belt;
	}

	public void setBelt(ItemStack belt) {
		this.belt = belt;
	}

	/**
	 * An empty stack, including the default one, counts as no belt.
	 */
	public boolean hasBelt() {
		return !this.belt.isEmpty();
	}
}

/*
 * Network payload carrying the index of the belt slot to swap; the codec writes and reads it as a
 * single int, and TYPE binds it to the swap_belt_slot identifier.
 */
package com.milatix.lanternslot.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record SwapBeltSlotPayload(int beltSlot) implements CustomPacketPayload {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("lanternslot", "swap_belt_slot");

    public static final Type<SwapBeltSlotPayload> TYPE = new Type<>(ID);

    /**
     * The index is not range-checked here; BeltSwapHandler.swap ignores values outside the belt
     * container.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SwapBeltSlotPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.INT,
            SwapBeltSlotPayload::beltSlot,
            SwapBeltSlotPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}

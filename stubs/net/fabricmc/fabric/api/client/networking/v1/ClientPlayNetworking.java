// Stand-in for Fabric API: sends a payload from the client to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class ClientPlayNetworking {
	private ClientPlayNetworking() {}

	/**
	 * Encodes the payload with its registered codec, decodes it as the server would, and runs the
	 * server's receiver for the client's player.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static void send(CustomPacketPayload payload) {
		StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload> codec = (StreamCodec) PayloadTypeRegistry.serverboundPlay().get(payload.type());
		RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
		codec.encode(buf, payload);
		ServerPlayNetworking.receive(codec.decode(buf), Minecraft.getInstance().serverPlayer());
	}
}

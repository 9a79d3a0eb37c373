// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public final class AttachmentRegistry {
	private static final Map<Identifier, AttachmentType<?>> TYPES = new HashMap<>();

	private AttachmentRegistry() {}

	public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> consumer) {
		Builder<A> builder = new Builder<>();
		consumer.accept(builder);
		AttachmentType<A> type = new AttachmentType<>(id, builder.codec, builder.initializer, builder.syncCodec, builder.syncPredicate);
		// A repeated id silently replaces the earlier type here; Fabric API throws on a duplicate
		// identifier.
		TYPES.put(id, type);
		return type;
	}

	public static AttachmentType<?> get(Identifier id) {
		return TYPES.get(id);
	}

	public static final class Builder<A> {
		private Codec<A> codec;
		private Supplier<A> initializer;
		private StreamCodec<? super RegistryFriendlyByteBuf, A> syncCodec;
		private AttachmentSyncPredicate syncPredicate;

		public Builder<A> persistent(Codec<A> codec) {
			this.codec = codec;
			return this;
		}

		public Builder<A> initializer(Supplier<A> initializer) {
			this.initializer = initializer;
			return this;
		}

		public Builder<A> syncWith(StreamCodec<? super RegistryFriendlyByteBuf, A> syncCodec, AttachmentSyncPredicate syncPredicate) {
			this.syncCodec = syncCodec;
			this.syncPredicate = syncPredicate;
			return this;
		}
	}
}

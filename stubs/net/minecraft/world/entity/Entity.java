// Stand-in for Minecraft: an entity, with Fabric's attachments saved through their codecs and synced to the client's copy.
package net.minecraft.world.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public abstract class Entity {
	private static int nextId;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private final EntityType<?> type;
	private final Level level;
	private int id = ++nextId;
	private int remainingFireTicks;
	private boolean shiftKeyDown;
	private boolean underWater;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isUnderWater() {
		return underWater;
	}

	public void setUnderWater(boolean underWater) {
		this.underWater = underWater;
	}

	public void igniteForSeconds(float seconds) {
		remainingFireTicks = Math.max(remainingFireTicks, (int) (seconds * 20.0F));
	}

	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}

	public void tick() {
		if (remainingFireTicks > 0) {
			remainingFireTicks--;
		}
	}

	@SuppressWarnings("unchecked")
	public <A> A getAttached(AttachmentType<A> type) {
		return (A) attachments.get(type);
	}

	public <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
		A value = getAttached(type);
		return value == null ? defaultValue : value;
	}

	/**
	 * On the server, a synced attachment also reaches the client's copy of this entity through its
	 * stream codec.
	 */
	@SuppressWarnings("unchecked")
	public <A> A setAttached(AttachmentType<A> type, A value) {
		A previous = (A) attachments.put(type, value);
		LocalPlayer client = Minecraft.getInstance().player;
		if (!level.isClientSide() && type.syncCodec() != null && client != null && client.getId() == id
				&& type.syncPredicate().test(this, (ServerPlayer) this)) {
			// The value goes through the codec straight into the client entity, where Fabric sends
			// it over the network to the players its sync predicate allows.
			RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
			type.syncCodec().encode(buf, value);
			((Entity) client).attachments.put(type, type.syncCodec().decode(buf));
		}
		return previous;
	}

	/**
	 * The persistent attachments, by id, in their codecs' form.
	 */
	@SuppressWarnings("unchecked")
	public JsonObject save() {
		// Gives JSON keyed by attachment id; Fabric stores persistent attachments in the entity's
		// NBT instead.
		JsonObject saved = new JsonObject();
		attachments.forEach((type, value) -> {
			if (type.persistenceCodec() != null) {
				saved.add(type.identifier().toString(), ((AttachmentType<Object>) type).persistenceCodec().encode(value));
			}
		});
		return saved;
	}

	public void load(JsonObject saved) {
		saved.entrySet().forEach(entry -> load(AttachmentRegistry.get(Identifier.parse(entry.getKey())), entry.getValue()));
	}

	private <A> void load(AttachmentType<A> type, JsonElement saved) {
		setAttached(type, type.persistenceCodec().decode(saved));
	}
}

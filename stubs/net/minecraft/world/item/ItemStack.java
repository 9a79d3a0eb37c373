// Stand-in for Minecraft.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	/**
	 * Saved as {"id": ..., "count": ...}; an empty stack as {}.
	 */
	public static final Codec<ItemStack> OPTIONAL_CODEC = Codec.of(ItemStack::toJson, json -> {
		JsonObject object = json.getAsJsonObject();
		return object.has("id") ? new ItemStack(byId(object.get("id").getAsString()), object.get("count").getAsInt()) : EMPTY;
	});
	public static final StreamCodec<RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = StreamCodec.of(
			(buf, stack) -> {
				buf.writeUtf(stack.isEmpty() ? "" : stack.getItemId());
				buf.writeInt(stack.getCount());
			},
			buf -> {
				String id = buf.readUtf();
				int count = buf.readInt();
				return id.isEmpty() ? EMPTY : new ItemStack(byId(id), count);
			});
	public static final StreamCodec<RegistryFriendlyByteBuf, List<ItemStack>> OPTIONAL_LIST_STREAM_CODEC = StreamCodec.of(
			(buf, stacks) -> {
				buf.writeInt(stacks.size());
				stacks.forEach(stack -> OPTIONAL_STREAM_CODEC.encode(buf, stack));
			},
			buf -> {
				List<ItemStack> stacks = new ArrayList<>();
				for (int left = buf.readInt(); left > 0; left--) {
					stacks.add(OPTIONAL_STREAM_CODEC.decode(buf));
				}
				return stacks;
			});

	private final Item item;
	private final Map<DataComponentType<?>, Object> components;
	private int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this(item, count, item == null ? Map.of() : item.properties.components);
	}

	private ItemStack(Item item, int count, Map<DataComponentType<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = new HashMap<>(components);
	}

	private static Item byId(String id) {
		return BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
	}

	private String getItemId() {
		return BuiltInRegistries.ITEM.getKey(item).toString();
	}

	private JsonObject toJson() {
		JsonObject json = new JsonObject();
		if (!isEmpty()) {
			// Only the id and count are saved here, so components are lost, whereas Minecraft's
			// codec also saves the stack's component changes.
			json.addProperty("id", getItemId());
			json.addProperty("count", count);
		}
		return json;
	}

	public static boolean isSameItemSameComponents(ItemStack first, ItemStack second) {
		return first.item == second.item && first.components.equals(second.components);
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public Item getItem() {
		// EMPTY gives null here, whereas Minecraft returns the air item for an empty stack.
		return item;
	}

	public boolean is(Item other) {
		return !isEmpty() && item == other;
	}

	public boolean is(TagKey<Item> tag) {
		return !isEmpty() && tag.values().contains(getItemId());
	}

	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<T> type) {
		return (T) components.get(type);
	}

	public int getMaxStackSize() {
		return isEmpty() ? 64 : item.properties.maxStackSize;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void grow(int amount) {
		count += amount;
	}

	public void shrink(int amount) {
		count -= amount;
	}

	public ItemStack split(int amount) {
		int taken = Math.min(amount, getCount());
		ItemStack part = copy();
		part.setCount(taken);
		shrink(taken);
		return part;
	}

	public ItemStack copy() {
		return isEmpty() ? EMPTY : new ItemStack(item, count, components);
	}

	public Component getHoverName() {
		// Custom names are ignored here, whereas Minecraft shows a stack's custom name component
		// when it has one.
		return item.getName();
	}

	@Override
	public String toString() {
		return isEmpty() ? "empty" : count + " " + getItemId();
	}
}

// Stand-in for Minecraft: generates item models and item definitions, by file path.
package net.minecraft.client.data.models;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
	private final Map<String, JsonElement> output;

	public ItemModelGenerators(Map<String, JsonElement> output) {
		this.output = output;
	}

	/**
	 * The item's model, item/<name>, draws the texture of the same name; its item definition names
	 * that model.
	 */
	public void generateFlatItem(Item item, ModelTemplate template) {
		Identifier id = BuiltInRegistries.ITEM.getKey(item);
		Identifier model = Identifier.fromNamespaceAndPath(id.namespace(), "item/" + id.path());
		output.put("assets/" + id.namespace() + "/models/item/" + id.path() + ".json", template.create(model));
		JsonObject modelReference = new JsonObject();
		modelReference.addProperty("type", "minecraft:model");
		modelReference.addProperty("model", model.toString());
		JsonObject definition = new JsonObject();
		definition.add("model", modelReference);
		output.put("assets/" + id.namespace() + "/items/" + id.path() + ".json", definition);
	}
}

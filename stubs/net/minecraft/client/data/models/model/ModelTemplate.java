// Stand-in for Minecraft.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public record ModelTemplate(Identifier parent) {
	/**
	 * This returns the model JSON; Minecraft's create writes it through an output consumer
	 * instead.
	 */
	public JsonObject create(Identifier layer0) {
		JsonObject textures = new JsonObject();
		textures.addProperty("layer0", layer0.toString());
		JsonObject model = new JsonObject();
		model.addProperty("parent", parent.toString());
		model.add("textures", textures);
		return model;
	}
}

// Stand-in for Minecraft: a model file that inherits a parent and names its layer0 texture.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;

import net.minecraft.resources.Identifier;

public record ModelTemplate(Identifier parent) {
	public JsonObject create(Identifier layer0) {
		JsonObject textures = new JsonObject();
		textures.addProperty("layer0", layer0.toString());
		JsonObject model = new JsonObject();
		model.addProperty("parent", parent.toString());
		model.add("textures", textures);
		return model;
	}
}

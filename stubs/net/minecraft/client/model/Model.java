// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

/**
 * Only keeps the root part here; Minecraft's Model also renders that part and picks its render
 * type.
 */
public abstract class Model<S> {
	protected final ModelPart root;

	protected Model(ModelPart root) {
		this.root = root;
	}

	public ModelPart root() {
		return root;
	}
}

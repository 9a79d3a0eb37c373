// Stand-in for Minecraft.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

/**
 * Has no setupAnim in this stub; Minecraft's EntityModel also poses its parts from the render
 * state.
 */
public abstract class EntityModel<S> extends Model<S> {
	protected EntityModel(ModelPart root) {
		super(root);
	}
}

// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemModelResolver {
	public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext context, Level level, Entity owner, int seed) {
		// Uses the item id; other arguments go unused.
		state.model = stack.isEmpty() ? null : BuiltInRegistries.ITEM.getKey(stack.getItem());
	}
}

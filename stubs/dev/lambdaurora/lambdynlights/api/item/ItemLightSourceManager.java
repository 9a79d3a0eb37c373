// Stand-in for LambDynamicLights: the light level of the light items.
package dev.lambdaurora.lambdynlights.api.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class ItemLightSourceManager {
	/**
	 * Torches and soul torches give no light under water.
	 */
	public int getLuminance(ItemStack stack, boolean submergedInWater) {
		if (stack.is(Items.LANTERN)) {
			return 15;
		}
		if (stack.is(Items.SOUL_LANTERN)) {
			return 10;
		}
		if (submergedInWater) {
			return 0;
		}
		return stack.is(Items.TORCH) ? 14 : stack.is(Items.SOUL_TORCH) ? 10 : 0;
	}
}

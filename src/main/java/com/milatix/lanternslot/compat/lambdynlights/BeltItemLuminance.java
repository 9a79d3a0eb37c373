/*
 * LambDynamicLights luminance source that lights an entity from the torches and lanterns carried
 * in its belt. The type is registered as lanternslot:belt_items when the class loads, and the
 * empty initialize call forces that load.
 */
package com.milatix.lanternslot.compat.lambdynlights;

import com.milatix.lanternslot.LanternSlot;
import com.milatix.lanternslot.accessor.BeltPlayer;
import com.milatix.lanternslot.inventory.BeltEquipmentContainer;

import dev.lambdaurora.lambdynlights.api.entity.luminance.EntityLuminance;
import dev.lambdaurora.lambdynlights.api.item.ItemLightSourceManager;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public enum BeltItemLuminance implements EntityLuminance {
	INSTANCE;

	public static final EntityLuminance.Type TYPE = EntityLuminance.Type.registerSimple(
			Identifier.fromNamespaceAndPath(LanternSlot.MOD_ID, "belt_items"),
			INSTANCE
	);

	public static void initialize() {
	}

	@Override
	public EntityLuminance.Type type() {
		return TYPE;
	}

	@Override
	public int getLuminance(ItemLightSourceManager itemLightSourceManager, Entity entity) {
		// Entities that do not implement BeltPlayer, and players without a worn belt, both give 0.
		if (entity instanceof BeltPlayer beltPlayer) {
			BeltEquipmentContainer belt = beltPlayer.getBeltEquipmentContainer();
			if (!belt.hasBelt()) {
				return 0;
			}
			int highestLuminance = 0;
			// Only torches, soul torches, lanterns and soul lanterns are checked, each through the
			// light manager with the underwater flag, and the brightest one wins. Example: if one
			// reports 12 and a later one reports 15, the result is 15 and the remaining slots are
			// skipped.
			for (int slot = 0; slot < belt.getContainerSize(); slot++) {
				ItemStack stack = belt.getItem(slot);
				if (!isBeltLight(stack)) {
					continue;
				}
				int luminance = itemLightSourceManager.getLuminance(stack, entity.isUnderWater());
				highestLuminance = Math.max(highestLuminance, luminance);
				if (highestLuminance >= 15) {
					return 15;
				}
			}
			return highestLuminance;
		}
		return 0;
	}

	private static boolean isBeltLight(ItemStack stack) {
		return stack.is(Items.TORCH)
				|| stack.is(Items.SOUL_TORCH)
				|| stack.is(Items.LANTERN)
				|| stack.is(Items.SOUL_LANTERN);
	}
}

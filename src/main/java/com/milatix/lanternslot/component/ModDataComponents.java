/*
 * Registers the persistent belt_contents data component in the built-in data component registry,
 * saved through BeltContentsCodec.
 */
package com.milatix.lanternslot.component;

import com.milatix.lanternslot.LanternSlot;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ModDataComponents {
	public static final DataComponentType<BeltContents> BELT_CONTENTS = Registry.register(
			BuiltInRegistries.DATA_COMPONENT_TYPE,
			Identifier.fromNamespaceAndPath(LanternSlot.MOD_ID, "belt_contents"),
			DataComponentType.<BeltContents>builder()
					.persistent(BeltContentsCodec.CODEC)
					.build()
	);

	/**
	 * Empty on purpose: calling it loads the class so the registration above runs.
	 */
	public static void initialize() {
	}
}

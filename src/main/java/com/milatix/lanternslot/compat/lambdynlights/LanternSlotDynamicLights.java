/*
 * LambDynamicLights initializer whose only job is to load BeltItemLuminance so its luminance type
 * is registered when dynamic lights initialize.
 */
package com.milatix.lanternslot.compat.lambdynlights;

import dev.lambdaurora.lambdynlights.api.DynamicLightsContext;
import dev.lambdaurora.lambdynlights.api.DynamicLightsInitializer;

public final class LanternSlotDynamicLights implements DynamicLightsInitializer {
	@Override
	public void onInitializeDynamicLights(DynamicLightsContext context) {
		BeltItemLuminance.initialize();
	}
}

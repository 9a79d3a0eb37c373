// Stand-in for LambDynamicLights.
package dev.lambdaurora.lambdynlights.api;

public interface DynamicLightsInitializer {
	void onInitializeDynamicLights(DynamicLightsContext context);
}

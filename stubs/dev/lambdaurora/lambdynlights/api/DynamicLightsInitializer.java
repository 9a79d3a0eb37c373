// Stand-in for LambDynamicLights: the "lambdynlights:initializer" entrypoint of a mod.
package dev.lambdaurora.lambdynlights.api;

public interface DynamicLightsInitializer {
	void onInitializeDynamicLights(DynamicLightsContext context);
}

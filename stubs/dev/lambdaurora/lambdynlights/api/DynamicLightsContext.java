// Stand-in for LambDynamicLights.
package dev.lambdaurora.lambdynlights.api;

public interface DynamicLightsContext {
}

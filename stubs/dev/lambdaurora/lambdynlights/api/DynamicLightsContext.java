// Stand-in for LambDynamicLights: what an initializer is handed.
package dev.lambdaurora.lambdynlights.api;

public interface DynamicLightsContext {
}

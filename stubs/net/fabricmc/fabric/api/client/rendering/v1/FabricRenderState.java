// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

public interface FabricRenderState {
	<T> void setData(RenderStateDataKey<T> key, T value);

	<T> T getDataOrDefault(RenderStateDataKey<T> key, T defaultValue);
}

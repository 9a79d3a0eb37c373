// Stand-in for Fabric API: extra data that mods keep on a render state.
package net.fabricmc.fabric.api.client.rendering.v1;

public interface FabricRenderState {
	<T> void setData(RenderStateDataKey<T> key, T value);

	<T> T getDataOrDefault(RenderStateDataKey<T> key, T defaultValue);
}

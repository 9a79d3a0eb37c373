// Stand-in for Minecraft.
package net.minecraft.client.renderer.entity.state;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.FabricRenderState;
import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;

public class AvatarRenderState implements FabricRenderState {
	private final Map<RenderStateDataKey<?>, Object> data = new HashMap<>();

	@Override
	public <T> void setData(RenderStateDataKey<T> key, T value) {
		data.put(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getDataOrDefault(RenderStateDataKey<T> key, T defaultValue) {
		return (T) data.getOrDefault(key, defaultValue);
	}
}

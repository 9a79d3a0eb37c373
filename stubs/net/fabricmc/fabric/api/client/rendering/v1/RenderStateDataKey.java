// Stand-in for Fabric API.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.function.Supplier;

public final class RenderStateDataKey<T> {
	private final Supplier<String> name;

	private RenderStateDataKey(Supplier<String> name) {
		this.name = name;
	}

	public static <T> RenderStateDataKey<T> create(Supplier<String> name) {
		return new RenderStateDataKey<>(name);
	}

	@Override
	public String toString() {
		return name.get();
	}
}

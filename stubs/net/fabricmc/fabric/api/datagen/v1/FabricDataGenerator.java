// Stand-in for Fabric API: runs the data providers of each pack into an output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.data.DataProvider;

public final class FabricDataGenerator {
	private final FabricDataOutput output;
	private final List<Pack> packs = new ArrayList<>();

	public FabricDataGenerator(Path outputFolder) {
		this.output = new FabricDataOutput(outputFolder);
	}

	public Pack createPack() {
		Pack pack = new Pack();
		packs.add(pack);
		return pack;
	}

	public void run() throws IOException {
		for (Pack pack : packs) {
			for (DataProvider provider : pack.providers) {
				// Each provider runs in turn on this thread; Minecraft's DataProvider.run takes a
				// CachedOutput and returns a future.
				provider.run();
			}
		}
	}

	public final class Pack {
		private final List<DataProvider> providers = new ArrayList<>();

		public <T extends DataProvider> T addProvider(Factory<T> factory) {
			T provider = factory.create(output);
			providers.add(provider);
			return provider;
		}

		@FunctionalInterface
		public interface Factory<T extends DataProvider> {
			T create(FabricDataOutput output);
		}
	}
}

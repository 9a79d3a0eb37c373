// Stand-in for Fabric Loader: a java agent that applies the mods' mixins with the real Mixin library.
package net.fabricmc.loader;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class Agent {
	private Agent() {}

	public static void premain(String args, Instrumentation instrumentation) {
		MixinBootstrap.init();
		Loader.mods().forEach(mod -> mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString())));
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		MixinStubService.phase.accept(MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = MixinStubService.factory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (name == null || !name.startsWith("net/minecraft/")) {
					return null;
				}
				try {
					return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
				} catch (Throwable failure) {
					// The JVM would swallow this and load the class unmixed, so the whole run stops here.
					failure.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}
}

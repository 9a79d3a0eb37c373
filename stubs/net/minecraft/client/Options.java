// Stand-in for Minecraft.
package net.minecraft.client;

public class Options {
	public final KeyMapping keyShift = new KeyMapping();
	public final KeyMapping[] keyHotbarSlots = new KeyMapping[9];

	public Options() {
		for (int slot = 0; slot < keyHotbarSlots.length; slot++) {
			keyHotbarSlots[slot] = new KeyMapping();
		}
	}
}

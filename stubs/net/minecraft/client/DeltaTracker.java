// Stand-in for Minecraft: the frame's partial tick.
package net.minecraft.client;

public interface DeltaTracker {
	DeltaTracker ONE = new DeltaTracker() {};
}

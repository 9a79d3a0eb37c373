// Stand-in for Minecraft: generates block models; the mod has no blocks.
package net.minecraft.client.data.models;

public class BlockModelGenerators {
}

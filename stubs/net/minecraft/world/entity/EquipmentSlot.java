// Stand-in for Minecraft: the armor slots the mod looks at.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	LEGS,
	CHEST
}

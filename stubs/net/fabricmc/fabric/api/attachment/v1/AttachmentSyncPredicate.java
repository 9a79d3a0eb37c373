// Stand-in for Fabric API.
package net.fabricmc.fabric.api.attachment.v1;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface AttachmentSyncPredicate {
	boolean test(Entity target, ServerPlayer player);

	/**
	 * Lacks Fabric's targetOnly and allButTarget.
	 */
	static AttachmentSyncPredicate all() {
		return (target, player) -> true;
	}
}

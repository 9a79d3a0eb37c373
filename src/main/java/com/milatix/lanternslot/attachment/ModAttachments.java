/*
 * Registers two attachment types in the lanternslot namespace, one for the worn belt stack and one
 * for the belt contents. Both are saved with their codecs and synced with the all-players
 * predicate. Only the contents type has an initializer, which supplies six empty slots when it is
 * created on demand.
 */
package com.milatix.lanternslot.attachment;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.resources.Identifier;

public class ModAttachments {
	public static final AttachmentType<BeltAttachment> BELT = AttachmentRegistry.create(
			Identifier.fromNamespaceAndPath("lanternslot", "belt"),
			builder -> builder
					.persistent(BeltAttachment.CODEC)
					.syncWith(BeltAttachment.STREAM_CODEC, AttachmentSyncPredicate.all())
	);

	public static final AttachmentType<BeltContents> BELT_CONTENTS = AttachmentRegistry.create(
			Identifier.fromNamespaceAndPath("lanternslot", "belt_contents"),
			builder -> builder
					.initializer(BeltContents::empty)
					.persistent(BeltContents.CODEC)
					.syncWith(BeltContents.STREAM_CODEC, AttachmentSyncPredicate.all())
	);

	private ModAttachments() {
	}

	/**
	 * Empty on purpose: calling it loads the class, which runs the registrations above.
	 */
	public static void initialize() {
	}
}

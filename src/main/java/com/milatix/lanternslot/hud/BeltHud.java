/*
 * Draws a client-side panel of the six belt pockets at the left edge of the screen after the
 * player has held sneak for a while. tick runs once per client tick: it decides shouldShow from
 * the player, any open screen, the worn belt and a sneak counter, then moves slideProgress toward
 * 1 or 0. extractRenderState reads only that shared static progress to place the panel. Because of
 * this, the panel slides back out smoothly after the conditions end, instead of vanishing.
 */
package com.milatix.lanternslot.hud;

import com.milatix.lanternslot.accessor.BeltPlayer;
import com.milatix.lanternslot.inventory.BeltEquipmentContainer;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.world.item.ItemStack;

public final class BeltHud {
    /**
     * Sneak must be held for this many ticks before the panel opens.
     */
    private static final int OPEN_DELAY_TICKS = 15;
    private static final int SLOT_COUNT = 6;
    private static final int SLOT_SIZE = 18;
    private static final int PANEL_PADDING = 4;
    private static final int LABEL_WIDTH = 10;
    /**
     * Progress moves 0.16 per tick, so a full slide takes 7 ticks: six steps reach 0.96 and the
     * seventh is clamped to 1.
     */
    private static final float SLIDE_SPEED = 0.16F;

    private static int crouchTicks;
    private static float slideProgress;
    private static boolean shouldShow;

    private BeltHud() {}

    public static void tick(Minecraft client) {
        // Reset every tick, so every early return below hides the panel.
        shouldShow = false;

        // Each early exit still calls animateSlide, so an open panel slides closed rather than
        // freezing in place.
        if (client.player == null) {
            crouchTicks = 0;
            animateSlide();
            return;
        }

        if (client.gui.screen() != null) {
            crouchTicks = 0;
            animateSlide();
            return;
        }

        if (!(client.player instanceof BeltPlayer beltPlayer)) {
            crouchTicks = 0;
            animateSlide();
            return;
        }

        BeltEquipmentContainer belt = beltPlayer.getBeltEquipmentContainer();
        if (!belt.hasBelt()) {
            crouchTicks = 0;
            animateSlide();
            return;
        }

        if (client.player.isShiftKeyDown()) {
            if (crouchTicks < OPEN_DELAY_TICKS) {
                crouchTicks++;
            }
            // crouchTicks is capped at the delay, so the panel stays shown for as long as sneak is
            // held.
            shouldShow = crouchTicks >= OPEN_DELAY_TICKS;
        } else {
            crouchTicks = 0;
        }

        animateSlide();
    }

    private static void animateSlide() {
        if (shouldShow) {
            slideProgress = Math.min(1.0F, slideProgress + SLIDE_SPEED);
        } else {
            slideProgress = Math.max(0.0F, slideProgress - SLIDE_SPEED);
        }
    }

    public static void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        // Fully hidden, so nothing is drawn and the player lookups are skipped.
        if (slideProgress <= 0.0F) {
            return;
        }

        Minecraft client = Minecraft.getInstance();
        if (client.player == null) {
            return;
        }

        if (!(client.player instanceof BeltPlayer beltPlayer)) {
            return;
        }

        BeltEquipmentContainer belt = beltPlayer.getBeltEquipmentContainer();
        if (!belt.hasBelt()) {
            return;
        }

        int screenHeight = client.getWindow().getGuiScaledHeight();
        // The panel is 8 + 18 + 10 = 36 wide and 8 + 108 = 116 high. hiddenX is -40, which puts
        // the whole panel left of the screen.
        int panelWidth = PANEL_PADDING * 2 + SLOT_SIZE + LABEL_WIDTH;
        int panelHeight = PANEL_PADDING * 2 + (SLOT_SIZE * SLOT_COUNT);
        int visibleX = 8;
        int hiddenX = -panelWidth - 4;

        // Cubic ease-out for the slide-in animation
        float easedProgress = 1.0F - (float)Math.pow(1.0F - slideProgress, 3.0D);
        // Worked example: at progress 0.5, eased is 1 - 0.125 = 0.875. panelX is then -40 + 48 *
        // 0.875 = 2, already near its resting x of 8.
        int panelX = (int)(hiddenX + ((visibleX - hiddenX) * easedProgress));
        // Centers the panel vertically in the GUI-scaled window.
        int panelY = (screenHeight - panelHeight) / 2;

        graphics.fill(panelX, panelY, panelX + panelWidth, panelY + panelHeight, 0xAA000000);
        graphics.outline(panelX, panelY, panelWidth, panelHeight, 0xFFAAAAAA);

        int slotsX = panelX + PANEL_PADDING;
        int slotsY = panelY + PANEL_PADDING;

        for (int slot = 0; slot < SLOT_COUNT; slot++) {
            int x = slotsX;
            int y = slotsY + (slot * SLOT_SIZE);

            // Draws an 18x18 slot background taken from the inventory texture at u 7, v 83.
            graphics.blit(RenderPipelines.GUI_TEXTURED, InventoryScreen.INVENTORY_LOCATION, x, y, 7.0F, 83.0F, SLOT_SIZE, SLOT_SIZE, 256, 256);

            // Slot indices 0 to 5 line up with the container's six pockets. A larger SLOT_COUNT
            // would make getItem throw.
            ItemStack stack = belt.getItem(slot);
            if (!stack.isEmpty()) {
                graphics.fakeItem(stack, x + 1, y + 1);
                graphics.itemDecorations(client.font, stack, x + 1, y + 1);
            }

            // Labels are 1-based and drawn to the right of each slot, inside the label width.
            String label = Integer.toString(slot + 1);
            graphics.text(client.font, label, x + SLOT_SIZE + PANEL_PADDING, y + 5, 0xFFFFFFFF, true);
        }
    }
}

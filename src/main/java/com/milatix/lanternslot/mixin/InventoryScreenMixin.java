/*
 * Draws belt visuals after the vanilla inventory background. A slot frame is always drawn behind
 * the belt equipment slot. When the local player wears a belt, a side panel is also drawn to the
 * left of the inventory, where the belt container's slots sit.
 */
package com.milatix.lanternslot.mixin;

import com.milatix.lanternslot.accessor.BeltPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.Slot;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(InventoryScreen.class)
public class InventoryScreenMixin {

    private static final Identifier BELT_GUI = Identifier.fromNamespaceAndPath(
            "lanternslot", "textures/gui/container/belt_inventory.png"
    );

    private static final int BELT_GUI_WIDTH = 50;

    private static final int BELT_GUI_HEIGHT = 85;

    @Inject(method = "extractBackground", at = @At("TAIL"))
    private void lanternslot$renderBeltGui(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick, CallbackInfo ci) {
        InventoryScreen screen = (InventoryScreen) (Object) this;

        InventoryScreenAccessor accessor = (InventoryScreenAccessor) screen;
        int leftPos = accessor.lanternslot$getLeftPos();
        int topPos = accessor.lanternslot$getTopPos();

        // Index 46 is the belt equipment slot, the first slot InventoryMenuMixin appends after
        // vanilla's 46.
        Slot beltSlot = screen.getMenu().getSlot(46);

        // The frame is 18 pixels, one pixel wider than the 16-pixel item on each side, hence the
        // -1; with leftPos 100 and slot x 77 it is drawn from x 176.
        int slotDrawX = leftPos + beltSlot.x - 1;
        int slotDrawY = topPos + beltSlot.y - 1;

        // todo: not hardcode this
        int slotSourceX = 7;
        int slotSourceY = 83;

        graphics.blit(
                RenderPipelines.GUI_TEXTURED,
                InventoryScreen.INVENTORY_LOCATION,
                slotDrawX, slotDrawY,
                slotSourceX, slotSourceY,
                18, 18,
                256, 256
        );

        LocalPlayer player = Minecraft.getInstance().player;
        if (player == null) {
            return;
        }

        BeltPlayer beltPlayer = (BeltPlayer) player;

        boolean hasBelt = beltPlayer.getBeltEquipmentContainer().hasBelt();
        if (!hasBelt) {
            return;
        }

        // Ends the 50-pixel panel one pixel before leftPos; with leftPos 100 it covers x 49 to 98,
        // which holds the belt columns placed at leftPos -43 and -25.
        int x = leftPos - BELT_GUI_WIDTH - 1;
        int y = topPos;

        graphics.blit(
                RenderPipelines.GUI_TEXTURED,
                BELT_GUI,
                x, y,
                0.0f, 0.0f,
                BELT_GUI_WIDTH, BELT_GUI_HEIGHT,
                256, 256
        );
    }
}

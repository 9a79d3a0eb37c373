// Stand-in for Minecraft: a screen showing a menu; a click applies to the client's menu and the server player's menu.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerInput;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected int imageWidth = 176;
	protected int imageHeight = 166;
	protected int leftPos;
	protected int topPos;

	protected AbstractContainerScreen(T menu) {
		this.menu = menu;
	}

	public T getMenu() {
		return menu;
	}

	@Override
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
		extractBackground(graphics, mouseX, mouseY, partialTick);
	}

	protected abstract void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick);

	/**
	 * Finds the active slot under the pointer; a click outside the window passes slot id -999 even
	 * over a slot.
	 */
	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		Slot hovered = null;
		for (Slot slot : menu.slots) {
			double x = mouseX - leftPos - slot.x;
			double y = mouseY - topPos - slot.y;
			if (slot.isActive() && x >= -1 && x < 17 && y >= -1 && y < 17) {
				hovered = slot;
			}
		}
		boolean outside = mouseX < leftPos || mouseY < topPos || mouseX >= leftPos + imageWidth || mouseY >= topPos + imageHeight;
		if (hovered == null && !outside) {
			return false;
		}
		// Every click is a PICKUP here; Minecraft also uses QUICK_MOVE for shift-clicks and
		// handles drags.
		slotClicked(hovered, outside ? AbstractContainerMenu.SLOT_CLICKED_OUTSIDE : hovered.index, button, ContainerInput.PICKUP);
		return true;
	}

	/**
	 * This applies the click to both menus directly; Minecraft's screen goes through the game
	 * mode, which sends a click packet to the server.
	 */
	protected void slotClicked(Slot slot, int slotId, int button, ContainerInput input) {
		Minecraft minecraft = Minecraft.getInstance();
		menu.clicked(slotId, button, input, minecraft.player);
		ServerPlayer serverPlayer = minecraft.serverPlayer();
		serverPlayer.containerMenu.clicked(slotId, button, input, serverPlayer);
	}
}

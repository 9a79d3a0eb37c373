// Stand-in for Minecraft.
package net.minecraft.client;

public class KeyMapping {
	private boolean down;
	private int clickCount;

	/**
	 * Each press counts as a click here; Minecraft's setDown only sets the down state.
	 */
	public void setDown(boolean down) {
		if (down && !this.down) {
			clickCount++;
		}
		this.down = down;
	}

	public boolean isDown() {
		return down;
	}

	public boolean consumeClick() {
		if (clickCount == 0) {
			return false;
		}
		clickCount--;
		return true;
	}
}

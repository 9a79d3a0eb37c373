/*
 * Keys under which per-player belt data is stored on the avatar render state for the belt render
 * layer: whether a belt and waist armor are present, and the belt item render states in slot
 * order.
 */
package com.milatix.lanternslot.render;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.RenderStateDataKey;
import net.minecraft.client.renderer.item.ItemStackRenderState;

public final class ModRenderStateData {
    public static final RenderStateDataKey<Boolean> HAS_BELT =
            RenderStateDataKey.create(() -> "lanternslot:has_belt");

    public static final RenderStateDataKey<Boolean> HAS_WAIST_ARMOR =
            RenderStateDataKey.create(() -> "lanternslot:has_waist_armor");

    public static final RenderStateDataKey<List<ItemStackRenderState>> BELT_ITEM_STATES =
            RenderStateDataKey.create(() -> "lanternslot:belt_item_states");

    private ModRenderStateData() {}
}

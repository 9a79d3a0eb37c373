/*
 * Each server tick, every online player is checked for a worn belt holding a torch in any pocket.
 * The number of consecutive ticks this holds is counted per player; once it reaches the delay, the
 * player is set on fire and the fire is renewed at a fixed interval. Removing the belt or the last
 * torch clears the count, so the delay starts over.
 */
package com.milatix.lanternslot.event;

import com.milatix.lanternslot.accessor.BeltPlayer;
import com.milatix.lanternslot.inventory.BeltEquipmentContainer;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class BeltBurnHandler {
    /**
     * This many consecutive ticks with a torch must pass before the first ignition.
     */
    private static final int BURN_DELAY_TICKS = 200;
    private static final int FIRE_REFRESH_INTERVAL = 20;
    /**
     * Keyed weakly, so an entry does not keep a player object reachable once nothing else refers
     * to it.
     */
    private static final Map<ServerPlayer, Integer> TORCH_TICKS = new WeakHashMap<>();

    private BeltBurnHandler() {}

    public static void initialize() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                tickPlayer(player);
            }
        });
    }

    private static void tickPlayer(ServerPlayer player) {
        BeltEquipmentContainer belt = ((BeltPlayer)player).getBeltEquipmentContainer();
        if (!belt.hasBelt() || !hasBurningTorch(belt)) {
            TORCH_TICKS.remove(player);
            return;
        }

        // The count keeps rising for as long as the torch stays on the belt. Only tickPlayer's
        // early-return branch resets it.
        int ticks = TORCH_TICKS.getOrDefault(player, 0) + 1;
        TORCH_TICKS.put(player, ticks);

        if (ticks < BURN_DELAY_TICKS) {
            return;
        }

        // Ignites on tick 200, then 220, 240 and so on. Each ignition lasts 2 seconds and is
        // renewed every 20 ticks, so the player keeps burning while the torch stays.
        if ((ticks - BURN_DELAY_TICKS) % FIRE_REFRESH_INTERVAL == 0) {
            player.igniteForSeconds(2.0F);
        }
    }

    private static boolean hasBurningTorch(BeltEquipmentContainer belt) {
        for (int slot = 0; slot < belt.getContainerSize(); slot++) {
            ItemStack stack = belt.getItem(slot);
            // Only the plain torch item matches. Any other item in a pocket never starts the
            // count.
            if (stack.is(Items.TORCH)) {
                return true;
            }
        }
        return false;
    }
}

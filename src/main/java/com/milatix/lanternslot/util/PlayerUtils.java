/*
 * Reports whether a player has a belt by casting the player to the belt accessor and asking its
 * belt equipment container.
 */
package com.milatix.lanternslot.util;

import com.milatix.lanternslot.accessor.BeltPlayer;
import com.milatix.lanternslot.inventory.BeltEquipmentContainer;

import net.minecraft.world.entity.player.Player;

public class PlayerUtils {
    public static boolean hasBelt(Player player){
        BeltEquipmentContainer container = ((BeltPlayer) player).getBeltEquipmentContainer();
        return container.hasBelt();
    }
}

/*
 * Makes Player implement BeltPlayer, keeping one belt equipment container per player while
 * building a new BeltContainer on every getBeltContainer call.
 */
package com.milatix.lanternslot.mixin;

import com.milatix.lanternslot.accessor.BeltPlayer;
import com.milatix.lanternslot.inventory.BeltContainer;
import com.milatix.lanternslot.inventory.BeltEquipmentContainer;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Player.class)
public class PlayerMixin implements BeltPlayer {

    @Unique
    private BeltEquipmentContainer beltEquipmentContainer;

    @Override
    public BeltEquipmentContainer getBeltEquipmentContainer() {
        // Created on first access, so callers such as the inventory menu constructor never get
        // null.
        if (this.beltEquipmentContainer == null) {
            this.beltEquipmentContainer = new BeltEquipmentContainer((Player) (Object) this);
        }

        return this.beltEquipmentContainer;
    }

    @Override
    public BeltContainer getBeltContainer() {
        return new BeltContainer(this);
    }
}

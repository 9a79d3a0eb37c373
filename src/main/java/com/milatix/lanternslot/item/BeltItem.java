/*
 * Defines an unstackable item whose default data is an empty BeltContents component.
 */
package com.milatix.lanternslot.item;

import com.milatix.lanternslot.component.BeltContents;
import com.milatix.lanternslot.component.ModDataComponents;

import net.minecraft.world.item.Item;

public class BeltItem extends Item {
    public static final int INVENTORY_SIZE = 6;

    public BeltItem(Properties props) {
        // Default components are set on the properties before they reach the Item constructor.
        super(props.stacksTo(1).component(ModDataComponents.BELT_CONTENTS, new BeltContents()));
    }
}

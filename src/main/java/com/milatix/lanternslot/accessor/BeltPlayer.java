/*
 * Interface through which an entity exposes its two belt inventories: the worn-belt equipment
 * container and the belt contents container.
 */
package com.milatix.lanternslot.accessor;

import com.milatix.lanternslot.inventory.BeltContainer;
import com.milatix.lanternslot.inventory.BeltEquipmentContainer;

public interface BeltPlayer {
	BeltEquipmentContainer getBeltEquipmentContainer();

	BeltContainer getBeltContainer();
}

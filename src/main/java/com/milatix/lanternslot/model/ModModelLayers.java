/*
 * Names the model layer that the belt render layer bakes its belt model from: the lanternslot belt
 * location with the main sublayer.
 */
package com.milatix.lanternslot.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.Identifier;

public final class ModModelLayers {
    public static final ModelLayerLocation BELT =
            new ModelLayerLocation(
                    Identifier.fromNamespaceAndPath("lanternslot", "belt"),
                    "main"
            );

    private ModModelLayers(){}
}

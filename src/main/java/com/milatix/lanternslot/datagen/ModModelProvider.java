/*
 * Supplies the belt's item model to data generation through Fabric's model provider; its output
 * has to match the generated files committed to the repository, which LanternSlotTest compares
 * byte for byte.
 */
package com.milatix.lanternslot.datagen;

import com.milatix.lanternslot.item.ModItems;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ModelTemplates;

/**
 * Item models only: the belt is a flat item; the mod has no blocks.
 */
public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricDataOutput output) {
        super(output);
    }

    /**
     * Empty, so this provider writes no block state or block model files.
     */
    @Override
    public void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator) {
    }

    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerator) {
        // FLAT_ITEM gives the model one layer0 texture, lanternslot:item/belt, which the data
        // generation test checks for.
        itemModelGenerator.generateFlatItem(ModItems.BELT, ModelTemplates.FLAT_ITEM);
    }
}

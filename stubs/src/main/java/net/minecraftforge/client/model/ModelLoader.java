// Stand-in for Minecraft 1.12 / Forge: records the model location chosen for each item and metadata.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    // item -> metadata -> model location, as set by setCustomModelResourceLocation.
    public static final Map<Item, Map<Integer, ModelResourceLocation>> CUSTOM_MODELS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        CUSTOM_MODELS.computeIfAbsent(item, k -> new HashMap<>()).put(metadata, model);
    }
}

// Stand-in for Minecraft 1.12 / Forge: a pickaxe (tool class "pickaxe" at the material's harvest level).
package net.minecraft.item;

import java.util.HashSet;

public class ItemPickaxe extends ItemTool {
    protected ItemPickaxe(Item.ToolMaterial material) {
        super(1.0F, -2.8F, material, new HashSet<>());
        setHarvestLevel("pickaxe", material.func_77996_d());
    }
}

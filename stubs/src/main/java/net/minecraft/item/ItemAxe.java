// Stand-in for Minecraft 1.12 / Forge: an axe (tool class "axe"), with the given damage and speed.
package net.minecraft.item;

import java.util.HashSet;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        super(material, new HashSet<>());
        this.field_77865_bY = damage;
        this.field_185065_c = speed;
        setHarvestLevel("axe", material.func_77996_d());
    }
}

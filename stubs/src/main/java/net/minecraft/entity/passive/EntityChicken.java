// Stand-in for Minecraft 1.12 / Forge: the vanilla EntityChicken as a plain living entity (size only).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityChicken extends EntityAnimal {
    public EntityChicken(World worldIn) {
        super(worldIn);
        func_70105_a(0.4F, 0.7F);
    }
}

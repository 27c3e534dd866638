// Stand-in for Minecraft 1.12 / Forge: the vanilla EntityWolf as a plain living entity (size only).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityWolf extends EntityAnimal {
    public EntityWolf(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 0.85F);
    }
}

// Stand-in for Minecraft 1.12 / Forge: the vanilla EntityEnderman as a plain living entity (size only).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEnderman extends EntityMob {
    public EntityEnderman(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 2.9F);
    }
}

// Stand-in for Minecraft 1.12 / Forge: the vanilla EntitySlime as a plain living entity (size only).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySlime extends net.minecraft.entity.EntityLiving {
    public EntitySlime(World worldIn) {
        super(worldIn);
        func_70105_a(1.0F, 1.0F);
    }
}

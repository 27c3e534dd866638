// Stand-in for Minecraft 1.12 / Forge: the vanilla EntitySpider as a plain living entity (size only).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntitySpider extends EntityMob {
    public EntitySpider(World worldIn) {
        super(worldIn);
        func_70105_a(1.4F, 0.9F);
    }
}

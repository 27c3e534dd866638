// Stand-in for Minecraft 1.12 / Forge: the vanilla EntityMagmaCube as a plain living entity (size only).
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityMagmaCube extends EntitySlime {
    public EntityMagmaCube(World worldIn) {
        super(worldIn);
        func_70105_a(1.0F, 1.0F);
        this.field_70178_ae = true;
    }
}

// Stand-in for Minecraft 1.12 / Forge: the vanilla EntityMooshroom as a plain living entity (size only).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityMooshroom extends EntityCow {
    public EntityMooshroom(World worldIn) {
        super(worldIn);
        func_70105_a(0.9F, 1.4F);
    }
}

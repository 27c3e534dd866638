// Stand-in for Minecraft 1.12 / Forge: the vanilla EntityPig as a plain living entity (size only).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityPig extends EntityAnimal {
    public EntityPig(World worldIn) {
        super(worldIn);
        func_70105_a(0.9F, 0.9F);
    }
}

// Stand-in for Minecraft 1.12 / Forge: the vanilla EntityRabbit as a plain living entity (size only).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityRabbit extends EntityAnimal {
    public EntityRabbit(World worldIn) {
        super(worldIn);
        func_70105_a(0.4F, 0.5F);
    }
}

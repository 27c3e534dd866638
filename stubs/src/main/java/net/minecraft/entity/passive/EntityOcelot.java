// Stand-in for Minecraft 1.12 / Forge: the vanilla EntityOcelot as a plain living entity (size only).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityOcelot extends EntityAnimal {
    public EntityOcelot(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 0.7F);
    }
}

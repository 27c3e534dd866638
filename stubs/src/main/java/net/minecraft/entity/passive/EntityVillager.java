// Stand-in for Minecraft 1.12 / Forge: the vanilla EntityVillager as a plain living entity (size only).
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityVillager extends net.minecraft.entity.EntityAgeable {
    public EntityVillager(World worldIn) {
        super(worldIn);
        func_70105_a(0.6F, 1.95F);
    }
}

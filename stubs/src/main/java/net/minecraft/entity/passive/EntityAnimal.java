// Stand-in for Minecraft 1.12 / Forge: a passive animal (spawns on lit grass, does not despawn, drops 1-3 XP).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
    public EntityAnimal(World worldIn) {
        super(worldIn);
    }

    @Override
    public float func_180484_a(BlockPos pos) {
        // Light divided by 15 stands in for Minecraft's getLightBrightness, which maps light
        // levels through a nonlinear brightness table.
        return field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c ? 10.0F : field_70170_p.func_175671_l(pos) / 15.0F - 0.5F;
    }

    @Override
    public boolean func_70601_bi() {
        BlockPos pos = new BlockPos(field_70165_t, func_174813_aQ().field_72338_b, field_70161_v);
        return field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c && field_70170_p.func_175671_l(pos) > 8 && super.func_70601_bi();
    }

    @Override
    protected boolean canDespawn() { return false; }

    @Override
    protected int getExperiencePoints(EntityPlayer player) { return 1 + field_70146_Z.nextInt(3); }
}

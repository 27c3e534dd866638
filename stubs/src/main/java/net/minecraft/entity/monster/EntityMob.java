// Stand-in for Minecraft 1.12 / Forge: a hostile creature (attack damage attribute, spawns in the dark, XP 5).
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature {
    public EntityMob(World worldIn) {
        super(worldIn);
        this.field_70728_aV = 5;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        getAttributeMap().registerAttribute(SharedMonsterAttributes.field_111264_e);
    }

    @Override
    public float func_180484_a(BlockPos pos) { return 0.5F - field_70170_p.func_175671_l(pos) / 15.0F; }

    /**
     * Only the nextInt(8) light roll is made; Minecraft first rejects the spawn by a sky-light
     * roll against nextInt(32).
     */
    protected boolean isValidLightLevel() {
        BlockPos pos = new BlockPos(field_70165_t, func_174813_aQ().field_72338_b, field_70161_v);
        return field_70170_p.func_175671_l(pos) <= field_70146_Z.nextInt(8);
    }

    @Override
    public boolean func_70601_bi() { return isValidLightLevel() && super.func_70601_bi(); }
}

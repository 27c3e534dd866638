// Stand-in for Minecraft 1.12 / Forge: a flying mob: no fall damage, no gravity, air drag only.
package net.minecraft.entity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityFlying extends EntityLiving {
    public EntityFlying(World worldIn) {
        super(worldIn);
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {}

    @Override
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {}

    @Override
    public void travel(float strafe, float vertical, float forward) {
        // Ground drag uses a fixed slipperiness of 0.6, where Minecraft reads the block below.
        float drag = func_70090_H() ? 0.8F : isInLava() ? 0.5F : this.field_70122_E ? 0.6F * 0.91F : 0.91F;
        float f = func_70090_H() || isInLava() ? 0.02F : this.field_70122_E ? 0.1F * (0.16277136F / (drag * drag * drag)) : 0.02F;
        moveRelative(strafe, vertical, forward, f);
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        this.field_70159_w *= drag;
        this.field_70181_x *= drag;
        this.field_70179_y *= drag;
    }
}

/*
 * Fire-proof bird variant that reports LAVA, ignores three more damage sources besides the base
 * ones, and calls on about one in ten ambient-sound calls. Its spawn rule drops the light test and
 * uses a plain random roll instead.
 */
package com.bralevan.magitech.entity;

import com.bralevan.magitech.util.MagitechSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechEntityBirdLava extends MagitechEntityBird {
	public MagitechEntityBirdLava(World worldIn) {
		super(worldIn);
		this.field_70178_ae = true;
	}

	public MagitechEntityBird.Type getType() {
		return MagitechEntityBird.Type.LAVA;
	}

	@Override
	public boolean func_180431_b(DamageSource source) {
		// Ignores field_76370_b, field_190095_e and field_76371_c, then defers to the parent for
		// any other source.
		return source == DamageSource.field_76370_b || source == DamageSource.field_190095_e || source == DamageSource.field_76371_c || super.func_180431_b(source);
	}
	
	@Nullable
	@Override
	public SoundEvent func_184639_G() {
		return this.field_70146_Z.nextInt(10) != 0 ? null : MagitechSoundEvents.BIRD_LAVA;
	}
	
	@Override
	public boolean func_70601_bi() {
		BlockPos blockpos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v);
		
		// Rejects positions at sea level as well as below it, whereas the base bird allows sea
		// level itself.
		if (blockpos.func_177956_o() <= this.field_70170_p.func_181545_F()) {
			return false;
		}
		else {
			// Spawns with a chance of 1 in 12, or 1 in 10 when the block below is field_150424_aL;
			// light does not matter here.
			int j = 12;
			IBlockState block = this.field_70170_p.func_180495_p(new BlockPos(this).func_177977_b());
			if(block.func_177230_c() == Blocks.field_150424_aL)
				j = 10;
			return this.field_70146_Z.nextInt(j) == 0;
		}
	}
}

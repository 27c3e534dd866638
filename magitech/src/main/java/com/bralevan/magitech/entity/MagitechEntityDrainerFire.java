/*
 * Nether variant of the drainer that is fire-proof and reports NETHER. It uses its own loot table,
 * has 16 health, and ignores three more damage sources besides the base drainer's.
 */
package com.bralevan.magitech.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class MagitechEntityDrainerFire extends MagitechEntityDrainer {

	public MagitechEntityDrainerFire(World worldIn) {
		super(worldIn);
		this.field_70178_ae = true;
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J() {
		return LOOT_FIRE;
	}

	@Override
	public DrainerType getType() {
		return DrainerType.NETHER;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0D);
		// Speed is set to 0.5 again, the same as the base, so only health differs.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
	}

	@Override
	public boolean func_180431_b(DamageSource source) {
		// Ignores the same three sources as the lava bird, then defers to the base drainer.
		return source == DamageSource.field_76370_b || source == DamageSource.field_190095_e || source == DamageSource.field_76371_c || super.func_180431_b(source);
	}
}

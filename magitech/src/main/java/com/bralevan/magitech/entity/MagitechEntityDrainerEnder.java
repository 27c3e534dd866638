/*
 * End variant of the drainer with 8 health, speed 0.6, type END, its own loot table, and one more
 * ignored damage source besides the base drainer's.
 */
package com.bralevan.magitech.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class MagitechEntityDrainerEnder extends MagitechEntityDrainer {

	public MagitechEntityDrainerEnder(World worldIn) {
		super(worldIn);
	}

	@Override
	@Nullable
	protected ResourceLocation func_184647_J() {
		return LOOT_ENDER;
	}

	@Override
	protected void func_110147_ax() {
		// The parent first sets 10 health and 0.5 speed; the two lines below overwrite both
		// values.
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
	}

	@Override
	public boolean func_180431_b(DamageSource source) {
		// Adds field_76369_e to the sources the base drainer already ignores.
		return source == DamageSource.field_76369_e || super.func_180431_b(source);
	}

	@Override
	public DrainerType getType() {
		return DrainerType.END;
	}
}

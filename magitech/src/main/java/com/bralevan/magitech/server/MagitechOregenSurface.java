package com.bralevan.magitech.server;

import com.google.common.base.Predicate;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

/**
 * Vein generator like WorldGenMinable, except that a matching block is replaced only where it is
 * exposed to air above it, so the vein shows as a crust on the surface of the target block.
 */
public class MagitechOregenSurface extends WorldGenerator {

	private final IBlockState _block;
	/** The number of steps the vein walks; each step may place one block. */
	private final int _number;
	private final Predicate<IBlockState> _target;

	public MagitechOregenSurface(IBlockState block, int number, Predicate<IBlockState> target) {
		_block = block;
		_number = number;
		_target = target;
	}

	@Override
	public boolean func_180709_b(World worldIn, Random rand, BlockPos position) {
		boolean placed = false;
		BlockPos pos = position;
		// The vein wanders one block at a time from the start position, so it stays connected.
		// For example, 20 steps place at most 20 blocks.
		for (int i = 0; i < _number; i++) {
			if (pos.func_177956_o() > 0 && pos.func_177956_o() < 255) {
				IBlockState state = worldIn.func_180495_p(pos);
				if (_target.apply(state) && worldIn.func_175623_d(pos.func_177984_a())) {
					worldIn.func_180501_a(pos, _block, 2);
					placed = true;
				}
			}
			pos = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
		}
		return placed;
	}
}

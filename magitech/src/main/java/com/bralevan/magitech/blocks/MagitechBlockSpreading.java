/*
 * A block that, on server-side random ticks, converts nearby _growto blocks into itself, or turns
 * back into _growto when its own spot no longer qualifies. The constructor enables random ticking
 * and stores three settings: the block it spreads over, a light bound, and an optional block that
 * must sit above. The same above-block and light tests are applied first to the spreading block
 * and then to each random target.
 */
package com.bralevan.magitech.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechBlockSpreading extends MagitechBlock
{
	/**
	 * Block a target must be to be converted; also what this block turns back into and what it
	 * drops.
	 */
	protected Block _growto;
	/**
	 * Light bound: spreading happens only when light is at or below this value, so it acts as a
	 * maximum.
	 */
	protected int _minlight;
	/**
	 * Block required directly above; null instead accepts any block above whose light opacity is 2
	 * or less.
	 */
	protected Block _filler;

	public MagitechBlockSpreading(String unlocalizedName, String name, Material material, float hardness,
			float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel,
			Block growto, int minlight, Block filler)
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest,
				harvestlevel);
		func_149675_a(true);
		
		_growto = growto;
		_minlight = minlight;
		_filler = filler;
	}

	@Override
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player)
	{
        return true;
    }

    @Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        if (!worldIn.field_72995_K)
        {
			boolean canspread = false;
			if (_filler == null)
				canspread = worldIn.func_180495_p(pos.func_177984_a()).getLightOpacity(worldIn, pos.func_177984_a()) <= 2;
			else
				canspread = worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == _filler;
			// With water as filler, flowing water above also passes, so both still and flowing
			// water count.
			if (_filler == Blocks.field_150355_j)
				canspread |= worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150358_i;
			// A failing above-block test or too much light sends the source to the else branch, so
			// the block dies back in bright or covered spots.
			if (canspread && _minlight >= worldIn.func_175699_k(pos))
            {
				for (int i = 0; i < 4; i++)
                {
                    // x and z range over -1..1 and y over -3..1; for example nextInt(5) returning
                    // 0 gives y -3 and returning 4 gives +1, so targets lean downward.
                    BlockPos blockpos = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(5) - 3, rand.nextInt(3) - 1);
                    IBlockState iblockstate = worldIn.func_180495_p(blockpos);
					IBlockState iblockstate1 = worldIn.func_180495_p(blockpos.func_177984_a());
					int light = worldIn.func_175699_k(blockpos);
					if (_filler == null)
						canspread = iblockstate1.getLightOpacity(worldIn, pos.func_177984_a()) <= 2;
					else
						canspread = iblockstate1.func_177230_c() == _filler;
					if (_filler == Blocks.field_150355_j)
						canspread |= iblockstate1.func_177230_c() == Blocks.field_150358_i;
					// A target converts only if it is currently _growto and passes the same tests
					// as the source; four attempts per tick give zero to four conversions.
					if (iblockstate.func_177230_c() == _growto && canspread && _minlight >= light)
						worldIn.func_175656_a(blockpos, func_176223_P());
                }
            }
            else
				// Conditions not met: revert to the base block
				worldIn.func_175656_a(pos, _growto.func_176223_P());
        }
	}
	
	/**
	 * Normal breaking yields the _growto item, while canSilkHarvest returning true lets silk touch
	 * keep the spreading block.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		return Item.func_150898_a(_growto);
	}
}

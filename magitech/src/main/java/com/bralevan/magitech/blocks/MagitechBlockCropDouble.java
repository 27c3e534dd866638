package com.bralevan.magitech.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoublePlant.EnumBlockHalf;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

/**
 * Crop with a double tall plant
 */
public class MagitechBlockCropDouble extends MagitechBlockCropSingle {
	/**
	 * Both halves carry the same STAGE. Every stage change below writes both positions so they
	 * stay in step.
	 */
	public static final PropertyEnum<EnumBlockHalf> HALF = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);
	/**
	 * The number of extra chances, each 1 in 2, for one more seed item on a right-click harvest.
	 */
	protected final int _amount;

	/**
	 * Constructor, same as BlockCropSingle, except has "HALF" property for upper and lower columns and extra amount variable
	 * @param	extra amount of items to drop when being hand-harvested at max growth
	 */
	public MagitechBlockCropDouble(String unlocalizedName, String name, Material material, float hardness, 
			float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel,
			boolean fertileonly, int amount) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel, fertileonly);
		
		// The default state is stage 0, lower half.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(STAGE, 0).func_177226_a(HALF, EnumBlockHalf.LOWER));
	    _amount = amount;
	}
	
	/**
	 * Uses the full block bounding box
	 */
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
	    // Full-cube bounds for every stage and for both halves.
	    return field_185505_j;
	}

	/**
	 * Convert the given metadata into a BlockState for this Block
	 */
	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata bits 0 and 1 hold the stage and bit 2 holds the half; for example, 6 is stage
		// 2, upper. Bit 3 is ignored.
		return this.func_176223_P().func_177226_a(STAGE, meta & 3).func_177226_a(HALF, (meta & 4) == 0 ? EnumBlockHalf.LOWER : EnumBlockHalf.UPPER);
	}
	
	/**
	 * Create a BlockState with available properties
	 */
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {STAGE, HALF});
	}

	/**
	 * Convert the BlockState into the correct metadata value
	 */
	@Override
	public int func_176201_c(IBlockState state) {
	    // Inverse packing: stage 2 upper gives 2 | 4 = 6, and stage 1 lower gives 1.
	    return ((Integer)state.func_177229_b(STAGE)).intValue() | (state.func_177229_b(HALF) == EnumBlockHalf.UPPER ? 4 : 0);
	}
	 
    /**
     * Places the lower half here and the upper half above it.
     * @param: World - Massive Minecraft class containing the world and entities
     * @param: BlockPos - Minecraft class containing coordinate points in the world
     * @param: IBlockState - Use this for querying the old state and get the meta data
     */
	@Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
		// The passed state is ignored; both halves start from the default state at stage 0.
		worldIn.func_180501_a(pos, this.func_176223_P().func_177226_a(HALF, EnumBlockHalf.LOWER), 2);
		worldIn.func_180501_a(pos.func_177984_a(), this.func_176223_P().func_177226_a(HALF, EnumBlockHalf.UPPER), 2);
    }

	/**
     * @param: BlockState - The state of the block to retrieve its drops
     * @param: Random - RNG
     * @param: int - Item Fortune level, may or may not be used
     * @return: Item - Drops what is returned.
     */
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		// Only the lower half yields this block's item, so the pair gives one item from this path,
		// not two.
		if(state.func_177229_b(HALF) == EnumBlockHalf.UPPER) {
			return Items.field_190931_a;
		} else {
			return Item.func_150898_a(this);
		}
	}
	
	/**
	 * @param: BlockState - unused here
	 * @return: int - damage value of the dropped item, always 0
	 */
	@Override
	public int func_180651_a(IBlockState state) {
		// The dropped item metadata is 0 for every stage and both halves.
		return 0;
	}
	/**
	 * Handles dropping any items from the multi-block into the world, 
	 * Should handle all of them in one go for simplicity.
	 * @param: World - Massive Minecraft class containing the world and entities
     * @param: BlockPos - Minecraft class containing coordinate points in the world
     * @param: IBlockState - Use this for querying the old state and get the meta data
	 */
	@Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
		// The superclass drops what getDrops lists, which already holds the extra item.
		super.func_180653_a(worldIn, pos, state, chance, fortune);
	}
	 
    /**
     * @param: NonNullList - The list of items to drop
     * @param: World - Massive Minecraft class containing the world and entities
     * @param: BlockPos - Minecraft class containing coordinate points in the world
     * @param: IBlockState - Use this for querying the old state and get the meta data
     * @param: int - The harvest fortune modifier
     */
	@Override
	public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
		super.getDrops(drops, world, pos, state, fortune);
		// Appends one item of this block after the superclass drops.
		drops.add(new ItemStack(Item.func_150898_a(this), 1, 0));
	}
	
	/**
	 * Called when a player first breaks this block, sets the other half to air
	 */
	public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player)
    {
        // The upper half clears the block below unconditionally. The lower half clears above only
        // if that block is this one, so an unrelated block above is left alone.
        if (state.func_177229_b(HALF) == EnumBlockHalf.UPPER)
        {
            worldIn.func_175698_g(pos.func_177977_b());
        }
        else if (worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() == this)
        {
            worldIn.func_175698_g(pos.func_177984_a());
        }
    }
	 
	/**
	 * Performs a random tick on a block.
	 */
	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		// Only the lower half grows; ticks on the upper half are ignored so a pair cannot advance
		// twice.
		if(state.func_177229_b(HALF) == EnumBlockHalf.UPPER)
			return;
		// Light is read at the upper half's position, and it must be at least 9.
		if (worldIn.func_175671_l(pos.func_177984_a()) >= 9) {
			int stage = ((Integer)state.func_177229_b(STAGE)).intValue();
			 
			// Stage 2 is final: growth stops there, and the right-click harvest requires it.
			if (stage < 2) {
				float growthChance = getGrowthChance(this, worldIn, pos);
				// The roll succeeds with a chance of 1 in (int)(25 / growthChance) + 1. For
				// example, growthChance 5 gives nextInt(6), so 1 in 6. Forge's pre-grow hook can
				// override the roll.
				if (ForgeHooks.onCropsGrowPre(worldIn, pos, state, rand.nextInt((int) (25.0F / growthChance) + 1) == 0)) {
					// The lower half is written first, then the upper, both set to the same new
					// stage.
					worldIn.func_180501_a(pos, state.func_177226_a(STAGE, Integer.valueOf(stage + 1)), 2);
					worldIn.func_180501_a(pos.func_177984_a(), state.func_177226_a(STAGE, Integer.valueOf(stage + 1)).func_177226_a(HALF, EnumBlockHalf.UPPER), 2);
					ForgeHooks.onCropsGrowPost(worldIn, pos, state, worldIn.func_180495_p(pos));
				}
			}
		}
	}
	
    /**
     * Apply the bone meal effect to this crop
     */
	@Override
    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // Bone meal works from either half and advances both by one stage. It acts only below
        // stage 2 and only when field_72995_K is false.
        if (((Integer)state.func_177229_b(STAGE)).intValue() < 2 && !worldIn.field_72995_K) {
			int stage = ((Integer)state.func_177229_b(STAGE)).intValue();
			worldIn.func_180501_a(pos, state.func_177226_a(STAGE, Integer.valueOf(stage + 1)), 2);
			if(state.func_177229_b(HALF) == EnumBlockHalf.UPPER) {
				worldIn.func_180501_a(pos.func_177977_b(), state.func_177226_a(STAGE, Integer.valueOf(stage + 1)).func_177226_a(HALF, EnumBlockHalf.LOWER), 2);
			} else {
                worldIn.func_180501_a(pos.func_177984_a(), state.func_177226_a(STAGE, Integer.valueOf(stage + 1)).func_177226_a(HALF, EnumBlockHalf.UPPER), 2);
			}
        }
    }
	
	/**
     * Called when the player right clicks a block, this should perform the harvest 
     * operation if the crop is fully matured.
     */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// A harvest needs stage 2 and a seed item; otherwise the click falls through to the
		// superclass.
		if (((Integer)state.func_177229_b(STAGE)).intValue() == 2 && _seed != null) {
			Block.func_180635_a(world, pos, new ItemStack(_seed, 1, 0));
			// Always one seed item, plus one more for each of _amount coin flips. With _amount 3
			// that is 1 to 4 items, 2.5 on average.
			for(int i = 0; i < _amount; i++) {
				if(world.field_73012_v.nextInt(2) == 0) {
					Block.func_180635_a(world, pos, new ItemStack(_seed, 1, 0));
				}
			}
			// Both halves go back to stage 0, and the plant stays in place.
			world.func_180501_a(pos, state.func_177226_a(STAGE, 0), 2);
			if(state.func_177229_b(HALF) == EnumBlockHalf.UPPER) {
				world.func_180501_a(pos.func_177977_b(), state.func_177226_a(STAGE, 0).func_177226_a(HALF, EnumBlockHalf.LOWER), 2);
			} else {
				world.func_180501_a(pos.func_177984_a(), state.func_177226_a(STAGE, 0).func_177226_a(HALF, EnumBlockHalf.UPPER), 2);
			}
			return true;
		}
		return super.func_180639_a(world, pos, state, player, hand, side, hitX, hitY, hitZ);
	}
}

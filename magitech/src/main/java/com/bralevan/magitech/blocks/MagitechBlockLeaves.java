/*
 * Implements a leaves block whose variants are the MagitechBlockPlanks.EnumType constants;
 * flammability, light, map colour and drop odds all come from the variant in the state. Metadata
 * keeps the variant in bits 0–1, adds 4 when field_176237_a is false and adds 8 when
 * field_176236_b is true, and func_176201_c and func_176203_a must stay inverse. Placement clears
 * field_176237_a, beginLeavesDecay sets field_176236_b, and the random tick acts only when both
 * are true. In that case the tick scans a 9×9×9 cube into the shared field_150128_a grid, spreads
 * step counts outward from blocks that sustain leaves, and then either clears field_176236_b or
 * breaks the block.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemLeaves;

import java.util.List;
import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockLeaves extends BlockLeaves implements IMagitechBlock, IMagitechBlockVariant {
	/**
	 * Reuses the planks' variant enum, so each leaves variant reads its properties from the same
	 * constants as the planks.
	 */
	public static final PropertyEnum<MagitechBlockPlanks.EnumType> VARIANT = PropertyEnum.<MagitechBlockPlanks.EnumType>func_177709_a("variant", MagitechBlockPlanks.EnumType.class);
	protected String NAME = null;
	protected String MAGITECHID = null;
	/**
	 * Block whose item func_180660_a returns, and therefore the item getDrops hands out. It is set
	 * once in the constructor.
	 */
	protected Block dropped = null;
	/**
	 * Scratch grid for the decay scan: 32×32×32 cells indexed (x+16)*1024+(y+16)*32+(z+16) by
	 * offset from the ticking block. It is created on first use and lives on the block instance,
	 * so every position of this block reuses the same array.
	 */
	int[] field_150128_a;
	
	public MagitechBlockLeaves(String unlocalizedName, String name, Block drops)
	{
		this.NAME = name;
		this.MAGITECHID = unlocalizedName;
		this.setRegistryName("magitech", unlocalizedName);
		this.func_149663_c(unlocalizedName);
		this.func_149713_g(1);
		this.dropped = drops;
		this.field_185686_c = true;
		this.func_149672_a(SoundType.field_185850_c);
		// Default state: CHERRY with field_176236_b and field_176237_a both true.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, MagitechBlockPlanks.EnumType.CHERRY).func_177226_a(field_176236_b, Boolean.valueOf(true)).func_177226_a(field_176237_a, Boolean.valueOf(true)));
	}

	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		// Reads the state at pos from the world instead of taking one, so the value follows
		// whichever variant is placed there.
		IBlockState state = world.func_180495_p(pos);
		return ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).flame();
	}

    protected ItemStack func_180643_i(IBlockState state)
    {
        ItemStack item = new ItemStack(Item.func_150898_a(this), 1, ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).getMetadata());
        item.func_77964_b(((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).getMetadata());
        return item;
    }

	@Override
	public List<ItemStack> onSheared(@Nonnull ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
	{
		// Returns one stack of this block with the variant read from the world; fortune is
		// ignored.
		return NonNullList.func_191197_a(1, new ItemStack(this, 1, ((MagitechBlockPlanks.EnumType) world.func_180495_p(pos).func_177229_b(VARIANT)).getMetadata()));
	}

	@Override
	public String getMagitechName() {
		return this.NAME;
	}

	@Override
	public String getMagitechID() {
		return this.MAGITECHID;
	}

	@Override
	public Block getBlock() {
		return this;
	}
	
	  public String getUnlocalizedName(int meta)
	  {
		return super.func_149739_a() + "." + MagitechBlockPlanks.EnumType.byMetadata(meta).getUnlocalizedName();
	  }
	  
	   public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	   {
		   // Scales the variant's getLight() by 15 and truncates, so a getLight() of 0.5 gives
		   // (int) 7.5 = 7.
		   return (int)(15.0f * ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).getLight());
	   }

	   public int func_180651_a(IBlockState state)
	   {
	       return ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).getMetadata();
	   }
	
		public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
		{
			for (MagitechBlockPlanks.EnumType planks$enumtype : MagitechBlockPlanks.EnumType.values())
			{
				items.add(new ItemStack(this, 1, planks$enumtype.getMetadata()));
			}
		}
		
		  @SuppressWarnings("deprecation")
		public IBlockState func_176203_a(int meta)
		  {
		        // Example: meta 13 = 8 + 4 + 1 gives getWood(1), field_176237_a false (4 is set)
		        // and field_176236_b true (8 is set).
		        return this.func_176223_P().func_177226_a(VARIANT, this.getWood(meta & 3)).func_177226_a(field_176237_a, Boolean.valueOf((meta & 4) == 0)).func_177226_a(field_176236_b, Boolean.valueOf((meta & 8) > 0));
		  }

		 public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos)
		 {
		       return ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).getMapColor();
		 }

		 public boolean func_149662_c(IBlockState state)
		 {
			 // Gives the same answer as Blocks.field_150362_t for this state.
			 return Blocks.field_150362_t.func_149662_c(state);
		 }
		 
	     @SideOnly(Side.CLIENT)
		 public BlockRenderLayer func_180664_k()
		 {
			// Uses the same render layer as Blocks.field_150362_t.
			return Blocks.field_150362_t.func_180664_k();
		 }
		 
		 public boolean func_176214_u(IBlockState state)
		  {
		       return false;
		  }
		  
		  public int func_176201_c(IBlockState state)
		  {
		        int i = 0;
		        // The variant's metadata is ORed in unmasked. Example: variant 2, once placed and
		        // marked for decay, gives 2 | 4 | 8 = 14.
		        i = i | ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).getMetadata();

		        if (!((Boolean)state.func_177229_b(field_176237_a)).booleanValue())
		        {
		            i |= 4;
		        }

		        if (((Boolean)state.func_177229_b(field_176236_b)).booleanValue())
		        {
		            i |= 8;
		        }

		        return i;
		  }

	     protected BlockStateContainer func_180661_e()
	     {
		     return new BlockStateContainer(this, new IProperty[] {VARIANT, field_176236_b, field_176237_a});
	     }
	     
	     @Override
		    public void registerModel(ItemBlock item) {
		    	// Only metadata 0 to 3 get item models, matching the two variant bits in the
		    	// state. Each one points at an inventory model named leaves_ plus the variant
		    	// name.
		    	for (int i = 0; i < 4; i++) {
		    		 ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:leaves_" + MagitechBlockPlanks.EnumType.byMetadata(i).func_176610_l(), "inventory");
		        	 ModelLoader.setCustomModelResourceLocation(item, i, itemModelResourceLocation);
		    	}
		    	  
		    }
		    
		    public void registerItemBlock(final IForgeRegistry<Item> event)
		    {
		        // Wraps this block in a MagitechItemLeaves and also appends the item to
		        // MagitechRegistry.RegistrationHandler.BLOCKS.
		        MagitechItemLeaves item = new MagitechItemLeaves(this);
		        item.setRegistryName("magitech", getMagitechID());
		        event.register(item);
		        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
		    }
		    
		    public void registerBlock(RegistryEvent.Register<Block> event) {
				event.getRegistry().register(this);
		    }

	public BlockPlanks.EnumType func_176233_b(int meta) {
		// Returns null; this block resolves its variants through getWood rather than
		// BlockPlanks.EnumType.
		return null;
	}
	
	  public MagitechBlockPlanks.EnumType getWood(int meta)
	  {
	        // Only the two low bits choose the wood, so metadata 4 to 15 repeat variants 0 to 3.
	        return MagitechBlockPlanks.EnumType.byMetadata((meta & 3));
	  }

	  public Item func_180660_a(IBlockState state, Random rand, int fortune)
	  {
	       // Every variant drops the item of the block given to the constructor.
	       return Item.func_150898_a(this.dropped);
	  }
	  
	  public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
	  {
	        // The whole check runs only when worldIn.field_72995_K is false and both
	        // field_176236_b and field_176237_a are true.
	        if (!worldIn.field_72995_K)
	        {
	        	if (((Boolean)state.func_177229_b(field_176236_b)).booleanValue() && ((Boolean)state.func_177229_b(field_176237_a)).booleanValue())
	        	{
	        		int i = pos.func_177958_n();
	        		int j = pos.func_177956_o();
	        		int k = pos.func_177952_p();
	        		if (this.field_150128_a == null)
	        		{
						this.field_150128_a = new int[32768];
					}

					// The grid is rebuilt only when the check on the cube of radius 5 around pos
					// passes.
					if (worldIn.func_175707_a(new BlockPos(i - 5, j - 5, k - 5), new BlockPos(i + 5, j + 5, k + 5)))
					{
						BlockPos.MutableBlockPos blockpos = new BlockPos.MutableBlockPos();

						// First pass marks each cell of the 9×9×9 cube: 0 where the block can
						// sustain leaves, -2 for other leaves, and -1 for anything else.
						for (int i1 = -4; i1 <= 4; ++i1)
						{
							for (int j1 = -4; j1 <= 4; ++j1)
							{
								for (int k1 = -4; k1 <= 4; ++k1)
								{
									IBlockState iblockstate = worldIn.func_180495_p(blockpos.func_181079_c(i + i1, j + j1, k + k1));
									Block block = iblockstate.func_177230_c();

									if (!block.canSustainLeaves(iblockstate, worldIn, blockpos.func_181079_c(i + i1, j + j1, k + k1)))
									{
										if (block.isLeaves(iblockstate, worldIn, blockpos.func_181079_c(i + i1, j + j1, k + k1)))
										{
											this.field_150128_a[(i1 + 16) * 1024 + (j1 + 16) * 32 + k1 + 16] = -2;
										}
										else
										{
											this.field_150128_a[(i1 + 16) * 1024 + (j1 + 16) * 32 + k1 + 16] = -1;
										}
									}
									else
									{
										this.field_150128_a[(i1 + 16) * 1024 + (j1 + 16) * 32 + k1 + 16] = 0;
									}
								}
							}
						}

						// Four spreading passes. Each cell holding i2-1 gives i2 to any of its six
						// neighbours still marked -2, so a leaf n steps from a sustaining block
						// ends with n, up to 4. Leaves further away stay at -2.
						for (int i2 = 1; i2 <= 4; ++i2)
						{
							for (int j2 = -4; j2 <= 4; ++j2)
							{
								for (int k2 = -4; k2 <= 4; ++k2)
								{
									for (int l2 = -4; l2 <= 4; ++l2)
									{
										// Here j2, k2 and l2 are the x, y and z offsets; the six
										// checks below step ±1024, ±32 and ±1 through the grid.
										if (this.field_150128_a[(j2 + 16) * 1024 + (k2 + 16) * 32 + l2 + 16] == i2 - 1)
										{
											if (this.field_150128_a[(j2 + 16 - 1) * 1024 + (k2 + 16) * 32 + l2 + 16] == -2)
											{
												this.field_150128_a[(j2 + 16 - 1) * 1024 + (k2 + 16) * 32 + l2 + 16] = i2;
											}

											if (this.field_150128_a[(j2 + 16 + 1) * 1024 + (k2 + 16) * 32 + l2 + 16] == -2)
											{
												this.field_150128_a[(j2 + 16 + 1) * 1024 + (k2 + 16) * 32 + l2 + 16] = i2;
											}

											if (this.field_150128_a[(j2 + 16) * 1024 + (k2 + 16 - 1) * 32 + l2 + 16] == -2)
											{
												this.field_150128_a[(j2 + 16) * 1024 + (k2 + 16 - 1) * 32 + l2 + 16] = i2;
											}

											if (this.field_150128_a[(j2 + 16) * 1024 + (k2 + 16 + 1) * 32 + l2 + 16] == -2)
											{
												this.field_150128_a[(j2 + 16) * 1024 + (k2 + 16 + 1) * 32 + l2 + 16] = i2;
											}

											if (this.field_150128_a[(j2 + 16) * 1024 + (k2 + 16) * 32 + (l2 + 16 - 1)] == -2)
											{
												this.field_150128_a[(j2 + 16) * 1024 + (k2 + 16) * 32 + (l2 + 16 - 1)] = i2;
											}

											if (this.field_150128_a[(j2 + 16) * 1024 + (k2 + 16) * 32 + l2 + 16 + 1] == -2)
											{
												this.field_150128_a[(j2 + 16) * 1024 + (k2 + 16) * 32 + l2 + 16 + 1] = i2;
											}
										}
									}
								}
							}
						}
					}

					// Index 16*1024+16*32+16 is offset (0,0,0), the ticking block itself. Example:
					// with a sustaining block at (2,0,0) and leaves at (1,0,0), pass 1 sets
					// (1,0,0) to 1 and pass 2 sets (0,0,0) to 2, so field_176236_b is cleared and
					// the block stays.
					int i_hack = this.field_150128_a[16 * 1024 + 16 * 32 + 16];

					if (i_hack >= 0)
					{
						worldIn.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.valueOf(false)), 4);
					}
					else
					{
						// A value below 0 means no sustaining block lies within four leaf steps,
						// so the block is broken.
						this.destroy(worldIn, pos);
					}
	        	}
	        }
	  }
	  
	    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	    {	    	
	    	super.func_180663_b(worldIn, pos, state);
	    }
	    
	    private void destroy(World worldIn, BlockPos pos)
	    {
	    	// Passes the state read from the world at pos, with 0, before func_175698_g runs on
	    	// the same position.
	    	this.func_176226_b(worldIn, pos, worldIn.func_180495_p(pos), 0);
	    	worldIn.func_175698_g(pos);
	    }

	    public void beginLeavesDecay(IBlockState state, World world, BlockPos pos)
	    {
	        // Writes only when field_176236_b is not already set, so repeated calls leave the
	        // world untouched.
	        if (!((Boolean)state.func_177229_b(field_176236_b)).booleanValue())
	        {
	        	world.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.valueOf(true)), 4);
	        }
	    }
	 
	    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	    {
	    	// Uses the world's own random source when one is available; otherwise it falls back to
	    	// a fresh Random.
	    	Random rand = world instanceof World ? ((World)world).field_73012_v : new Random();
	        int chance = ((MagitechBlockPlanks.EnumType)state.func_177229_b(VARIANT)).chanceOfSappling();

	        if (fortune > 0)
	        {
	           // Fortune lowers the odds denominator by 2 << fortune, floored at 4. With a base
	           // chance of 20, fortune 1 gives 16, fortune 2 gives 12 and fortune 3 gives 4.
	           chance -= 2 << fortune;
	           if (chance < 4)
	               chance = 4;
	        }

	        // At most one item is added, with probability 1 in chance, carrying the variant's
	        // metadata as damage.
	        if (rand.nextInt(chance) == 0)
	        {
	           ItemStack drop = new ItemStack(this.func_180660_a(state, rand, fortune), 1, this.func_180651_a(state));
	           // An empty stack is not added.
	           if (!drop.func_190926_b()){
	               drops.add(drop);
	           }
	        }
	    }
	    
	    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	    {
	        // Placed leaves get field_176237_a false, so the random tick never runs its decay
	        // check on them.
	        worldIn.func_180501_a(pos, state.func_177226_a(field_176237_a, Boolean.valueOf(false)), 3);
	    }
}

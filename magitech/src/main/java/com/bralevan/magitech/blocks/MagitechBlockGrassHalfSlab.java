/*
 * Defines one half-slab block with seven variants: hay, path, coarse dirt, dirt, mycelium,
 * prismarine and bone. Each variant has its own map colour, sound and name. A state's metadata
 * keeps the variant in the low three bits and adds 8 for the top half, and func_176201_c and
 * func_176203_a must stay exact inverses of each other. The constructor builds a paired
 * MagitechBlockGrassDoubleSlab, and the two registration methods then register both blocks and one
 * shared MagitechItemBlockSlab. Drops and picked stacks all use the MagitechBlockList.GRASS_SLAB
 * item, with the variant stored as damage.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockSlab;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockGrassHalfSlab extends MagitechBlockSlab {
	   /**
	    * Both the state container and getTypeForItem use this property, and its values are the
	    * EnumType constants, so adding a constant adds a state.
	    */
	   public static final PropertyEnum<MagitechBlockGrassHalfSlab.EnumType> VARIANT = PropertyEnum.<MagitechBlockGrassHalfSlab.EnumType>func_177709_a("variant", MagitechBlockGrassHalfSlab.EnumType.class);
	   public final MagitechBlockGrassDoubleSlab DOUBLESLAB;
	   
	   /**
	    * Metadata values must run from 0 with no gaps and stay below 8, because META_LOOKUP is
	    * sized by values().length and states keep only three bits for the variant.
	    */
	   public enum EnumType implements IStringSerializable {
		   HAY(0, MapColor.field_151673_t, "hay_slab", "hay", SoundType.field_185850_c),
	       PATH(1, MapColor.field_151650_B, "path_slab", "path", SoundType.field_185849_b),
	       COARSEDIRT(2, MapColor.field_151664_l, "coarse_dirt_slab", "coarse_dirt", SoundType.field_185849_b),
	       DIRT(3, MapColor.field_151664_l, "dirt_slab", "dirt", SoundType.field_185849_b),
	       MYCELIUM(4, MapColor.field_151678_z, "mycelium_slab", "mycelium", SoundType.field_185850_c),
	       PRISMARINE(5, MapColor.field_151649_A, "prismarine_slab", "prismarine", SoundType.field_185851_d),
	       BONE(6, MapColor.field_193561_M, "bone_slab", "bone", SoundType.field_185851_d);
		   
		   private static final MagitechBlockGrassHalfSlab.EnumType[] META_LOOKUP = new MagitechBlockGrassHalfSlab.EnumType[values().length];
		   private final int meta;
		   private final MapColor mapColor;
		   private final String name;
		   private final String unlocalizedName;
		   private final SoundType sound;
		   
		   static {
		        // This is filled once at class load, so byMetadata is a plain array index; a
		        // repeated metadata value would overwrite the earlier constant.
		        for (MagitechBlockGrassHalfSlab.EnumType blockplanks$enumtype : values()) {
		            META_LOOKUP[blockplanks$enumtype.getMetadata()] = blockplanks$enumtype;
		        }
		   }
		   
		   private EnumType(int meta, MapColor map, String name, String unlocalizedName, SoundType sound)
		   {
		       this.meta = meta;
		       this.mapColor = map;
		       this.name = name;
		       this.unlocalizedName = unlocalizedName;
		       this.sound = sound;
		   }
		   
		   public SoundType getSound()
		   {
			   return this.sound;
		   }
		   
		   public int getMetadata()
		   {
			   return this.meta;
		   }
		   
		   public MapColor getMapColor()
		   {
			   return this.mapColor;
		   }
		   
		   /**
		    * Gives the same name as func_176610_l, which is the string written into model variants
		    * such as half=bottom,variant=hay_slab.
		    */
		   public String toString()
		   {
			   return this.name;
		   }
		   
		   /**
		    * Out-of-range input falls back to HAY instead of throwing. For example, byMetadata(-1)
		    * gives HAY, and so does byMetadata(7), which callers can reach after masking with 7.
		    */
		   public static MagitechBlockGrassHalfSlab.EnumType byMetadata(int meta)
		   {
			   if (meta < 0 || meta >= META_LOOKUP.length)
			   {
				   meta = 0;
			   }
			   return META_LOOKUP[meta];
		   }

		   public String func_176610_l()
		   {
			   return this.name;
		   }
		   
		   /**
		    * Returns the short form such as "hay"; the block's getUnlocalizedName(int) uses
		    * func_176610_l instead.
		    */
		   public String getUnlocalizedName() {
			   return this.unlocalizedName;
		   }
	   }
	   
	/**
	 * The constructor calls isDouble(), which returns false in this class. So it builds a
	 * MagitechBlockGrassDoubleSlab from the same arguments and sets the creative tab. An override
	 * returning true would leave DOUBLESLAB null and skip the tab.
	 */
	public MagitechBlockGrassHalfSlab(String unlocalizedName, String name, Material material, float hardness, float resist, SoundType sound, int opac, float light, String harvesttool, int harvestlevel) {
		super(material, unlocalizedName, name);
		if (!isDouble()) {
			DOUBLESLAB = new MagitechBlockGrassDoubleSlab(unlocalizedName, name, material, hardness, resist, sound, opac, light, harvesttool, harvestlevel);
		} else {
			DOUBLESLAB = null;
		}
		
		if (!isDouble()) {
			this.func_149647_a(CreativeTabs.field_78030_b);
		}
		
		this.func_149711_c(hardness);
		this.func_149752_b(resist);
		this.func_149672_a(sound);
		this.func_149713_g(opac);
		this.func_149715_a(light);
		this.setHarvestLevel(harvesttool, harvestlevel);
		this.setRegistryName("magitech", unlocalizedName);
		this.func_149663_c(unlocalizedName);
	}
		@Override
		public boolean isDouble() {
			return false;
		}
		
	    /**
	     * The item pairs this block with DOUBLESLAB, so this must run on the half slab. The item
	     * is also appended to MagitechRegistry.RegistrationHandler.BLOCKS.
	     */
	    public void registerItemBlock(IForgeRegistry<Item> registry)
	    {
	        MagitechItemBlockSlab item = new MagitechItemBlockSlab(this, DOUBLESLAB);
	        item.setRegistryName("magitech", getMagitechID());
	        item.func_77627_a(true);
	        registry.register(item);
	        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	    }
	    
	    /**
	     * Registers the half and its double in one call, so the double slab is registered through
	     * this block.
	     */
	    public void registerBlock(RegistryEvent.Register<Block> event) {
			event.getRegistry().registerAll(this, DOUBLESLAB);
	    }
	   
   	  /**
   	   * Masks off the top-half bit before the lookup. For example, meta 13 gives 13 & 7 = 5, so
   	   * the result is the base name plus ".prismarine_slab".
   	   */
   	  public String getUnlocalizedName(int meta)
	  {
		return super.func_149739_a() + "." + MagitechBlockGrassHalfSlab.EnumType.byMetadata(meta & 7).func_176610_l();
	  }
   	  
       /**
        * Returns the same item for every variant; the variant travels as stack damage, as in
        * getDrops.
        */
       public Item func_180660_a(IBlockState state, Random rand, int fortune)
       {
           return Item.func_150898_a(MagitechBlockList.GRASS_SLAB);
       }
       
       public int func_180651_a(IBlockState state)
       {
           return ((MagitechBlockGrassHalfSlab.EnumType)state.func_177229_b(VARIANT)).getMetadata();
       }
       
       public int func_176201_c(IBlockState state)
       {
           // Example: PRISMARINE on the top half gives 5 | 8 = 13. Passing 13 to func_176203_a
           // reads 13 & 7 = 5 and 13 & 8 != 0, which restores the same state.
           int i = ((MagitechBlockGrassHalfSlab.EnumType)state.func_177229_b(VARIANT)).getMetadata();

           if (!this.isDouble() && state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.TOP)
           {
               i |= 8;
           }

           return i;
       }
       
       protected BlockStateContainer func_180661_e()
       {
   	    // A single slab carries the half property plus VARIANT, but a double carries only VARIANT.
   	    // func_176203_a follows the same split by setting the half only when isDouble() is false.
   	    return this.isDouble() ? new BlockStateContainer(this, VARIANT) : new BlockStateContainer(this, new IProperty[] {BlockSlab.field_176554_a, VARIANT});
       }
       
       /**
        * Returns one slab of the targeted variant, whichever half the state is.
        */
       public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
       {
           ItemStack stack = new ItemStack(MagitechBlockList.GRASS_SLAB, 1, ((MagitechBlockGrassHalfSlab.EnumType)state.func_177229_b(VARIANT)).getMetadata());
           return stack;
       }
       
       public int getBurnTime()
	   {
		   return 0;
	   }

	   @SideOnly(Side.CLIENT)
	   public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	   {
		   // Lists all seven variants, each with damage equal to its metadata.
		   for (MagitechBlockGrassHalfSlab.EnumType type : MagitechBlockGrassHalfSlab.EnumType.values())
		   {
			   items.add(new ItemStack(this, 1, type.getMetadata()));
		   }
	   }

	   @Override
	   public void registerModel(ItemBlock item)
	   {
		   for (EnumType type : EnumType.values())
		   {
			   // Each item damage maps to the bottom-half block-state variant in the resource
			   // named by MAGITECHID.
			   ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + this.MAGITECHID, "half=bottom,variant=" + type.func_176610_l());
			   ModelLoader.setCustomModelResourceLocation(item, type.getMetadata(), itemModelResourceLocation);
		   }
	   }

	   public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	   {
		   // Always 0, whatever light value was passed to the constructor.
		   return 0;
	   }

	   public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	   {
		   Item drop = Item.func_150898_a(MagitechBlockList.GRASS_SLAB);
		   // Drops 2 items when isDouble() is true and 1 otherwise, with the variant kept as
		   // damage.
		   drops.add(new ItemStack(drop, this.isDouble() ? 2 : 1, ((MagitechBlockGrassHalfSlab.EnumType)state.func_177229_b(VARIANT)).getMetadata()));
	   }
	   
	   @SuppressWarnings("deprecation")
	   public IBlockState func_176203_a(int meta)
	   {
	       // Masks to three bits first, so the half bit never reaches byMetadata.
	       IBlockState state = this.func_176223_P().func_177226_a(VARIANT, MagitechBlockGrassHalfSlab.EnumType.byMetadata(meta & 7));
	       if (!isDouble())
	       {
	        	state = state.func_177226_a(BlockSlab.field_176554_a, (meta & 8) == 0 ? BlockSlab.EnumBlockHalf.BOTTOM : BlockSlab.EnumBlockHalf.TOP);
	       }
	       return state;
	   }

	@Override
	public IProperty<?> getVariantProperty() {
		return VARIANT;
	}

	@Override
	public Comparable<?> getTypeForItem(ItemStack stack) {
		// Stack damage is masked with 7 just as in states, so a damage of 13 still maps to
		// PRISMARINE.
		return MagitechBlockGrassHalfSlab.EnumType.byMetadata(stack.func_77960_j() & 7);
	}
	
	   /**
	     * Gets the sound type of this block
	     */
	    @Override
	   public SoundType getSoundType(IBlockState state, World world, BlockPos pos, @Nullable Entity entity)
	   {
	       // The sound comes from the variant in the state, not from the sound given to the
	       // constructor.
	       return ((MagitechBlockGrassHalfSlab.EnumType)state.func_177229_b(VARIANT)).getSound();
	   }
}

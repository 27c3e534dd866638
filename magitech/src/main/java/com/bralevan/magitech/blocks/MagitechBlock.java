/*
 * Base block that applies a shared set of construction settings and registers itself and a
 * matching ItemBlock under the "magitech" namespace. It can also swap its normal drop for a
 * configured item and count range. setDropped feeds both func_180660_a, which picks the item, and
 * quantityDropped, which picks how many. setFlammability feeds getFlammability. registerBlock,
 * registerItemBlock and registerModel are all keyed by the ID that was passed in as the
 * unlocalized name.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechDropItem;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlock extends Block implements IMagitechBlock {
	protected String NAME = null;
	/**
	 * Serves as registry path, unlocalized name and model path; it stays null when the
	 * material-only constructor is used.
	 */
	protected String MAGITECHID = null;
	/**
	 * Optional replacement drop; while it is null, the superclass drop rules apply.
	 */
	protected MagitechDropItem dropped = null;
	protected int flame;
	
	/**
	 * Same setup as the next constructor, except that the map colour is also passed to the
	 * superclass.
	 */
	public MagitechBlock(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel, MapColor color) {
		super(material,color);
		this.NAME = name;
		this.MAGITECHID = unlocalizedName;
		this.func_149647_a(CreativeTabs.field_78030_b);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149672_a(sound);
		this.func_149713_g(opacity);
		this.func_149715_a(lightlevel);
		this.setHarvestLevel(harvest, harvestlevel);
		this.setRegistryName("magitech",unlocalizedName);
		this.func_149663_c(unlocalizedName);
		this.dropped = null;
		this.flame = 0;
	}
	
	public MagitechBlock(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(material);
		this.NAME = name;
		this.MAGITECHID = unlocalizedName;
		this.func_149647_a(CreativeTabs.field_78030_b);
		this.func_149711_c(hardness);
		this.func_149752_b(resistance);
		this.func_149672_a(sound);
		this.func_149713_g(opacity);
		this.func_149715_a(lightlevel);
		this.setHarvestLevel(harvest, harvestlevel);
		this.setRegistryName("magitech",unlocalizedName);
		this.func_149663_c(unlocalizedName);
		this.dropped = null;
		this.flame = 0;
	}
	
	/**
	 * Sets only the material; NAME and MAGITECHID stay null and flame stays 0.
	 */
	public MagitechBlock(Material mat) {
		super(mat);
	}

	/**
	 * Sets a different item to drop instead of the ItemBlock, along with its drop counts.
	 * @param drop
	 */
	public void setDropped(MagitechDropItem drop) {
		this.dropped = drop;
	}
	
	public void setFlammable(int flammability) {
		this.flame = flammability;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.SOLID;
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
	
	@Override
	public void registerModel(ItemBlock item) {
		// Binds item metadata 0 to the "normal" variant of the model named after the ID, so an ID
		// of "ore" gives "magitech:ore#normal".
		ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:"+ MAGITECHID, "normal");
		ModelLoader.setCustomModelResourceLocation(item, 0, itemModelResourceLocation);
	}	
	
	@Override
	public void registerBlock(RegistryEvent.Register<Block> event) {
		event.getRegistry().register(this);    
	}
	
	@Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return (dropped != null )?(dropped.dropped.getItem()):super.func_180660_a(state, rand, fortune);
    }
	
	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		// Gives the same value for every position and face; it is 0 unless setFlammability was
		// called.
		return flame;
	}
	
	@Override
	public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
		// Silk harvest is allowed even when a replacement drop is set.
		return true;
	}

	@Override
	public int quantityDropped(IBlockState state, int fortune, Random random) {
		// The count starts at mincount. With staymax, maxcount rolls are made, and roll i adds one
		// when random.nextInt(fortune + 1 + i) is above zero; the total is then capped at
		// maxcount. With fortune 0 the first roll never adds, so min 1 and max 3 yield 1 to 3.
		// Otherwise fortune + (maxcount - mincount) coin flips each add one, so min 1, max 3 and
		// fortune 1 yield 1 to 4, which can pass maxcount.
		if(dropped != null) {
			int tmin = dropped.mincount;
			int tinc = dropped.maxcount - dropped.mincount;
			// If maxcount is below mincount, the spread counts as zero, so only the fortune flips
			// remain in the non-staymax branch.
			if(tinc < 0) tinc = 0;
			int val = tmin;
			if(dropped.staymax) {
				for(int i = 0; i < dropped.maxcount; i++) {
					val += (random.nextInt(fortune + 1 + i) > 0 ? 1 : 0);
				}
				if(val > dropped.maxcount) val = dropped.maxcount;
			}
			else  {
				for(int i = 0; i < fortune + tinc; i++) {
					val += (random.nextInt(2) > 0 ? 1 : 0);
				}
			}
			return val;
		}
		return super.quantityDropped(state, fortune, random);
	}

	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry) {
		// The item takes the block's registry name and is also added to the handler's BLOCKS
		// collection.
		final ItemBlock item = new ItemBlock(this.getBlock());
		item.setRegistryName("magitech", this.getMagitechID());
        registry.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
}

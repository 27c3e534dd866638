/*
 * A sapling block that carries a wood variant (TYPE) and a two-value growth STAGE, packed into
 * block metadata. Growth enters through grow(), called by random ticks on the server and by
 * func_176474_b. The first call writes back a changed STAGE, and a later call hands off to
 * generateTree. generateTree picks a variant-specific tree generator over the variant's log and
 * leaf states, then runs it at the sapling's position. The remaining overrides tie placement to
 * sustaining soil below, supply one item per variant, and register the item form with a model per
 * metadata value.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.generator.MagitechDarkTreeGenerator;
import com.bralevan.magitech.generator.MagitechHellTreeGenerator;
import com.bralevan.magitech.generator.MagitechSimpleTreeGenerator;
import com.bralevan.magitech.generator.MagitechTreeGenerator;
import com.bralevan.magitech.items.MagitechItemBlockVariant;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.terraingen.TerrainGen;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockSapling extends MagitechBlockPartialEntity implements IGrowable, IPlantable, IMagitechBlockVariant, IMagitechBlockFuel
{
    /**
     * Shared by every instance; the stored meta keeps the variant in the low three bits (see
     * func_176203_a), so only variants with metadata 0 to 7 round-trip.
     */
    public static final PropertyEnum<MagitechBlockPlanks.EnumType> TYPE = PropertyEnum.func_177709_a("variant", MagitechBlockPlanks.EnumType.class);
    /**
     * Two values only, 0 and 1, which fit in the single meta bit 8 used by func_176203_a and
     * func_176201_c.
     */
    public static final PropertyInteger STAGE = PropertyInteger.func_177719_a("stage", 0, 1);
    protected static final AxisAlignedBB SAPLING_AABB = new AxisAlignedBB(0.1F, 0.0F, 0.1F, 0.9F, 0.8F, 0.9F);

    protected String NAME = null;
    protected String MAGITECHID = null;

    /**
     * The default state is the CHERRY variant at stage 0, which is also what func_149732_F names.
     */
    public MagitechBlockSapling(String unlocalizedName, String name)
    {
    	super(unlocalizedName, name, Material.field_151585_k, 0.1f, 0.5f, SoundType.field_185850_c, 255, 0f, null, 0);
        this.NAME = name;
        this.MAGITECHID = unlocalizedName; 
        func_149663_c(unlocalizedName);
        func_149647_a(CreativeTabs.field_78031_c);
        this.func_149675_a(true);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, MagitechBlockPlanks.EnumType.CHERRY).func_177226_a(STAGE, Integer.valueOf(0)));
    }

    /**
     * Whether the sapling can be placed here, requiring soil below that sustains it
     */
    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
    	IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
        // Both checks must pass: the inherited rule, and the block under pos accepting this
        // sapling as a plant on its UP face, with getPlantType deciding the plant kind.
        return super.func_176196_c(worldIn, pos) && soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
    }
    
    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
    {
        return field_185506_k;
    }

    public int func_180651_a(IBlockState state)
    {
        // Only the variant's metadata is returned, so any STAGE value is dropped from what this
        // method reports.
        return ((MagitechBlockPlanks.EnumType)state.func_177229_b(TYPE)).getMetadata();
    }

    /**
     * Gets the render layer this block will render on. SOLID for solid blocks, CUTOUT or CUTOUT_MIPPED for on-off
     * transparency (glass, reeds), TRANSLUCENT for fully blended transparency (stained glass)
     */
    @Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    /**
     * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
     */
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        // One stack per enum value, each with that value's metadata as item damage, so a new
        // variant shows up here without further changes.
        for (MagitechBlockPlanks.EnumType blockplanks$enumtype : MagitechBlockPlanks.EnumType.values())
        {
            items.add(new ItemStack(this, 1, blockplanks$enumtype.getMetadata()));
        }
    }

    /**
     * Returns true for every world, position and state, with no check of stage or soil.
     */
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        return true;
    }

    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        // Uses the world's own random source rather than rand, giving a 45% chance per call.
        return (double)worldIn.field_73012_v.nextFloat() < 0.45D;
    }

    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        this.grow(worldIn, pos, state, rand);
    }
    
    @Override
    public String getUnlocalizedName(int meta) {
		// Item names are per variant: the block's name plus "." plus the variant name looked up
		// from meta.
		return super.func_149739_a() + "." + MagitechBlockPlanks.EnumType.byMetadata(meta).getUnlocalizedName();
	}
    
    @Override
    public String func_149732_F() {
    	return super.func_149739_a() + "." + MagitechBlockPlanks.EnumType.CHERRY.getUnlocalizedName();
    }
    
    /**
     * Example: meta 11 gives 11 & 7 = 3 for TYPE via byMetadata(3), and (11 & 8) >> 3 = 1 for
     * STAGE.
     */
    @Override
    public IBlockState func_176203_a(int meta) {
    	return this.func_176223_P().func_177226_a(TYPE, MagitechBlockPlanks.EnumType.byMetadata(meta & 7)).func_177226_a(STAGE, Integer.valueOf((meta & 8) >> 3));
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int func_176201_c(IBlockState state)
    {
        // The inverse of func_176203_a: a TYPE metadata of 3 with STAGE 1 gives 3 | (1 << 3) = 11.
        int i = 0;
        i = i | ((MagitechBlockPlanks.EnumType)state.func_177229_b(TYPE)).getMetadata();
        i = i | ((Integer)state.func_177229_b(STAGE)).intValue() << 3;
        return i;
    }
    
    /**
     * Advances the growth stage, or grows the tree once the last stage is reached.
     */
    public void grow(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // Only stage 0 is written back as a new state with flag 4; every other stage goes straight
        // to tree generation.
        if (((Integer)state.func_177229_b(STAGE)).intValue() == 0)
        {
            worldIn.func_180501_a(pos, state.func_177231_a(STAGE), 4);
        }
        else
        {
            generateTree(worldIn, pos, state, rand);
        }
    }

    /**
     * Generates the tree matching the sapling's variant
     */
    public void generateTree(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
    	// Forge's sapling growth event can refuse the growth, in which case the sapling is left
    	// untouched.
    	if (!TerrainGen.saplingGrowTree(worldIn, rand, pos)) return;
    	
    	MagitechTreeGenerator generator = null;
        if (((MagitechBlockPlanks.EnumType)state.func_177229_b(TYPE)) == MagitechBlockPlanks.EnumType.CHERRY) {
        	IBlockState iblockstate = MagitechBlockList.LOG_CHERRY.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.NONE);
            IBlockState iblockstate1 = MagitechBlockList.TREE_LEAVES.func_176223_P().func_177226_a(MagitechBlockLeaves.VARIANT, MagitechBlockPlanks.EnumType.CHERRY).func_177226_a(BlockLeaves.field_176236_b, false);
            // For cherry, one call in four on average uses the simple generator with 3 and 5; the
            // rest use the standard generator with 5 and 10.
            if (rand.nextInt(4) == 0)
            {
            	generator = new MagitechSimpleTreeGenerator(true, 3, 5, iblockstate, iblockstate1);
            }
            else
            {
            	generator = new MagitechTreeGenerator(true, 5, 10, iblockstate, iblockstate1);
            }
        } else if (((MagitechBlockPlanks.EnumType)state.func_177229_b(TYPE)) == MagitechBlockPlanks.EnumType.MAGIC) {
        	IBlockState iblockstate = MagitechBlockList.LOG_MAGIC.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.NONE);
            IBlockState iblockstate1 = MagitechBlockList.TREE_LEAVES.func_176223_P().func_177226_a(MagitechBlockLeaves.VARIANT, MagitechBlockPlanks.EnumType.MAGIC).func_177226_a(BlockLeaves.field_176236_b, false);
            // Magic uses the same one-in-four split, with 4 and 8 for the simple generator and 4
            // and 15 otherwise.
            if (rand.nextInt(4) == 0)
            {
            	generator = new MagitechSimpleTreeGenerator(true, 4, 8, iblockstate, iblockstate1);
            }
            else
            {
            	generator = new MagitechTreeGenerator(true, 4, 15, iblockstate, iblockstate1);
            }
        } else if (((MagitechBlockPlanks.EnumType)state.func_177229_b(TYPE)) == MagitechBlockPlanks.EnumType.HELLBARK) {
        	IBlockState iblockstate = MagitechBlockList.LOG_HELLBARK.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.NONE);
            IBlockState iblockstate1 = MagitechBlockList.TREE_LEAVES.func_176223_P().func_177226_a(MagitechBlockLeaves.VARIANT, MagitechBlockPlanks.EnumType.HELLBARK).func_177226_a(BlockLeaves.field_176236_b, false);
            // Hellbark and ebony have no random choice: each always gets its own generator type.
            generator = new MagitechHellTreeGenerator(true, 2, 6, iblockstate, iblockstate1);
        } else if (((MagitechBlockPlanks.EnumType)state.func_177229_b(TYPE)) == MagitechBlockPlanks.EnumType.EBONY) {
        	IBlockState iblockstate = MagitechBlockList.LOG_EBONY.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.NONE);
            IBlockState iblockstate1 = MagitechBlockList.TREE_LEAVES.func_176223_P().func_177226_a(MagitechBlockLeaves.VARIANT, MagitechBlockPlanks.EnumType.EBONY).func_177226_a(BlockLeaves.field_176236_b, false);
            generator = new MagitechDarkTreeGenerator(true, 4, 20, iblockstate, iblockstate1);
        }
    	
        // A variant matched by none of the branches leaves generator null, so nothing is built and
        // the sapling stays.
        if (generator != null) ((WorldGenerator) generator).func_180709_b(worldIn, rand, pos);
    }

    /**
     * Returns the sapling's bounding box.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        return SAPLING_AABB;
    }

    /**
     * Creates the block state container with the variant and stage properties
     */
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {TYPE, STAGE});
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
		for (int i = 0; i < 4; i++) {
			// Item damages 0 to 3 are mapped to "magitech:<variant name>_sapling" inventory
			// models.
			ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MagitechBlockPlanks.EnumType.byMetadata(i).func_176610_l() + "_sapling", "inventory");
            ModelLoader.setCustomModelResourceLocation(item, i, itemModelResourceLocation);
		}
	}
	
	@Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Always the TREE_SAPLING item whatever the state; which variant drops comes from the
        // metadata in func_180651_a.
        return Item.func_150898_a(MagitechBlockList.TREE_SAPLING);
    }
	
	@Override
	public void registerItemBlock(IForgeRegistry<Item> event) {
		// The variant item block is registered under the "magitech" domain with this block's
		// MAGITECHID, and is also recorded in the registry's BLOCKS list.
		MagitechItemBlockVariant item = new MagitechItemBlockVariant(this);
		item.setRegistryName("magitech", this.getMagitechID());
        item.func_77627_a(true);
        event.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
	
	@Override
	public void registerBlock(RegistryEvent.Register<Block> event) {
		event.getRegistry().register(this);
	}
    
    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
    	// The variant's light value is doubled and then truncated toward zero, so a variant light
    	// of 3.7 gives 7.
    	return (int)(((MagitechBlockPlanks.EnumType)state.func_177229_b(TYPE)).getLight() * 2.0F);
	}
    
    @Override
    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        return EnumPlantType.Plains;
    }

    @Override
    public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        // When the block at pos is not this sapling, the default CHERRY stage 0 state is reported
        // instead of the real one.
        if (state.func_177230_c() != this) return func_176223_P();
        return state;
    }
    
    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        // Only the side where field_72995_K is false runs the inherited tick and the growth roll.
        if (!worldIn.field_72995_K) {
            super.func_180650_b(worldIn, pos, state, rand);
            // Growth needs the query on the block above to return at least 9, plus a 1 in 7 roll.
            // Both must hold, so a chance grow() call can still stop at a stage change.
            if (worldIn.func_175671_l(pos.func_177984_a()) >= 9 && rand.nextInt(7) == 0) {
                this.grow(worldIn, pos, state, rand);
            }
        }
    }
    
    @Override
	public int getBurnTime() {
		// A fixed value of 200 for every variant and stage.
		return 200;
	}
}

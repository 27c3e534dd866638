/*
 * A fluid tank block whose MagitechTileEntityTankFluid holds water or lava; its contents are
 * stored on the item when broken and restored when placed. Its state has a fill variant 0..6 and a
 * molten flag, packed into metadata and mirrored by 14 item subtypes and models. On the server,
 * right-clicking with buckets in the main hand moves one unit of water or lava in or out of the
 * tank. Breaking writes the fluids into the dropped stack's NBT, and normal drops are disabled so
 * only that stack appears.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemTankFluid;
import com.bralevan.magitech.tile.MagitechTileEntityTankFluid;
import com.bralevan.magitech.util.MagitechFluidLevel;
import com.bralevan.magitech.util.MagitechUtils;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockTankLiquid extends MagitechBlockPartialEntity implements IMagitechBlockVariant
{
    /**
     * Held in the 8 bit of metadata.
     */
    public static final PropertyBool MOLTEN = PropertyBool.func_177716_a("molten");
	/**
	 * Held in the low three bits of metadata; called filled in model variant strings.
	 */
	public static final PropertyInteger VARIANT = PropertyInteger.func_177719_a("filled", 0, 6);
	
	public MagitechBlockTankLiquid(String unlocalizedName, String name, Material material, float hardness,
			float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel)
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		// Default is molten true and filled 6, which packs to metadata 14.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(MOLTEN, true).func_177226_a(VARIANT, 6));
	}
	
	@Override
    public IBlockState func_176203_a(int meta)
    {
        // Example: meta 13 is 8|5, giving filled 5 and molten true.
        return this.func_176223_P().func_177226_a(VARIANT, meta & 7).func_177226_a(MOLTEN, (meta & 8) != 0);
    }
	
	@Override
    public int func_180651_a(IBlockState state)
    {
		// Same packing as the metadata method below, so a dropped stack's damage matches the
		// placed state's metadata.
		return state.func_177229_b(VARIANT) | (state.func_177229_b(MOLTEN) ? 8 : 0);
    }
	
    public int func_176201_c(IBlockState state)
    {
    	return state.func_177229_b(VARIANT) | (state.func_177229_b(MOLTEN) ? 8 : 0);
    }

    protected BlockStateContainer func_180661_e()
    {
        // Both properties must be listed here, or setting them on a state fails.
        return new BlockStateContainer(this, new IProperty[] {VARIANT, MOLTEN});
    }
    
	@Override
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // Cutout layer, so fully transparent texture pixels are not drawn.
        return BlockRenderLayer.CUTOUT;
    }

	@Override
	@Nullable
	public TileEntity createTileEntity(World world, IBlockState state)
    {
		return new MagitechTileEntityTankFluid();
    }
	
	@Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        if (worldIn.field_72995_K)
        {
            return;
        }
		TileEntity tile = worldIn.func_175625_s(pos);
		if (tile instanceof MagitechTileEntityTankFluid)
		{
			// Default when the stack has no fluid tag: water at level 0, an empty tank.
			MagitechFluidLevel fluid = new MagitechFluidLevel(MagitechOreRegistry.Fluids.WATER, 0);
			NBTTagCompound tag = stack.func_77978_p();
			if (tag != null && tag.func_74764_b("MagitechFluid"))
			{
				NBTTagCompound fl = tag.func_74775_l("MagitechFluid");
				String na = "Fluid";
				// Keys are built from the prefix, giving FluidIndex and FluidLevel inside the
				// MagitechFluid compound; the index is resolved through Fluids.find.
				fluid.set(MagitechOreRegistry.Fluids.find(fl.func_74762_e(na + "Index")), fl.func_74762_e(na + "Level"));
			}
			MagitechTileEntityTankFluid tank = (MagitechTileEntityTankFluid) tile;
			tank.setFluid(fluid._fluid, fluid._level);
            MagitechUtils.sendMachineNotifies(worldIn, pos);
		}
    }
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
			EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		if (worldIn.field_72995_K)
		{
			// On the client, main-hand bucket clicks are reported as handled so the held bucket
			// does not act on its own; the server does the actual transfer.
			if (EnumHand.MAIN_HAND == hand)
			{
				ItemStack item = playerIn.func_184614_ca();
				return (item.func_77973_b() == Items.field_151129_at || item.func_77973_b() == Items.field_151131_as
						|| item.func_77973_b() == Items.field_151133_ar);
			}
			return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
		}
		
		TileEntity tile = worldIn.func_175625_s(pos);
		if (tile instanceof MagitechTileEntityTankFluid)
		{
			MagitechTileEntityTankFluid tank = (MagitechTileEntityTankFluid) tile;
			if (EnumHand.MAIN_HAND == hand)
			{
				ItemStack item = playerIn.func_184614_ca();
				if (item.func_77973_b() == Items.field_151131_as)
				{
					// Adds one unit of water. The bucket is swapped for an empty one only when
					// addFluid returns 0 and the player is not in creative mode; otherwise the
					// click falls through to super.
					int i = tank.addFluid(MagitechOreRegistry.Fluids.WATER, 1);
					if (i == 0 && !playerIn.func_184812_l_())
					{
						playerIn.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
						playerIn.func_191521_c(new ItemStack(Items.field_151133_ar, 1));
						worldIn.func_184133_a((EntityPlayer)null, pos,
							  SoundEvents.field_187624_K, SoundCategory.BLOCKS, 0.3F, 0.6F);
						return true;
					}
				}
				else if (item.func_77973_b() == Items.field_151129_at)
				{
					int i = tank.addFluid(MagitechOreRegistry.Fluids.LAVA, 1);
					if (i == 0 && !playerIn.func_184812_l_())
					{
						playerIn.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
						playerIn.func_191521_c(new ItemStack(Items.field_151133_ar, 1));
						worldIn.func_184133_a((EntityPlayer)null, pos,
							  SoundEvents.field_187627_L, SoundCategory.BLOCKS, 0.3F, 0.6F);
						return true;
					}
				}
				else if (item.func_77973_b() == Items.field_151133_ar)
				{
					// Only the first fluid slot is checked; any fluid other than water or lava
					// leaves i null, and nothing is taken.
					MagitechFluidLevel fl = tank.getFluid(0);
					if (fl._level > 0)
					{
						Item i = null;
						if (fl._fluid == MagitechOreRegistry.Fluids.WATER)
						{
							worldIn.func_184133_a((EntityPlayer)null, pos,
										SoundEvents.field_187630_M, SoundCategory.BLOCKS, 0.3F, 0.6F);
							i = Items.field_151131_as;
						}
						else if (fl._fluid == MagitechOreRegistry.Fluids.LAVA)
						{
							worldIn.func_184133_a((EntityPlayer)null, pos,
										SoundEvents.field_187633_N, SoundCategory.BLOCKS, 0.3F, 0.6F);
							i = Items.field_151129_at;
						}
						if (i != null)
						{
							tank.extractFirst(1);
							// A copy is shrunk by one, so a stack of several empty buckets loses
							// just one, and the filled bucket is given separately.
							item = item.func_77946_l();
							item.func_190918_g(1);
							playerIn.func_184611_a(EnumHand.MAIN_HAND, item);
							playerIn.func_191521_c(new ItemStack(i, 1));
							return true;
						}
					}
				}
			}
		}
		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}
	
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
		// Fourteen stacks: metadata 0..6 with molten off and 8..14 with molten on.
		for (int i = 0; i < 7; i++)
		{
			ItemStack item = new ItemStack(this, 1, i);
	        items.add(item);
			item = new ItemStack(this, 1, i | 8);
	        items.add(item);
		}
    }
	
	@Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {}
	
	@Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
		if (world.field_72995_K)
			return;
		TileEntity tile = world.func_175625_s(pos);
		if (tile instanceof MagitechTileEntityTankFluid)
		{
			MagitechTileEntityTankFluid tank = (MagitechTileEntityTankFluid) tile;
			// The tank is read and its stack spawned before super, while the tile entity is still
			// reachable at pos.
			NBTTagCompound nbt = new NBTTagCompound();
			tank.writeFluidsToNBT(nbt);
        	// The damage value comes from func_180651_a, so the item keeps the fill and molten
        	// bits.
        	ItemStack stack = new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
        	stack.func_77982_d(nbt);
        	
			Block.func_180635_a(world, pos, stack);
		}
		super.func_180663_b(world, pos, state);
		MagitechUtils.sendMachineNotifies(world, pos);
    }
	
	@Override
	public void registerItemBlock(IForgeRegistry<Item> event)
	{
		MagitechItemTankFluid item = new MagitechItemTankFluid(this);
		item.setRegistryName("magitech", getMagitechID());
		// Marks the item as having subtypes, so metadata selects different stacks and models.
		item.func_77627_a(true);
		event.register(item);
		
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}

	@Override
	public void registerModel(ItemBlock item)
	{
		for (int i = 0; i < 7; i++)
		{
			// Variant strings must use the property names filled and molten, in that order; item
			// meta i maps to molten=false and i|8 to molten=true.
			ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "filled=" + i + ",molten=false");
			ModelLoader.setCustomModelResourceLocation(item, i, itemModelResourceLocation);

			itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "filled=" + i + ",molten=true");
			ModelLoader.setCustomModelResourceLocation(item, i|8, itemModelResourceLocation);
		}
	}
	
	@Override
	public String getUnlocalizedName(int meta)
	{
		// Every metadata value shares one translation key.
		return this.func_149739_a();
	}
}

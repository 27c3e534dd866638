/*
 * Places a directional crushing machine backed by a MagitechTileEntityMachineCrusher tile entity,
 * with a facing and a powered flag packed into block metadata. It reads power and sends
 * watt-change notices only through its stored facing, which placement takes from the placer.
 * Placement writes both the facing and POWERED into the block state, sets the tile's power and
 * triggers its structure check. Later neighbor updates change only the tile's flag, and only on a
 * real change. Breaking drops both slots before the superclass removal, and func_180650_b plays
 * the machine sound while the tile is powered.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockToolTip;
import com.bralevan.magitech.tile.MagitechTileEntityMachineCrusher;
import com.bralevan.magitech.util.MagitechSoundEvents;
import com.bralevan.magitech.util.MagitechUtils;

import java.util.LinkedList;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockMachineCrusher extends MagitechBlockPartialEntity
{
	/**
	 * Holds the facing of the machine's working side; together with POWERED, it fills the block
	 * metadata.
	 */
	public static final PropertyEnum<MagitechBlockFacing.Facing> VARIANT = PropertyEnum.<MagitechBlockFacing.Facing>func_177709_a("facing", MagitechBlockFacing.Facing.class);
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	
	public MagitechBlockMachineCrusher(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound,
			int opacity, float lightlevel, String harvest, int harvestlevel)
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		this.field_149758_A = true;
		// The default state is NORTH and unpowered, and placement overwrites both properties.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, MagitechBlockFacing.Facing.NORTH).func_177226_a(POWERED, Boolean.valueOf(false)));
	}
	
	@Override
	@Nullable
	public TileEntity createTileEntity(World worldIn, IBlockState state)
	{
		return new MagitechTileEntityMachineCrusher();
	}
	
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[]{VARIANT, POWERED});
	}
	
	public int func_176201_c(IBlockState state)
	{
		// Packs the facing metadata into the low two bits and POWERED into bit 4; for example, a
		// powered facing with metadata 2 gives 2 | 4 = 6. This round-trips only if every Facing
		// metadata fits in 0–3.
		int i = ((MagitechBlockFacing.Facing)state.func_177229_b(VARIANT)).getMetadata();
		return i | (((Boolean)state.func_177229_b(POWERED)).booleanValue() ? 4 : 0);
	}
	
	public IBlockState func_176203_a(int meta)
	{
		// Inverse of func_176201_c: meta 6 gives facing metadata 6 & 3 = 2, and the block is
		// powered because 6 & 4 is nonzero.
		return this.func_176223_P().func_177226_a(VARIANT, MagitechBlockFacing.Facing.byMetadata(meta & 3)).func_177226_a(POWERED, Boolean.valueOf((meta & 4) != 0));
	}
	
	@Override
	public void registerModel(ItemBlock item)
	{
		// Registers a single item model, the normal variant, at metadata 0.
		ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "normal");
		ModelLoader.setCustomModelResourceLocation(item, 0, itemModelResourceLocation);
	}
	
	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry)
	{
		LinkedList<String> tt = new LinkedList<String>();
		tt.add("Crush minerals into dust.");
		tt.add("-----------------------------------");
		tt.add("Cooling fans will improve efficiency.");
		
    	MagitechItemBlockToolTip item = new MagitechItemBlockToolTip(this.getBlock(), tt);
    	item.func_77625_d(1);
    	item.setRegistryName("magitech", this.getMagitechID());
    	registry.register(item);
    	MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		if (!world.field_72995_K)
		{
			if (!player.func_70093_af())
			{
				// Opens the same GUI id 3 as the charger block, on the server only and only for a
				// player who is not sneaking.
				player.openGui(Magitech.instance, 3, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
		}
	
		return true;
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
		if (worldIn.field_72995_K)
			return;
		
		MagitechTileEntityMachineCrusher tile = (MagitechTileEntityMachineCrusher)worldIn.func_175625_s(pos);
		// Power is checked on one face only, the placer's facing, and that same face chooses the
		// VARIANT written below.
		EnumFacing facing = placer.func_174811_aO();
		boolean powered = MagitechUtils.hasPower(worldIn, pos, facing);
		
		tile.setHasPower(powered, false);
		
		// NORTH, SOUTH and EAST map directly; any other facing, including WEST and vertical ones,
		// becomes WEST.
		if (EnumFacing.NORTH == facing)
		{
			worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.NORTH).func_177226_a(POWERED, Boolean.valueOf(powered)));
		}
		else if (EnumFacing.SOUTH == facing)
		{
			worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.SOUTH).func_177226_a(POWERED, Boolean.valueOf(powered)));
		}
		else if (EnumFacing.EAST == facing)
		{
			worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.EAST).func_177226_a(POWERED, Boolean.valueOf(powered)));
		}
		else
		{
			worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.WEST).func_177226_a(POWERED, Boolean.valueOf(powered)));
		}
		
		// Only the placer's face is told of the watt change, and the structure check follows after
		// the state has been written.
		MagitechUtils.notifyWattChange(worldIn, pos, facing, this);
		
		tile.notifyMachineStructure(pos, worldIn);
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate)
	{
		// Both slots are emptied and dropped before the superclass removal; empty stacks are
		// skipped, and copies of the rest are spawned at the block position.
		MagitechTileEntityMachineCrusher tile = (MagitechTileEntityMachineCrusher)world.func_175625_s(pos);
		ItemStack item = tile.removeStackFromSlot(0);
		
		if (!item.func_190926_b())
			InventoryHelper.func_180173_a(world, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), item.func_77946_l());
		
		item = tile.removeStackFromSlot(1);
		
		if (!item.func_190926_b())
			InventoryHelper.func_180173_a(world, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), item.func_77946_l());
		
		super.func_180663_b(world, pos, blockstate);
		
		// After removal, the neighbor notice goes through the face stored in the broken block's
		// state, the same face that placement chose.
		MagitechUtils.notifyWattChange(world, pos, ((MagitechBlockFacing.Facing)blockstate.func_177229_b(VARIANT)).face, this);
	}
	
	@Override
	public void onNeighborChange(IBlockAccess worldacc, BlockPos pos, BlockPos neighbor)
    {
		TileEntity tileentity = worldacc.func_175625_s(pos);
		// The World comes from the tile entity because only an IBlockAccess is passed in.
		World world = tileentity.func_145831_w();
		
		if (world.field_72995_K)
			return;
		
		if (tileentity instanceof MagitechTileEntityMachineCrusher)
		{
			IBlockState state = world.func_180495_p(pos);
			MagitechTileEntityMachineCrusher tile = (MagitechTileEntityMachineCrusher)tileentity;
			boolean old = tile.getIsPowered();
			// Power is read only through the face stored in VARIANT; the tile is updated only when
			// the value differs, and POWERED in the block state is left as it is.
			boolean powered = MagitechUtils.hasPower(world, pos, ((MagitechBlockFacing.Facing)state.func_177229_b(VARIANT)).face);
			
			if (old != powered)
			{
				tile.setHasPower(powered, true);
			}
		}
	}
	
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos)
    {
		if (world.field_72995_K)
			return;
		
		TileEntity tileentity = world.func_175625_s(pos);
		
		if (tileentity instanceof MagitechTileEntityMachineCrusher)
		{
			MagitechTileEntityMachineCrusher tile = (MagitechTileEntityMachineCrusher)tileentity;
			boolean old = tile.getIsPowered();
			// Same check as onNeighborChange, using the state passed in to find the stored face.
			boolean powered = MagitechUtils.hasPower(world, pos, ((MagitechBlockFacing.Facing)state.func_177229_b(VARIANT)).face);
			
			if (old != powered)
			{
				tile.setHasPower(powered, true);
			}
		}
    }
	
	@Override
	public int func_149738_a(World worldIn)
	{
		// Returns 4 for every world.
		return 4;
	}
	
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
	{
		// The sound plays only while the tile reports power; a missing tile entity or one of
		// another type makes this do nothing.
		TileEntity tileentity = world.func_175625_s(pos);
		
		if (tileentity instanceof MagitechTileEntityMachineCrusher)
		{
			MagitechTileEntityMachineCrusher tile = (MagitechTileEntityMachineCrusher)tileentity;
			
			if (tile.getIsPowered())
			{
				MagitechSoundEvents.playMachineSound(world, pos);
			}
		}
	}
}

/*
 * Defines a smelter machine block that faces one of four ways and keeps its facing and a powered
 * flag in the block state, packed into metadata. Placement and breaking run on the server: they
 * probe power with MagitechUtils.hasPower on the block's facing and report the change through
 * notifyWattChange. Placement also seeds the tile entity's power flag and asks it to check the
 * machine structure, and breaking drops the tile's first slot. Neighbour updates recheck power and
 * pass any change to the tile only, not to the block state. On the client, the tile's progress
 * decides whether smoke is shown.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockToolTip;
import com.bralevan.magitech.tile.MagitechTileEntityMachineSmelter;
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
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockMachineSmelter extends MagitechBlockPartialEntity {
	
	/**
	 * Horizontal orientation chosen at placement; its face member is the EnumFacing handed to
	 * hasPower, notifyWattChange and the particle offset.
	 */
	public static final PropertyEnum<MagitechBlockFacing.Facing> VARIANT = PropertyEnum.<MagitechBlockFacing.Facing>func_177709_a("facing", MagitechBlockFacing.Facing.class);
	/** This property holds if the machine is powered or not */
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	
	public MagitechBlockMachineSmelter(String unlocalizedName, String name, Material material, float hardness,
			float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		// Random ticking is switched on for the block type as a whole, so every smelter has it
		// from construction; no code in this class switches it off.
		this.func_149675_a(true);
	}
	
	@Nullable
	@Override
	public TileEntity createTileEntity(World worldIn, IBlockState state) {
		// Each placed smelter gets its own tile entity; placement and breaking cast the tile at
		// pos to this type, so they rely on it being present.
		return new MagitechTileEntityMachineSmelter();
	}
	
	protected BlockStateContainer func_180661_e() {
		// Both properties must be listed here, because the metadata methods and placement set and
		// read them on this block's states.
		return new BlockStateContainer(this, new IProperty[] {VARIANT, POWERED});
	}
	
	public int func_176201_c(IBlockState state) {
		// The facing's metadata fills the low bits and POWERED adds 4, so a facing with metadata 2
		// that is powered gives 2 | 4 = 6. The round trip with func_176203_a holds only while
		// Facing metadata stays within 0 to 3.
		return ((MagitechBlockFacing.Facing)state.func_177229_b(VARIANT)).getMetadata() | (state.func_177229_b(POWERED) ? 4 : 0);
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		// Reverses the packing: meta & 3 picks the facing and bit 4 sets POWERED, so meta 6 gives
		// byMetadata(2) with POWERED true; higher bits are ignored.
		return func_176223_P().func_177226_a(VARIANT, MagitechBlockFacing.Facing.byMetadata(meta & 3)).func_177226_a(POWERED, (meta & 4) != 0);
	}
	
	@Override
	public void registerModel(ItemBlock item) {
		// Only item metadata 0 gets a model: the magitech-domain resource named by MAGITECHID,
		// with the normal variant.
		ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "normal");
		ModelLoader.setCustomModelResourceLocation(item, 0, itemModelResourceLocation);
	}

	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry) {
		// These four strings go to the tooltip item in this order.
		LinkedList<String> tt = new LinkedList<>();
		tt.add("Melt metals for use in a forge");
		tt.add("to craft the ultimate tools.");
		tt.add("-------------------------------");
		tt.add("Place next to a forge transfer.");
		MagitechItemBlockToolTip item = new MagitechItemBlockToolTip(getBlock(), tt);
		// The item cannot stack beyond 1.
		item.func_77625_d(1);
		item.setRegistryName("magitech", getMagitechID());
		registry.register(item);
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// The GUI with id 3 opens only on the server and only for a player who is not sneaking.
		// Returning true in every case still counts a sneaking click as handled.
		if(!world.field_72995_K && !player.func_70093_af()) {
			player.openGui(Magitech.instance, 3, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// Server only, so power detection, the state write and the notifications happen once, on
		// the logical server.
		if (worldIn.field_72995_K) return;
		MagitechTileEntityMachineSmelter tile = ((MagitechTileEntityMachineSmelter)worldIn.func_175625_s(pos));
		EnumFacing facing = placer.func_174811_aO();
		// Power is probed with the placer's horizontal facing, the same face stored in VARIANT
		// below, so later neighbour checks that read the stored face ask the same question.
		boolean powered = MagitechUtils.hasPower(worldIn, pos, facing);
		// The tile learns its flag before the block state is written; here the second argument is
		// false, while the neighbour handlers pass true.
		tile.setHasPower(powered, false);
		// NORTH, SOUTH and EAST map to their matching Facing, and any other facing becomes WEST.
		// Each branch also stores POWERED, so the saved metadata matches the flag the tile was
		// just given.
		if (EnumFacing.NORTH == facing) {
			worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.NORTH).func_177226_a(POWERED, powered));
		} else if (EnumFacing.SOUTH == facing) {
			worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.SOUTH).func_177226_a(POWERED, powered));
		} else if (EnumFacing.EAST == facing) {
			worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.EAST).func_177226_a(POWERED, powered));
		} else {
			worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.WEST).func_177226_a(POWERED, powered));
		}
		// The watt change is reported on the placement facing only after the new state is in the
		// world. After that, the tile checks its machine structure.
		MagitechUtils.notifyWattChange(worldIn, pos, facing, this);
		tile.notifyMachineStructure(pos, worldIn);
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
		// Spawn items in the world
		MagitechTileEntityMachineSmelter tile = (MagitechTileEntityMachineSmelter)world.func_175625_s(pos);
		// Only slot 0 is emptied. An empty result drops nothing, and a copy of the removed stack
		// is spawned at the block position.
		ItemStack item = tile.removeStackFromSlot(0);
		if(!item.func_190926_b())
			InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item.func_77946_l());
		// The tile is read and emptied before the parent's break logic runs; the watt change is
		// then reported on the face taken from the broken block's state.
		super.func_180663_b(world, pos, blockstate);
		MagitechUtils.notifyWattChange(world, pos, blockstate.func_177229_b(VARIANT).face, this);
	}
	
	public void onNeighborChange(IBlockAccess worldacc, BlockPos pos, BlockPos neighbor) {
		// Only an IBlockAccess is given, so the world comes from the tile; a tile entity must
		// therefore exist at pos before the client check can run.
		TileEntity tileentity = (TileEntity) worldacc.func_175625_s(pos);
		World world = tileentity.func_145831_w();
		if (world.field_72995_K) return;
		if (tileentity instanceof MagitechTileEntityMachineSmelter) {
			IBlockState state = world.func_180495_p(pos);
			MagitechTileEntityMachineSmelter tile = (MagitechTileEntityMachineSmelter)tileentity;
			boolean old = tile.getIsPowered();
			// Power is re-read through the face stored in VARIANT, whatever side the changed
			// neighbour is on.
			boolean powered = MagitechUtils.hasPower(world, pos, state.func_177229_b(VARIANT).face);
			// setHasPower(..., true) runs only on a real change. Random ticks stay enabled, as the
			// flag is shared by every smelter.
			if (old != powered)
				tile.setHasPower(powered, true);
			this.func_149675_a(true);
		}
	}
	
	/**
	 * Runs the same power refresh as onNeighborChange, triggered by block updates; POWERED in the
	 * block state is not rewritten, only the tile's flag.
	 */
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
		if (world.field_72995_K) return;
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof MagitechTileEntityMachineSmelter) {
			MagitechTileEntityMachineSmelter tile = (MagitechTileEntityMachineSmelter)tileentity;
			boolean old = tile.getIsPowered();
			boolean powered = MagitechUtils.hasPower(world, pos, state.func_177229_b(VARIANT).face);
			if (old != powered)
				tile.setHasPower(powered, true);
			this.func_149675_a(true);
		}
	}
	
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		// Particles are held back only when the tile is a smelter with zero progress; with no
		// tile, or a tile of another type, smoke still spawns.
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof MagitechTileEntityMachineSmelter) {
			MagitechTileEntityMachineSmelter tile = (MagitechTileEntityMachineSmelter)tileentity;
			if (tile.getProgress() == 0) return;
		}
		EnumFacing face = state.func_177229_b(VARIANT).face;
		double dx = (double)face.func_82601_c();
		double dz = (double)face.func_82599_e();
		// The spawn point is half a block from centre, away from the stored face, plus up to 0.2
		// of jitter. For face NORTH (z offset -1), x falls in x+0.5 to x+0.7 and z in z+1.0 to
		// z+1.2, the south edge.
		double d0 = (double)pos.func_177958_n() + 0.5D - dx * 0.5D + (double)rand.nextFloat() * 0.2D;
		double d2 = (double)pos.func_177952_p() + 0.5D - dz * 0.5D + (double)rand.nextFloat() * 0.2D;
		// Half the time, smoke appears at mid-height with a Gaussian velocity of standard
		// deviation 0.15 on each axis; the empty int array adds no extra particle arguments.
		if (rand.nextInt(2) == 0)
			world.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, d0, (double)pos.func_177956_o() + 0.5D, d2, rand.nextGaussian() * 0.15D, rand.nextGaussian() * 0.15D, rand.nextGaussian() * 0.15D, new int[0]);
		
	}
}

/*
 * Implements the washer machine block, which stores a four-way facing and a powered flag in its
 * block state and keeps a MagitechTileEntityMachineWasher alongside it. Placement picks the facing
 * from the placer and checks power through MagitechUtils.hasPower. It writes the result to both
 * the tile and the state, then notifies the watt network and the tile's machine structure.
 * Neighbour callbacks recheck power, and tick callbacks play the machine sound while the tile is
 * powered. Breaking the block drops the tile's two slots, and client display ticks spray water
 * while the tile reports progress.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.blocks.MagitechBlockFacing.Facing;
import com.bralevan.magitech.items.MagitechItemBlockToolTip;
import com.bralevan.magitech.tile.MagitechTileEntityMachineWasher;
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
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockMachineWasher extends MagitechBlockPartialEntity {
	/**
	 * Facing occupies the low two metadata bits in the packing below.
	 */
	public final static PropertyEnum<Facing> VARIANT = PropertyEnum.<Facing>func_177709_a("facing", Facing.class);
	/**
	 * Powered occupies the metadata bit worth 4.
	 */
	public final static PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	
	public MagitechBlockMachineWasher(String unlocalizedName, String name, Material material, float hardness,
			float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		field_149758_A = true;
		// The default is NORTH and unpowered; placement overwrites both.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, Facing.NORTH).func_177226_a(POWERED , false));
	}

	@Override
	@Nullable
	public TileEntity createTileEntity(World worldIn, IBlockState state) {
		// Placement and breaking cast the tile at this position to
		// MagitechTileEntityMachineWasher, so this factory must keep returning that type.
		return new MagitechTileEntityMachineWasher();
	}
	
	@Override
    protected BlockStateContainer func_180661_e()
    {
        // Both properties must be registered here before the defaults and the metadata mapping can
        // set them.
        return new BlockStateContainer(this, new IProperty[] {VARIANT, POWERED});
    }
	
	@Override
	public int func_176201_c(IBlockState state) {
		
		// Packs facing metadata OR 4 when powered: facing metadata 2 with power on gives 2 | 4 =
		// 6.
		return ((Facing)state.func_177229_b(VARIANT)).getMetadata() | (((Boolean)state.func_177229_b(POWERED))?4:0);
	}	
	@Override
	public IBlockState func_176203_a(int meta) {

        // Reverses the packing: 6 & 3 = 2 gives the facing, and 6 & 4 = 4 gives powered. The round
        // trip holds only while facing metadata stays within 0..3.
        return this.func_176223_P().func_177226_a(VARIANT, Facing.byMetadata(meta & 3)).func_177226_a(POWERED, (meta & 4) != 0);
    }
	@Override
	public void registerModel(ItemBlock item) {
		// Only item metadata 0 gets the "normal" variant of this block's model.
		ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "normal");
		ModelLoader.setCustomModelResourceLocation((ItemBlock)item, 0, itemModelResourceLocation);
	}
	
	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry) {
		// These four lines become the item tooltip through MagitechItemBlockToolTip.
		LinkedList<String> tt = new LinkedList<String>();
		tt.add("Washes ores and lumps resulting in");
		tt.add("fragments of purer minerals.");
		tt.add("-----------------------------------");
		tt.add("Water supply improves the speed.");
		MagitechItemBlockToolTip item = new MagitechItemBlockToolTip(getBlock(),tt);
		item.func_77625_d(1);
		item.setRegistryName("magitech", getMagitechID());
		registry.register((Item) item);
		// The same item is also appended to MagitechRegistry.RegistrationHandler.BLOCKS after the
		// Forge registry accepts it.
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);		
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player,
			EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// GUI 3 is opened only when the world flag is false and the player check is false.
		if (!world.field_72995_K) {		
			if (!player.func_70093_af())
				player.openGui(Magitech.instance, 3,world, pos.func_177958_n(), pos.func_177956_o(),pos.func_177952_p());
		} 
		// Returns true on every side and branch, so the click is consumed even when no screen
		// opens.
		return true;
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer,
			ItemStack stack) {
		if (worldIn.field_72995_K) {
			return;
		}
		// Assumes the tile from createTileEntity already exists at pos.
		MagitechTileEntityMachineWasher tile = (MagitechTileEntityMachineWasher) worldIn.func_175625_s(pos);
		EnumFacing facing = placer.func_174811_aO();
        // Power is checked against the placer's facing rather than the stored state, because the
        // state still holds the default facing at this point.
        boolean powered = MagitechUtils.hasPower(worldIn, pos, facing);
        // Placement passes false as the second argument, whereas the neighbour callbacks pass
        // true.
        tile.setHasPower(powered,false);
        // Any facing that is not NORTH, SOUTH or EAST falls through to WEST.
        if (EnumFacing.NORTH == facing) {
        	worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, Facing.NORTH).func_177226_a(POWERED, powered));
    	} else if (EnumFacing.SOUTH == facing) {
    		worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, Facing.SOUTH).func_177226_a(POWERED, powered));
    	} else  if (EnumFacing.EAST == facing){
    		worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, Facing.EAST).func_177226_a(POWERED, powered));
		} else {
			worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, Facing.WEST).func_177226_a(POWERED, powered));
		}
        // Runs after the new state is written, with the same facing that was stored.
        MagitechUtils.notifyWattChange(worldIn, pos, facing, this);		
        tile.notifyMachineStructure(pos, worldIn);
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
		MagitechTileEntityMachineWasher tile = (MagitechTileEntityMachineWasher) world.func_175625_s(pos);
		// Only slots 0 and 1 are emptied, and each non-empty stack is dropped as a copy at the
		// block's corner coordinates.
		ItemStack item = tile.removeStackFromSlot(0);
		if (!item.func_190926_b()) {
			InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item.func_77946_l());
		}
		item = tile.removeStackFromSlot(1);
		if (!item.func_190926_b()) {
			InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item.func_77946_l());
		}
		super.func_180663_b(world, pos, blockstate);
		// Reads the facing back from the stored state, so it matches the facing notified at
		// placement.
		MagitechUtils.notifyWattChange(world, pos, blockstate.func_177229_b(VARIANT).face,this);	
	}
	
	@Override
	public void onNeighborChange(IBlockAccess worldacc, BlockPos pos, BlockPos neighbor)
    {
		TileEntity tileentity = worldacc.func_175625_s(pos);
		// The World comes from the tile because this callback receives only an IBlockAccess, which
		// has no side flag.
		World world = tileentity.func_145831_w();
		if (world.field_72995_K) {
			return;
		}
		if (tileentity instanceof  MagitechTileEntityMachineWasher) {
			IBlockState state = world.func_180495_p(pos);
			MagitechTileEntityMachineWasher tile = (MagitechTileEntityMachineWasher)tileentity;
			boolean old = tile.getIsPowered();
			boolean powered = MagitechUtils.hasPower(world, pos,state.func_177229_b(VARIANT).face);
			// setHasPower runs only when the power result actually changed.
			if (old != powered) {
				tile.setHasPower(powered,true);
			}
			// Ticking is turned on only while powered and is never turned off here. The call is
			// made on this block object, not on the tile.
			if (tile.getIsPowered()) {
				this.func_149675_a(true);
			}
		}
    }
	
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
		// Uses the same power recheck as onNeighborChange, but here the World is passed in
		// directly.
		if (world.field_72995_K) {
			return;
		}
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof  MagitechTileEntityMachineWasher) {
			MagitechTileEntityMachineWasher tile = (MagitechTileEntityMachineWasher)tileentity;
			boolean old = tile.getIsPowered();
			boolean powered = MagitechUtils.hasPower(world, pos, state.func_177229_b(VARIANT).face);
			if (old != powered) {
				tile.setHasPower(powered,true);
			}
			if (tile.getIsPowered()) {
				this.func_149675_a(true);
			}
		}		
	}
	
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof  MagitechTileEntityMachineWasher) {
			MagitechTileEntityMachineWasher tile = (MagitechTileEntityMachineWasher)tileentity;
			// Stops only when a washer tile exists and its progress is 0; with no matching tile,
			// particles are still spawned.
			if (tile.getProgress() == 0) {
				return;
			}
		}
		EnumFacing face = state.func_177229_b(VARIANT).face;
		double dx = (double)face.func_82601_c();
		double dz = (double)face.func_82599_e();
		// With dx = 1 and dz = 0, x lands in pos.x + 0.0..0.2 and z in pos.z + 0.5..0.7, which is
		// the half of the block opposite the offset.
		double d0 = (double)pos.func_177958_n() + 0.5D - dx * 0.5D + rand.nextFloat() * 0.2D;
		double d2 = (double)pos.func_177952_p() + 0.5D - dz * 0.5D + rand.nextFloat() * 0.2D;
		// Particles spawn at mid-height with Gaussian velocity scaled by 0.15 on every axis.
		world.func_175688_a(EnumParticleTypes.WATER_SPLASH, d0,(double)pos.func_177956_o()+ 0.5D , d2, rand.nextGaussian() * 0.15, rand.nextGaussian() * 0.15, rand.nextGaussian() * 0.15, new int[0]);
	}
	
	@Override
    public int func_149738_a(World worldIn)
    {
        // Gives a tick delay of 4.
        return 4;
    }
	
	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof  MagitechTileEntityMachineWasher) {
			MagitechTileEntityMachineWasher tile = (MagitechTileEntityMachineWasher)tileentity;
			// The sound plays only while the tile's power flag is set; otherwise the tick does
			// nothing.
			if (tile.getIsPowered()) {
				MagitechSoundEvents.playMachineSound(world, pos);
			}
		}
	}
}

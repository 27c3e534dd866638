/*
 * Implements the welder machine block, which stores a four-way facing and a powered flag in its
 * block state and keeps a MagitechTileEntityMachineWelder alongside it. Placement takes the facing
 * from the placer, checks power through MagitechUtils.hasPower and writes it to both the tile and
 * the state. It then notifies the watt network and the tile's machine structure. Neighbour
 * callbacks recheck power and always enable ticking, and each tick plays the machine sound while
 * powered. Breaking the block drops ten slots, and client display ticks throw sparks while
 * progress is nonzero.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.blocks.MagitechBlockFacing.Facing;
import com.bralevan.magitech.tile.MagitechTileEntityMachineWelder;
import com.bralevan.magitech.util.MagitechSoundEvents;
import com.bralevan.magitech.util.MagitechUtils;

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

public class MagitechBlockMachineWelder extends MagitechBlockPartialEntity {
	/**
	 * Facing occupies the low two metadata bits.
	 */
	public final static PropertyEnum<Facing> VARIANT = PropertyEnum.<Facing>func_177709_a("facing", Facing.class);
	/**
	 * Powered occupies the metadata bit worth 4.
	 */
	public final static PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	
	public MagitechBlockMachineWelder(String unlocalizedName, String name, Material material, float hardness,
			float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		field_149758_A = true;
		// The default is NORTH and unpowered until placement sets both.
		func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, Facing.NORTH).func_177226_a(POWERED , false));
	}

	@Override
	@Nullable
	public TileEntity createTileEntity(World worldIn, IBlockState state) {
		// Placement and breaking cast the tile at this position to this type.
		return new MagitechTileEntityMachineWelder();
	}
	
	@Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {VARIANT, POWERED});
    }
	
	@Override
	public int func_176201_c(IBlockState state) {
		
		// Facing metadata 3 with power on packs to 3 | 4 = 7.
		return ((Facing)state.func_177229_b(VARIANT)).getMetadata() | (((Boolean)state.func_177229_b(POWERED))?4:0);
	}	
	@Override
	public IBlockState func_176203_a(int meta) {

        // 7 & 3 = 3 gives the facing and 7 & 4 != 0 gives powered; this holds only for facing
        // metadata 0..3.
        return this.func_176223_P().func_177226_a(VARIANT, Facing.byMetadata(meta & 3)).func_177226_a(POWERED, (meta & 4) != 0);
    }
	@Override
	public void registerModel(ItemBlock item) {
		ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "normal");
		// The "normal" model variant is bound to item metadata 0 only.
		ModelLoader.setCustomModelResourceLocation((ItemBlock)item, 0, itemModelResourceLocation);
	}
	
	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry) {
		// A plain ItemBlock is used, so this item has no tooltip.
		ItemBlock item = new ItemBlock(getBlock());
		item.func_77625_d(1);
		item.setRegistryName("magitech", getMagitechID());
		registry.register((Item) item);
		// Also appended to MagitechRegistry.RegistrationHandler.BLOCKS after Forge registration.
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);		
	}
	
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player,
			EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
		// Opens GUI 6 only when the world flag is false and the player check is false.
		if (!world.field_72995_K) {		
			if (!player.func_70093_af())
				player.openGui(Magitech.instance, 6,world, pos.func_177958_n(), pos.func_177956_o(),pos.func_177952_p());
		} 
		// Returns true in every branch, so the interaction is consumed even without a screen.
		return true;
	}
	
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer,
			ItemStack stack) {
		if (worldIn.field_72995_K) {
			return;
		}
		// The cast assumes the placed block already has its welder tile.
		MagitechTileEntityMachineWelder tile = (MagitechTileEntityMachineWelder) worldIn.func_175625_s(pos);
		EnumFacing facing = placer.func_174811_aO();
        // Power is checked against the placer's facing, because the stored state still holds the
        // default facing.
        boolean powered = MagitechUtils.hasPower(worldIn, pos, facing);
        tile.setHasPower(powered,false);
        // Any facing other than NORTH, SOUTH or EAST becomes WEST.
        if (EnumFacing.NORTH == facing) {
        	worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, Facing.NORTH).func_177226_a(POWERED, powered));
    	} else if (EnumFacing.SOUTH == facing) {
    		worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, Facing.SOUTH).func_177226_a(POWERED, powered));
    	} else  if (EnumFacing.EAST == facing){
    		worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, Facing.EAST).func_177226_a(POWERED, powered));
		} else {
			worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, Facing.WEST).func_177226_a(POWERED, powered));
		}
        // The notification runs after the state is written, so the new facing and power are in
        // place.
        MagitechUtils.notifyWattChange(worldIn, pos, facing, this);		
        tile.notifyMachineStructure(pos, worldIn);
	}
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
		MagitechTileEntityMachineWelder tile = (MagitechTileEntityMachineWelder) world.func_175625_s(pos);
		// Slots 0 through 9 are emptied, ten in all, and each non-empty stack is dropped as a
		// copy.
		for (int x = 0; x < 10; x++) {
			ItemStack item = tile.removeStackFromSlot(x);
			if (!item.func_190926_b()) {
				InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item.func_77946_l());
			}
		}
		super.func_180663_b(world, pos, blockstate);
		// Uses the facing stored in the state, the same one notified at placement.
		MagitechUtils.notifyWattChange(world, pos, blockstate.func_177229_b(VARIANT).face,this);	
	}
	
	@Override
	public void onNeighborChange(IBlockAccess worldacc, BlockPos pos, BlockPos neighbor)
    {
		TileEntity tileentity = worldacc.func_175625_s(pos);
		// The World is taken from the tile because IBlockAccess exposes no side flag.
		World world = tileentity.func_145831_w();
		if (world.field_72995_K) {
			return;
		}
		if (tileentity instanceof  MagitechTileEntityMachineWelder) {
			IBlockState state = world.func_180495_p(pos);
			MagitechTileEntityMachineWelder tile = (MagitechTileEntityMachineWelder)tileentity;
			boolean old = tile.getIsPowered();
			boolean powered = MagitechUtils.hasPower(world, pos,state.func_177229_b(VARIANT).face);
			// setHasPower with true runs only when the power result differs from the tile's flag.
			if (old != powered) {
				tile.setHasPower(powered,true);
			}
			// Unlike the washer, ticking is enabled whether or not the tile is powered.
			this.func_149675_a(true);
		}
    }
	
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos) {
		// Repeats the power recheck from onNeighborChange, using the World passed in directly.
		if (world.field_72995_K) {
			return;
		}
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof  MagitechTileEntityMachineWelder) {
			MagitechTileEntityMachineWelder tile = (MagitechTileEntityMachineWelder)tileentity;
			boolean old = tile.getIsPowered();
			boolean powered = MagitechUtils.hasPower(world, pos, state.func_177229_b(VARIANT).face);
			if (old != powered) {
				tile.setHasPower(powered,true);
			}
			this.func_149675_a(true);
		}		
	}
	
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof  MagitechTileEntityMachineWelder) {
			MagitechTileEntityMachineWelder tile = (MagitechTileEntityMachineWelder)tileentity;
			// Returns early only for an existing welder tile with progress 0; without a tile,
			// sparks may still appear.
			if (tile.getProgress() == 0) {
				return;
			}
		}
		EnumFacing face = state.func_177229_b(VARIANT).face;
		double dx = (double)face.func_82601_c();
		double dz = (double)face.func_82599_e();
		// With dx = -1 and dz = 0, x lands in pos.x + 1.0..1.2 and z in pos.z + 0.5..0.7.
		double d0 = (double)pos.func_177958_n() + 0.5D - dx * 0.5D + rand.nextFloat() * 0.2D;
		double d2 = (double)pos.func_177952_p() + 0.5D - dz * 0.5D + rand.nextFloat() * 0.2D;
		
		// Roughly half of the display ticks spawn a spark, at a height from pos.y up to pos.y +
		// 0.5.
		if (rand.nextInt(2) == 0) {
			world.func_175688_a(EnumParticleTypes.FIREWORKS_SPARK, d0,(double)pos.func_177956_o()+ 0.5D * rand.nextFloat() , d2, rand.nextGaussian() * 0.15, rand.nextGaussian() * 0.15, rand.nextGaussian() * 0.15, new int[0]);
		}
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
		if (tileentity instanceof  MagitechTileEntityMachineWelder) {
			MagitechTileEntityMachineWelder tile = (MagitechTileEntityMachineWelder)tileentity;
			// The machine sound plays only while the tile's power flag is set.
			if (tile.getIsPowered()) {
				MagitechSoundEvents.playMachineSound(world, pos);
			}
		}
	}
}

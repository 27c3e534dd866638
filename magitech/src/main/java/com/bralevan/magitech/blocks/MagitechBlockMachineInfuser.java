/*
 * Runs the infuser machine block. Its state holds a facing and a powered flag, and a
 * MagitechTileEntityMachineInfuser tile holds three item slots and the power flag. On placement
 * the server takes the facing from the placer and stores the result of MagitechUtils.hasPower
 * first in the block state and then in the tile. It then notifies the watt network and the machine
 * structure. Both neighbor callbacks recompute power and update the tile only when the value
 * changed. Breaking drops slots 0 to 2 before parent cleanup and a watt notification, and update
 * ticks play the machine sound while the tile reports power.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockToolTip;
import com.bralevan.magitech.tile.MagitechTileEntityMachineInfuser;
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

/*
 * This class is used for the metal infuser machine
 */
public class MagitechBlockMachineInfuser extends MagitechBlockPartialEntity 
{
    //Property used for facing
	public static final PropertyEnum<MagitechBlockFacing.Facing> VARIANT = 
			PropertyEnum.<MagitechBlockFacing.Facing>func_177709_a("facing",
			MagitechBlockFacing.Facing.class);
	//Property used for powered
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	
	//Constructor that takes all the data for the block
	public MagitechBlockMachineInfuser(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound,
			int opacity, float lightlevel, String harvest, int harvestlevel) 
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		field_149758_A = true;
		// The default state faces NORTH and is unpowered until placement sets the real values.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, MagitechBlockFacing.Facing.NORTH)
				.func_177226_a(POWERED, false));
	}
	
    @Override
    @Nullable
    public TileEntity createTileEntity(World worldIn, IBlockState state) 
    {
        // The placement, break and neighbor handlers all read the tile at pos as this type.
        return new MagitechTileEntityMachineInfuser();
    }	

	//Register properties
    protected BlockStateContainer func_180661_e() 
    {
        // Both properties are registered here so the default state and metadata decoding can set
        // them.
        return new BlockStateContainer(this, new IProperty[] {VARIANT, POWERED});
    }
    //Converts IBlockState to meta data
    public int func_176201_c(IBlockState state) 
    {
        // Facing metadata goes in bits 0–1 and powered in bit 2. For example, facing metadata 1
        // while unpowered gives 1 | 0 = 1.
        return ((MagitechBlockFacing.Facing)state.func_177229_b(VARIANT)).getMetadata() | (((Boolean)state.func_177229_b(POWERED))?4:0);
    }  
    //Converts meta data to IBlockState
	@Override
	public IBlockState func_176203_a(int meta) 
	{
        // For meta 5, facing is byMetadata(5 & 3 = 1) and powered is true since 5 & 4 equals 4.
        // Higher bits are dropped.
        return this.func_176223_P().func_177226_a(VARIANT, MagitechBlockFacing.Facing.byMetadata(meta & 3)).func_177226_a(POWERED, (meta & 4)==4);
	}
	//Registers the block model
	@Override
	public void registerModel(ItemBlock item) 
	{
		// The item model is the "normal" variant under the magitech domain, registered for item
		// meta 0.
		ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "normal");
		ModelLoader.setCustomModelResourceLocation(item, 0, itemModelResourceLocation);
	}
	//Registers the ItemBlock to the game with the appropriate data
	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry) 
	{
		LinkedList<String> tt = new LinkedList<String>();
		// The lines appear in this order as the item's tooltip; the dashes split the description
		// from the tank hint.
		tt.add("Combine minerals to make alloys.");
		tt.add("-----------------------------------");
		tt.add("Heated tanks improve the efficiency.");
		MagitechItemBlockToolTip item = new MagitechItemBlockToolTip(getBlock(), tt);
		item.func_77625_d(1);
		item.setRegistryName("magitech", getMagitechID());
		registry.register(item);
		// The item is recorded in MagitechRegistry's BLOCKS list as well as in the registry.
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
	//Sets facing and power state on placement
	@Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
		// The client returns immediately, so every step below runs only on the server.
		if (worldIn.field_72995_K) return;
		MagitechTileEntityMachineInfuser tile = (MagitechTileEntityMachineInfuser) worldIn.func_175625_s(pos);
		// The placer's horizontal facing decides the side passed to hasPower and the stored
		// VARIANT.
		EnumFacing facing = placer.func_174811_aO();
		boolean powered = MagitechUtils.hasPower(worldIn, pos, facing);
		// NORTH, SOUTH and EAST map directly; any other facing is stored as WEST.
		if(EnumFacing.NORTH == facing)
	    	worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.NORTH).func_177226_a(POWERED, powered));
	    else if(EnumFacing.SOUTH == facing)
	    	worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.SOUTH).func_177226_a(POWERED, powered));
	    else if(EnumFacing.EAST == facing)
	    	worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.EAST).func_177226_a(POWERED, powered));
	    else
	    	worldIn.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.WEST).func_177226_a(POWERED, powered));
		// Tile power is set after the block state write, with false as the second argument, and
		// before the network and structure are notified.
		tile.setHasPower(powered, false);
	    MagitechUtils.notifyWattChange(worldIn, pos, facing, this);
	    tile.notifyMachineStructure(pos, worldIn);
    }
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate)
    {
    	// Slots 0, 1 and 2 are removed and dropped as copies while the tile still exists, ahead of
    	// the parent cleanup.
    	MagitechTileEntityMachineInfuser tile = (MagitechTileEntityMachineInfuser) world.func_175625_s(pos);
    	ItemStack item = tile.removeStackFromSlot(0);
    	if(!item.func_190926_b())
            InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item.func_77946_l());
    	item = tile.removeStackFromSlot(1);
    	if(!item.func_190926_b())
            InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item.func_77946_l());
    	item = tile.removeStackFromSlot(2);
    	if(!item.func_190926_b())
            InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item.func_77946_l());
        // The parent cleanup runs after the drops. The watt notification then uses the facing from
        // the passed state rather than the world.
        super.func_180663_b(world, pos, blockstate);
        MagitechUtils.notifyWattChange(world, pos, ((MagitechBlockFacing.Facing)blockstate.func_177229_b(VARIANT)).face, this);
    }
    //Rechecks power when a neighbor changes
    public void onNeighborChange(IBlockAccess worldacc, BlockPos pos, BlockPos neighbor) 
    {
    	final TileEntity tileentity = worldacc.func_175625_s(pos);
	    // The World comes from the tile because IBlockAccess has no client/server flag.
	    final World world = tileentity.func_145831_w();
		if(world.field_72995_K) return;
        if(tileentity instanceof MagitechTileEntityMachineInfuser)
        {
		    // This callback has no IBlockState argument, so the facing is read from the world.
		    final IBlockState state = world.func_180495_p(pos);
        	MagitechTileEntityMachineInfuser tile = (MagitechTileEntityMachineInfuser) tileentity;
        	final boolean old = tile.getIsPowered();
			final boolean powered = MagitechUtils.hasPower(world, pos, ((MagitechBlockFacing.Facing)state.func_177229_b(VARIANT)).face);
        	// The tile is updated, with true as the second argument, only when power actually
        	// flipped.
        	if(old != powered)
        		tile.setHasPower(powered, true);
        }
    }
    //Notifies the blocks tile entity of a change in neighbors
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos)
    {
		// The client ignores neighbor changes.
		if(world.field_72995_K) return;
        final TileEntity tileentity = world.func_175625_s(pos);
        if(tileentity instanceof MagitechTileEntityMachineInfuser)
        {
        	MagitechTileEntityMachineInfuser tile = (MagitechTileEntityMachineInfuser) tileentity;
        	final boolean old = tile.getIsPowered();
			// Uses the facing from the supplied state, without a second world lookup.
			final boolean powered = MagitechUtils.hasPower(world, pos, ((MagitechBlockFacing.Facing)state.func_177229_b(VARIANT)).face);
        	if(old != powered)
        		tile.setHasPower(powered, true);
        }
    }
	//Opens the GUI on the server side
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX,
			float hitY, float hitZ) 
	{
		// Returns true on both sides and when sneaking. Only a non-sneaking click on the server
		// opens GUI id 5.
		if (!world.field_72995_K)
			if(!player.func_70093_af())
				player.openGui(Magitech.instance, 5, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		return true;
	}
    public int func_149738_a(World worldIn)
    {
        // Every infuser uses the same fixed tick rate of 4.
        return 4;
    }
    //Update tick plays the sound
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
        TileEntity tileentity = world.func_175625_s(pos);
        if (tileentity instanceof MagitechTileEntityMachineInfuser)
        {
        	MagitechTileEntityMachineInfuser tile = (MagitechTileEntityMachineInfuser)tileentity;
        	// Sound plays only while the tile reports power; an unpowered or foreign tile makes
        	// the tick do nothing.
        	if(tile.getIsPowered())
        		MagitechSoundEvents.playMachineSound(world, pos);
        }
    }

}

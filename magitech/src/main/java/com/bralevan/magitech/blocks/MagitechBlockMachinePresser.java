package com.bralevan.magitech.blocks;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockToolTip;
import com.bralevan.magitech.tile.MagitechTileEntityMachinePresser;
import com.bralevan.magitech.util.MagitechSoundEvents;
import com.bralevan.magitech.util.MagitechUtils;

import java.util.LinkedList;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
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

/**************************************************
 * A block that acts as a machine that presses
 * plates of materials.
 *
 **************************************************/
public class MagitechBlockMachinePresser extends MagitechBlockPartialEntity {

	// The direction the block faces
	public static final PropertyEnum<MagitechBlockFacing.Facing> VARIANT = PropertyEnum.func_177709_a("facing", MagitechBlockFacing.Facing.class);
	// If the block is powered
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");

	/**
	 * Creates a Magitech Machine Presser Block
	 * @param unlocalizedName, the block's unlocalized name
	 * @param name, the block's name
	 * @param material, the block's material
	 * @param hardness, the block's hardness
	 * @param resistance, the block's resistance
	 * @param sound, the block's sound
	 * @param opacity, the block's light opacity
	 * @param lightlevel, the block's light level
	 * @param harvest, the block's harvest tool type
	 * @param harvestlevel, the level of the harvest tool
	 */
	public MagitechBlockMachinePresser(String unlocalizedName, String name,  Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel)
	{
		super(unlocalizedName, name, material , hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		this.func_149675_a(true);
		field_149758_A = true;
		// Default state faces NORTH and is unpowered. Placement overwrites both properties.
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(VARIANT, MagitechBlockFacing.Facing.NORTH).func_177226_a(POWERED, Boolean.valueOf(false)));
	}

	/**
	 * Gets the tile entity of the block.
	 * @param worldIn, the world the tile entity is contained in
	 * @param state, the state of the block
	 * @return the instance of the tile entity on this block.
	 */
	@Nullable
	@Override
	public TileEntity createTileEntity(World worldIn, IBlockState state)
	{
		return new MagitechTileEntityMachinePresser();
	}

	/**
	 * Gets the block state container of this block.
	 */
	@Override
	protected BlockStateContainer func_180661_e()
	{
		// The container must list both properties, because the default state, the metadata mapping
		// and placement all set VARIANT and POWERED.
		return new BlockStateContainer(this, VARIANT, POWERED);
	}

	/**
	 * Gets the meta data number that reflects the block's state.
	 * @param state, the state of the block
	 * @return the meta data used to reflect the block's state.
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		// Facing metadata sits in the low two bits and power in the bit worth 4. For example,
		// facing metadata 2 while powered gives 2 | 4 = 6. This round trip only holds while every
		// Facing metadata stays within 0 to 3.
		int i = ((MagitechBlockFacing.Facing)state.func_177229_b(VARIANT)).getMetadata();
		if (((Boolean)state.func_177229_b(POWERED))) {
			i |= 4;
		}
		return i;
	}

	/**
	 * Gets the state of the block according to the block's meta data number.
	 * @param meta, the meta data number
	 * @return the state the block should render according to the meta data
	 */
	@Override
	public IBlockState func_176203_a(int meta)
	{
		// This reverses the packing. For 6, 6 & 3 = 2 picks the facing and 6 & 4 = 4 sets powered.
		// Bits worth 8 and above are ignored.
		return func_176223_P().func_177226_a(VARIANT, MagitechBlockFacing.Facing.byMetadata(meta & 3)).func_177226_a(POWERED, Boolean.valueOf((meta & 4) != 0));
    }

	/**
	 * Registers all the models for this block's tile entity.
	 * @param item, the block's item form
	 */
	@Override
	public void registerModel(ItemBlock item) {
		// Only item damage 0 gets a model, and it uses the "normal" variant under the magitech
		// namespace.
		ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation( "magitech:" + MAGITECHID, "normal" );
		ModelLoader.setCustomModelResourceLocation( item, 0, itemModelResourceLocation );
	}

	/**
	 * Registers the item form of this block.
	 * @param registry, the registry of items
	 */
	@Override
	public void registerItemBlock(IForgeRegistry<Item> registry) {

		// The tooltip lines show in the order they are added.
		LinkedList<String> tooltip = new LinkedList<String>();
		tooltip.add("Press dust into sheets and some");
		tooltip.add("blocks into denser blocks.");
		MagitechItemBlockToolTip item = new MagitechItemBlockToolTip(this.getBlock(), tooltip);
		item.func_77625_d(1);
		// The same item instance is registered first and then added to BLOCKS.
		item.setRegistryName("magitech", this.getMagitechID());
		registry.register(item);
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}

	/**
	 * This method is called when the player clicks the block.
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand h, EnumFacing side, float hitx, float hity, float hitz) {
		if (!world.field_72995_K) {
			if (!player.func_70093_af()) {
				 player.openGui(Magitech.instance, 3, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
		}
		// This returns true even when no GUI opens, so every click counts as handled.
		return true;
	}

	/**
	 * Called when the block is placed, sets the block's direction
	 * according to the facing of the placer.
	 * @param world, the world with the block
	 * @param pos, the position of the block
	 * @param state, the state of the block
	 * @param placer, the entity that is placing the block
	 * @param stack, the item stack that represents the block
	 */
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer,  ItemStack stack)
	{
		// When the world's field_72995_K flag is set, the tile, block state and neighbours are
		// left untouched.
		if (world.field_72995_K){
			return;
		}

		// The cast expects a presser tile at pos. Any other tile there throws ClassCastException.
		MagitechTileEntityMachinePresser tile = (MagitechTileEntityMachinePresser)world.func_175625_s(pos);
		EnumFacing facing = placer.func_174811_aO();
		// Power is worked out from the placer's facing before the state is written, so the tile
		// flag and POWERED start out equal. Placement passes false to setHasPower, while neighbour
		// updates pass true.
		boolean powered = MagitechUtils.hasPower(world, pos, facing);
		tile.setHasPower(powered, false);
		// NORTH, SOUTH and EAST map across directly, and any other facing becomes WEST.
		if (EnumFacing.NORTH == facing)
			world.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.NORTH).func_177226_a(POWERED, powered));
		else if (EnumFacing.SOUTH == facing)
			world.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.SOUTH).func_177226_a(POWERED, powered));
		else if (EnumFacing.EAST == facing)
			world.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.EAST).func_177226_a(POWERED, powered));
		else
			world.func_175656_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.WEST).func_177226_a(POWERED, powered));
		// Neighbours learn of the watt change, and the tile of its structure, only after the new
		// state is in place.
		MagitechUtils.notifyWattChange(world, pos, facing, this);
		tile.notifyMachineStructure(pos, world);

	}

	/**
	 * Called when the block breaks.
	 * @param world, the world the block was in
	 * @param pos, the position of the block
	 * @param blockstate, the state of the block
	 */
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState blockstate)
	{

		MagitechTileEntityMachinePresser tile = (MagitechTileEntityMachinePresser)world.func_175625_s(pos);
		// Both slots are emptied and dropped before the super call. Each drop is a copy of the
		// removed stack, and empty slots drop nothing.
		ItemStack item = tile.removeStackFromSlot(0);
		if (!item.func_190926_b())
			InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item.func_77946_l());
		item = tile.removeStackFromSlot(1);
		if (!item.func_190926_b())
			InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item.func_77946_l());
		super.func_180663_b(world, pos, blockstate);
		// Facing comes from the passed state rather than the world, so the neighbours along the
		// old face are notified after super has run.
		MagitechUtils.notifyWattChange(world, pos, blockstate.func_177229_b(VARIANT).face, this);
    }

	/**
	 * Called when a block is near the block.
	 * @param worldacc, the world with the block
	 * @param pos, the position of the block
	 * @param neighbor, the position of the block near the block
	 */
	@Override
	public void onNeighborChange(IBlockAccess worldacc, BlockPos pos, BlockPos neighbor){

		TileEntity tileentity = worldacc.func_175625_s(pos);
		World world = tileentity.func_145831_w();
		if (world.field_72995_K){
			return;
		}
		if (tileentity instanceof MagitechTileEntityMachinePresser ){

			IBlockState state = world.func_180495_p(pos);
			MagitechTileEntityMachinePresser tile = (MagitechTileEntityMachinePresser)tileentity;
			// setHasPower runs only when power actually changes, so repeated neighbour updates
			// with unchanged power do nothing.
			boolean old = tile.getIsPowered();
			boolean powered = MagitechUtils.hasPower(world, pos, state.func_177229_b(VARIANT).face);
			if (old != powered)
				tile.setHasPower(powered, true);
		}
	}

	/**
	 * Called when a block is near the block.
	 * @param state, the IBlockState that represents the block
	 * @param world, the world with the block
	 * @param pos, the position of the block
	 * @param neighborBlock, the block near this block
	 * @param neighborPos, the position of the block near the block
	 */
	@Override
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos)
    {
		if (world.field_72995_K){
			return;
		}
		TileEntity tileentity = world.func_175625_s(pos);
		if (tileentity instanceof MagitechTileEntityMachinePresser ){

			MagitechTileEntityMachinePresser tile = (MagitechTileEntityMachinePresser)tileentity;
			boolean old = tile.getIsPowered();
			// This is the same check as onNeighborChange, but the facing is read from the supplied
			// state instead of the world.
			boolean powered = MagitechUtils.hasPower(world, pos, state.func_177229_b(VARIANT).face);
			if (old != powered)
				tile.setHasPower(powered, true);
		}
	}

	/**
	 * Returns how fast the presser clicks
	 * @param worldIn, the world the block is in
	 * @return the number of ticks between clicks
	 */
    @Override
    public int func_149738_a(World worldIn)
    {
        return 4;
    }

    /**
     * Triggers the presser sound if the presser is active.
     * @param worldIn, the world the block is in
     * @param pos, the position of the block
     * @param stateIn, the state of the block
     * @param rand, a random source
     */
    @Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState stateIn, Random rand){

    	// The sound plays on every call while the tile reports power. Any other tile at pos stays
    	// silent.
    	TileEntity tileentity = worldIn.func_175625_s(pos);
		if (tileentity instanceof MagitechTileEntityMachinePresser ){
			MagitechTileEntityMachinePresser tile = (MagitechTileEntityMachinePresser)tileentity;
			if (tile.getIsPowered())
				MagitechSoundEvents.playMachineSound(worldIn, pos);
		}
	}
}

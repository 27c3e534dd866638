/*
 * Keeps a pillar's charge level, from 0 to 100, in a MagitechTileEntityPillarMagic, while the
 * block state holds only a CHARGED flag that is true when that level is above zero. Placement,
 * neighbour block updates and neighbour tile changes each call getPillarPowerLevel. When the
 * result differs from the stored level, they save it, rewrite the state, notify neighbours and the
 * block above, and mark the tile. Because getPillarPowerLevel reads the level of a magic tile
 * directly below, a column of pillars passes charge upward and loses 10 per block. CHARGED also
 * drives light output, metadata and client particles.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.tile.IMagitechTileEntityMagic;
import com.bralevan.magitech.tile.IMagitechTileEntityWatts;
import com.bralevan.magitech.tile.MagitechTileEntityPillarMagic;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechBlockPillarMagic extends MagitechBlock
{
	
	/**
	 * The only state property; metadata bit 0 mirrors it.
	 */
	public static final PropertyBool CHARGED = PropertyBool.func_177716_a("charged");
	/**
	 * Set once in the constructor and, in this class, read only by isDark.
	 */
	protected boolean _dark;
	
	public MagitechBlockPillarMagic(String unlocalizedName, String name, Material material, float hardness, 
		float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel, boolean dark)
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		this.field_149783_u = true;
		// The default state has CHARGED false, so a pillar starts uncharged until one of the
		// update paths finds a level above zero.
		this.func_180632_j(field_176227_L.func_177621_b().func_177226_a(CHARGED, Boolean.valueOf(false)));
		this.field_149758_A = true;
		this._dark = dark;
	}
	
	public boolean isDark(){
		return this._dark;
	}
	
	@Override
    public boolean hasTileEntity(final IBlockState state){
        return true;
    }
	
	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.CENTER_BIG;
	}
	
	@Override
	protected BlockStateContainer func_180661_e()
	{
		// CHARGED is the only property, which is why the metadata methods below need just one bit.
		return new BlockStateContainer(this, new IProperty[] { CHARGED });
	}
	
	@Override
	public boolean getWeakChanges(IBlockAccess world, BlockPos pos)
	{
		return true;
	}
	
	@Override
	public IBlockState func_176203_a(int meta){
		// Only bit 0 counts: meta 3 gives CHARGED true and meta 2 gives false.
		IBlockState state = func_176223_P().func_177226_a(CHARGED, Boolean.valueOf((meta & 1) != 0));
		return state;
	}
	
	@Override
    public int func_176201_c(IBlockState state)
    {
        // The inverse of the decoder above: CHARGED true gives 1 and false gives 0, so a round
        // trip keeps the state.
        int meta = 0;
        if(((Boolean)state.func_177229_b(CHARGED)).booleanValue()){
        	meta = 1;
        }
        return meta;
    }
	
	@Override
	@SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
    	return BlockRenderLayer.SOLID;
    }
	
	public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
	
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}
	
	@Nullable
    @Override
    public AxisAlignedBB func_180646_a(final IBlockState blockState, final IBlockAccess worldIn, final BlockPos pos)
    {
        // The shape is shared with MagitechBlockPillarStone; the client variant below passes pos
        // to func_186670_a on the same box.
        return MagitechBlockPillarStone.BOUNDINGBOX;
    }
	
	@Nullable
	public TileEntity createTileEntity(World worldIn, IBlockState state){
		return new MagitechTileEntityPillarMagic();
	}
	
	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// An uncharged pillar gives no light whatever its stored level, and a charged one gives
		// the block's full field_149784_t value, not an amount scaled by level.
		return ((Boolean)state.func_177229_b(CHARGED)).booleanValue() ? this.field_149784_t : 0;
	}
    
    @SideOnly(Side.CLIENT)
    @Override
	public AxisAlignedBB func_180640_a(final IBlockState state, final World worldIn, final BlockPos pos)
    {
        return MagitechBlockPillarStone.BOUNDINGBOX.func_186670_a(pos);
    }
	
	@Override
	public void func_180663_b(World world, BlockPos pos, IBlockState state)
	{
        TileEntity tileEntity = world.func_175625_s(pos);
        // Without a magic tile there is nothing to report, and neighbours are not told.
        if (!(tileEntity instanceof IMagitechTileEntityMagic)){
            return;
        }
        
        // Only a charged pillar notifies all six neighbours; an uncharged one leaves them alone.
        if(((Boolean)state.func_177229_b(CHARGED)).booleanValue())
        {
            for(EnumFacing facing : EnumFacing.values())
                world.func_190524_a(pos.func_177972_a(facing), this, pos);
        }
        
	}
	
	public void onNeighborChange(IBlockAccess worldIn, BlockPos pos, BlockPos neighbor)
    {
        TileEntity tileEntity = worldIn.func_175625_s(pos);
        World world = tileEntity.func_145831_w();
        IBlockState state = world.func_180495_p(pos);
        
        // The tile and state are read before this check, but changes are made only on the server.
        if(world.field_72995_K) return;

        if (tileEntity instanceof MagitechTileEntityPillarMagic) {
        	MagitechTileEntityPillarMagic tile = (MagitechTileEntityPillarMagic)tileEntity;
	        int power = this.getPillarPowerLevel(world, pos);
	        int old = tile.getPowerLevel();
	        // An unchanged level causes no state write and no notification, which ends the upward
	        // chain once a column has settled.
	        if(power != old)
	        {
	            tile.setPowerLevel(power);
	            // CHARGED is true exactly when power is above zero. The pillar above reads this
	            // level, so it is told even when CHARGED, and with it the state, stays the same.
	            final IBlockState nstate = state.func_177226_a(CHARGED, power > 0);
	            world.func_175656_a(pos, nstate);
	            world.func_175666_e(pos, this);
	            world.func_190524_a(pos.func_177984_a(), this, pos);
	            tile.func_70296_d();
	        }
        }
    }
	
	@Override
	public void func_180633_a(final World world, final BlockPos pos, final IBlockState state, final EntityLivingBase placer, final ItemStack stack)
    {
        if(world.field_72995_K) return;
        
        // Runs the same recompute as the neighbour handlers once, on placement, so a pillar set
        // down beside a source charges at once.
        TileEntity tileEntity = world.func_175625_s(pos);
        
        if(tileEntity instanceof MagitechTileEntityPillarMagic){
        	MagitechTileEntityPillarMagic tile = (MagitechTileEntityPillarMagic)tileEntity;
	        int power = this.getPillarPowerLevel(world, pos);
	        int old = tile.getPowerLevel();
	        if(power != old)
	        {
	            tile.setPowerLevel(power);
	            final IBlockState nstate = state.func_177226_a(CHARGED, power > 0);
	            world.func_175656_a(pos, nstate);
	            world.func_175666_e(pos, this);
	            world.func_190524_a(pos.func_177984_a(), this, pos);
	            tile.func_70296_d();
	        }
        }
    }
	
	/**
	 * Runs the same recompute as onNeighborChange for block updates, so both neighbouring block
	 * changes and tile changes reach getPillarPowerLevel.
	 */
	public void func_189540_a(final IBlockState state, final World world, final BlockPos pos, final Block neighborBlock, final BlockPos neighborPos)
    {
        if(world.field_72995_K) return;
        
        TileEntity tileEntity = world.func_175625_s(pos);
        
        if(tileEntity instanceof MagitechTileEntityPillarMagic){
        	MagitechTileEntityPillarMagic tile = (MagitechTileEntityPillarMagic)tileEntity;
	        int power = this.getPillarPowerLevel(world, pos);
	        int old = tile.getPowerLevel();
	        if(power != old)
	        {
	            tile.setPowerLevel(power);
	            final IBlockState nstate = state.func_177226_a(CHARGED, power > 0);
	            world.func_175656_a(pos, nstate);
	            world.func_175666_e(pos, this);
	            world.func_190524_a(pos.func_177984_a(), this, pos);
	            tile.func_70296_d();
	        }
        }
    }
	
	@SideOnly(Side.CLIENT)
    @Override
	public void func_180655_c(final IBlockState state, final World world, final BlockPos pos, final Random rand)
    {
        if(!((Boolean)state.func_177229_b(CHARGED)).booleanValue())
        {
            return;
        }
        
        // On average only one call in five spawns a particle, and only while the pillar is
        // charged.
        if(rand.nextInt(5) != 0)
        {
            return;
        }

        // x and z each land within 0.25 of the block centre; the shared offset of up to 0.4 is
        // added to both, so the spread leans along the diagonal.
        double x = (double) pos.func_177958_n() + (rand.nextFloat() - rand.nextFloat()) * 0.250F + 0.5D;
        double z = (double) pos.func_177952_p() + (rand.nextFloat() - rand.nextFloat()) * 0.250F + 0.5D;
        double offset = (rand.nextFloat() - rand.nextFloat()) * 0.4F;
        
        // Particles start at mid-height and drift with Gaussian velocities scaled by 0.15 on each
        // axis.
        world.func_175688_a(EnumParticleTypes.ENCHANTMENT_TABLE,
                x + offset,
                pos.func_177956_o() + 0.5D,
                z + offset,
                rand.nextGaussian() * 0.150D,
                rand.nextGaussian() * 0.150D,
                rand.nextGaussian() * 0.150D,
                new int[0]);
        
    }
	
	@Override
	public void func_180650_b(final World worldIn, final BlockPos pos, final IBlockState state, final Random rand){

    }
	
	public boolean canPlaceTorchOnTop(final IBlockState state, final IBlockAccess world, final BlockPos pos){
        return true;
    }
    
    @Override
    public boolean canConnectRedstone(final IBlockState state, final IBlockAccess world, final BlockPos posConnectingFrom, final EnumFacing side){
        return true;
    }
    
    @Override
    public boolean shouldCheckWeakPower(final IBlockState state, final IBlockAccess world, final BlockPos pos, final EnumFacing side){
        return false;
    }
    
    /**
     * Level offered from one side: a watt tile gives its watt level times 10, and a magic tile
     * gives its power level as it is. Anything else gives the larger of func_175651_c and, for a
     * Blocks.field_150488_af neighbour, its BlockRedstoneWire level.
     */
    protected int calculateNextStrength(final World worldIn, final BlockPos pos, final EnumFacing facing)
    {
        final BlockPos neighborPos = pos.func_177972_a(facing);
        
        // strength is used only in the last branch, so a watt or magic tile takes priority over
        // redstone.
        int strength = worldIn.func_175651_c(neighborPos, facing);
        final TileEntity tile = worldIn.func_175625_s(neighborPos);
        if (tile instanceof IMagitechTileEntityWatts)
        {
			IMagitechTileEntityWatts ntile = (IMagitechTileEntityWatts)tile;
			return (int) ntile.getWattLevel()*10;
        }
        else if(tile instanceof IMagitechTileEntityMagic)
        {
			IMagitechTileEntityMagic ntile = (IMagitechTileEntityMagic)tile;
			return (int) ntile.getPowerLevel();
		}
        else
        {
	        final IBlockState neighborState = worldIn.func_180495_p(neighborPos);
	        return Math.max(strength, (neighborState.func_177230_c() == Blocks.field_150488_af) ? (Integer)neighborState.func_177229_b(BlockRedstoneWire.field_176351_O) : 0);
        }
    }
    
    /**
     * Takes the largest of three sources and clamps the result to 0..100: power starts at 0, so a
     * negative candidate never wins, and the final min caps it at 100.
     */
    protected int getPillarPowerLevel(final World world, final BlockPos pos)
    {
    	int power = 0;
        final TileEntity tile = world.func_175625_s(pos.func_177977_b());
        // Side redstone counts only when the block below has no magic tile, so a pillar standing
        // in a column ignores redstone at its sides.
        if (!(tile instanceof IMagitechTileEntityMagic))
        {
            for(final EnumFacing facing : EnumFacing.Plane.HORIZONTAL)
            {
                // Redstone is read at no more than 15, so side redstone gives at most 5, and a
                // signal of 10 or less gives nothing.
                final int strength = this.calculateRedstoneStrength(world, pos, facing) - 10;
                power = Math.max(strength, power);
            }
        }
        
        for(final EnumFacing facing : EnumFacing.Plane.HORIZONTAL)
        {
        	// Each side watt tile gives (watts - 1) * 10: 1 watt gives 0, 3 watts give 20, and a
        	// side with no watt tile gives -10.
        	final int strength = (this.calculateWattStrength(world, pos, facing) - 1) * 10;
            power = Math.max(strength, power);
        }

        // From below, a magic pillar at 100 gives 90 here and one at 50 gives 40, so a column
        // fades by 10 per block; a watt tile with 2 watts gives 10, and redstone below loses 10
        // just as at the sides.
        int nextStrength = this.calculateNextStrength(world, pos, EnumFacing.DOWN) - 10;
        power = Math.max(nextStrength, power);
        
        // Example: 12 watts at one side give 110, which is cut here to 100.
        power = Math.min(power, 100);

        return power;

    }
    
    /**
     * Returns 15 at once when func_175651_c reports 15 or more; otherwise returns the larger of
     * that value and a Blocks.field_150488_af neighbour's BlockRedstoneWire level.
     */
    protected int calculateRedstoneStrength(final World worldIn, final BlockPos pos, final EnumFacing facing)
    {
        final BlockPos neighborPos = pos.func_177972_a(facing);
        
        int strength = worldIn.func_175651_c(neighborPos, facing);
        
        if(strength >= 15)
        {
            return 15;
        }
        
        final IBlockState neighborState = worldIn.func_180495_p(neighborPos);
        return Math.max(strength, (neighborState.func_177230_c() == Blocks.field_150488_af) ? ((Integer)neighborState.func_177229_b(BlockRedstoneWire.field_176351_O)).intValue() : 0);
    }
    
    /**
     * The neighbour's magic power level, or 0 when that side has no magic tile.
     */
    protected int calculateMagicStrength(final World worldIn, final BlockPos pos, final EnumFacing facing)
    {
        final BlockPos neighborPos = pos.func_177972_a(facing);
        
        final TileEntity tile = worldIn.func_175625_s(neighborPos);
        if (tile instanceof IMagitechTileEntityMagic) {
			IMagitechTileEntityMagic ntile = (IMagitechTileEntityMagic)tile;
			return (int) ntile.getPowerLevel();
		}
        return 0;

    }
    
    /**
     * The neighbour's watt level as an int, or 0 when that side has no watt tile, which
     * getPillarPowerLevel turns into -10.
     */
    protected int calculateWattStrength(final World worldIn, final BlockPos pos, final EnumFacing facing)
    {
        final BlockPos neighborPos = pos.func_177972_a(facing);
        
        final TileEntity tile = worldIn.func_175625_s(neighborPos);
        if (tile instanceof IMagitechTileEntityWatts) {
			IMagitechTileEntityWatts ntile = (IMagitechTileEntityWatts)tile;
			return (int) ntile.getWattLevel();
		}
        return 0;

    }
    
}

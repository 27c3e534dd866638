/*
 * A cable block whose watt level is one less than its strongest supplying neighbour, capped at
 * _maxpower, and held in MagitechTileEntityCable. The level is recomputed on three paths:
 * placement, onNeighborChange and func_189540_a. Each scans the six faces with
 * calculateWattStrength. Only when the result differs does it store it, call
 * MagitechUtils.notifyMagitechChange on every face and mark the tile. Of the block state, only
 * POWERED is kept in metadata. func_176221_a rebuilds all seven flags from the tile's level and
 * from which neighbours can connect. The per-hop decrement makes power fade along a run of cables.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.tile.IMagitechTileEntityMagic;
import com.bralevan.magitech.tile.IMagitechTileEntityWatts;
import com.bralevan.magitech.tile.MagitechTileEntityCable;
import com.bralevan.magitech.util.MagitechUtils;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class MagitechBlockCable extends MagitechBlockPartialEntity 
{
	/**
	 * Six connection flags, one per face, plus POWERED. The connection flags are never stored in
	 * metadata.
	 */
	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool DOWN = PropertyBool.func_177716_a("down");
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");
	public static final PropertyBool POWERED = PropertyBool.func_177716_a("powered");
	
    /**
     * Set only by the eleven-argument constructor. With the other constructor it stays 0, so every
     * recomputed level clamps to 0.
     */
    protected int _maxpower;
	public MagitechBlockCable(String unlocalizedName, String name, Material material, float hardness, float resistance, 
			SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel, int maxpower) 
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		_maxpower = maxpower;
		IBlockState iblockstate = this.field_176227_L.func_177621_b();
        // Starts with every flag false; the display state is worked out later by func_176221_a.
        this.func_180632_j(iblockstate.func_177226_a(POWERED, Boolean.valueOf(false)).func_177226_a(UP, Boolean.valueOf(false)).func_177226_a(SOUTH, Boolean.valueOf(false)).func_177226_a(NORTH, Boolean.valueOf(false)).func_177226_a(WEST, Boolean.valueOf(false)).func_177226_a(EAST, Boolean.valueOf(false)).func_177226_a(DOWN, Boolean.valueOf(false)));
        this.field_149783_u = true;
        this.func_149675_a(true);
        this.field_149758_A = true;
	}
	
	/**
	 * This constructor sets neither _maxpower nor the default state above.
	 */
	public MagitechBlockCable(String unlocalizedName, String name, Material material, float hardness, float resistance, 
			SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) 
	{
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		this.field_149783_u = true;
        this.func_149675_a(true);
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // Shares one fixed box from MagitechTileEntityCable, so its shape does not change with the
        // connection flags.
        return MagitechTileEntityCable.BOUNDINGBOX;
    }

	@Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) 
    {
		if(world.field_72995_K)
		{
			return;
		}
		MagitechTileEntityCable tile = (MagitechTileEntityCable) world.func_175625_s(pos);
		
		int str = 0;
    	for (EnumFacing face : EnumFacing.values()) 
		{
			int nstr = calculateWattStrength(world, pos, face);
			str = Math.max(str, nstr);
		}
    	// Worked example: neighbours supplying 7 and 3 give a maximum of 7, which becomes 6, and
    	// with _maxpower 5 it clamps to 5. With no supplier, 0 becomes -1 and is raised back to 0.
    	str--;
    	str = Math.min(Math.max(str, 0), _maxpower);
    	// Acting only on a change means a neighbour update that moves nothing sends no further
    	// notifications.
    	if(str != tile.getWattLevel())
    	{
    		tile.setWattLevel(str);
    		for (EnumFacing face : EnumFacing.values()) 
    		{
    			MagitechUtils.notifyMagitechChange(world, pos, face, this);
    		}
    		tile.func_70296_d();
    	}
    }
	
	@Override
	public void onNeighborChange(IBlockAccess worldacc, BlockPos pos, BlockPos neighbor) 
	{
		// The World is reached through the tile entity because the argument is only an
		// IBlockAccess, so a tile must exist at pos.
		TileEntity tileentity = worldacc.func_175625_s(pos);
		World world = tileentity.func_145831_w();
		if(world.field_72995_K)
		{
			return;
		}
		MagitechTileEntityCable tile = (MagitechTileEntityCable) tileentity;
		
		int str = 0;
    	for (EnumFacing face : EnumFacing.values()) 
		{
			int nstr = calculateWattStrength(world, pos, face);
			str = Math.max(str, nstr);
		}
    	str--;
    	str = Math.min(Math.max(str, 0), _maxpower);
    	if(str != tile.getWattLevel())
    	{
    		tile.setWattLevel(str);
    		for (EnumFacing face : EnumFacing.values()) 
    		{
    			MagitechUtils.notifyMagitechChange(world, pos, face, this);
    		}
    		tile.func_70296_d();
    	}
	}
    
	/**
	 * Runs the same recomputation as the placement path. On a change it also calls
	 * world.func_175666_e and func_184138_a with the unchanged state and flag 3, which the other
	 * two paths do not do.
	 */
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighborBlock, BlockPos neighborPos)
     {
		if(world.field_72995_K)
		{
			return;
		}
		TileEntity tileentity = world.func_175625_s(pos);
		MagitechTileEntityCable tile = (MagitechTileEntityCable) tileentity;
		
		int str = 0;
    	for (EnumFacing face : EnumFacing.values()) 
		{
			int nstr = calculateWattStrength(world, pos, face);
			str = Math.max(str, nstr);
		}
    	str--;
    	str = Math.min(Math.max(str, 0), _maxpower);
    	if(str != tile.getWattLevel())
    	{
    		tile.setWattLevel(str);
    		for (EnumFacing face : EnumFacing.values()) 
    		{
    			MagitechUtils.notifyMagitechChange(world, pos, face, this);
    		}
    		world.func_175666_e(pos, this);
    		tile.func_70296_d();
    		world.func_184138_a(pos, state, state, 3);
    	}
    }
	
    /**
     * Returns a neighbour's level only if that watts tile supplies on its side facing this cable.
     * Any other case gives 0.
     */
    protected int calculateWattStrength(World worldIn, BlockPos pos, EnumFacing enumfacing)
    {
        BlockPos blockpos = pos.func_177972_a(enumfacing);
        TileEntity tile = worldIn.func_175625_s(blockpos);

        if (tile instanceof IMagitechTileEntityWatts)
        {
        	IMagitechTileEntityWatts ntile = (IMagitechTileEntityWatts) tile;
        	IBlockState state = worldIn.func_180495_p(blockpos);
        	if(ntile.suppliesWatts(enumfacing.func_176734_d(), state))
        	{
        		return ntile.getWattLevel();
        	}
        }
        
        return 0;
    }
	
    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) 
    {
        return MagitechTileEntityCable.BOUNDINGBOX;
    }
    
    public int func_149738_a(World worldIn)
    {
        return 10;
    }

    public boolean func_149698_L()
    {
        return true;
    }
    
	@Override
	@Nullable
    public TileEntity createTileEntity(World worldIn, IBlockState state) {
        return new MagitechTileEntityCable(this);
    }
	
	@Override
	public int func_176201_c(IBlockState state)
    {
        // Only POWERED is stored, as bit 0.
        int i = 0;

        if(((Boolean)state.func_177229_b(POWERED)).booleanValue())
        {
        	i = 1;
        }

        return i;
    }
	
	@Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {POWERED, UP, DOWN, EAST, WEST, SOUTH, NORTH});
    }
	
	@Override
	public IBlockState func_176203_a(int meta) 
	{
		// Meta 1 sets POWERED; the connection flags come from the default state until
		// func_176221_a recomputes them.
		IBlockState iblockstate = this.func_176223_P().func_177226_a(POWERED, Boolean.valueOf((meta & 1) != 0));
        return iblockstate;
	}
	
	@Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
    }
	
	@Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state) 
    {	
		if(world.field_72995_K)
		{
			return;
		}
		
        // Removal notifies all six neighbouring positions but does not recompute any level itself.
        for (EnumFacing enumfacing : EnumFacing.values())
        {
            world.func_175685_c(pos.func_177972_a(enumfacing), this, true);
        }
    }
	
	@Override
    public boolean getWeakChanges(IBlockAccess world, BlockPos pos)
    {
        return false;
    }
	
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos)
    {
		// The cast assumes this position holds a MagitechTileEntityCable. POWERED is true exactly
		// when its level is above 0.
		MagitechTileEntityCable tile = (MagitechTileEntityCable) worldIn.func_175625_s(pos);
        boolean pflag = tile.getWattLevel() > 0;
		boolean flag = this.canCableConnectTo(worldIn, pos, EnumFacing.NORTH);
        boolean flag1 = this.canCableConnectTo(worldIn, pos, EnumFacing.EAST);
        boolean flag2 = this.canCableConnectTo(worldIn, pos, EnumFacing.SOUTH);
        boolean flag3 = this.canCableConnectTo(worldIn, pos, EnumFacing.WEST);
        boolean flag4 = this.canCableConnectTo(worldIn, pos, EnumFacing.UP);
        boolean flag5 = this.canCableConnectTo(worldIn, pos, EnumFacing.DOWN);
        return state.func_177226_a(DOWN, flag5).func_177226_a(UP, flag4).func_177226_a(NORTH, flag).func_177226_a(EAST, flag1).func_177226_a(SOUTH, flag2).func_177226_a(WEST, flag3).func_177226_a(POWERED, pflag);
    }
	
	/**
	 * Connects to a watts tile that takes or supplies on the facing side, and to any magic tile.
	 * An empty position gives false.
	 */
	private boolean canCableConnectTo(IBlockAccess world, BlockPos pos, EnumFacing facing)
    {
        BlockPos other = pos.func_177972_a(facing);
        TileEntity entity = world.func_175625_s(other);
        
        if(entity == null)
        {
        	return false;
        }
        
        if(entity instanceof IMagitechTileEntityWatts)
        {
        	IMagitechTileEntityWatts watts = (IMagitechTileEntityWatts)entity;
        	IBlockState state = world.func_180495_p(other);
        	return watts.takesWatts(facing.func_176734_d(), state) || watts.suppliesWatts(facing.func_176734_d(), state);
        }
        else if(entity instanceof IMagitechTileEntityMagic)
        {
            return true;
        }
        
        return false;
    }
	
}

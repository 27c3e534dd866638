package com.bralevan.magitech.blocks;

import javax.annotation.Nullable;

import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Wall whose stats all come from constructor arguments. It connects on each side to other walls,
 * fence gates and full blocks, and shows a post unless it runs straight through.
 */
public class MagitechBlockWall extends MagitechBlockPartial {

	public static final PropertyBool UP = PropertyBool.func_177716_a("up");
	public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
	public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
	public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
	public static final PropertyBool WEST = PropertyBool.func_177716_a("west");

	public MagitechBlockWall(String unlocalizedName, String name, Material material, float hardness, float resistance,
			SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		// Every flag starts false; the real values are computed by func_176221_a from the
		// neighbours.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(UP, false).func_177226_a(NORTH, false).func_177226_a(EAST, false).func_177226_a(SOUTH, false).func_177226_a(WEST, false));
		this.field_149783_u = true;
	}

	/**
	 * A side connects to another wall, a fence gate or a full block.
	 */
	protected boolean canWallConnectTo(IBlockAccess worldIn, BlockPos pos, EnumFacing facing) {
		IBlockState state = worldIn.func_180495_p(pos.func_177972_a(facing));
		return state.func_177230_c() instanceof MagitechBlockWall || state.func_177230_c() instanceof BlockFenceGate || state.func_185913_b();
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		boolean north = canWallConnectTo(worldIn, pos, EnumFacing.NORTH);
		boolean east = canWallConnectTo(worldIn, pos, EnumFacing.EAST);
		boolean south = canWallConnectTo(worldIn, pos, EnumFacing.SOUTH);
		boolean west = canWallConnectTo(worldIn, pos, EnumFacing.WEST);
		// A wall running straight north-south or east-west has no post.
		boolean straight = (north && south && !east && !west) || (east && west && !north && !south);
		return state.func_177226_a(UP, !straight).func_177226_a(NORTH, north).func_177226_a(EAST, east).func_177226_a(SOUTH, south).func_177226_a(WEST, west);
	}

	/**
	 * The post is the middle half of the block; each connected side stretches the box to that edge.
	 */
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return getWallBox(this.func_176221_a(state, source, pos), 1.0D);
	}

	/**
	 * Walls are a block and a half tall to anything that collides with them.
	 */
	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
		return getWallBox(this.func_176221_a(blockState, worldIn, pos), 1.5D);
	}

	protected AxisAlignedBB getWallBox(IBlockState state, double height) {
		double minx = state.func_177229_b(WEST) ? 0.0D : 0.25D;
		double maxx = state.func_177229_b(EAST) ? 1.0D : 0.75D;
		double minz = state.func_177229_b(NORTH) ? 0.0D : 0.25D;
		double maxz = state.func_177229_b(SOUTH) ? 1.0D : 0.75D;
		return new AxisAlignedBB(minx, 0.0D, minz, maxx, height, maxz);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {UP, NORTH, EAST, SOUTH, WEST});
	}

	/**
	 * No flag is stored; they all come from the neighbours.
	 */
	@Override
	public int func_176201_c(IBlockState state) {
		return 0;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P();
	}
}

package com.bralevan.magitech.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeModContainer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class MagitechBlockSlab extends MagitechBlockPartial implements IMagitechBlock, IMagitechBlockFuel, IMagitechBlockVariant
{
    /** AABB for the bottom half slab. */
    protected static final AxisAlignedBB AABB_BOTTOM_HALF = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
    /** AABB for the top half slab. */
    protected static final AxisAlignedBB AABB_TOP_HALF = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);
    
    protected String NAME = null;
    protected String MAGITECHID = null;

    public MagitechBlockSlab(Material materialIn, String unlocalizedName, String name)
    {
        super(materialIn);
        // Only double slabs count as full blocks. isDouble runs here, before subclass fields are
        // set, so an override must not read instance fields.
        this.field_149783_u = !this.isDouble();
        this.NAME = name;
        this.MAGITECHID = unlocalizedName;
    }

    protected abstract boolean isDouble();

    protected boolean func_149700_E()
    {
        return false;
    }

    /**
     * Get the property of the variant.
     */
    public abstract IProperty<?> getVariantProperty();

    /**
     * Get the value of variant's property for the ItemStack.
     */
    @SuppressWarnings("rawtypes")
	public abstract Comparable<?> getTypeForItem(ItemStack stack);

    /**
     * Returns how many items are dropped.
     */
    public int func_149745_a(Random random)
    {
        // A double slab drops two items.
        return this.isDouble() ? 2 : 1;
    }

    /**
     * Determines if the block is solid enough on the top side to support other blocks, like redstone components.
     */
    public boolean func_185481_k(IBlockState state)
    {
        // The cast assumes the state belongs to a MagitechBlockSlab. A top half or a double slab
        // supports blocks on top.
        return ((MagitechBlockSlab)state.func_177230_c()).isDouble() || state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.TOP;
    }

    /**
     * Get the geometry of the queried face at the given position and state. This is used to decide whether things like
     * buttons are allowed to be placed on the face, or how glass panes connect to the face, among other things.
     * <p>
     * Common values are {@code SOLID}, which is the default, and {@code UNDEFINED}, which represents something that
     * does not fit the other descriptions and will generally cause other things not to connect to the face.
     *  
     * @return an approximation of the form of the given face
     */
    @SuppressWarnings("deprecation")
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        // States whose block is not a MagitechBlockSlab report no defined shape on any face.
        if (!(state.func_177230_c() instanceof MagitechBlockSlab)) return BlockFaceShape.UNDEFINED;
        
        if (((MagitechBlockSlab)state.func_177230_c()).isDouble()) return BlockFaceShape.SOLID;
        
        // A half slab is solid only on its flat outer face: UP for a top slab, DOWN for a bottom
        // slab.
        if (face == EnumFacing.UP && state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.TOP)
        {
             return BlockFaceShape.SOLID;
        }
        else
        {
             return face == EnumFacing.DOWN && state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.BOTTOM ? BlockFaceShape.SOLID : BlockFaceShape.UNDEFINED;
        }
    }

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return this.isDouble();
    }

    /**
     * Whether the given face hides the neighbouring face when rendering.
     */
    @Override
    @SuppressWarnings("deprecation")
	public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        // When the Forge config turns off stair and slab culling, the default behaviour is used
        // instead.
        if (ForgeModContainer.disableStairSlabCulling)
            return super.doesSideBlockRendering(state, world, pos, face);

        if (state.func_185914_p())
            return true;

        BlockSlab.EnumBlockHalf side = state.func_177229_b(BlockSlab.field_176554_a);

        // If we're facing the flat side of the block, it can always be seen.
        if ((side == BlockSlab.EnumBlockHalf.TOP && face == EnumFacing.UP) || (side == BlockSlab.EnumBlockHalf.BOTTOM && face == EnumFacing.DOWN))
            return true;
        // The cut face and the sides of a half slab never hide neighbouring faces.
        return false;
    }

    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // The variant comes from meta, and the half starts as BOTTOM before the click decides it.
        IBlockState iblockstate = this.func_176203_a(meta).func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.BOTTOM);

        if (this.isDouble())
        {
            return iblockstate;
        }
        else
        {
            // A bottom-face click places the TOP half and a top-face click places the BOTTOM half.
            // A side click depends on hitY; for example, 0.7 gives TOP and 0.5 gives BOTTOM.
            return facing != EnumFacing.DOWN && (facing == EnumFacing.UP || (double)hitY <= 0.5D) ? iblockstate : iblockstate.func_177226_a(BlockSlab.field_176554_a, BlockSlab.EnumBlockHalf.TOP);
        }
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return this.isDouble();
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        if (this.isDouble())
        {
            return super.func_176225_a(blockState, blockAccess, pos, side);
        }
        else if (side != EnumFacing.UP && side != EnumFacing.DOWN && !super.func_176225_a(blockState, blockAccess, pos, side))
        {
            return false;
        }
        else
        {
            return super.func_176225_a(blockState, blockAccess, pos, side);
        }
    }

	@Override
	public String getMagitechName() {
		return this.NAME;
	}

	@Override
	public String getMagitechID() {
		return this.MAGITECHID;
	}

	@Override
	public Block getBlock() {
		return this;
	}
    
	/**
     * Full block box for double slabs, otherwise the box of the occupied half.
     */
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
    {
        // A double slab fills the whole block.
        if (this.isDouble()) return field_185505_j;
    	
        return state.func_177229_b(BlockSlab.field_176554_a) == BlockSlab.EnumBlockHalf.TOP ? AABB_TOP_HALF : AABB_BOTTOM_HALF;
    }
}

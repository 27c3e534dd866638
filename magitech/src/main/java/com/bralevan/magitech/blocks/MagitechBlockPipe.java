/*
 * Implements a directional pipe block whose FACING is the only part of its state kept in metadata.
 * The six side flags and POWERED borrowed from MagitechBlockCable are rebuilt from neighbouring
 * tile entities in func_176221_a. func_180642_a sets FACING from the face passed in, and
 * func_176201_c and func_176203_a encode it as 0 to 5. getFacingFromMeta decodes the same scheme
 * when a neighbouring pipe is checked. Each placed pipe gets its own pipe tile entity, whose items
 * func_180663_b drops on the server side before notifying neighbours. The speed passed to the
 * constructor is only stored and returned by getSpeed.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.tile.MagitechTileEntityCable;
import com.bralevan.magitech.tile.MagitechTileEntityPipe;
import com.bralevan.magitech.tile.MagitechTileEntitySorter;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityHopper;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class MagitechBlockPipe extends MagitechBlockPartialEntity {
    /**
     * Marks the one side that can never connect, and is the only property kept in metadata.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
    /**
     * Fixed per block instance at construction; within this class only getSpeed reads it.
     */
    private final int _speed;
    
    public MagitechBlockPipe(String UN, String RN, Material ma, float hard, float resist, SoundType sound, int flammable, float light, String tool, int temperLevel, int speed) 
    {
        super(UN, RN, ma, hard, resist, sound, flammable, light, tool, temperLevel);
        this._speed = speed;
        this.field_149783_u = true;
        this.field_149758_A = true;
        IBlockState iblockstate = this.field_176227_L.func_177621_b();
        // Every connection flag and POWERED start false and FACING starts at NORTH, the facing
        // that metadata 0 decodes to.
        this.func_180632_j(iblockstate.func_177226_a(MagitechBlockCable.POWERED, Boolean.valueOf(false)).func_177226_a(MagitechBlockCable.UP, Boolean.valueOf(false))
                .func_177226_a(MagitechBlockCable.SOUTH, Boolean.valueOf(false)).func_177226_a(MagitechBlockCable.NORTH, Boolean.valueOf(false))
                .func_177226_a(MagitechBlockCable.WEST, Boolean.valueOf(false)).func_177226_a(MagitechBlockCable.EAST, Boolean.valueOf(false))
                .func_177226_a(MagitechBlockCable.DOWN, Boolean.valueOf(false)).func_177226_a(FACING, EnumFacing.NORTH));
    }
    
    public int getSpeed() {
        return this._speed;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Reuses the cable's box, so a pipe has the same shape however many sides are connected.
        return MagitechTileEntityCable.BOUNDINGBOX;
    }

    public int func_149738_a(World worldIn) {
        return 30;
    }
    
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        EnumFacing enumfacing = facing.func_176734_d();
        // FACING becomes facing.func_176734_d() of the face passed in; every other property keeps
        // its starting value.
        return this.func_176223_P().func_177226_a(FACING, enumfacing);
    }

    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
        if (!worldIn.field_72995_K) {}
    }
    
    public boolean func_149698_L() {
        return true;
    }
    
    @Nullable
    public TileEntity createTileEntity(World worldIn, IBlockState state) {
        return new MagitechTileEntityPipe();
    }
    
    public int func_176201_c(IBlockState state) {
        // Encodes NORTH as 0, SOUTH 1, EAST 2, WEST 3, UP 4 and DOWN 5. Since i starts at 0, each
        // |= simply sets it to that number. Connection flags and POWERED are not saved;
        // func_176221_a rebuilds them.
        int i = 0;
        EnumFacing face = state.func_177229_b(FACING);
        
        if (face == EnumFacing.SOUTH) {
            i |= 1;
          } else if (face == EnumFacing.EAST) {
            i |= 2;
          } else if (face == EnumFacing.WEST) {
            i |= 3;
          } else if (face == EnumFacing.UP) {
            i |= 4;
          } else if (face == EnumFacing.DOWN) {
            i |= 5;
          }
        
        return i;
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {
                    MagitechBlockCable.POWERED, MagitechBlockCable.UP, MagitechBlockCable.DOWN, MagitechBlockCable.EAST,
                    MagitechBlockCable.WEST, MagitechBlockCable.SOUTH, MagitechBlockCable.NORTH, FACING
        });
    }
    
    public IBlockState func_176203_a(int meta) {
        IBlockState iblockstate = this.func_176223_P();
        // Masking with 7 first means meta 9 reads as 1 and gives SOUTH. Results 0, 6 and 7 match
        // no branch and keep the facing that this.func_176223_P() already has.
        int i = meta & 7;
        if (i == 1) {
          iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.SOUTH);
        } else if (i == 2) {
          iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.EAST);
        } else if (i == 3) {
          iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.WEST);
        } else if (i == 4) {
          iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.UP);
        } else if (i == 5) {
          iblockstate = iblockstate.func_177226_a(FACING, EnumFacing.DOWN);
        }
        return iblockstate;
    }
    
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
        
    }
    
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
      // Work is done only when world.field_72995_K is false.
      if (!world.field_72995_K)
      {
        TileEntity te = world.func_175625_s(pos);
        if ((te instanceof MagitechTileEntityPipe)) {
            // The handler is read through the UP side and cast to ItemStackHandler. Each slot
            // whose stack is non-null and not empty by func_190926_b is passed to
            // Block.func_180635_a at the pipe's own position.
            ItemStackHandler inventory = (ItemStackHandler)te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP);
            int max = inventory.getSlots();
          for (int i = 0; i < max; i++)
          {
            ItemStack stack = inventory.getStackInSlot(i);
            if ((stack != null) && (!stack.func_190926_b())) {
                Block.func_180635_a(world, pos, stack);
            }
          }
        }
        // All six neighbours are notified after the drops, including when the tile entity here is
        // not a pipe.
        for (EnumFacing enumfacing : EnumFacing.values()) {
          world.func_175685_c(pos.func_177972_a(enumfacing), this, true);
        }
      }
    }
    
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        // A side is connected only when it is not the pipe's own FACING and canCableConnectTo
        // accepts the neighbour there. A pipe facing UP, for example, never sets UP, even beside a
        // sorter. POWERED is set false on every call.
        boolean flag = (state.func_177229_b(FACING) != EnumFacing.NORTH) && (canCableConnectTo(worldIn, pos, EnumFacing.NORTH));
        boolean flag1 = (state.func_177229_b(FACING) != EnumFacing.EAST) && (canCableConnectTo(worldIn, pos, EnumFacing.EAST));
        boolean flag2 = (state.func_177229_b(FACING) != EnumFacing.SOUTH) && (canCableConnectTo(worldIn, pos, EnumFacing.SOUTH));
        boolean flag3 = (state.func_177229_b(FACING) != EnumFacing.WEST) && (canCableConnectTo(worldIn, pos, EnumFacing.WEST));
        boolean flag4 = (state.func_177229_b(FACING) != EnumFacing.UP) && (canCableConnectTo(worldIn, pos, EnumFacing.UP));
        boolean flag5 = (state.func_177229_b(FACING) != EnumFacing.DOWN) && (canCableConnectTo(worldIn, pos, EnumFacing.DOWN));
        return state.func_177226_a(MagitechBlockCable.DOWN, Boolean.valueOf(flag5)).func_177226_a(MagitechBlockCable.UP, Boolean.valueOf(flag4)).func_177226_a(MagitechBlockCable.NORTH, Boolean.valueOf(flag)).func_177226_a(MagitechBlockCable.EAST, Boolean.valueOf(flag1)).func_177226_a(MagitechBlockCable.SOUTH, Boolean.valueOf(flag2)).func_177226_a(MagitechBlockCable.WEST, Boolean.valueOf(flag3)).func_177226_a(MagitechBlockCable.POWERED, Boolean.valueOf(false));
    }
    
    private boolean canCableConnectTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        // Decides only by the neighbouring tile entity, tested in order hopper, pipe, sorter; any
        // other tile entity, or none, returns false.
        BlockPos other = pos.func_177972_a(facing);
        TileEntity entity = world.func_175625_s(other);
        if ((entity instanceof TileEntityHopper)) { 
            // The hopper's direction is recovered by turning the neighbour's func_145832_p() value
            // into a Blocks.field_150438_bZ state. The side counts only when that direction equals
            // facing.func_176734_d().
            IBlockState state = Blocks.field_150438_bZ.func_176203_a(entity.func_145832_p());
            return state.func_177229_b(BlockHopper.field_176430_a) == facing.func_176734_d(); 
        }
        if((entity instanceof MagitechTileEntityPipe)) {
            // A neighbouring pipe counts when facing equals the func_176734_d() of its decoded
            // facing; neighbour metadata 2, for example, decodes to EAST.
            return facing == getFacingFromMeta(entity.func_145832_p()).func_176734_d();
        }
        if((entity instanceof MagitechTileEntitySorter)) { 
            // Sorters connect on any side, whatever their orientation.
            return true; 
        }
        return false;
    }
    
    public static EnumFacing getFacingFromMeta(int meta) {
        // Uses the same mask and numbering as func_176203_a, so neighbouring pipes are read
        // consistently; 0, 6 and 7 all give NORTH.
        int i = meta & 7;

        if (i == 1) {
          return EnumFacing.SOUTH;
        }
        if (i == 2) {
          return EnumFacing.EAST;
        }
        if (i == 3) {
          return EnumFacing.WEST;
        }
        if (i == 4) {
          return EnumFacing.UP;
        }
        if (i == 5) {
          return EnumFacing.DOWN;
        }
        return EnumFacing.NORTH;
      }
}

package com.bralevan.magitech.util;

import java.util.Iterator;

import com.bralevan.magitech.tile.IMagitechTileEntityMagic;
import com.bralevan.magitech.tile.IMagitechTileEntityWatts;
import com.bralevan.magitech.tile.IMagitechTileMachine;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockPressurePlate;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockStairs;
import net.minecraft.block.BlockWoodSlab;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;

public final class MagitechUtils
{
    //Constant fields
    public static final float OFF_1 = (float) Math.PI / 2F;
    public static final float OFF_2 = 1.0471976F;
    public static final float OFF_3 = (float) Math.PI / 4F;
    public static final float OFF_4 = 4.712389F;
    public static final float ANGLE_90 = (float) Math.PI * 0.5F;
    /**
     * 1.2566371 is 2π/5, which is 72 degrees.
     */
    public static final float ANGLE_72 = 1.2566371F;
    public static final float ANGLE_60 = 1.0471976F;
    public static final float ANGLE_45 = (float) Math.PI / 4F;
    /**
     * π/8 is 22.5 degrees, so the name rounds down.
     */
    public static final float ANGLE_22 = (float) Math.PI / 8F;

    public enum Facing { //Enum with lookups for direction
        NORTH(0, EnumFacing.NORTH), SOUTH(1, EnumFacing.SOUTH), EAST(2, EnumFacing.EAST), WEST(3, EnumFacing.WEST), UP(4, EnumFacing.UP), DOWN(5, EnumFacing.DOWN);

        public final EnumFacing _face;
        public final int _index;

        /**
         * Indexed by _index, which must run 0 to 5 with no gaps or repeats, or a slot stays null
         * and the loop below fails.
         */
        private static final Facing[] LOOKUP;

        /**
         * Set once in the static block, so it is never null after class loading.
         */
        public Facing _next;

        public Facing getNext()
        {
            return _next;
        }

        Facing(int index, EnumFacing facing)
        {
            _face = facing;
            _index = index;
        }

        static
        {
            LOOKUP = new Facing[values().length];

            Facing[] iterFacings = values();

            for (Facing face : iterFacings)
            {
                LOOKUP[face._index] = face;
            }

            for (int i = 0; i < LOOKUP.length; i++)
            {
                // Each entry links to the one before it, and index 0 wraps to the last. So NORTH
                // gives DOWN, SOUTH gives NORTH and DOWN gives UP.
                LOOKUP[i]._next = i == 0 ? LOOKUP[LOOKUP.length - 1] : LOOKUP[i - 1];
            }
        }

        public static int indexForFacing(EnumFacing facing)
        {
            Facing[] facings = LOOKUP;

            for (Facing face : facings)
            {
                if (face._face == facing)
                {
                    return face._index;
                }
            }

            // An unmatched or null facing yields 0, the NORTH index.
            return 0;
        }

        public static Facing facingForFacing(EnumFacing facing)
        {
            Facing[] facings = LOOKUP;

            for (Facing face : facings)
            {
                if (face._face == facing)
                {
                    return face;
                }
            }

            // An unmatched or null facing yields NORTH.
            return LOOKUP[0];
        }

        public static Facing lookUp(int i)
        {
            // Values above 5 fall back to NORTH. The index must not be negative.
            if (i <= 5)
            {
                return LOOKUP[i];
            }

            return LOOKUP[0];
        }
    }
    public static void notifyWattChange(World world, BlockPos pos, EnumFacing face, Block block)
    {
        BlockPos blockpos = pos.func_177972_a(face);
        TileEntity tile = world.func_175625_s(blockpos);

        if (tile instanceof IMagitechTileEntityWatts)
        {
            IMagitechTileEntityWatts ntile = (IMagitechTileEntityWatts) tile;
            IBlockState state = world.func_180495_p(blockpos);

            // The neighbour is notified only if it takes watts on the checked side. Other tile
            // entities are ignored.
            if (ntile.takesWatts(face.func_176734_d(), state))
            {
                world.func_190524_a(pos.func_177972_a(face), block, pos);
            }
        }
    }

    /**
     * Notifies the neighbouring watt or magic entity in the given direction
     *
     * @param world The world reference
     * @param pos   The position of the sending block
     * @param face  The notification direction
     * @param block The block to send the notification as
     */
    public static void notifyMagitechChange(World world, BlockPos pos, EnumFacing face, Block block)
    {
        BlockPos blockpos = pos.func_177972_a(face);
        TileEntity tile = world.func_175625_s(blockpos);

        if (tile instanceof IMagitechTileEntityWatts)
        {
            IMagitechTileEntityWatts ntile = (IMagitechTileEntityWatts) tile;
            IBlockState state = world.func_180495_p(blockpos);

            if (ntile.takesWatts(face.func_176734_d(), state))
            {
                world.func_190524_a(pos.func_177972_a(face), block, pos);
            }
        }
        else if (tile instanceof IMagitechTileEntityMagic)
        {
            // Magic entities are notified with no side check.
            world.func_190524_a(pos.func_177972_a(face), block, pos);
        }
    }

    /**
     * Returns true if the neighbouring block in the given direction takes power from this position
     *
     * @param world  The world reference
     * @param pos    The position of the source block
     * @param facing The direction to check
     * @return Returns true if the neighbouring block takes watts from this side or is a magic entity
     */
    @SuppressWarnings("null")
    public static boolean isDraining(IBlockAccess world, BlockPos pos, EnumFacing facing)
    {
        BlockPos other = pos.func_177972_a(facing);
        TileEntity entity = world.func_175625_s(other);

        if (entity instanceof IMagitechTileEntityWatts)
        {
            IMagitechTileEntityWatts watts = (IMagitechTileEntityWatts) entity;
            IBlockState state = world.func_180495_p(other);

            return watts.takesWatts(facing.func_176734_d(), state);
        }
        else if (entity instanceof IMagitechTileEntityMagic)
        {
            // A magic entity counts as draining from every side.
            return true;
        }
        return false;
    }

    /**
     * Takes an item and trys to add it to the other inventory
     *
     * @param stack  The stack to add; a copy of it is inserted
     * @param target The target inventory to add to
     * @return Returns the remainder of the stack that could not fit
     */
    public static ItemStack addToInventory(ItemStack stack, IItemHandler target)
    {
        int max = target.getSlots();
        // The copy keeps the caller's stack out of the insertion loop.
        ItemStack nstack = stack.func_77946_l();

        // Slots are tried in order, stopping once the remainder is null or empty. A handler with
        // no slots returns the copy as is.
        for (int i = 0, done = 0; i < max && done == 0; i++)
        {
            nstack = target.insertItem(i, nstack, false);
            done = (nstack == null || nstack.func_190926_b()) ? 1 : 0;
        }

        // A null remainder is never passed on; ItemStack.field_190927_a takes its place.
        return nstack == null ? ItemStack.field_190927_a : nstack;
    }

    public static int getBurnTime(ItemStack item)
    {
        // A null or empty stack gives a burn time of 0.
        Item thing = item == null || item.func_190926_b() ? null : item.func_77973_b();
        int burn = thing == null ? 0 : thing.getItemBurnTime(item);

        // The table below is used only when getItemBurnTime reports a negative value. An unmatched
        // item then ends at 0 through the final clamp.
        if (item != null && !item.func_190926_b() && burn != 0 && burn < 0)
        {
            if (thing instanceof ItemBlock)
            {
                Block block = ((ItemBlock) thing).func_179223_d();
                boolean wood = block.func_176223_P().func_185904_a() == Material.field_151575_d;

                if (block instanceof BlockLog || block == Blocks.field_150462_ai)
                {
                    burn = 300;
                }
                else if (block instanceof BlockPlanks)
                {
                    burn = 75;
                }
                else if (block == Blocks.field_150402_ci)
                {
                    burn = 16000;
                }
                else if (wood && (block instanceof BlockPressurePlate || block instanceof BlockFenceGate))
                {
                    burn = 600;
                }
                else if ((wood && block instanceof BlockFence) || block instanceof BlockSapling)
                {
                    burn = 200;
                }
                else if (wood && (block instanceof BlockStairs || block instanceof BlockWoodSlab))
                {
                    burn = 250;
                }
            }
            else if (thing == Items.field_151129_at)
            {
                burn = 20000;
            }
            else if (thing == Items.field_151044_h)
            {
                burn = 1600;
            }
            else if (thing == Items.field_151072_bj)
            {
                burn = 2400;
            }
            else if (thing == Items.field_151124_az)
            {
                burn = 400;
            }
        }
        // The result is never negative.
        return burn < 0 ? 0 : burn;
    }

    /**
     * Returns true if the other block is supplying watts to this block
     *
     * @param world The world reference
     * @param inpos The position for the recipient block
     * @param face  The direction to check
     * @return Returns true if the other block supplies watts to this side and has a watt level above zero
     */
    public static boolean hasPower(World world, BlockPos inpos, EnumFacing face)
    {
        BlockPos pos = inpos.func_177972_a(face);
        TileEntity tile = world.func_175625_s(pos);
        if (tile instanceof IMagitechTileEntityWatts)
        {
            IMagitechTileEntityWatts ntile = (IMagitechTileEntityWatts) tile;
            IBlockState state = world.func_180495_p(pos);
            // Both checks must pass: the neighbour supplies this side and its watt level is above
            // zero.
            if (ntile.suppliesWatts(face.func_176734_d(), state))
            {
                return ntile.getWattLevel() > 0;
            }
        }
        return false;
    }

    /**
     * Sends a machine notification update to all machine tile entities within 5 blocks
     *
     * @param worldIn The world reference
     * @param pos     The position of the block
     */
    public static void sendMachineNotifies(World worldIn, BlockPos pos)
    {
        // The box corners sit 5 blocks off pos on every axis, so pos itself is included.
        Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(pos.func_177982_a(-5, -5, -5), pos.func_177982_a(5, 5, 5));

        for (Iterator<BlockPos.MutableBlockPos> iterator = list.iterator(); iterator.hasNext(); )
        {
            BlockPos.MutableBlockPos npos = iterator.next();
            TileEntity tile = worldIn.func_175625_s(npos);

            if (tile instanceof IMagitechTileMachine)
            {
                ((IMagitechTileMachine) tile).notifyMachineStructure(npos, worldIn);
            }
        }
    }
}

/*
 * Passes every fluid call on to the tile entity at a stored controller position, so this block can
 * take in and report that controller's fluid. The position is saved and loaded with the tile, and
 * each call looks the controller up again. When no position is set, or the tile there does not
 * implement IMagitechTileEntityFluid, each method returns a neutral default.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.util.MagitechFluidLevel;

import java.util.LinkedList;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class MagitechTileEntityForgeTransfer extends TileEntity implements IMagitechTileEntityFluid
{
    /**
     * Null until setController runs or a saved position is loaded; while it is null, every fluid
     * method falls back to its default.
     */
    protected BlockPos _controller = null;

    /**
     * Stores a new BlockPos built from c rather than the object passed in.
     */
    public void setController(BlockPos c) { _controller = new BlockPos(c); }
    public BlockPos getController() { return _controller; }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        compound = super.func_189515_b(compound);
        // The position is packed into one long under MagitechController and written only when set,
        // so a tile without a controller saves no key.
        if ( _controller != null )
            compound.func_74772_a("MagitechController", _controller.func_177986_g());
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        // Read only when the key exists, leaving _controller null otherwise.
        if ( compound.func_74764_b("MagitechController") )
            _controller = BlockPos.func_177969_a(compound.func_74763_f("MagitechController"));
    }

    @Override
    public int getNumberOfFluids()
    {
        if ( _controller != null )
        {
            // The controller is fetched from the world on every call, so no reference is kept and
            // a removed or replaced controller is seen at once.
            TileEntity cont = this.func_145831_w().func_175625_s(_controller);
            if ( cont instanceof IMagitechTileEntityFluid) {
                return ((IMagitechTileEntityFluid) cont).getNumberOfFluids();
            }
        }
        return 0;
    }

    @Override
    public LinkedList<MagitechFluidLevel> getFluidLevels()
    {
        if ( _controller != null )
        {
            TileEntity cont = this.func_145831_w().func_175625_s(_controller);
            if ( cont instanceof IMagitechTileEntityFluid) {
                return ((IMagitechTileEntityFluid) cont).getFluidLevels();
            }
        }
        return null;
    }

    @Override
    public void setFluidLevels(LinkedList<MagitechFluidLevel> f)
    {
        if ( _controller != null )
        {
            TileEntity cont = this.func_145831_w().func_175625_s(_controller);
            if ( cont instanceof IMagitechTileEntityFluid) {
                ((IMagitechTileEntityFluid) cont).setFluidLevels(f);
            }
        }
    }

    @Override
    public MagitechFluidLevel getFluid(int i)
    {
        if ( _controller != null )
        {
            TileEntity cont = this.func_145831_w().func_175625_s(_controller);
            if ( cont instanceof IMagitechTileEntityFluid) {
                return ((IMagitechTileEntityFluid) cont).getFluid(i);
            }
        }
        return null;
    }

    @Override
    public int addFluid(MagitechOreRegistry.Fluids f, int i)
    {
        if ( _controller != null )
        {
            TileEntity cont = this.func_145831_w().func_175625_s(_controller);
            if ( cont instanceof IMagitechTileEntityFluid) {
                return ((IMagitechTileEntityFluid) cont).addFluid(f,i);
            }
        }
        // Returning i unchanged tells the caller that none of the offered units were taken.
        return i;
    }

    @Override
    public int extractFirst(int i)
    {
        if ( _controller != null )
        {
            TileEntity cont = this.func_145831_w().func_175625_s(_controller);
            if ( cont instanceof IMagitechTileEntityFluid) {
                return ((IMagitechTileEntityFluid) cont).extractFirst(i);
            }
        }
        return 0;
    }

    @Override
    public boolean hasFluidRoom(MagitechOreRegistry.Fluids f)
    {
        if ( _controller != null )
        {
            TileEntity cont = this.func_145831_w().func_175625_s(_controller);
            if ( cont instanceof IMagitechTileEntityFluid) {
                return ((IMagitechTileEntityFluid) cont).hasFluidRoom(f);
            }
        }
        // Without a reachable fluid controller, no fluid is accepted.
        return false;
    }
}

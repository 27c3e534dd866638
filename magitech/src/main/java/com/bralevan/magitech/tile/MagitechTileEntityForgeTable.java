/*
 * Runs a forge table that takes one fluid into a mold held in slot 0 of handler. Once the mold's
 * required amount is reached, it counts 50 progress steps of 10 ticks each and then writes the
 * mold's cast item into a separate one-slot result handler. Fluid arrives through hasFluidRoom and
 * addFluid, and the tick method drives casting. The inventory methods reset need, level and
 * progress whenever the mold leaves. _fluid_need, _progress and _fluid are shared by all these
 * paths and are mirrored to nearby players with packets, and the other side asks for all of them
 * in onLoad.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.items.MagitechItemMold;
import com.bralevan.magitech.network.MagitechIntegerRequestUpdate;
import com.bralevan.magitech.network.MagitechInventorySingleRequestUpdate;
import com.bralevan.magitech.network.MagitechUpdateFluid;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacketClient;
import com.bralevan.magitech.network.MagitechUpdateRequestFluids;
import com.bralevan.magitech.util.MagitechFluidLevel;
import com.bralevan.magitech.util.MagitechStackHandlerSingle;

import java.util.LinkedList;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.items.CapabilityItemHandler;

// Tile entity for the forge table: fills the mold in slot 0 with fluid and casts its result
public class MagitechTileEntityForgeTable extends MagitechTileEntityPedestal implements IMagitechTileInventory, ITickable, IMagitechTileEntityFluid, IMagitechTileEntityIntegerUpdate
{
    /**
     * Casting step count, from 0 to 49 between casts; it returns to 0 when a cast completes or the
     * mold is removed.
     */
    protected int _progress = 0;
    /**
     * Ticks left before the next progress step; it counts down only while the fluid is at or above
     * the need.
     */
    protected int _cooldown = 10;
    /**
     * Fluid amount the current mold requires, 0 when slot 0 holds no mold; a value of 0 also stops
     * the tick method from casting.
     */
    protected int _fluid_need = 0;
    /**
     * Holds one fluid type at a time; clearing sets only the level, so the type stays until a
     * different fluid arrives.
     */
    protected final MagitechFluidLevel _fluid = new MagitechFluidLevel(MagitechOreRegistry.Fluids.ALUMINUM,0);
    /**
     * Output slot, reached through any inventory index other than 0 and exposed alone on the
     * bottom face.
     */
    protected MagitechStackHandlerSingle result = new MagitechStackHandlerSingle(this, 1);

    //------------ Items and GUI -------------------------------------------------------------------
    @Override
    public void onLoad()
    {
        // When field_72995_K is true, this side asks the server for both slots, the fluid, the
        // need and the progress, since those are otherwise only pushed when they change.
        if (func_145831_w().field_72995_K)
        {
            Magitech.net_2.sendToServer(new MagitechInventorySingleRequestUpdate(this, 0));
            Magitech.net_2.sendToServer(new MagitechInventorySingleRequestUpdate(this, 1));
            Magitech.net_2.sendToServer(new MagitechUpdateRequestFluids(this));
            Magitech.net_2.sendToServer(new MagitechIntegerRequestUpdate(this, Flag.INCREASE));
            Magitech.net_2.sendToServer(new MagitechIntegerRequestUpdate(this, Flag.PROGRESS));
        }
    }

    public void setNeeded(int n) { _fluid_need=0; } //disabled
    public int getNeeded() { return _fluid_need; }

    public int getProgress() { return _progress; }

    /**
     * Accepts at most one unit per call and returns how many of the i offered units remain. A
     * different fluid replaces the current one at level 1, discarding what was there; the same
     * fluid rises by one only while below the need. Example: need 4 and level 3 of the same fluid,
     * with i = 5, sets level 4 and returns 4; a second call returns 5 unchanged.
     */
    @Override
    public int addFluid(MagitechOreRegistry.Fluids f, int i)
    {
        if ( _fluid._fluid != f )
        {
            _fluid.set(f,1);
            // Only the side where field_72995_K is false broadcasts, to players within 16 blocks
            // in this dimension; the other side waits for those packets.
            if (!func_145831_w().field_72995_K)
            {
                Magitech.net_2.sendToAllAround(new MagitechUpdateFluid(this), new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
                        func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 16.0));
            }
            return i-1;
        }
        else if ( _fluid._fluid == f && _fluid._level < _fluid_need )
        {
            _fluid._level += 1;
            if (!func_145831_w().field_72995_K)
            {
                Magitech.net_2.sendToAllAround(new MagitechUpdateFluid(this), new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
                        func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 16.0));
            }
            return  i-1;
        }
        return i;
    }

    /**
     * Empties the level but keeps the fluid type, and broadcasts the change from the server side.
     */
    public void clearFluid()
    {
        _fluid._level=0;
        if (!func_145831_w().field_72995_K)
        {
            Magitech.net_2.sendToAllAround(new MagitechUpdateFluid(this), new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
                    func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 16.0));
        }
    }

    /**
     * Saves the result slot, progress, need and fluid into the same compound, after the
     * superclass's data.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        compound = super.func_189515_b(compound);
        writeInventoryToNBT(compound);
        compound.func_74768_a("MagitechProgress",_progress);
        compound.func_74768_a("MagitechLevelNeeded",_fluid_need);
        writeFluidsToNBT(compound);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        readInventoryFromNBT(compound);
        _progress = compound.func_74762_e("MagitechProgress");
        _fluid_need = compound.func_74762_e("MagitechLevelNeeded");
        readFluidsFromNBT(compound);
        // The need is re-derived from the mold in slot 0 after reading, so a present mold's value
        // wins over the stored MagitechLevelNeeded; with no mold, the stored value stays.
        ItemStack stack = this.handler.getStackInSlot(0);
        if ( stack.func_77973_b() instanceof MagitechItemMold)
        {
            _fluid_need = ((MagitechItemMold) stack.func_77973_b()).getNeeded();
        }
    }

    /**
     * Stores the fluid as a nested compound MagitechFluid, with FluidCount fixed at 1 plus the
     * fluid's index and level; readFluidsFromNBT reads the same keys.
     */
    public void writeFluidsToNBT(NBTTagCompound compound)
    {
        NBTTagCompound fl = new NBTTagCompound();
        fl.func_74768_a("FluidCount", 1);
        String na = "Fluid";
        fl.func_74768_a(na+"Index",_fluid._fluid.index);
        fl.func_74768_a(na+"Level",_fluid._level);
        compound.func_74782_a("MagitechFluid", fl);
    }

    public void readFluidsFromNBT(NBTTagCompound compound)
    {
        // Without the MagitechFluid key, the current fluid and level are left as they are.
        if ( compound.func_74764_b("MagitechFluid"))
        {
            NBTTagCompound fl = compound.func_74775_l("MagitechFluid");
            String na = "Fluid";
            _fluid.set(MagitechOreRegistry.Fluids.find(fl.func_74762_e(na + "Index")),fl.func_74762_e(na + "Level"));
        }
    }

    /**
     * Advertises the item handler capability only once handler exists; before that, the superclass
     * answers alone.
     */
    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        if ( handler == null )
            return super.hasCapability(capability,facing);
        return (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing));
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        if ( handler == null ) return super.getCapability(capability,facing);
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
        {
            // the bottom side exposes only the result slot
            if ( facing == EnumFacing.DOWN )
            {
                return (T) result;
            }
            // Every other face, including a null facing, gets handler, whose slot 0 holds the
            // mold.
            return (T) handler;
        }
        return super.getCapability(capability, facing);
    }

    /**
     * Only the result slot goes under MagitechResult; slot 0 of handler is not written here.
     */
    @Override
    public void writeInventoryToNBT(NBTTagCompound tag) {
        tag.func_74782_a("MagitechResult", result.serializeNBT());
    }

    @Override
    public void readInventoryFromNBT(NBTTagCompound tag) {
        result.deserializeNBT(tag.func_74775_l("MagitechResult"));
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        // Index 0 places the mold and sets the need from it; any other index, including a negative
        // one, writes the result slot.
        if ( index == 0 ) {
            this.handler.setStackInSlot(0, stack);
            if ( stack.func_77973_b() instanceof MagitechItemMold)
            {
               _fluid_need = ((MagitechItemMold) stack.func_77973_b()).getNeeded();
               if ( !func_145831_w().field_72995_K ) {
                   // The need is sent with Flag.INCREASE, the flag that getDataForInteger maps to
                   // _fluid_need.
                   setIntegerToUpdate(_fluid_need, Flag.INCREASE, null, true);
                   Magitech.net_2.sendToAllAround(new MagitechUpdateFluid(this), new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
                           func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 16.0));
               }
            }
            else
            {
                // A non-mold stack, including an empty one, clears need, level and progress, so
                // the tick method has nothing to cast without a mold.
                _fluid_need=0;
                _fluid._level=0;
                _progress=0;
                if ( !func_145831_w().field_72995_K ) {
                    setIntegerToUpdate(0, Flag.PROGRESS, null, true);
                    setIntegerToUpdate(0, Flag.INCREASE, null, true);
                    Magitech.net_2.sendToAllAround(new MagitechUpdateFluid(this), new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
                            func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 16.0));
                }
            }
        }
        else
        {
            result.setStackInSlot(0, stack);
        }
    }

    @Override
    public ItemStack removeStackFromSlot(int index) {
        // Any positive index empties the result slot; index 0 and below take the mold out and
        // reset the casting state, as setInventorySlotContents does for a non-mold.
        if (index > 0) {
            ItemStack stack = result.getStackInSlot(0);
            result.setStackInSlot(0, ItemStack.field_190927_a);
            return stack;
        }
        ItemStack stack = this.handler.getStackInSlot(0);
        this.handler.setStackInSlot(0, ItemStack.field_190927_a);
        _fluid_need=0;
        _fluid._level=0;
        _progress=0;
        if ( !func_145831_w().field_72995_K ) {
            setIntegerToUpdate(0, Flag.PROGRESS, null, true);
            setIntegerToUpdate(0, Flag.INCREASE, null, true);
            Magitech.net_2.sendToAllAround(new MagitechUpdateFluid(this), new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
                    func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 16.0));
        }
        return stack;
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        if ( index == 0 )
            return this.handler.getStackInSlot(0);
        else
           return result.getStackInSlot(0);
    }

    /**
     * Runs only on the side where field_72995_K is false, and only while a need is set and met.
     * Each step costs 10 ticks: _cooldown counts down from 10, then progress rises by one and is
     * broadcast. After 50 steps, which is 500 ticks when starting from a fresh cooldown, the cast
     * happens.
     */
    @Override
    public void func_73660_a()
    {
        if ( !func_145831_w().field_72995_K && _fluid_need != 0 && _fluid_need <= _fluid._level )
        {
            _cooldown--;
            if ( _cooldown > 0 ) return;
            _cooldown = 10;
            _progress++;
            setIntegerToUpdate(_progress, Flag.PROGRESS, null, true);
            if ( _progress < 50 ) return;
            _progress = 0;
            setIntegerToUpdate(_progress, Flag.PROGRESS, null, true);
            // Only the level is cleared here, so _fluid._fluid still names the poured fluid when
            // getResultFor reads its ore just below.
            _fluid._level = 0;
            ItemStack stack = this.handler.getStackInSlot(0);
            // The cast overwrites the result slot with a one-item stack; hasFluidRoom refuses
            // fluid while that slot is occupied, so the table does not fill again until the output
            // is taken.
            result.setStackInSlot(0,
                    new ItemStack(((MagitechItemMold) stack.func_77973_b()).getResultFor(_fluid._fluid.ore)));
            Magitech.net_2.sendToAllAround(new MagitechUpdateFluid(this), new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
                    func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 16.0));
            // Plays a block-category sound at the table's position, with no player passed in.
            func_145831_w().func_184133_a((EntityPlayer) null, field_174879_c, SoundEvents.field_187659_cY, SoundCategory.BLOCKS, 0.3F, 0.6F);
        }
    }

    //------------- Fluid Interactions -------------------------------------------------------------

    @Override
    public int getNumberOfFluids()
    {
        return 0;
    }

    /**
     * Returns a one-element list holding a new MagitechFluidLevel built from _fluid.
     */
    @Override
    public LinkedList<MagitechFluidLevel> getFluidLevels()
    {
        if ( _fluid != null )
        {
            LinkedList<MagitechFluidLevel> list = new LinkedList<MagitechFluidLevel>();
            list.add(new MagitechFluidLevel(_fluid));
            return list;
        }
        return null;
    }

    /**
     * Takes only the first entry and removes it from the caller's list with pop; a null or empty
     * list empties the level and keeps the fluid type.
     */
    @Override
    public void setFluidLevels(LinkedList<MagitechFluidLevel> f)
    {
        if ( f != null && f.size() > 0 )
        {
            _fluid.set(f.pop());
        }
        else
        {
            _fluid._level=0;
        }
    }

    /**
     * Ignores i and returns the field itself, so callers that change the result change the table's
     * fluid directly.
     */
    @Override
    public MagitechFluidLevel getFluid(int i)
    {
        return _fluid;
    }

    /**
     * Where field_72995_K is true, values are applied only when s is false, which is how incoming
     * updates land. On the other side nothing is stored, and s true broadcasts i under flag to
     * players within 16 blocks. The callers in this class set the field first and then pass s
     * true.
     */
    @Override
    public void setIntegerToUpdate(int i, Flag flag, UUID player, boolean s)
    {
        if ( func_145831_w().field_72995_K )
        {
            if ( !s )
            {
                if ( flag == Flag.INCREASE )
                    _fluid_need = i;
                else if ( flag == Flag.PROGRESS )
                    _progress = i;
            }
        }
        else
        {
            if ( s )
            {
                Magitech.net_2.sendToAllAround(new MagitechUpdateIntegerPacketClient(this, flag, i, player), new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),
                        func_174877_v().func_177958_n(), func_174877_v().func_177956_o(), func_174877_v().func_177952_p(), 16.0));
            }
        }
    }

    /**
     * INCREASE reads the need and PROGRESS reads the progress; any other flag yields 0.
     */
    @Override
    public int getDataForInteger(Flag flag)
    {
        if ( Flag.INCREASE == flag )
            return _fluid_need;

        if ( Flag.PROGRESS == flag )
            return _progress;
        return 0;
    }

    @Override
    public int extractFirst(int i)
    {
        return 0;
    }

    /**
     * Accepts fluid f only when all of these hold: slot 0 holds a mold with a result for f's ore,
     * the table is empty or already holds f, the level is below the need, and the result slot is
     * empty. Example: need 4, level 2 of f and an empty output give true; level 2 of another fluid
     * gives false.
     */
    @Override
    public boolean hasFluidRoom(MagitechOreRegistry.Fluids f)
    {
        ItemStack item = this.handler.getStackInSlot(0);
        if ( !item.func_190926_b() && item.func_77973_b() instanceof MagitechItemMold )
        {
            if ( ((MagitechItemMold) item.func_77973_b()).getResultFor(f.ore) == null ) return false;
            if ( _fluid._level > 0 && _fluid._fluid != f ) return false;
            return ( _fluid_need > _fluid._level ) && result.getStackInSlot(0).func_190926_b();
        }
        return false;
    }
}

/*
 * Holds one item on an altar block together with an optional ritual and tier, and turns the ritual
 * into a change to that item. setRitual stores a ritual, and applyRite consumes it by enchanting
 * or replacing the item in slot 0 and then clearing it. When the slot or the ritual changes on the
 * side where field_72995_K is false, an update packet goes to players within 64 blocks. When the
 * tile loads on the side where it is true, it asks the server for that packet instead. The slot is
 * saved under the "Item" key, both in the tile's own NBT and through the inventory interface.
 */
package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.blocks.MagitechBlockAltar;
import com.bralevan.magitech.network.MagitechAltarRequestUpdate;
import com.bralevan.magitech.network.MagitechUpdateAltarPacket;
import com.bralevan.magitech.rituals.MagitechRitual;
import com.bralevan.magitech.rituals.MagitechRitualEnchant;
import com.bralevan.magitech.rituals.MagitechRitualItem;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemStackHandler;

public class MagitechTileEntityAltar extends MagitechPartialTileEntity implements IMagitechTileInventory {

	public class MagitechAltarStackHandler extends ItemStackHandler {
		
		protected MagitechTileEntityAltar tile;

		public MagitechAltarStackHandler(MagitechTileEntityAltar ntile) {
			// One slot only, so index 0 is the only index the outer class's accessors can use.
			super(1);
			tile = ntile;
		}
		
		@Override
		protected void onContentsChanged(int slot) {
			// Runs after setStackInSlot and other handler edits, and sends the altar's state to
			// players within 64 blocks of field_174879_c in the same dimension.
			if (!field_145850_b.field_72995_K) {
				Magitech.net_2.sendToAllAround(new MagitechUpdateAltarPacket(tile), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 64));
			}
		}
		
	}
	
	protected MagitechRitual _ritual = null;
	protected int _tier = 0;
	protected boolean _hasritual = false;
	
	protected ItemStackHandler handler = new MagitechAltarStackHandler(this);
	
	public void onLoad() {
		if (field_145850_b.field_72995_K) {
			Magitech.net_2.sendToServer(new MagitechAltarRequestUpdate(this));
		}
	}


	/**
	 * Marks the altar as holding a ritual and broadcasts the new state, just as a slot change
	 * does.
	 */
	public void setRitual(MagitechRitual ritual, int tier) {
		_ritual = ritual;
		_tier = tier;
		_hasritual = true;
		
		if (!field_145850_b.field_72995_K)
			Magitech.net_2.sendToAllAround(new MagitechUpdateAltarPacket(this), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 64));
	}
	public MagitechRitual getRitual() {
		return _ritual;
	}
	public int getTier() { return _tier; }
	/**
	 * _tier is left as it was; only the ritual and the flag are reset before the broadcast.
	 */
	public void clearRitual() {
		_ritual = null;
		_hasritual = false;

		if (!field_145850_b.field_72995_K)
			Magitech.net_2.sendToAllAround(new MagitechUpdateAltarPacket(this), new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.getDimension(), field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), 64));
	}
	/**
	 * Sets only the flag, leaving _ritual untouched, and passes the negated flag to spawnSmoke.
	 */
	public void setHasRitual(boolean b) {
		_hasritual = b;
		
		((MagitechBlockAltar)func_145838_q()).spawnSmoke(field_145850_b, field_174879_c, !b);
	}
	public boolean getHasRitual() {
		return _hasritual;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox() {
		// Starts from the unbounded box, then uses the pedestal's box moved to this position; if
		// building it throws, a box from pos offset by (-1,0,-1) to pos offset by (1,1,1) is used
		// instead.
		AxisAlignedBB bb = TileEntity.INFINITE_EXTENT_AABB;
		BlockPos pos = this.func_174877_v();
		
		AxisAlignedBB cbb = null;
		try {
			cbb = MagitechTileEntityPedestal.BOUNDINGBOX.func_186670_a(pos);
		} catch (Exception e) {
			cbb = new AxisAlignedBB(this.func_174877_v().func_177982_a(-1,0,-1), this.func_174877_v().func_177982_a(1,1,1));
		}
		
		if (cbb != null)
			bb = cbb;
			
		return bb;
	}
    
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
	    super.func_189515_b(compound);
	    compound.func_74782_a("Item", handler.serializeNBT());
	    
	    return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
	    super.func_145839_a(compound);
	    // Reads the slot only when the key exists, so a compound without it leaves the slot as it
	    // was.
	    if (compound.func_74764_b("Item")) {
	    	handler.deserializeNBT(compound.func_74775_l("Item"));
	    }
	}


	@Override
	public ItemStack getStackInSlot(int index) {
		ItemStack t = handler.getStackInSlot(index);
		return t;
	}


	@Override
	public ItemStack removeStackFromSlot(int index) {
		// Returns the old stack and empties the slot; the setStackInSlot call also triggers the
		// broadcast in onContentsChanged.
		ItemStack t  = handler.getStackInSlot(index);		
		handler.setStackInSlot(index, ItemStack.field_190927_a);
		return t;
	}


	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		handler.setStackInSlot(index, stack);
	}


	@Override
	public void writeInventoryToNBT(NBTTagCompound tag) {
    	tag.func_74782_a("Item", handler.serializeNBT());
	}


	@Override
	public void readInventoryFromNBT(NBTTagCompound tag) {
	    if (tag.func_74764_b("Item")) {
	    	handler.deserializeNBT(tag.func_74775_l("Item"));
	    }
	}
	
	/**
	 * A ritual of neither type, including a null one, changes nothing, but clearRitual still runs
	 * and broadcasts.
	 */
	public void applyRite() {
		if (_ritual instanceof MagitechRitualEnchant)
			applyEnchant((MagitechRitualEnchant)_ritual);
		else if (_ritual instanceof MagitechRitualItem)
			applyItem((MagitechRitualItem)_ritual);
		
		clearRitual();
	}
	
	public void applyEnchant(MagitechRitualEnchant rite) {
		Enchantment enchant = rite.getResult();
		ItemStack item = handler.getStackInSlot(0);
		
		// A result of 0 or less leaves the item unchanged.
		int lvl = rite.getLevel(_tier, item.func_77973_b().func_77619_b());
		
		if (lvl > 0) {
			NBTTagList nbt = item.func_77986_q();
			
			// Check if it already has the enchantment as output by the ritual (if so, update the level instead)
			boolean hasenchant = false;
			
			if (nbt != null)
			for (int i = 0; i < nbt.func_74745_c() && !hasenchant; ++i) {
				if (nbt.func_150305_b(i).func_74765_d("id") == Enchantment.func_185258_b(enchant)) {
					hasenchant = true;			
					if (nbt.func_150305_b(i).func_74765_d("lvl") < lvl) {
						nbt.func_150305_b(i).func_74777_a("lvl", (short)lvl);
					}
				}
			}
			
			// didn't have it, so apply enchant
			if (!hasenchant) {
				// Both branches change the stack in place rather than through setStackInSlot, so
				// the handler sends no update packet for them.
				item.func_77966_a(enchant, lvl);
			}
		}
	}
	
	public void applyItem(MagitechRitualItem rite) {
		// A meta of -1 becomes 0; the new single item replaces whatever was in slot 0, and
		// setStackInSlot broadcasts it.
		int meta = rite.getMeta() == -1 ? 0 : rite.getMeta();
		
		ItemStack item = new ItemStack(rite.getResult(),1,meta);
		
		handler.setStackInSlot(0, item);
		
	}


	@Override
	public ItemStackHandler getInventory() {
		return handler;
	}

}

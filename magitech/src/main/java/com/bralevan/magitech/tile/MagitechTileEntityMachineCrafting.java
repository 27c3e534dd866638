package com.bralevan.magitech.tile;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.blocks.MagitechBlockMachineStoneCutter;
import com.bralevan.magitech.gui.MagitechGUIMachine;
import com.bralevan.magitech.network.MagitechIntegerRequestUpdate;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacket;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacketClient;
import com.bralevan.magitech.recipes.MagitechRecipe;
import com.bralevan.magitech.util.MagitechRecipes;

import java.util.LinkedList;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

/**
 * Slots 0–8 are the inputs in inventory, and any higher index means the single result slot.
 * Crafting runs only on the server, while powered and with a recipe chosen. Clients learn the
 * progress, power state and recipe ID as integers.
 */
public abstract class MagitechTileEntityMachineCrafting extends MagitechTileEntityBox implements IMagitechTileMachine, IMagitechTileEntityIntegerUpdate, IMagitechTileEntityWatts, IMagitechTileInventory,  ITickable {

	//The cooldown tells us when to attempt to process the next item.
	protected int _cooldown = 5;

	//The current process progress is kept track of here
	protected int _progress = 0;
	
	//The speed of the blocks smelting
	protected int _speed = 1;
	
	//If this machine is powered and on.
	protected boolean _ispowered = true;

	//The handler that reffers to the result item.
	protected ItemStackHandler result;
	
	//The recipe that the box is currently built to build.
	protected MagitechRecipe _recipe = null;
	
	//The recipe catalog that we should pull recipes from.
	protected String _catalog = null;
	
	//Recipes for tables are sensative based on the crafting setup, so we have to look for different things.
	
	/**
	 * Sets up the tile entity inventory box with 9 slots
	 */
	public MagitechTileEntityMachineCrafting(String catalog) {
		super(9);
		result = new ItemStackHandler(1);
		_catalog = catalog;
	}

	/**
	 * Once the chunk is loaded we need to ask the server for the data.
	 */
	@Override
	public void onLoad() {
		// Only the client asks. The server answers each flag through setIntegerToUpdate, so power,
		// recipe and progress are shown right after loading.
		if(func_145831_w().field_72995_K) {
			Magitech.net_2.sendToServer(new MagitechIntegerRequestUpdate(this,IMagitechTileEntityIntegerUpdate.Flag.ISPOWERED));
			Magitech.net_2.sendToServer(new MagitechIntegerRequestUpdate(this,IMagitechTileEntityIntegerUpdate.Flag.RESULT));
			Magitech.net_2.sendToServer(new MagitechIntegerRequestUpdate(this,IMagitechTileEntityIntegerUpdate.Flag.PROGRESS));
		}
	}

	/**
	 * Pulls items out of the inventory
	 */
	@Override
	public ItemStack removeStackFromSlot(int index) {
		// Every index from 9 up means the result slot. The slot is emptied and its previous stack
		// is returned.
		if(index > 8) {
			ItemStack stack = result.getStackInSlot(0);
			result.setStackInSlot(0, ItemStack.field_190927_a);
			return stack;
		}
		ItemStack stack = inventory.getStackInSlot(index);
		inventory.setStackInSlot(index,ItemStack.field_190927_a);
		return stack;
	}

	/**
	 * Sets a specific slot to be something from a itemstack
	 */
	@Override
	public void setInventorySlotContents(int index, ItemStack stack) {
		// Must agree with removeStackFromSlot: below 9 is an input slot, anything else is the
		// result slot.
		if(index < 9) inventory.setStackInSlot(index, stack);
		else result.setStackInSlot(0, stack);
	}
	
	/**
	 * How this tile entity performs logic updates.
	 */
	public void func_73660_a() {
		if(func_145831_w().field_72995_K == false && _ispowered && _recipe != null) {
			// Work happens every 5th tick. At speed 1 a craft needs 100 steps, so 500 ticks.
			_cooldown--;
			if(_cooldown > 0) return;
			_cooldown = 5;

			//Checks the output to make sure this recipe has somewhere to go.
			ItemStack existing = result.getStackInSlot(0);
			// A full output stalls the machine without resetting progress, so crafting resumes
			// where it stopped once the output is emptied.
			if(existing.func_190926_b() == false && (existing.func_190916_E() + _recipe.getResult().func_190916_E() > existing.func_77976_d() || existing.func_77969_a(_recipe.getResult()) == false)) return;
			
			//Do progeess calculations.
			_progress += _speed;
			// Each step below 100 sends the new progress. Reaching 100 resets it to 0 and crafts
			// once, and any overshoot is discarded.
			if(_progress < 100) {
				this.setIntegerToUpdate(_progress,IMagitechTileEntityIntegerUpdate.Flag.PROGRESS,null,true);
				return;
			}
			
			//Reset the progress and say that we completed doing a recipe.
			_progress = 0;
			this.setIntegerToUpdate(0,IMagitechTileEntityIntegerUpdate.Flag.PROGRESS,null,true);
			// Ingredients are checked again at completion, since the inputs may have changed
			// during the 100 steps.
			MagitechRecipe.RecipeDef def = MagitechRecipe.checkDef(inventory,3);
			if(def != null && _recipe.checkIngredients(inventory, def)) {
				_recipe.removeItems(inventory,def);
				//Update the result.
				if(existing.func_190926_b()) {
					//Completely empty, replace it.
					result.setStackInSlot(0,_recipe.getResult().func_77946_l());
				} else {
					//We already have stuff here.
					int cnt = existing.func_190916_E();
					// The stack is copied, its count raised, and then put back, so the handler
					// receives a replacement rather than a stack changed in place.
					existing = existing.func_77946_l();
					existing.func_190920_e(cnt+_recipe.getResult().func_190916_E());
					result.setStackInSlot(0,existing);
				}
				//If there is no longer the materials for this recipe, stop doing it.
				if(_recipe.checkIngredients(inventory, def) == false) {
					// This check runs after the items are removed. If the remaining inputs cannot
					// make another craft, the recipe is dropped and clients are sent -1 for none.
					_recipe = null;
					this.setIntegerToUpdate(-1,IMagitechTileEntityIntegerUpdate.Flag.RESULT,null,true);
				}
			} else {
				//The materials for it are missing.
				_recipe = null;
				this.setIntegerToUpdate(-1,IMagitechTileEntityIntegerUpdate.Flag.RESULT,null,true);
			}
		}
	}
	
	/**
	 * This machine does nothing with wattage because it has none.
	 * Everything from here is just a stub.
	 */
	@Override
	public int getWattLevel() {
		return 0;
	}
	
	@Override
	public void setWattLevel(int level) {}
	@Override
	public boolean takesWatts(EnumFacing face,IBlockState state) {return false;}
	@Override
	public boolean suppliesWatts(EnumFacing face,IBlockState state) {return false;}
	
	/**
	 * Sets an integer to the client or server.
	 */
	@Override
	public void setIntegerToUpdate(int data, Flag flag, UUID client, boolean toserver) {
		// On the client, toserver false applies a value from the server and toserver true forwards
		// the value to the server. On the server, toserver true broadcasts to clients, and
		// INVENTORY without it re-runs recipe matching.
		if(func_145831_w().field_72995_K) {
			//We are on the client
			if(toserver == false) {
				//The server sent us some data!
				if(Flag.PROGRESS == flag) {//The server sent us progress.
					_progress = data;
				} else if(Flag.ISPOWERED == flag) {//The server is telling us the state in the world.
					// Power is encoded as 1 for on and 0 for off, the same as in
					// getDataForInteger.
					_ispowered = (data == 1);
				} else if(Flag.RESULT == flag) {//The server is telling us what recipe we are on.
					// The ID is looked up in this machine's own catalog. -1 is sent when there is
					// no recipe.
					_recipe = MagitechRecipes.getRecipeByID(_catalog,data);
				}
			} else {
				//We need to send data to the server.
				Magitech.net_2.sendToServer(new MagitechUpdateIntegerPacket(this,flag,data,client));
			}
		} else {
			// Only clients within 8 blocks of this position, in the same dimension, receive the
			// update.
			if(toserver) {
				//Want to send this data to the client.
				Magitech.net_2.sendToAllAround(new MagitechUpdateIntegerPacketClient(this,flag,data,client),new NetworkRegistry.TargetPoint(func_145831_w().field_73011_w.getDimension(),func_174877_v().func_177958_n(),func_174877_v().func_177956_o(),func_174877_v().func_177952_p(),8));
			} else if(Flag.INVENTORY == flag) {
				reportChange();
			}
		}
	}
	
	/**
	 * This may have capability depending on the side.
	 */
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		if(inventory == null) return super.hasCapability(capability, facing);
		// Items are reported only on the top and bottom faces.
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && (facing == EnumFacing.UP || facing == EnumFacing.DOWN) || super.hasCapability(capability, facing);
	}
	
	/**
	 * This will send specific data based on the side the query is made from.
	 */
	@SuppressWarnings("unchecked")
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if(inventory == null) return super.getCapability(capability, facing);
		if ((capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)) {
			// The top face exposes the nine inputs. Every other facing, null included, gets the
			// single result slot.
			if( facing == EnumFacing.UP) {
				return (T) inventory;
			} else {
				return (T) result;
			}
		} else return super.getCapability(capability, facing);
	}
	
	/**
	 * This will send the flag data about the boolean of the machine.
	 * If none match the flag it will return 0;
	 */
	@Override
	public int getDataForInteger(Flag flag) {
		if(flag == Flag.ISPOWERED) {
			return _ispowered ? 1 : 0;
		}  else if(flag == Flag.PROGRESS) {
			return _progress;
		} else if(flag == Flag.RESULT) {
			// -1 is the value the tick and reportChange send when no recipe is selected.
			if(_recipe == null) return -1; else return _recipe.getID();
		}
		return 0;
	}

	/**
	 * This will return the progress of the machine.
	 */
	@Override
	public int getProgress() {
		return _progress;
	}

	/**
	 * Return the type so we know the screen to open.
	 */
	@Override
	public MagitechGUIMachine.Type getGUIType() {return MagitechGUIMachine.Type.CRAFTER;}

	/**
	 * Should set up the gui
	 * NOTE: This is a stub because this gui doesn't need anything special done.
	 */
	@Override
	public void setGUI(GuiContainer gui) {}

	/**
	 * This will return if this machine is powered
	 */
	@Override
	public boolean getIsPowered() {return _ispowered;}


	/**
	 * Used to write the inventory to the nbt container
	 */
	@Override
	public void writeInventoryToNBT(NBTTagCompound tag) {
		// These keys must match readInventoryFromNBT.
		tag.func_74782_a("MagitechInventory", this.inventory.serializeNBT());
		tag.func_74782_a("MagitechResult", this.result.serializeNBT());
	}

	/**
	 * Used to read the inventory from the nbt container.
	 */
	@Override
	public void readInventoryFromNBT(NBTTagCompound tag) {
		this.inventory.deserializeNBT(tag.func_74775_l("MagitechInventory"));
		this.result.deserializeNBT(tag.func_74775_l("MagitechResult"));
	}
	
	/**
	 * Writes the data of this tile entity to nbt.
	 */
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound){
		compound = super.func_189515_b(compound);
		compound.func_74768_a("MagitechProgress",_progress);
		compound.func_74768_a("MagitechSpeed",_speed);
		compound.func_74757_a("MagitechPowered",_ispowered);
		// The recipe is saved by name, not by ID. No key is written when there is no recipe.
		if(_recipe != null) compound.func_74778_a("MagitechRecipe", _recipe.getName());
		return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound){
		super.func_145839_a(compound);
		_progress = compound.func_74762_e("MagitechProgress");
		_speed = compound.func_74762_e("MagitechSpeed");
		_ispowered = compound.func_74767_n("MagitechPowered");
		// Without a saved name, _recipe is left unchanged. With one, the last recipe in the
		// catalog with that name wins, and an unknown name leaves _recipe unchanged.
		if(compound.func_74764_b("MagitechRecipe")) {
			String name = compound.func_74779_i("MagitechRecipe");
			LinkedList<MagitechRecipe> recipes = MagitechRecipes.RECIPES.get(_catalog);
			for(MagitechRecipe recipe: recipes) {
				if(recipe.getName().equals(name)) {
					_recipe = recipe;
				}
			}
		}
	}
	
	/**
	 * This will set the powered flag to true or false.
	 * NOTE: If the machine has something that changes with the power it takes care of that in the function.
	 */
	public void setHasPower(boolean powered, boolean update) {
		_ispowered = powered;
		if(func_145831_w().field_72995_K == false) {
			this.setIntegerToUpdate((powered ? 1 : 0), IMagitechTileEntityIntegerUpdate.Flag.ISPOWERED,null,true);
			// Losing power throws away progress, and clients are told.
			if(powered == false){
				//The power died, reset the progress
				_progress = 0;
				this.setIntegerToUpdate(0,IMagitechTileEntityIntegerUpdate.Flag.PROGRESS,null,true);
			}
			if(update) {
				//Update the powered state of the stone cutter block.
				IBlockState state = func_145831_w().func_180495_p(func_174877_v());
				// Only a MagitechBlockMachineStoneCutter gets its POWERED property set here.
				if (state != null && state.func_177230_c() instanceof MagitechBlockMachineStoneCutter) {
					state = state.func_177226_a(MagitechBlockMachineStoneCutter.POWERED, _ispowered);
					func_145831_w().func_175656_a(func_174877_v(), state);
				}
			}
		}
	}
	
	/**
	 * This will be called by the inventory codes passing through the machine.
	 * This is received by the server.
	 */
	@Override
	public void reportChange() {
		if(func_145831_w().field_72995_K == false) {
			//Find recipe for this recipe
			//Check for real change
			MagitechRecipe old = _recipe;
			// The recipe is matched again from scratch every time an inventory change is reported.
			_recipe = null;
			MagitechRecipe.RecipeDef def = MagitechRecipe.checkDef(inventory,3);
			if(def == null) {//Check the recipe for null.
				_progress = 0;
				this.setIntegerToUpdate(0,IMagitechTileEntityIntegerUpdate.Flag.PROGRESS,null,true);
				if(old != null) this.setIntegerToUpdate(-1,IMagitechTileEntityIntegerUpdate.Flag.RESULT,null,true);
				return;
			}
			
			this.setIntegerToUpdate(_progress,IMagitechTileEntityIntegerUpdate.Flag.PROGRESS,null,true);
			LinkedList<MagitechRecipe> recipes = MagitechRecipes.RECIPES.get(_catalog);
			for(MagitechRecipe recipe: recipes) {
				// The loop has no break, so the last recipe in the catalog that matches and fits
				// wins.
				if(recipe.checkIngredients(inventory,def)) { //This is the recipe we are looking for, check if the result can fit.
					ItemStack existing = result.getStackInSlot(0);
					if(existing == null || existing.func_190926_b()) {
						_recipe = recipe;
					} else {//Non-empty, get a new result.
						// When output is present, a recipe qualifies only if it makes the same
						// item and the total stays within the stack limit. For example, 60 held
						// plus 5 made exceeds 64, so that recipe is skipped.
						if(existing.func_190916_E() + recipe.getResult().func_190916_E() > existing.func_77976_d() || existing.func_77969_a(recipe.getResult()) == false) continue;
						_recipe = recipe;
					}
				}
				//Otherwise keep searching.
			}
			
			//If recipe is null or we changed the recipe clear the progress.
			if(old != _recipe || _recipe == null) {
				// Progress is kept only when the same recipe is found again.
				_progress = 0;
				this.setIntegerToUpdate(0,IMagitechTileEntityIntegerUpdate.Flag.PROGRESS,null,true);
				if(old != _recipe) {
					if(_recipe == null) this.setIntegerToUpdate(-1,IMagitechTileEntityIntegerUpdate.Flag.RESULT,null,true);
					else this.setIntegerToUpdate(_recipe.getID(),IMagitechTileEntityIntegerUpdate.Flag.RESULT,null,true);
				}
			}
		}
	}

	/**
	 * This will allow the model to refresh when the type changes.
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState){
		// Returning false while the block stays the same keeps this tile entity, with its
		// inventory and progress, when a property such as POWERED changes.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public ItemStack getResult() {
		// Null when no recipe is selected.
		if(_recipe != null) return _recipe.getResult();
		else return null;
	}
	
}

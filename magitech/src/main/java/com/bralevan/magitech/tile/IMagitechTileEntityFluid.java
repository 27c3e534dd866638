package com.bralevan.magitech.tile;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.util.MagitechFluidLevel;

import java.util.LinkedList;

/** Represents a tile entity that holds a fluid */
public interface IMagitechTileEntityFluid {
	/**
	 * Gets the number of fluids that the fluid tank used to store.
	 * 
	 * @return The amount of fluid tank levels
	 */
	public int getNumberOfFluids();

	/**
	 * Gets the tanks that hold fluids.
	 * 
	 * @return The LinkedList representing all tanks containing fluids
	 */
	public LinkedList<MagitechFluidLevel> getFluidLevels();

	/**
	 * Sets the list of containing tanks.
	 * @param fluidLevels The list of tanks
	 */
	public void setFluidLevels(LinkedList<MagitechFluidLevel> fluidLevels);
	
	/**
	 * Gets the tank that this tile entity uses to store fluids
	 * @param index The index of the fluid tank required
	 * @return The tank used to store a fluid
	 */
	public MagitechFluidLevel getFluid(int index);
	/**
	 * Adds a X amount of fluid to a fluid tank.
	 * 
	 * @param fluid  The fluid to add
	 * @param amount The amount of fluid to add
	 * @return Returns either -1 to denote that we could not add the fluid, or a value
	 *         greater than 0 that should be the fluid index to insert this fluid
	 *         into.
	 */
	public int addFluid(MagitechOreRegistry.Fluids fluid, int amount);

	/**
	 * Extract X amount of the first fluid in the tank.
	 * 
	 * @param amount The amount of fluid to extract
	 * @return Returns the amount of fluid extracted. Ex. Choose 1000 before and it
	 *         will return 1000 if it was able to pull that much numerically from that fluid.
	 */
	public int extractFirst(int amount);

	/**
	 * Does the specified fluid have room to be added into the tile entity?
	 * 
	 * @param fluid The fluid to check
	 * @return If we can add this fluid to to this entity's fluid tanks.
	 */
	public boolean hasFluidRoom(MagitechOreRegistry.Fluids fluid);
}

package com.bralevan.magitech.tile;

/**
 * A tile entity that holds a fuel count, a burned count and an ItemFuel rank.
 */
public interface IMagitechTileEntityFuel {

	public int getCurrentFuel();
	public void setCurrentFuel(int fuel);
	
	public int getFuelBurned();
	
	/** Sets the Magitech ItemFuel rank */
	public void setRank(int rank);
	/** Gets the Magitech ItemFuel rank */
	public int getRank();
	public void consumeFuel();
	public boolean canConsume(int amount);

}

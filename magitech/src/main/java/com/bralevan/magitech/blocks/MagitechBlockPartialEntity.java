/*
 * Defines a partial block that carries a tile entity: hasTileEntity is true for every state, and
 * createTileEntity builds a MagitechPartialTileEntity. The two full constructors also set
 * field_149783_u and field_149758_A to true, while the Material-only constructor leaves both as
 * inherited.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.tile.MagitechPartialTileEntity;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class MagitechBlockPartialEntity extends MagitechBlockPartial {
	public MagitechBlockPartialEntity(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
		field_149783_u = true;
		field_149758_A = true;
	}
	public MagitechBlockPartialEntity(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel, MapColor color) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel, color);
		field_149783_u = true;
		field_149758_A = true;
	}
	public MagitechBlockPartialEntity(Material mat) {
		super(mat);
	}

	@Override
	public boolean hasTileEntity(IBlockState state) { return true; }
	/**
	 * The world and state arguments are not used; a new instance is returned on each call.
	 */
	@Nullable
	@Override
	public TileEntity createTileEntity(World world, IBlockState state) { return new MagitechPartialTileEntity(); }
}

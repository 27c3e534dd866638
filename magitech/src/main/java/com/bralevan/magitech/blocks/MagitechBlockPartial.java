/*
 * Base block class whose func_149686_d and func_149662_c overrides return false for every state,
 * while rendering stays on the SOLID layer. Its constructors forward unchanged to MagitechBlock.
 * Its getBlock returns this instance, which subclasses such as MagitechBlockMonolith use when they
 * build their ItemBlock.
 */
package com.bralevan.magitech.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechBlockPartial extends MagitechBlock {
	public MagitechBlockPartial(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
	}

	public MagitechBlockPartial(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel, MapColor color) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel, color);
	}

	public MagitechBlockPartial(Material mat) {
		super(mat);
	}
	public boolean func_149686_d(IBlockState state) { return false; }
	public boolean func_149662_c(IBlockState state) { return false; }
	public Block getBlock() { return this; }
	/**
	 * Marked client-only, so this override does not exist on a dedicated server; on the client it
	 * reports SOLID for every state.
	 */
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

}

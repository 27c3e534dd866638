/*
 * Places two structure templates, nether_totem and then nether_totem_b, at the same position with
 * no mirroring and no rotation set, so the second is laid over the first. Each template is loaded
 * on its own. The result is true if at least one of them was found and placed.
 */
package com.bralevan.magitech.server;

import java.util.Random;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class MagitechNetherTotem extends WorldGenerator
{
	protected static final String STRUCTURE = "nether_totem";
	protected static final String STRUCTUREB = "nether_totem_b";
	
	public MagitechNetherTotem()
	{
		super();
	}
	
	public MagitechNetherTotem(boolean notify)
	{
		super(notify);
	}
	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		// The cast needs a server world to reach the template manager, and unlike the temple there
		// is no height check.
		WorldServer worldserver = ((WorldServer) world);
		MinecraftServer minecraftserver = world.func_73046_m();
		TemplateManager templatemanager = worldserver.func_184163_y();
		Template template = templatemanager.func_186237_a(minecraftserver,
				new ResourceLocation("magitech", STRUCTURE));
		boolean made = false;
		if (template != null)
		{
			PlacementSettings placement = new PlacementSettings().func_186214_a(Mirror.NONE).func_186222_a(false)
					.func_186226_b(false).func_186218_a(null).func_186225_a(null);
			template.func_186253_b(world, pos, placement);
			made = true;
		}
		// The second lookup runs whether or not the first template existed.
		template = templatemanager.func_186237_a(minecraftserver, new ResourceLocation("magitech", STRUCTUREB));
		if (template != null)
		{
			PlacementSettings placement = new PlacementSettings().func_186214_a(Mirror.NONE).func_186222_a(false)
					.func_186226_b(false).func_186218_a(null).func_186225_a(null);
			template.func_186253_b(world, pos, placement);
			made = true;
		}
		return made;
	}
}

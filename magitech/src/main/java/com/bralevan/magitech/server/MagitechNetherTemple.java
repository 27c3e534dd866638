/*
 * Places the nether_temple structure template, randomly rotated, at a position between Y 32 and
 * 100, and stocks its pedestals with ritual scrolls. Data markers in the template give the
 * pedestal spots. The world must be a WorldServer, because the template manager is fetched from
 * it.
 */
package com.bralevan.magitech.server;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.tile.MagitechTileEntityPedestal;

import java.util.Map;
import java.util.Random;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;
import net.minecraft.world.gen.structure.template.TemplateManager;

public class MagitechNetherTemple extends WorldGenerator
{
	protected static final String STRUCTURE = "nether_temple";
	
	public MagitechNetherTemple()
	{
		super();
	}
	
	public MagitechNetherTemple(boolean notify)
	{
		super(notify);
	}
	
	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		// Both bounds are inclusive, so Y 32 and Y 100 pass while 31 and 101 do not.
		if ((pos.func_177956_o() > 100 || pos.func_177956_o() < 32))
		{
			return false;
		}
		WorldServer worldserver = ((WorldServer) world);
		MinecraftServer minecraftserver = world.func_73046_m();
		TemplateManager templatemanager = worldserver.func_184163_y();
		Template template = templatemanager.func_186237_a(minecraftserver,
				new ResourceLocation("magitech", STRUCTURE));
		if (template != null)
		{
			// The 8-block shift is along Z for the rotated layout and along X otherwise.
			Rotation rot = (rand.nextInt(2) == 0) ? Rotation.CLOCKWISE_90 : Rotation.NONE;
			if (rot == Rotation.CLOCKWISE_90)
			{
				pos = pos.func_177982_a(0, 0, 8);
			}
			else
			{
				pos = pos.func_177982_a(8, 0, 0);
			}
			PlacementSettings placement = new PlacementSettings().func_186214_a(Mirror.NONE).func_186220_a(rot)
					.func_186222_a(false).func_186226_b(false).func_186218_a(null).func_186225_a(null);

			// Marker positions are read with the same shifted pos and placement used for placing,
			// so they line up with the placed blocks.
			Map<BlockPos, String> data = template.func_186258_a(pos, placement);
			template.func_186253_b(world, pos, placement);
			// Data blocks mark pedestals that may receive a random ritual scroll; every marker is cleared to air
			for (Map.Entry<BlockPos, String> entry : data.entrySet())
			{
				if (entry.getValue().equals("pedistal"))
				{
					// Drawing from length + 1 values leaves index 0 for an empty pedestal, and any
					// other value picks scroll ind - 1. With 4 scrolls, each pedestal has a 1 in 5
					// chance of staying empty.
					int ind = rand.nextInt(MagitechRegistry.RegistrationHandler.SCROLLRITUALLIST.length + 1);
					if (ind > 0)
					{
						// The pedestal tile entity is expected one block below the marker, and the
						// cast fails if anything else is there.
						MagitechTileEntityPedestal ped = ((MagitechTileEntityPedestal) world.func_175625_s(entry
								.getKey().func_177977_b()));
						ped.setInventorySlotContents(0, new ItemStack(MagitechRegistry.RegistrationHandler.SCROLLRITUALLIST[ind - 1], 1));
					}
				}
				world.func_175656_a(entry.getKey(), Blocks.field_150350_a.func_176223_P());
			}
			return true;
		}
		return false;
	}
}

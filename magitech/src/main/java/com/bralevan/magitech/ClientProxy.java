/*
 * Client-side proxy that extends the server proxy and adds rendering work at each of Forge's three
 * loading stages. Each override calls its parent first and then does its own client setup. preInit
 * enables OBJ models for the "magitech" domain before renderers are registered. init hands one
 * shared colorer, paired with each item in needcolors, to the client's item colors. postInit
 * stores a new overlay in a static field on MagitechEventHandler and then registers a fresh
 * handler on the Forge event bus.
 */
package com.bralevan.magitech;

import com.bralevan.magitech.gui.MagitechOverlay;
import com.bralevan.magitech.items.MagitechItemColorer;
import com.bralevan.magitech.items.MagitechItemList;
import com.bralevan.magitech.util.MagitechEventHandler;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.obj.OBJLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ClientProxy extends ServerProxy{

	/**
	 * One colorer instance is shared by every item in needcolors, so any difference in color
	 * between items has to be worked out inside it from what it is given.
	 */
	public final MagitechItemColorer colorer = new MagitechItemColorer();
	
	//Add items to this that need to have a custom color method in them
	public final Item[] needcolors = {MagitechItemList.IRON_DUST,MagitechItemList.GOLD_DUST,MagitechItemList.ALUMINUM_DUST,MagitechItemList.BETROX_DUST,MagitechItemList.BILLON_DUST,MagitechItemList.BRASS_DUST,MagitechItemList.BRITANNIUM_DUST,MagitechItemList.BRONZE_DUST,MagitechItemList.CHEVLOX_DUST,MagitechItemList.COPPER_DUST,MagitechItemList.ELECTRUM_DUST,MagitechItemList.LEAD_DUST,MagitechItemList.SILVER_DUST,MagitechItemList.SOLDER_DUST,MagitechItemList.STEEL_DUST,MagitechItemList.STERLING_DUST,MagitechItemList.TIN_DUST,MagitechItemList.TITANIUM_DUST,MagitechItemList.CARBON_DUST,MagitechItemList.ZOVALIUM_DUST,MagitechItemList.DURALIUM_DUST,MagitechItemList.EVLIUM_DUST,
			MagitechItemList.IRON_LUMP,MagitechItemList.GOLD_LUMP,MagitechItemList.ALUMINUM_LUMP,MagitechItemList.BETROX_LUMP,MagitechItemList.CHEVLOX_LUMP,MagitechItemList.COPPER_LUMP,MagitechItemList.LEAD_LUMP,MagitechItemList.SILVER_LUMP,MagitechItemList.TIN_LUMP,MagitechItemList.TITANIUM_LUMP,MagitechItemList.CARBON_LUMP,MagitechItemList.EVLIUM_LUMP,
			MagitechItemList.IRON_FRAGMENT, MagitechItemList.GOLD_FRAGMENT, MagitechItemList.ALUMINUM_FRAGMENT, MagitechItemList.BETROX_FRAGMENT, MagitechItemList.CHEVLOX_FRAGMENT, MagitechItemList.COPPER_FRAGMENT, MagitechItemList.LEAD_FRAGMENT, MagitechItemList.SILVER_FRAGMENT, MagitechItemList.TIN_FRAGMENT, MagitechItemList.TITANIUM_FRAGMENT,MagitechItemList.CARBON_FRAGMENT,MagitechItemList.EVLIUM_FRAGMENT,
			MagitechItemList.COPPER_INGOT, MagitechItemList.ALUMINUM_INGOT, MagitechItemList.TIN_INGOT, MagitechItemList.SILVER_INGOT,MagitechItemList.LEAD_INGOT, MagitechItemList.TITANIUM_INGOT, MagitechItemList.BETROX_INGOT,MagitechItemList.BILLON_INGOT, MagitechItemList.BRASS_INGOT,MagitechItemList.BRITANNIUM_INGOT,MagitechItemList.BRONZE_INGOT, MagitechItemList.CHEVLOX_INGOT,MagitechItemList.ELECTRUM_INGOT,MagitechItemList.EVLIUM_INGOT,MagitechItemList.SOLDER_INGOT,MagitechItemList.STEEL_INGOT,MagitechItemList.STERLING_INGOT,MagitechItemList.ZOVALIUM_INGOT, MagitechItemList.DURALIUM_INGOT,
			MagitechItemList.SHEET_BRITANNIUM, MagitechItemList.SHEET_BRONZE, MagitechItemList.SHEET_STERLING, MagitechItemList.SHEET_TITANIUM, MagitechItemList.SHEET_STEEL, MagitechItemList.SHEET_COPPER, MagitechItemList.SHEET_ELECTRUM, MagitechItemList.SHEET_EVLIUM, MagitechItemList.SHEET_GOLD, MagitechItemList.SHEET_TIN, MagitechItemList.SHEET_IRON, MagitechItemList.SHEET_ZOVALIUM,
			MagitechItemList.RING_BETROX, MagitechItemList.RING_BRASS, MagitechItemList.RING_STEEL, MagitechItemList.RING_ZOVALIUM, MagitechItemList.RING_SILVER, MagitechItemList.RING_IRON,
			MagitechItemList.AXE_HEAD_CHEVLOX, MagitechItemList.AXE_HEAD_STEEL, MagitechItemList.AXE_HEAD_TITANIUM,
			MagitechItemList.SWORD_BLADE_DURALIUM, MagitechItemList.SWORD_BLADE_IRON, MagitechItemList.SWORD_BLADE_STEEL, MagitechItemList.SWORD_BLADE_ZOVALIUM, MagitechItemList.SWORD_BLADE_STERLING, MagitechItemList.SWORD_HILT_GOLD, MagitechItemList.SWORD_HILT_SILVER, MagitechItemList.SWORD_HILT_STERLING, MagitechItemList.SWORD_HANDLE_IRON, MagitechItemList.SWORD_HANDLE_STEEL,
			MagitechItemList.BOW_GRIP_CHEVLOX, MagitechItemList.BOW_GRIP_GOLD, MagitechItemList.BOW_GRIP_STEEL, MagitechItemList.BOW_GRIP_STERLING, MagitechItemList.BOW_LIMB_CHEVLOX, MagitechItemList.BOW_LIMB_STEEL, MagitechItemList.BOW_LIMB_ZOVALIUM,
			MagitechItemList.HAMMER_HEAD_BETROX, MagitechItemList.HAMMER_HEAD_TITANIUM, MagitechItemList.HAMMER_HEAD_ZOVALIUM,
			MagitechItemList.PICKAXE_HEAD_DURALIUM, MagitechItemList.PICKAXE_HEAD_STEEL, MagitechItemList.PICKAXE_HEAD_ZOVALIUM,
			MagitechItemList.PCB_COPPER, MagitechItemList.PCB_ELECTRUM, MagitechItemList.PCB_EVLIUM, MagitechItemList.PCB_GOLD, 
			MagitechItemList.SERVO_IRON, MagitechItemList.SERVO_STEEL, MagitechItemList.SERVO_STERLING, MagitechItemList.SERVO_TITANIUM,
			MagitechItemList.ROD_IRON, MagitechItemList.ROD_BILLON, MagitechItemList.ROD_BRITANNIUM, MagitechItemList.ROD_DURALIUM,
			MagitechItemList.WIRE_COPPER, MagitechItemList.WIRE_ELECTRUM, MagitechItemList.WIRE_GOLD, MagitechItemList.WIRE_TIN,
			MagitechItemList.WIRE_MESH_GOLD, MagitechItemList.WIRE_MESH_TIN
			};

	@Override
	public void preInit(FMLPreInitializationEvent e) {
		// The parent's setup runs before any client work, so the rendering steps below can rely on
		// whatever the shared stage prepared.
		super.preInit(e);
		// The OBJ loader only loads models for domains added to it, so this must come before
		// registerRenderers for any .obj model in this mod's domain to load.
		OBJLoader.INSTANCE.addDomain("magitech");
		MagitechRegistry.registerRenderers();
	}

	@Override
	public void init(FMLInitializationEvent e) {
		super.init(e);
		//Registers item color handlers
		for (Item i : needcolors) {
			// The same colorer object is passed with each item in turn. An empty array registers
			// nothing, and an item listed twice is handed over twice.
			Minecraft.func_71410_x().getItemColors().func_186730_a(colorer, i);
		}
	}
	
	@Override
	public void postInit(FMLPostInitializationEvent e) {
		super.postInit(e);
		// The overlay goes into a static field on MagitechEventHandler, not onto the handler
		// instance. It is set before the handler is registered, so it is already in place when the
		// bus starts delivering events.
		MagitechEventHandler.OVERLAY = new MagitechOverlay();
		// A new handler object is registered each time postInit runs, so a second call would put a
		// second handler on the bus.
		MinecraftForge.EVENT_BUS.register(new MagitechEventHandler());
	}

}

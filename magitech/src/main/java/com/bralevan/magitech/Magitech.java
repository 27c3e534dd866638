/*
 * Serves as the Forge mod entry point. FML calls preInit, init and postInit in that order, and
 * each one first hands its event to the side-specific proxy and then does its own registration.
 * preInit opens one network channel, binds sixteen message types to it and adds a world generator.
 * init adds a second generator, the rituals, the GUI handler and ore dictionary entries. postInit
 * registers entity loot tables and appends creature spawn entries to vanilla biome lists, while
 * registerEntities walks the nested enum to register each tile entity class.
 */
package com.bralevan.magitech;

import com.bralevan.magitech.entity.MagitechEntityBird;
import com.bralevan.magitech.entity.MagitechEntityBirdBluejay;
import com.bralevan.magitech.entity.MagitechEntityBirdCanary;
import com.bralevan.magitech.entity.MagitechEntityBirdLava;
import com.bralevan.magitech.entity.MagitechEntityDrainer;
import com.bralevan.magitech.entity.MagitechEntityDrainerEnder;
import com.bralevan.magitech.entity.MagitechEntityDrainerFire;
import com.bralevan.magitech.entity.MagitechEntityMetrome;
import com.bralevan.magitech.generator.MagitechWorldCommonGenerator;
import com.bralevan.magitech.gui.MagitechGUIHandler;
import com.bralevan.magitech.network.MagitechAltarRequestUpdate;
import com.bralevan.magitech.network.MagitechIntegerRequestUpdate;
import com.bralevan.magitech.network.MagitechInventorySingleRequestUpdate;
import com.bralevan.magitech.network.MagitechRequestSorterUpdate;
import com.bralevan.magitech.network.MagitechUpdateAltarPacket;
import com.bralevan.magitech.network.MagitechUpdateFluid;
import com.bralevan.magitech.network.MagitechUpdateFuelPacket;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacket;
import com.bralevan.magitech.network.MagitechUpdateIntegerPacketClient;
import com.bralevan.magitech.network.MagitechUpdateInventorySinglePacket;
import com.bralevan.magitech.network.MagitechUpdateMobBossAction;
import com.bralevan.magitech.network.MagitechUpdateRequestFluids;
import com.bralevan.magitech.network.MagitechUpdateRequestFuel;
import com.bralevan.magitech.network.MagitechUpdateSorterPacket;
import com.bralevan.magitech.network.MagitechUpdateWattsPacket;
import com.bralevan.magitech.network.MagitechWattsRequestUpdate;
import com.bralevan.magitech.rituals.MagitechRituals;
import com.bralevan.magitech.server.MagitechWorldgen;
import com.bralevan.magitech.tile.MagitechPartialTileEntity;
import com.bralevan.magitech.tile.MagitechTileEntityAltar;
import com.bralevan.magitech.tile.MagitechTileEntityBattery;
import com.bralevan.magitech.tile.MagitechTileEntityBox;
import com.bralevan.magitech.tile.MagitechTileEntityCable;
import com.bralevan.magitech.tile.MagitechTileEntityForgeController;
import com.bralevan.magitech.tile.MagitechTileEntityForgeDrain;
import com.bralevan.magitech.tile.MagitechTileEntityForgeTable;
import com.bralevan.magitech.tile.MagitechTileEntityForgeTransfer;
import com.bralevan.magitech.tile.MagitechTileEntityGeneratorFuel;
import com.bralevan.magitech.tile.MagitechTileEntityGeneratorHeat;
import com.bralevan.magitech.tile.MagitechTileEntityGeneratorLightning;
import com.bralevan.magitech.tile.MagitechTileEntityMachineCharger;
import com.bralevan.magitech.tile.MagitechTileEntityMachineCrusher;
import com.bralevan.magitech.tile.MagitechTileEntityMachineCrystalizer;
import com.bralevan.magitech.tile.MagitechTileEntityMachineInfuser;
import com.bralevan.magitech.tile.MagitechTileEntityMachinePresser;
import com.bralevan.magitech.tile.MagitechTileEntityMachinePrinter;
import com.bralevan.magitech.tile.MagitechTileEntityMachineSmelter;
import com.bralevan.magitech.tile.MagitechTileEntityMachineStoneCutter;
import com.bralevan.magitech.tile.MagitechTileEntityMachineWasher;
import com.bralevan.magitech.tile.MagitechTileEntityMachineWelder;
import com.bralevan.magitech.tile.MagitechTileEntityPedestal;
import com.bralevan.magitech.tile.MagitechTileEntityPillar;
import com.bralevan.magitech.tile.MagitechTileEntityPillarMagic;
import com.bralevan.magitech.tile.MagitechTileEntityPipe;
import com.bralevan.magitech.tile.MagitechTileEntitySorter;
import com.bralevan.magitech.tile.MagitechTileEntitySwitch;
import com.bralevan.magitech.tile.MagitechTileEntityTankFluid;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Biomes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The modid, name and version come from the constants below, so they stay in step with the channel
 * name used in preInit; the bracketed "[1.12]" is a version range that accepts only 1.12.
 */
@Mod(modid=Magitech.MODID, name=Magitech.MODNAME, version=Magitech.VERSION, acceptedMinecraftVersions="[1.12]")
public class Magitech {
	/**
	 * Besides identifying the mod, this string names the network channel opened in preInit, so
	 * changing it changes the channel both sides must agree on.
	 */
	public static final String MODID = "magitech";
	public static final String MODNAME = "Magitech";
	public static final String VERSION = "1.0.2";
	/**
	 * Both fields are assigned the same channel object in preInit, so sending through either uses
	 * the one shared discriminator table; both stay null until preInit has run.
	 */
	public static SimpleNetworkWrapper net, net_2;

	/**
	 * Pairs each tile entity class with a string name; registerEntities iterates these constants
	 * in declaration order.
	 */
	protected enum EntityRegister {
		PEDESTAL(MagitechTileEntityPedestal.class, "magitech_block_pedastal"),
		PARTIAL(MagitechPartialTileEntity.class, "magitech_block_partial"),
		PILLAR(MagitechTileEntityPillar.class, "magitech_block_pillar"),
		PILLARMAGIC(MagitechTileEntityPillarMagic.class, "magitech_pillar_magic"),
		ALTER(MagitechTileEntityAltar.class, "magitech_altar"),
		CABLE(MagitechTileEntityCable.class, "magitech_cable"),
		BATTERY(MagitechTileEntityBattery.class, "magitech_battery"),
		SWITCH(MagitechTileEntitySwitch.class, "magitech_switch"),
		BOX(MagitechTileEntityBox.class, "magitech_box"),
		SORTER(MagitechTileEntitySorter.class, "magitech_sorter"),
		GENERATORFUEL(MagitechTileEntityGeneratorFuel.class, "magitech_generator_fuel"),
		PIPE(MagitechTileEntityPipe.class, "magitech_pipe"),
		FORGETABLE(MagitechTileEntityForgeTable.class, "magitech_forge_table"),
		MACHINECRUSHER(MagitechTileEntityMachineCrusher.class, "magitech_machine_crusher"),
		MACHINESMELTER(MagitechTileEntityMachineSmelter.class, "magitech_machine_smelter"),
		MACHINECRYSTALIZER(MagitechTileEntityMachineCrystalizer.class, "magitech_machine_crystalizer"),
		MACHINEWASHER(MagitechTileEntityMachineWasher.class, "magitech_machine_washer"),
		MACHINEPRESSER(MagitechTileEntityMachinePresser.class, "magitech_machine_presser"),
		FORGETRANSFER(MagitechTileEntityForgeTransfer.class, "magitech_forge_transfer"),
		FORGEDRAIN(MagitechTileEntityForgeDrain.class, "magitech_forge_drain"),
		MACHINECHARGER(MagitechTileEntityMachineCharger.class, "magitech_machine_charger"),
		MACHINEINFUSER(MagitechTileEntityMachineInfuser.class, "magitech_machine_infuser"),
		MACHINESTONECUTTER(MagitechTileEntityMachineStoneCutter.class, "magitech_machine_stone_cutter"),
		MACHINEWELDER(MagitechTileEntityMachineWelder.class, "magitech_machine_welder"),
		MACHINEPRINTER(MagitechTileEntityMachinePrinter.class, "magitech_printer"),
		GENERATORWIND(MagitechTileEntityGeneratorLightning.class, "magitech_generator_wind"),
		GENERATORHEAT(MagitechTileEntityGeneratorHeat.class, "magitech_generator_heat"),
		TANKFLUID(MagitechTileEntityTankFluid.class, "magitech_tank_fluid"),
		FORGECONTROLLER(MagitechTileEntityForgeController.class, "magitech_forge_controller");
		
		/**
		 * The TileEntity subclass handed to GameRegistry for this constant.
		 */
		public final Class<? extends TileEntity> _class;
		public final String _name;
		
		private EntityRegister(Class<? extends TileEntity> clazz, String name){
			_class = clazz;
			_name = name;
		}
	}
	
	/**
	 * FML sets this field to the mod object it loads; the initializer only gives the field a value
	 * before that injection happens.
	 */
	@Mod.Instance
	public static Magitech instance = new Magitech();
	
	/**
	 * FML fills this field with ClientProxy on the client and ServerProxy on a dedicated server,
	 * so ClientProxy must be assignable to ServerProxy for the field type to hold it.
	 */
	@SidedProxy(clientSide="com.bralevan.magitech.ClientProxy", serverSide="com.bralevan.magitech.ServerProxy")
    public static ServerProxy proxy;

	/**
	 * Runs first of the three lifecycle handlers, so the channel and message registrations here
	 * exist before init and postInit run.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent e){
		System.out.println("Called method: preInit");
		proxy.preInit(e);
		// Creates the channel named by MODID and points both static fields at it; every
		// registerMessage call below must come after this line or net would still be null.
		net_2 = net = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
		// Discriminators come from the order of the calls that follow, starting at 0: the first
		// message gets 0, the second 1, and so on. Inserting or reordering a line shifts every
		// later id, and client and server must register in the same order to agree.
		int id = 0;
		// Side.CLIENT means the handler runs when the client receives this message, so it is a
		// server-to-client packet; the Side.SERVER lines that follow are client-to-server
		// requests.
		net.registerMessage(new MagitechUpdateInventorySinglePacket.Handler(), MagitechUpdateInventorySinglePacket.class, id++, Side.CLIENT);
		net.registerMessage(new MagitechInventorySingleRequestUpdate.Handler(), MagitechInventorySingleRequestUpdate.class, id++, Side.SERVER);
		net.registerMessage(new MagitechUpdateAltarPacket.Handler(), MagitechUpdateAltarPacket.class, id++, Side.CLIENT);
		net.registerMessage(new MagitechAltarRequestUpdate.Handler(), MagitechAltarRequestUpdate.class, id++, Side.SERVER);
		net.registerMessage(new MagitechUpdateWattsPacket.Handler(), MagitechUpdateWattsPacket.class, id++, Side.CLIENT);
		net.registerMessage(new MagitechWattsRequestUpdate.Handler(), MagitechWattsRequestUpdate.class, id++, Side.SERVER);
		net.registerMessage(new MagitechUpdateFuelPacket.Handler(), MagitechUpdateFuelPacket.class, id++, Side.CLIENT);
		net.registerMessage(new MagitechUpdateRequestFuel.Handler(), MagitechUpdateRequestFuel.class, id++, Side.SERVER);
		net.registerMessage(new MagitechUpdateSorterPacket.Handler(), MagitechUpdateSorterPacket.class, id++, Side.CLIENT);
		net.registerMessage(new MagitechRequestSorterUpdate.Handler(), MagitechRequestSorterUpdate.class, id++, Side.SERVER);
		// The integer messages use two types for the two directions: this client-side one for
		// updates sent to the client, and two server-side ones below for changes and requests sent
		// to the server.
		net.registerMessage(new MagitechUpdateIntegerPacketClient.Handler(), MagitechUpdateIntegerPacketClient.class, id++, Side.CLIENT);
		net.registerMessage(new MagitechUpdateIntegerPacket.Handler(), MagitechUpdateIntegerPacket.class, id++, Side.SERVER);
		net.registerMessage(new MagitechIntegerRequestUpdate.Handler(), MagitechIntegerRequestUpdate.class, id++, Side.SERVER);
		net.registerMessage(new MagitechUpdateFluid.Handler(), MagitechUpdateFluid.class, id++, Side.CLIENT);
		net.registerMessage(new MagitechUpdateRequestFluids.Handler(), MagitechUpdateRequestFluids.class, id++, Side.SERVER);
		// The sixteenth and last registration, so it takes discriminator 15; a new message
		// appended after it would get 16 without disturbing the earlier ids.
		net.registerMessage(new MagitechUpdateMobBossAction.Handler(), MagitechUpdateMobBossAction.class, id++, Side.CLIENT);
		// The second argument is the weight Forge uses to order generators; this one gets 10,
		// while the one added in init gets 5.
		GameRegistry.registerWorldGenerator(new MagitechWorldCommonGenerator(), 10);
	}
	
	/**
	 * Runs after preInit, so the channel exists by the time the GUI handler and rituals are set up
	 * here.
	 */
	@Mod.EventHandler
	public void init(FMLInitializationEvent e) {
		System.out.println("Called method: init");
		proxy.init(e);
		// Adds a second world generator with weight 5, alongside the one from preInit with weight
		// 10, so both run during chunk generation.
		GameRegistry.registerWorldGenerator(new MagitechWorldgen(), 5);
		MagitechRituals.registerRituals();
		// Binds the GUI handler to this mod instance; GUI open requests that name this mod are
		// routed to MagitechGUIHandler.
		NetworkRegistry.INSTANCE.registerGuiHandler(this, new MagitechGUIHandler());
		MagitechRegistry.registerOredict();
	}
	
	/**
	 * Runs last, after every mod's init, and modifies shared vanilla biome spawn lists directly.
	 */
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent e) {
		System.out.println("Called method: postInit");
		proxy.postInit(e);
		// Passes each entity's loot location constant to LootTableList so the table can be
		// resolved when the entity drops loot; the three drainer variants each have their own
		// location.
		LootTableList.func_186375_a(MagitechEntityDrainer.LOOT_GREEN);
		LootTableList.func_186375_a(MagitechEntityDrainer.LOOT_FIRE);
		LootTableList.func_186375_a(MagitechEntityDrainer.LOOT_ENDER);
		LootTableList.func_186375_a(MagitechEntityMetrome.LOOT);
		LootTableList.func_186375_a(MagitechEntityBird.LOOT_BIRD);
		//REGISTER SPAWN IN BIOMES
		Biomes.field_76778_j.func_76747_a(EnumCreatureType.MONSTER).add(new Biome.SpawnListEntry(MagitechEntityDrainerFire.class, 100, 2, 4));
		// Each SpawnListEntry takes the entity class, a spawn weight and a minimum and maximum
		// group size; here the entry has weight 30 and spawns groups of 1 to 2, against weight 100
		// and groups of 2 to 4 for the entry just above.
		Biomes.field_76778_j.func_76747_a(EnumCreatureType.MONSTER).add(new Biome.SpawnListEntry(MagitechEntityMetrome.class, 30, 1, 2));
		// Uses the AMBIENT list rather than MONSTER, so this bird competes with other ambient
		// creatures in the same biome rather than with hostile mobs.
		Biomes.field_76778_j.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBirdLava.class, 10, 1, 2));
		Biomes.field_76779_k.func_76747_a(EnumCreatureType.MONSTER).add(new Biome.SpawnListEntry(MagitechEntityDrainerEnder.class, 30, 2, 4));
		// One biome can receive several entries of the same creature type; the three bird classes
		// added here with equal weight 10 are picked about equally often relative to one another.
		Biomes.field_150583_P.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBird.class, 10, 1, 1));
		Biomes.field_150583_P.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBirdBluejay.class, 10, 1, 1));
		Biomes.field_150583_P.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBirdCanary.class, 10, 1, 1));
		Biomes.field_76770_e.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBirdBluejay.class, 10, 1, 1));
		Biomes.field_76770_e.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBirdCanary.class, 10, 1, 1));
		Biomes.field_150580_W.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBird.class, 10, 1, 1));
		Biomes.field_150580_W.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBirdBluejay.class, 10, 1, 1));
		Biomes.field_76772_c.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBird.class, 10, 1, 1));
		Biomes.field_76772_c.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBirdBluejay.class, 10, 1, 1));
		Biomes.field_76767_f.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBird.class, 10, 1, 1));
		Biomes.field_76767_f.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBirdCanary.class, 10, 1, 1));
		Biomes.field_185444_T.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBirdBluejay.class, 10, 1, 1));
		Biomes.field_185444_T.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBirdCanary.class, 10, 1, 1));
		Biomes.field_76769_d.func_76747_a(EnumCreatureType.AMBIENT).add(new Biome.SpawnListEntry(MagitechEntityBirdCanary.class, 10, 1, 1));
	}
	
	/**
	 * Registers the tile entities, each under its enum constant name.
	 */
	public static void registerEntities(){
		// Each class is registered under name() rather than _name, so PEDESTAL registers
		// MagitechTileEntityPedestal as "PEDESTAL", not as "magitech_block_pedastal"; enum
		// constant names are unique, so no two classes share a key.
		for(EntityRegister entity : EntityRegister.values()){
			GameRegistry.registerTileEntity(entity._class, entity.name());
		}
	}
}

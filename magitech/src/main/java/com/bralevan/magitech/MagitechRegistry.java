/*
 * Gathers the mod's blocks, items, sounds, biomes, entities and recipes and hands them to Forge's
 * registry events, with two further static methods for ore dictionary names and client renderers.
 * The nested handler holds fixed arrays of block and item families, and one array drives several
 * hooks: the block hook registers each block, the item hook registers their item forms and every
 * item array, and the model hook maps the same arrays to model resources. Forge fires block
 * registration before item registration, so item forms are made once their blocks are registered.
 * registerOredict and registerRenderers run only when called from elsewhere.
 */
package com.bralevan.magitech;

import com.bralevan.magitech.biome.MagitechBiomes;
import com.bralevan.magitech.blocks.IMagitechBlock;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.entity.MagitechEntityBird;
import com.bralevan.magitech.entity.MagitechEntityBirdBluejay;
import com.bralevan.magitech.entity.MagitechEntityBirdCanary;
import com.bralevan.magitech.entity.MagitechEntityBirdLava;
import com.bralevan.magitech.entity.MagitechEntityDrainer;
import com.bralevan.magitech.entity.MagitechEntityDrainerEnder;
import com.bralevan.magitech.entity.MagitechEntityDrainerFire;
import com.bralevan.magitech.entity.MagitechEntityGlavor;
import com.bralevan.magitech.entity.MagitechEntityMetrome;
import com.bralevan.magitech.entity.MagitechEntityPigman;
import com.bralevan.magitech.items.IMagitechItem;
import com.bralevan.magitech.items.MagitechDropItem;
import com.bralevan.magitech.items.MagitechItemList;
import com.bralevan.magitech.items.MagitechItemScrollRitual;
import com.bralevan.magitech.render.MagitechAltarRender;
import com.bralevan.magitech.render.MagitechBatteryRender;
import com.bralevan.magitech.render.MagitechChargerRenderer;
import com.bralevan.magitech.render.MagitechForgeTableRender;
import com.bralevan.magitech.render.MagitechPedestalRender;
import com.bralevan.magitech.render.MagitechRenderBird;
import com.bralevan.magitech.render.MagitechRenderDrainer;
import com.bralevan.magitech.render.MagitechRenderGlavor;
import com.bralevan.magitech.render.MagitechRenderMetrome;
import com.bralevan.magitech.render.MagitechRenderPigman;
import com.bralevan.magitech.tile.MagitechTileEntityAltar;
import com.bralevan.magitech.tile.MagitechTileEntityBattery;
import com.bralevan.magitech.tile.MagitechTileEntityForgeTable;
import com.bralevan.magitech.tile.MagitechTileEntityMachineCharger;
import com.bralevan.magitech.tile.MagitechTileEntityMachineCrusher;
import com.bralevan.magitech.tile.MagitechTileEntityPedestal;
import com.bralevan.magitech.util.MagitechRecipes;
import com.bralevan.magitech.util.MagitechSoundEvents;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistry;

/**
 *
 * Single point contact for registering all  items, blocks, sounds, etc.
 *
 */
public final class MagitechRegistry {

	/**
	 * All block,item,entity, etc. registries are handled on the event bus
	 */
	@Mod.EventBusSubscriber(modid = "magitech")
	public static class RegistrationHandler
	{
		/**
		 * registerModels reads this set to give each block its item model; if it is empty when the
		 * model event fires, no block models are set there. As a HashSet it keeps each ItemBlock
		 * once and iterates in no fixed order, so model registration order for blocks is not the
		 * declaration order.
		 */
		public static final Set<ItemBlock> BLOCKS = new HashSet<ItemBlock>();
		/**
		 * Master list of blocks handled here: registerBlocks calls registerBlock on each,
		 * registerItemBlocks calls registerItemBlock on each, and registerOredict reads each name,
		 * so a block added here gets all three and a block left out gets none. The array is filled
		 * from MagitechBlockList fields when this class is initialized, so those fields must
		 * already hold their blocks by then; a null entry would make each loop throw on the first
		 * method call.
		 */
		public static final IMagitechBlock[] BLOCKLIST = {
				MagitechBlockList.CRATE_SMALL, MagitechBlockList.GENERATOR_FUEL, MagitechBlockList.GENERATOR_HEAT, MagitechBlockList.GENERATOR_LIGHTNING,
				MagitechBlockList.MACHINE_CRUSHER, MagitechBlockList.MACHINE_SMELTER,MagitechBlockList.MACHINE_CRYSTALIZER, MagitechBlockList.MACHINE_WASHER,
				MagitechBlockList.MACHINE_PRESSER, MagitechBlockList.MACHINE_CHARGER, MagitechBlockList.MACHINE_INFUSER, MagitechBlockList.MACHINE_STONE_CUTTER,
				MagitechBlockList.MACHINE_WELDER, MagitechBlockList.MACHINE_PRINTER, MagitechBlockList.PIPE_BASIC, MagitechBlockList.PIPE_ENDER,
				MagitechBlockList.PIPE_HIGH, MagitechBlockList.PIPE_POWERED, MagitechBlockList.SORTER_BASIC, MagitechBlockList.SORTER_ENDER,
				MagitechBlockList.SORTER_HIGH, MagitechBlockList.SORTER_SUPER, MagitechBlockList.CABLE_LOW, MagitechBlockList.CABLE_MID, 
				MagitechBlockList.CABLE_HIGH, MagitechBlockList.CABLE_SWITCH, MagitechBlockList.BATTERY_CREATIVE, MagitechBlockList.BATTERY_LOW, 
				MagitechBlockList.BATTERY_MED, MagitechBlockList.BATTERY_HIGH, MagitechBlockList.PEDESTAL_BLOCK, MagitechBlockList.ALTAR_BLOCK,
				MagitechBlockList.MARBLE_BLOCK, MagitechBlockList.MARBLE_STAIRS, MagitechBlockList.MARBLE_PILLAR, MagitechBlockList.MONOLITH, 
				MagitechBlockList.MONOLITH_BASE, MagitechBlockList.HAY_STAIRS, MagitechBlockList.BASALT_BLOCK, MagitechBlockList.BASALT_STAIRS,
				MagitechBlockList.BASALT_PILLAR,  MagitechBlockList.ENDBRICK_STAIRS, MagitechBlockList.STONE_STAIRS, MagitechBlockList.OBSIDIAN_STAIRS, 
				MagitechBlockList.PRISMARINE_STAIRS, MagitechBlockList.GRANITE_SMOOTH_STAIRS, MagitechBlockList.DIORITE_SMOOTH_STAIRS, MagitechBlockList.GRASS_SLAB, 
				MagitechBlockList.COPPER_ORE, MagitechBlockList.ALUMINUM_ORE, MagitechBlockList.SILVER_ORE, MagitechBlockList.TIN_ORE, 
				MagitechBlockList.LEAD_ORE, MagitechBlockList.TITANIUM_ORE, MagitechBlockList.AQUAMARINE_ORE, MagitechBlockList.AQUAMARINE_ORE_END, 
				MagitechBlockList.BETROX_ORE_END, MagitechBlockList.CHEVLOX_ORE_END, MagitechBlockList.EVLIUM_ORE_END, MagitechBlockList.RUBY_ORE, 
				MagitechBlockList.RUBY_ORE_NETHER, MagitechBlockList.SILICON_ORE, MagitechBlockList.SILICON_ORE_NETHER, MagitechBlockList.SILVER_ORE_END, 
				MagitechBlockList.TITANIUM_ORE_NETHER, MagitechBlockList.SULFUR_ORE_NETHER, MagitechBlockList.COPPER_BLOCK, MagitechBlockList.ALUMINUM_BLOCK, 
				MagitechBlockList.SILVER_BLOCK, MagitechBlockList.TIN_BLOCK, MagitechBlockList.LEAD_BLOCK, MagitechBlockList.DRASHIM_BLOCK, 
				MagitechBlockList.TITANIUM_BLOCK, MagitechBlockList.BETROX_BLOCK, MagitechBlockList.BILLON_BLOCK, MagitechBlockList.BRASS_BLOCK,
				MagitechBlockList.BRITANNIUM_BLOCK, MagitechBlockList.BRONZE_BLOCK, MagitechBlockList.CHEVLOX_BLOCK, MagitechBlockList.DURALIUM_BLOCK, 
				MagitechBlockList.ELECTRUM_BLOCK, MagitechBlockList.EVLIUM_BLOCK, MagitechBlockList.SOLDER_BLOCK, MagitechBlockList.STEEL_BLOCK, 
				MagitechBlockList.STERLING_BLOCK, MagitechBlockList.NETHERLICYM, MagitechBlockList.ALGAE, MagitechBlockList.LOG_CHERRY, 
				MagitechBlockList.LOG_EBONY, MagitechBlockList.LOG_HELLBARK, MagitechBlockList.LOG_MAGIC, MagitechBlockList.STONE_SLAB, 
				MagitechBlockList.WOOD_SLAB, MagitechBlockList.STONE_PILLAR, MagitechBlockList.WOOD_PLANKS, MagitechBlockList.WOOD_BARK, 
				MagitechBlockList.WOOD_BARK_VANILLA_OLD, MagitechBlockList.CHERRY_STAIRS, MagitechBlockList.EBONY_STAIRS, MagitechBlockList.MAGIC_STAIRS, 
				MagitechBlockList.HELLBARK_STAIRS, MagitechBlockList.BLOCK_FANCY, MagitechBlockList.MARBLE_WALL, MagitechBlockList.BASALT_WALL, 
				MagitechBlockList.STONEBRICK_WALL, MagitechBlockList.PURPUR_WALL, MagitechBlockList.CHERRY_FENCE, MagitechBlockList.EBONY_FENCE, 
				MagitechBlockList.HELLBARK_FENCE, MagitechBlockList.MAGIC_FENCE, MagitechBlockList.CHERRY_FENCE_GATE, MagitechBlockList.EBONY_FENCE_GATE, 
				MagitechBlockList.HELLBARK_FENCE_GATE, MagitechBlockList.MAGIC_FENCE_GATE, MagitechBlockList.TREE_SAPLING, MagitechBlockList.TREE_LEAVES,
				MagitechBlockList.PLANT_FLOWER, MagitechBlockList.PLANT_FLOWER_NETHER, MagitechBlockList.PLANT_MUSHROOM,
				MagitechBlockList.FAN_BASIC, MagitechBlockList.FAN_ADVANCED, MagitechBlockList.FAN_STERLING, MagitechBlockList.FAN_TITANIUM,
				MagitechBlockList.OBSIDIAN_BRICKS, MagitechBlockList.FORGE_CONTROLLER, MagitechBlockList.FORGE_TRANSFER, MagitechBlockList.GLOW_BLOCK, 
				MagitechBlockList.FORGE_TABLE, MagitechBlockList.FORGE_DRAIN, MagitechBlockList.ASH_BLOCK, MagitechBlockList.TANK_HEATED, 
				MagitechBlockList.TANK_LIQUID, MagitechBlockList.BLOCK_CAPACITOR, MagitechBlockList.COMPUTER_BANK, MagitechBlockList.LETTUCE_PLANT, 
				MagitechBlockList.TOMATO_PLANT, MagitechBlockList.BERRY_PLANT
		};
		/**
		 * Ore lump items; registered in registerItemBlocks and all pointed at the one shared
		 * ore_lump model in registerModels. registerOredict reads only BLOCKLIST and ITEMLIST, so
		 * items in this and the other family arrays get no ore dictionary entry from it.
		 */
		public static final IMagitechItem[] LUMPLIST = {
				MagitechItemList.IRON_LUMP, MagitechItemList.GOLD_LUMP, MagitechItemList.ALUMINUM_LUMP, MagitechItemList.BETROX_LUMP, 
				MagitechItemList.CHEVLOX_LUMP, MagitechItemList.EVLIUM_LUMP, MagitechItemList.COPPER_LUMP, MagitechItemList.LEAD_LUMP,
				MagitechItemList.SILVER_LUMP, MagitechItemList.TIN_LUMP, MagitechItemList.TITANIUM_LUMP, MagitechItemList.CARBON_LUMP
		};
		/**
		 * Ingot items sharing the single ingot model; a new ingot must be added here for both its
		 * registration and its model.
		 */
		public static final IMagitechItem[] INGOTLIST = {
				MagitechItemList.COPPER_INGOT, MagitechItemList.ALUMINUM_INGOT, MagitechItemList.TIN_INGOT, MagitechItemList.SILVER_INGOT,
				MagitechItemList.LEAD_INGOT, MagitechItemList.BETROX_INGOT, MagitechItemList.BILLON_INGOT, MagitechItemList.BRASS_INGOT,
				MagitechItemList.BRITANNIUM_INGOT, MagitechItemList.BRONZE_INGOT, MagitechItemList.CHEVLOX_INGOT, MagitechItemList.DURALIUM_INGOT, 
				MagitechItemList.ELECTRUM_INGOT, MagitechItemList.SOLDER_INGOT, MagitechItemList.STEEL_INGOT, MagitechItemList.TITANIUM_INGOT, 
				MagitechItemList.EVLIUM_INGOT, MagitechItemList.ZOVALIUM_INGOT, MagitechItemList.STERLING_INGOT
		};
		/**
		 * Fragment items for the same twelve materials as LUMPLIST, listed in a different order;
		 * each uses the shared ore_fragment model.
		 */
		public static final IMagitechItem[] FRAGMENTLIST = {
				MagitechItemList.IRON_FRAGMENT, MagitechItemList.GOLD_FRAGMENT, MagitechItemList.ALUMINUM_FRAGMENT, MagitechItemList.EVLIUM_FRAGMENT,
				MagitechItemList.BETROX_FRAGMENT, MagitechItemList.CHEVLOX_FRAGMENT, MagitechItemList.COPPER_FRAGMENT, MagitechItemList.LEAD_FRAGMENT,
				MagitechItemList.SILVER_FRAGMENT, MagitechItemList.TIN_FRAGMENT, MagitechItemList.TITANIUM_FRAGMENT, MagitechItemList.CARBON_FRAGMENT
		};
		/**
		 * Dust items, all drawn with the shared ore_dust model. CARBON_DUST is also the drop set
		 * on ASH_BLOCK in registerBlocks, so it must be registered through this array before that
		 * block's drop can yield a registered item.
		 */
		public static final IMagitechItem[] DUSTLIST = {
				MagitechItemList.IRON_DUST, MagitechItemList.GOLD_DUST, MagitechItemList.ALUMINUM_DUST, MagitechItemList.BETROX_DUST, 
				MagitechItemList.BILLON_DUST, MagitechItemList.BRASS_DUST, MagitechItemList.BRITANNIUM_DUST, MagitechItemList.BRONZE_DUST,
				MagitechItemList.CHEVLOX_DUST, MagitechItemList.COPPER_DUST, MagitechItemList.ELECTRUM_DUST, MagitechItemList.LEAD_DUST,
				MagitechItemList.SILVER_DUST, MagitechItemList.SOLDER_DUST, MagitechItemList.STEEL_DUST, MagitechItemList.STERLING_DUST,
				MagitechItemList.TIN_DUST, MagitechItemList.TITANIUM_DUST, MagitechItemList.CARBON_DUST, MagitechItemList.ZOVALIUM_DUST,
				MagitechItemList.DURALIUM_DUST, MagitechItemList.EVLIUM_DUST
		};
		/**
		 * Circuit board items using the shared pcb_board model.
		 */
		public static final IMagitechItem[] PCBLIST = {
				MagitechItemList.PCB_COPPER, MagitechItemList.PCB_ELECTRUM, MagitechItemList.PCB_EVLIUM, MagitechItemList.PCB_GOLD
		};
		/**
		 * Ring items using the shared ring model.
		 */
		public static final IMagitechItem[] RINGLIST = {
				MagitechItemList.RING_BETROX, MagitechItemList.RING_BRASS, MagitechItemList.RING_STEEL, MagitechItemList.RING_ZOVALIUM,
				MagitechItemList.RING_SILVER, MagitechItemList.RING_IRON
		};
		/**
		 * Rod items using the shared rod model.
		 */
		public static final IMagitechItem[] RODLIST = {
				MagitechItemList.ROD_IRON, MagitechItemList.ROD_BILLON, MagitechItemList.ROD_BRITANNIUM, MagitechItemList.ROD_DURALIUM
		};
		/**
		 * Sheet items using the shared sheet model.
		 */
		public static final IMagitechItem[] SHEETLIST = {
				MagitechItemList.SHEET_BRITANNIUM, MagitechItemList.SHEET_BRONZE, MagitechItemList.SHEET_STERLING, MagitechItemList.SHEET_TITANIUM, 
				MagitechItemList.SHEET_STEEL, MagitechItemList.SHEET_COPPER, MagitechItemList.SHEET_ELECTRUM, MagitechItemList.SHEET_EVLIUM,
				MagitechItemList.SHEET_GOLD, MagitechItemList.SHEET_TIN, MagitechItemList.SHEET_IRON, MagitechItemList.SHEET_ZOVALIUM
		};
		/**
		 * Wire items using the shared wire model.
		 */
		public static final IMagitechItem[] WIRELIST = {
				MagitechItemList.WIRE_COPPER, MagitechItemList.WIRE_ELECTRUM, MagitechItemList.WIRE_GOLD, MagitechItemList.WIRE_TIN
		};
		/**
		 * Axe head parts using the shared axe_head model.
		 */
		public static final IMagitechItem[] AXEHEADLIST = {
				MagitechItemList.AXE_HEAD_CHEVLOX, MagitechItemList.AXE_HEAD_STEEL, MagitechItemList.AXE_HEAD_TITANIUM
		};
		/**
		 * Sword blade parts using the shared sword_blade model.
		 */
		public static final IMagitechItem[] SWORDBLADELIST = {
				MagitechItemList.SWORD_BLADE_DURALIUM, MagitechItemList.SWORD_BLADE_IRON, MagitechItemList.SWORD_BLADE_STEEL,
				MagitechItemList.SWORD_BLADE_ZOVALIUM, MagitechItemList.SWORD_BLADE_STERLING
		};
		/**
		 * Sword hilt parts using the shared sword_hilt model.
		 */
		public static final IMagitechItem[] SWORDHILTLIST = {
				MagitechItemList.SWORD_HILT_GOLD, MagitechItemList.SWORD_HILT_SILVER, MagitechItemList.SWORD_HILT_STERLING
		};
		/**
		 * Sword handle parts using the shared sword_handle model.
		 */
		public static final IMagitechItem[] SWORDHANDLELIST = {
				MagitechItemList.SWORD_HANDLE_IRON, MagitechItemList.SWORD_HANDLE_STEEL
		};
		/**
		 * Bow grip parts using the shared bow_grip model.
		 */
		public static final IMagitechItem[] BOWGRIPLIST = {
				MagitechItemList.BOW_GRIP_CHEVLOX, MagitechItemList.BOW_GRIP_GOLD, MagitechItemList.BOW_GRIP_STEEL,
				MagitechItemList.BOW_GRIP_STERLING
		};
		/**
		 * Bow limb parts using the shared bow_limb model.
		 */
		public static final IMagitechItem[] BOWLIMBLIST = {
				MagitechItemList.BOW_LIMB_CHEVLOX, MagitechItemList.BOW_LIMB_STEEL, MagitechItemList.BOW_LIMB_ZOVALIUM
		};
		/**
		 * Hammer head parts using the shared hammer_head model.
		 */
		public static final IMagitechItem[] HAMMERHEADLIST = {
				MagitechItemList.HAMMER_HEAD_BETROX, MagitechItemList.HAMMER_HEAD_TITANIUM, MagitechItemList.HAMMER_HEAD_ZOVALIUM
		};
		/**
		 * Pickaxe head parts using the shared pickaxe_head model.
		 */
		public static final IMagitechItem[] PICKAXEHEADLIST = {
				MagitechItemList.PICKAXE_HEAD_DURALIUM, MagitechItemList.PICKAXE_HEAD_STEEL, MagitechItemList.PICKAXE_HEAD_ZOVALIUM
		};
		/**
		 * Typed as the concrete scroll class rather than IMagitechItem, yet registerModels and
		 * registerItemBlocks loop over it as IMagitechItem, which compiles only because
		 * MagitechItemScrollRitual implements that interface. Every scroll shares the
		 * scroll_ritual model.
		 */
		public static final MagitechItemScrollRitual[] SCROLLRITUALLIST = {
				MagitechItemList.SCROLL_BANE, MagitechItemList.SCROLL_BLAST_PROT, MagitechItemList.SCROLL_EFFECIENCY, 
				MagitechItemList.SCROLL_FEATHERFALL, MagitechItemList.SCROLL_FIRE_ASPECT, MagitechItemList.SCROLL_FIRE_PROT,
				MagitechItemList.SCROLL_FLAME, MagitechItemList.SCROLL_FORTUNE, MagitechItemList.SCROLL_FROST, MagitechItemList.SCROLL_INFINITY,
				MagitechItemList.SCROLL_KNOCKBACK, MagitechItemList.SCROLL_LOOTING, MagitechItemList.SCROLL_LUCK, MagitechItemList.SCROLL_LURE,
				MagitechItemList.SCROLL_MENDING, MagitechItemList.SCROLL_POWER, MagitechItemList.SCROLL_PROJECTILE_PROT, MagitechItemList.SCROLL_PROTECTION,
				MagitechItemList.SCROLL_PUNCH, MagitechItemList.SCROLL_RESPIRATION, MagitechItemList.SCROLL_SHARPNESS, MagitechItemList.SCROLL_SILK,
				MagitechItemList.SCROLL_SMITE, MagitechItemList.SCROLL_STRIDER, MagitechItemList.SCROLL_SWEEPING, MagitechItemList.SCROLL_THORNS,
				MagitechItemList.SCROLL_UNBREAKING, MagitechItemList.SCROLL_DRAGON_BREATH, MagitechItemList.SCROLL_DRAGON_FEATHER, MagitechItemList.SCROLL_DRASHIM_EYE, 
				MagitechItemList.SCROLL_TRAP_CRYSTAL, MagitechItemList.SCROLL_XP_BOTTLE, MagitechItemList.SCROLL_STAR, MagitechItemList.SCROLL_FIRE_HELMET,
				MagitechItemList.SCROLL_FIRE_CHESTPLATE, MagitechItemList.SCROLL_FIRE_BOOTS, MagitechItemList.SCROLL_FIRE_LEGGINGS, MagitechItemList.SCROLL_ELYTRA
		};
		/**
		 * General items that each get a model named after their own getMagitechID, unlike the
		 * family arrays above. This is also the only item array registerOredict reads, so an item
		 * needs to sit here to get an ore dictionary name from that method. Several armor pieces
		 * listed here are also put on the event bus in registerItemBlocks.
		 */
		public static final IMagitechItem[] ITEMLIST = {
				MagitechItemList.MOLTEN_FLUID, MagitechItemList.DRASHIM_DUST, MagitechItemList.RUBY_GEM, MagitechItemList.SILICON_GEM, 
				MagitechItemList.SILICON_DUST, MagitechItemList.SULFUR_DUST, MagitechItemList.SILICON_SHEET, MagitechItemList.SILICON_WAFER,
				MagitechItemList.AQUAMARINE_GEM, MagitechItemList.FAN_BLADE_PART, MagitechItemList.FAN_BLADE, MagitechItemList.SWORD_SHORT,
				MagitechItemList.SWORD_LONG, MagitechItemList.SWORD_BROAD, MagitechItemList.SWORD_DEFENDER, MagitechItemList.SWORD_SLAYER,
				MagitechItemList.SWORD_QUEENFELL, MagitechItemList.SWORD_DRAGONFELL, MagitechItemList.PICK_DURALIUM, MagitechItemList.PICK_STEEL,
				MagitechItemList.PICK_ZOVALIUM, MagitechItemList.AXE_CHEVLOX, MagitechItemList.AXE_TITANIUM, MagitechItemList.AXE_BATTLE,
				MagitechItemList.BOWGUN_ANGEL, MagitechItemList.BOWGUN_DEMON, MagitechItemList.BOWGUN_HERO, MagitechItemList.BOWGUN_MAGICIAN,
				MagitechItemList.STAFF_ENCHANTING, MagitechItemList.STAFF_ENCHANTING_MID, MagitechItemList.STAFF_ENCHANTING_HIGH, MagitechItemList.STAFF_ENCHANTING_MASTER,
				MagitechItemList.STAFF_BASIC, MagitechItemList.GOLDEN_ENDER_EYE, MagitechItemList.DRASHIM_ENDER_EYE, MagitechItemList.FEATHER_PHEONIX, 
				MagitechItemList.FEATHER_DRAGON, MagitechItemList.NETHER_STAR_DUST, MagitechItemList.TRAP_CRYSTAL, MagitechItemList.TRAP_CRYSTAL_FULL,
				MagitechItemList.IC_CHIP, MagitechItemList.IC_CHIP_DRASHIM, MagitechItemList.IC_CHIP_ENDER, MagitechItemList.SERVO_IRON, 
				MagitechItemList.SERVO_STEEL, MagitechItemList.SERVO_STERLING, MagitechItemList.SERVO_TITANIUM, MagitechItemList.OBSIDIAN_BRICK, 
				MagitechItemList.MOLD_INGOT, MagitechItemList.MOLD_BLANK, MagitechItemList.MOLD_AXE_HEAD, MagitechItemList.MOLD_RING, 
				MagitechItemList.MOLD_SWORD_BLADE, MagitechItemList.MOLD_SWORD_HANDLE, MagitechItemList.MOLD_SWORD_HILT, MagitechItemList.MOLD_BOW_GRIP, 
				MagitechItemList.MOLD_BOW_LIMB, MagitechItemList.MOLD_FAN_BLADE, MagitechItemList.MOLD_PICKAXE_HEAD, MagitechItemList.MOLD_ROD, 
				MagitechItemList.MOLD_HAMMER_HEAD, MagitechItemList.WIRE_MESH_GOLD, MagitechItemList.WIRE_MESH_TIN, MagitechItemList.VINES_DRIED, 
				MagitechItemList.FIBER_CLOTH, MagitechItemList.FIBER_THREAD, MagitechItemList.CHITIN_ENDER, MagitechItemList.CHITIN_FIRE,
				MagitechItemList.CHITIN_GREEN, MagitechItemList.FIRE_ORB, MagitechItemList.ENDER_SHARD, MagitechItemList.TOOTH, 
				MagitechItemList.BOOK_ENDER, MagitechItemList.BOOK_ENGINEER, MagitechItemList.BOOK_GREEN_WORLD, MagitechItemList.BOOK_METALLURGY,
				MagitechItemList.BOOK_NETHER, MagitechItemList.BOOK_SMITHING, MagitechItemList.MEDALLION, MagitechItemList.CHEESE,
				MagitechItemList.EGG_FRIED, MagitechItemList.BACON, MagitechItemList.LETTUCE, MagitechItemList.TOMATO, 
				MagitechItemList.STEAK_AND_EGGS, MagitechItemList.BACON_AND_EGGS, MagitechItemList.BREAD_SLICE, MagitechItemList.CHEESEBURGER,
				MagitechItemList.BERRIES, MagitechItemList.SALAD_SPRING, MagitechItemList.SALAD_POTATO, MagitechItemList.BOOTS_POWERED, 
				MagitechItemList.CHESTPLATE_POWERED, MagitechItemList.LEGGINGS_POWERED, MagitechItemList.HELMET_POWERED, MagitechItemList.BOOTS_FIRE, 
				MagitechItemList.CHESTPLATE_FIRE, MagitechItemList.LEGGINGS_FIRE, MagitechItemList.HELMET_FIRE, MagitechItemList.BOOTS_GREEN,
				MagitechItemList.CHESTPLATE_GREEN, MagitechItemList.LEGGINGS_GREEN, MagitechItemList.HELMET_GREEN, MagitechItemList.LENS, 
				MagitechItemList.FLUID_DUCT, MagitechItemList.CONTROL_CIRCUIT, MagitechItemList.TRANSPORT_CIRCUIT, MagitechItemList.MAINFRAME_CIRCUIT,
				MagitechItemList.HEATING_FILAMENT, MagitechItemList.ELECTRUM_COIL, MagitechItemList.CASING, MagitechItemList.CAPACITOR				
		};
		
		/**
		 * Registry hook for sounds
		 * @param event all register sound events
		 */
		@SubscribeEvent
		public static void registerSounds(RegistryEvent.Register<SoundEvent> event)
		{			
			// Each SoundEvent object is handed to the registry as-is; a constant in
			// MagitechSoundEvents that is not listed here is never registered by this hook.
			event.getRegistry().register(MagitechSoundEvents.BIRD_ROBIN);
			event.getRegistry().register(MagitechSoundEvents.BIRD_BLUEJAY);
			event.getRegistry().register(MagitechSoundEvents.BIRD_CANARY);
			event.getRegistry().register(MagitechSoundEvents.BIRD_LAVA);
			event.getRegistry().register(MagitechSoundEvents.DRAINER_AMBIENT);
			event.getRegistry().register(MagitechSoundEvents.DRAINER_STEP);
			event.getRegistry().register(MagitechSoundEvents.BLOCK_MACHINE);
			event.getRegistry().register(MagitechSoundEvents.METROME_AMBIENT);
			event.getRegistry().register(MagitechSoundEvents.METROME_DEATH);
			event.getRegistry().register(MagitechSoundEvents.METROME_HURT);
			event.getRegistry().register(MagitechSoundEvents.METROME_STEP);
		}
		/**
		 * Registry hook for blocks
		 * @param event all register blocks events
		 */
		@SubscribeEvent
		public static void registerBlocks(RegistryEvent.Register<Block> event)
		{
			// Called before any block is registered in this hook; whatever it sets up is done
			// before the block loop below runs.
			Magitech.registerEntities();
			// Each block registers itself through the event, so how a block is named and added is
			// decided by its own registerBlock.
			for(IMagitechBlock block : BLOCKLIST)	block.registerBlock(event);
			// Runs only after every BLOCKLIST block has been registered by the loop above.
			MagitechOreRegistry.registerBlocks();
			
			//Configure custom features for specific blocks (drops, seed for crop, etc.)
			MagitechBlockList.ASH_BLOCK.setDropped(new MagitechDropItem(MagitechItemList.CARBON_DUST, 4, 9, 0, true));
			// Drop settings are attached after the blocks are registered; the item, numbers and
			// flag are passed unchanged to MagitechDropItem. Between the two forms of one ore only
			// the second number changes, e.g. SILICON_ORE gets 1 and 4 while SILICON_ORE_NETHER
			// gets 1 and 6; ASH_BLOCK and DRASHIM_BLOCK are the only ones passing true as the last
			// argument.
			MagitechBlockList.SILICON_ORE.setDropped(new MagitechDropItem(MagitechItemList.SILICON_GEM, 1, 4, 0, false));
			MagitechBlockList.SILICON_ORE_NETHER.setDropped(new MagitechDropItem(MagitechItemList.SILICON_GEM, 1, 6, 0, false));
			MagitechBlockList.RUBY_ORE.setDropped(new MagitechDropItem(MagitechItemList.RUBY_GEM, 1, 2, 0, false));
			MagitechBlockList.RUBY_ORE_NETHER.setDropped(new MagitechDropItem(MagitechItemList.RUBY_GEM, 1, 3, 0, false));
			MagitechBlockList.SULFUR_ORE_NETHER.setDropped(new MagitechDropItem(MagitechItemList.SULFUR_DUST, 2, 4, 0, false));
			MagitechBlockList.AQUAMARINE_ORE.setDropped(new MagitechDropItem(MagitechItemList.AQUAMARINE_GEM, 1, 2, 0, false));
			MagitechBlockList.AQUAMARINE_ORE_END.setDropped(new MagitechDropItem(MagitechItemList.AQUAMARINE_GEM, 1, 4, 0, false));
			MagitechBlockList.DRASHIM_BLOCK.setDropped(new MagitechDropItem(MagitechItemList.DRASHIM_DUST, 3, 4, 0, true));
			
			// Lettuce is linked both ways, the item told its crop block and the plant told its
			// seed item; the tomato and berry plants below only get setSeed, so their items keep
			// whatever crop they already hold.
			MagitechItemList.LETTUCE.setCrop(MagitechBlockList.LETTUCE_PLANT);
			MagitechBlockList.LETTUCE_PLANT.setSeed(MagitechItemList.LETTUCE);
			MagitechBlockList.TOMATO_PLANT.setSeed(MagitechItemList.TOMATO);
			MagitechBlockList.BERRY_PLANT.setSeed(MagitechItemList.BERRIES);
		}
		/**
		 * Register models hook
		 * @param event model registration call
		 */
		@SubscribeEvent
		public static void registerModels(ModelRegistryEvent event) {
			//Blocks
			for(ItemBlock item : RegistrationHandler.BLOCKS) {
				// The value from item.func_179223_d() is cast to IMagitechBlock, so every
				// ItemBlock in BLOCKS must wrap one of the mod's blocks or this cast throws a
				// ClassCastException and stops the remaining model setup.
				IMagitechBlock block = (IMagitechBlock)item.func_179223_d();
				// The block chooses its own model for its ItemBlock, so blocks with variants can
				// register more than one.
				block.registerModel(item);
			}
			
			//Items
			for(IMagitechItem item : ITEMLIST) {
				// The model location is built from the item's ID plus the inventory variant; an ID
				// of "fire_orb" would give "magitech:fire_orb" with variant "inventory". Only
				// metadata 0 is mapped, so any other metadata of these items gets no model from
				// this loop.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + item.getMagitechID(), "inventory");
				// The cast to Item assumes every IMagitechItem here is an Item subclass; otherwise
				// a ClassCastException is thrown during model registration.
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			//Item sub types
			for(IMagitechItem item : DUSTLIST) {
				// Every dust points at the same ore_dust model at metadata 0, so how one dust
				// looks unlike another is not decided by this line.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:ore_dust", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : INGOTLIST) {
				// All ingots share the ingot model at metadata 0.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:ingot", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : LUMPLIST) {
				// All lumps share the ore_lump model at metadata 0.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:ore_lump", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : FRAGMENTLIST) {
				// All fragments share the ore_fragment model at metadata 0.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:ore_fragment", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : PCBLIST) {
				// All boards share the pcb_board model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:pcb_board", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : RINGLIST) {
				// All rings share the ring model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:ring", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : RODLIST) {
				// All rods share the rod model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:rod", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : SHEETLIST) {
				// All sheets share the sheet model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:sheet", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : WIRELIST) {
				// All wires share the wire model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:wire", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : AXEHEADLIST) {
				// All axe heads share the axe_head model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:axe_head", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : SWORDBLADELIST) {
				// All sword blades share the sword_blade model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:sword_blade", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : SWORDHILTLIST) {
				// All sword hilts share the sword_hilt model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:sword_hilt", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : SWORDHANDLELIST) {
				// All sword handles share the sword_handle model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:sword_handle", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : BOWGRIPLIST) {
				// All bow grips share the bow_grip model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:bow_grip", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : BOWLIMBLIST) {
				// All bow limbs share the bow_limb model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:bow_limb", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : HAMMERHEADLIST) {
				// All hammer heads share the hammer_head model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:hammer_head", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : PICKAXEHEADLIST) {
				// All pickaxe heads share the pickaxe_head model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:pickaxe_head", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}
			for(IMagitechItem item : SCROLLRITUALLIST) {
				// All ritual scrolls share the scroll_ritual model.
				ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:scroll_ritual", "inventory");
				ModelLoader.setCustomModelResourceLocation((Item) item, 0, itemModelResourceLocation);
			}

		}
		/**
		 * Registry hook for registering item blocks 
		 * @param event register item block event
		 */
		@SubscribeEvent
		public static void registerItemBlocks(RegistryEvent.Register<Item> event) {
			// The item registry is fetched once and reused by every loop below.
			IForgeRegistry<Item> registry = event.getRegistry();
			// Block item forms are registered first, in BLOCKLIST order; this relies on the block
			// event having run already, which Forge guarantees for block versus item registration.
			for(IMagitechBlock block : BLOCKLIST) block.registerItemBlock(registry);
			// Each entry registers the Item returned by getItem; listing one item in two arrays
			// would register it twice, which the registry rejects.
			for(IMagitechItem item : ITEMLIST) registry.register(item.getItem());
			for(IMagitechItem item : INGOTLIST) registry.register(item.getItem());
			for(IMagitechItem item : DUSTLIST) registry.register(item.getItem());
			for(IMagitechItem item : LUMPLIST) registry.register(item.getItem());
			for(IMagitechItem item : FRAGMENTLIST) registry.register(item.getItem());
			for(IMagitechItem item : PCBLIST) registry.register(item.getItem());
			for(IMagitechItem item : RINGLIST) registry.register(item.getItem());
			for(IMagitechItem item : RODLIST) registry.register(item.getItem());
			for(IMagitechItem item : SHEETLIST) registry.register(item.getItem());
			for(IMagitechItem item : WIRELIST) registry.register(item.getItem());
			for(IMagitechItem item : AXEHEADLIST) registry.register(item.getItem());
			for(IMagitechItem item : SWORDBLADELIST) registry.register(item.getItem());
			for(IMagitechItem item : SWORDHILTLIST) registry.register(item.getItem());
			for(IMagitechItem item : SWORDHANDLELIST) registry.register(item.getItem());
			for(IMagitechItem item : BOWGRIPLIST) registry.register(item.getItem());
			for(IMagitechItem item : BOWLIMBLIST) registry.register(item.getItem());
			for(IMagitechItem item : HAMMERHEADLIST) registry.register(item.getItem());
			for(IMagitechItem item : PICKAXEHEADLIST) registry.register(item.getItem());
			for(IMagitechItem item : SCROLLRITUALLIST) registry.register(item.getItem());
			// Registering an object instance on the Forge event bus subscribes its non-static
			// @SubscribeEvent methods, so these armor pieces receive game events for as long as
			// the game runs.
			MinecraftForge.EVENT_BUS.register(MagitechItemList.BOOTS_POWERED);
			MinecraftForge.EVENT_BUS.register(MagitechItemList.HELMET_POWERED);
			// The fire and green armor sets are subscribed the same way through one temporary
			// array; CHESTPLATE_POWERED and LEGGINGS_POWERED are not among the instances put on
			// the bus here.
			for(Item piece : new Item[] {MagitechItemList.HELMET_FIRE, MagitechItemList.CHESTPLATE_FIRE, MagitechItemList.LEGGINGS_FIRE, MagitechItemList.BOOTS_FIRE,
					MagitechItemList.HELMET_GREEN, MagitechItemList.CHESTPLATE_GREEN, MagitechItemList.LEGGINGS_GREEN, MagitechItemList.BOOTS_GREEN}) MinecraftForge.EVENT_BUS.register(piece);
			
			//Compat - set once all items above are registered
			MagitechOreRegistry.setRepairItems();
			
			//Add crusher recipes
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(Blocks.field_150482_ag, new ItemStack(Items.field_151045_i, 4)));
			// Each Crushed pairs an input block or item with the ItemStack the crusher yields.
			// These are set up here, after every item above is registered, so every output stack
			// refers to a registered item.
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(Blocks.field_150426_aN, new ItemStack(Items.field_151114_aO, 4)));
			// The three-argument ItemStack gives a count of 10 and a metadata value taken from
			// EnumDyeColor.BLUE, so the output is that one variant rather than metadata 0.
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(Blocks.field_150369_x, new ItemStack(Items.field_151100_aR, 10, EnumDyeColor.BLUE.func_176767_b())));
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(Blocks.field_150412_bA, new ItemStack(Items.field_151166_bC, 4)));
			// The crusher yields 4 DRASHIM_DUST per DRASHIM_BLOCK, independent of the
			// MagitechDropItem set on that block in registerBlocks.
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(MagitechBlockList.DRASHIM_BLOCK, new ItemStack(MagitechItemList.DRASHIM_DUST, 4)));
			// Both forms of each mod ore below give the same 4 gems when crushed, even though
			// their block drops in registerBlocks differ.
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(MagitechBlockList.SILICON_ORE, new ItemStack(MagitechItemList.SILICON_GEM, 4)));
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(MagitechBlockList.SILICON_ORE_NETHER, new ItemStack(MagitechItemList.SILICON_GEM, 4)));
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(MagitechBlockList.RUBY_ORE, new ItemStack(MagitechItemList.RUBY_GEM, 4)));
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(MagitechBlockList.RUBY_ORE_NETHER, new ItemStack(MagitechItemList.RUBY_GEM, 4)));
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(MagitechBlockList.AQUAMARINE_ORE, new ItemStack(MagitechItemList.AQUAMARINE_GEM, 4)));
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(MagitechBlockList.AQUAMARINE_ORE_END, new ItemStack(MagitechItemList.AQUAMARINE_GEM, 4)));
			// These three recipes form a chain: the output block of each is the input of the next,
			// so one input block can be fed back three times, giving one block of the last kind.
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(Blocks.field_150348_b, new ItemStack(Blocks.field_150347_e, 1)));
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(Blocks.field_150347_e, new ItemStack(Blocks.field_150351_n, 1)));
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(Blocks.field_150351_n, new ItemStack(Blocks.field_150354_m, 1)));
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(Blocks.field_150348_b, new ItemStack(Blocks.field_150347_e, 1)));
			// Inputs may be items as well as blocks; here one input item gives 8 NETHER_STAR_DUST.
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(Items.field_151156_bN, new ItemStack(MagitechItemList.NETHER_STAR_DUST, 8)));
			// Combined with the ore recipes above, one SILICON_ORE crushed gives 4 SILICON_GEM,
			// and crushing those 4 gems gives 4 × 2 = 8 SILICON_DUST over two passes.
			MagitechTileEntityMachineCrusher.registerResult(
					new MagitechTileEntityMachineCrusher.Crushed(MagitechItemList.SILICON_GEM, new ItemStack(MagitechItemList.SILICON_DUST, 2)));
		}
		/**
		 * Register biomes
		 * @param event register biome event
		 */
		@SubscribeEvent
		public static void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Biome registration is handed off entirely, with the registry passed through.
			MagitechBiomes.registerBiome(event.getRegistry());
		}
		/**
		 * Register entities
		 * @param event register entity event
		 */
		@SubscribeEvent
		public static void registerEntity(RegistryEvent.Register<EntityEntry> event) {
			// Each entity gets a resource name under the "magitech" domain and a numeric ID; the
			// IDs run 33 to 42 here and must stay unique within the mod, so a new entity would
			// take 43. tracker(80, 3, false) sets a tracking range of 80, updates every 3 ticks
			// and no velocity updates; egg takes the primary and secondary spawn egg colors as RGB
			// hex.
			EntityEntry entity = EntityEntryBuilder.create().entity(MagitechEntityPigman.class)
					.id(new ResourceLocation("magitech", "entity_pigman"), 33).name("entity_pigman").tracker(80, 3, false)
					.egg(0xFF00FF, 0xFFAAFF).build();
			// One local variable is reused for each entry; each build() makes a new EntityEntry,
			// so reuse does not affect entries already registered.
			event.getRegistry().register(entity);

			// The plain drainer shares tracker settings with the other entities and differs only
			// in name, ID and egg colors.
			entity = EntityEntryBuilder.create().entity(MagitechEntityDrainer.class)
					.id(new ResourceLocation("magitech", "entity_drainer"), 34).name("entity_drainer").tracker(80, 3, false)
					.egg(0x55FF55, 0xAAAA00).build();
			event.getRegistry().register(entity);

			entity = EntityEntryBuilder.create().entity(MagitechEntityDrainerFire.class)
					.id(new ResourceLocation("magitech", "entity_drainer_fire"), 35).name("entity_drainer_fire").tracker(80, 3, false)
					.egg(0xFFAA55, 0xFFAA00).build();
			event.getRegistry().register(entity);

			entity = EntityEntryBuilder.create().entity(MagitechEntityDrainerEnder.class)
					.id(new ResourceLocation("magitech", "entity_drainer_ender"), 36).name("entity_drainer_ender").tracker(80, 3, false)
					.egg(0xFF55AA, 0xFF00AA).build();
			event.getRegistry().register(entity);

			// The base bird class is registered under the robin name, while the other birds use
			// their own subclasses.
			entity = EntityEntryBuilder.create().entity(MagitechEntityBird.class)
					.id(new ResourceLocation("magitech", "entity_bird_robin"), 37).name("entity_bird_robin").tracker(80, 3, false)
					.egg(0xFF5555, 0xFFEEEE).build();
			event.getRegistry().register(entity);

			entity = EntityEntryBuilder.create().entity(MagitechEntityBirdBluejay.class)
					.id(new ResourceLocation("magitech", "entity_bird_bluejay"), 38).name("entity_bird_bluejay").tracker(80, 3, false)
					.egg(0xEEEEFF, 0x5555FF).build();
			event.getRegistry().register(entity);

			entity = EntityEntryBuilder.create().entity(MagitechEntityBirdCanary.class)
					.id(new ResourceLocation("magitech", "entity_bird_canary"), 39).name("entity_bird_canary").tracker(80, 3, false)
					.egg(0xFFFF55, 0xFFFFEE).build();
			event.getRegistry().register(entity);

			entity = EntityEntryBuilder.create().entity(MagitechEntityBirdLava.class)
					.id(new ResourceLocation("magitech", "entity_bird_lava"), 40).name("entity_bird_lava").tracker(80, 3, false)
					.egg(0xFFFF55, 0xFF5555).build();
			event.getRegistry().register(entity);

			entity = EntityEntryBuilder.create().entity(MagitechEntityMetrome.class)
					.id(new ResourceLocation("magitech", "entity_metrome"), 41).name("entity_metrome").tracker(80, 3, false)
					.egg(0x222222, 0xFF5555).build();
			event.getRegistry().register(entity);

			// Glavor takes the last ID used here, 42.
			entity = EntityEntryBuilder.create().entity(MagitechEntityGlavor.class)
					.id(new ResourceLocation("magitech", "entity_glavor"), 42).name("entity_glavor").tracker(80, 3, false)
					.egg(0x000000, 0x55FF55).build();
			event.getRegistry().register(entity);
		}
		/**
		 * Register crafting recipes
		 * @param event register recipe event
		 */
		@SubscribeEvent
		public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
			// The no-argument call runs first, then the call that receives the recipe registry
			// directly.
			MagitechRecipes.registerRecipes();
			MagitechRecipes.registerExtRecipes(event.getRegistry());
		}
	}
	
	
	/**
	 * Registers all oredictionary items
	 */
	public static void registerOredict() {
		//Shared oredict for blocks
		for(IMagitechBlock block : RegistrationHandler.BLOCKLIST) {
			// Blocks with a null name are skipped; a non-null name is registered against the
			// block, and blocks sharing a name are grouped under one ore dictionary entry.
			if(block.getMagitechName() != null) OreDictionary.registerOre(block.getMagitechName(), block.getBlock());
		}
		//Shared oredict for items
		for(IMagitechItem item : RegistrationHandler.ITEMLIST) {
			// Same null check for items; ore dictionary names for the family arrays are not
			// handled by this loop.
			if(item.getMagitechName() != null) OreDictionary.registerOre(item.getMagitechName(), item.getItem());
		}
	}
	/**
	 * Binds the tile entity and entity renderers
	 */
	@SideOnly(Side.CLIENT)
	public static void registerRenderers() {
		// Binds a special renderer to each tile entity class; only these five tile entity types
		// get one from this method.
		ClientRegistry.bindTileEntitySpecialRenderer(MagitechTileEntityPedestal.class, new MagitechPedestalRender());
		ClientRegistry.bindTileEntitySpecialRenderer(MagitechTileEntityAltar.class, new MagitechAltarRender());
		ClientRegistry.bindTileEntitySpecialRenderer(MagitechTileEntityBattery.class, new MagitechBatteryRender());
		ClientRegistry.bindTileEntitySpecialRenderer(MagitechTileEntityForgeTable.class, new MagitechForgeTableRender());
		ClientRegistry.bindTileEntitySpecialRenderer(MagitechTileEntityMachineCharger.class, new MagitechChargerRenderer());
		// The factory form builds nothing now: Forge calls createRenderFor later with the
		// RenderManager and uses the renderer it returns for this entity class.
		RenderingRegistry.registerEntityRenderingHandler(MagitechEntityGlavor.class, new IRenderFactory<MagitechEntityGlavor>() {
            @Override
            public Render<? super MagitechEntityGlavor> createRenderFor(RenderManager manager) {
                return new MagitechRenderGlavor<>(manager);
            }
		});
		// Pigman gets its own renderer type through the same deferred factory.
		RenderingRegistry.registerEntityRenderingHandler(MagitechEntityPigman.class, new IRenderFactory<MagitechEntityPigman>() {
            @Override
            public Render<? super MagitechEntityPigman> createRenderFor(RenderManager manager) {
                return new MagitechRenderPigman<>(manager);
            }
		});
		// The robin, bluejay, canary and lava bird all get MagitechRenderBird, so the four share
		// one renderer type and differ only in what the entity itself supplies.
		RenderingRegistry.registerEntityRenderingHandler(MagitechEntityBird.class, new IRenderFactory<MagitechEntityBird>() {
            @Override
            public Render<? super MagitechEntityBird> createRenderFor(RenderManager manager) {
                return new MagitechRenderBird<>(manager);
            }
		});
		RenderingRegistry.registerEntityRenderingHandler(MagitechEntityBirdBluejay.class, new IRenderFactory<MagitechEntityBirdBluejay>() {
            // The return type Render<? super MagitechEntityBird> is accepted for a bluejay factory
            // only because MagitechEntityBirdBluejay extends MagitechEntityBird; the same holds
            // for the canary and lava factories below.
            @Override
            public Render<? super MagitechEntityBird> createRenderFor(RenderManager manager) {
                return new MagitechRenderBird<>(manager);
            }
		});
		
		RenderingRegistry.registerEntityRenderingHandler(MagitechEntityBirdCanary.class, new IRenderFactory<MagitechEntityBirdCanary>() {
            @Override
            public Render<? super MagitechEntityBird> createRenderFor(RenderManager manager) {
                return new MagitechRenderBird<>(manager);
            }
		});
		
		RenderingRegistry.registerEntityRenderingHandler(MagitechEntityBirdLava.class, new IRenderFactory<MagitechEntityBirdLava>() {
            @Override
            public Render<? super MagitechEntityBird> createRenderFor(RenderManager manager) {
                return new MagitechRenderBird<>(manager);
            }
		});

		// Metrome has its own renderer type.
		RenderingRegistry.registerEntityRenderingHandler(MagitechEntityMetrome.class, new IRenderFactory<MagitechEntityMetrome>() {
            @Override
            public Render<? super MagitechEntityMetrome> createRenderFor(RenderManager manager) {
                return new MagitechRenderMetrome<>(manager);
            }
		});
		
		// The plain, fire and ender drainers all use MagitechRenderDrainer, and the fire and ender
		// factories return Render<? super MagitechEntityDrainer>, which compiles only because both
		// extend MagitechEntityDrainer.
		RenderingRegistry.registerEntityRenderingHandler(MagitechEntityDrainer.class, new IRenderFactory<MagitechEntityDrainer>() {
            @Override
            public Render<? super MagitechEntityDrainer> createRenderFor(RenderManager manager) {
                return new MagitechRenderDrainer<>(manager);
            }
		});
		RenderingRegistry.registerEntityRenderingHandler(MagitechEntityDrainerFire.class, new IRenderFactory<MagitechEntityDrainerFire>() {
            @Override
            public Render<? super MagitechEntityDrainer> createRenderFor(RenderManager manager) {
                return new MagitechRenderDrainer<>(manager);
            }
		});
		RenderingRegistry.registerEntityRenderingHandler(MagitechEntityDrainerEnder.class, new IRenderFactory<MagitechEntityDrainerEnder>() {
            @Override
            public Render<? super MagitechEntityDrainer> createRenderFor(RenderManager manager) {
                return new MagitechRenderDrainer<>(manager);
            }
		});

	}
}

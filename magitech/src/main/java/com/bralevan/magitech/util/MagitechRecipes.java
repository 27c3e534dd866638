/*
 * Sets up the mod's recipes of three kinds: furnace smelting through GameRegistry, shaped crafting
 * recipes registered into a Forge recipe registry, and ordered recipe lists for three machines
 * held in the static maps RECIPES and RECIPE_ID. Most crafting and machine recipes come from
 * RecipeMatch tables that name an ingredient id and metadata and a result id and metadata. These
 * ids are resolved through the Item registry, and any entry whose lookup comes back null is
 * skipped. The other machine recipes come from hand-written RecipeBuild arrays. getRecipeByID
 * finds nothing until registerExtRecipes has filled the lists and handed out each machine's
 * sequential IDs.
 */
package com.bralevan.magitech.util;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.blocks.IMagitechBlock;
import com.bralevan.magitech.blocks.MagitechBlockColored;
import com.bralevan.magitech.blocks.MagitechBlockGrassHalfSlab;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.blocks.MagitechBlockPillarStone;
import com.bralevan.magitech.blocks.MagitechBlockPlanks;
import com.bralevan.magitech.blocks.MagitechStoneHalfSlab;
import com.bralevan.magitech.items.MagitechItemList;
import com.bralevan.magitech.recipes.MagitechRecipe;
import com.bralevan.magitech.recipes.MagitechRecipe.RecipeBuild;

import java.util.HashMap;
import java.util.LinkedList;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockPrismarine;
import net.minecraft.block.BlockStone;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.common.crafting.CraftingHelper.ShapedPrimer;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Holds only static tables and methods, so every recipe list it builds lives in the two shared
 * maps below and is seen by all callers.
 */
public class MagitechRecipes 

{
	/**
	 * Names three machine kinds, but the maps below are keyed by strings such as
	 * magitech:stone_cutter, and nothing in this class converts between these constants and those
	 * keys.
	 */
	public static enum MachineUsed
	{
		WELDER, CIRCUITPRINTER, STONECUTTER
	}
	
	/**
	 * Maps a machine key to its recipes in the order they were added. registerExtRecipes puts a
	 * fresh empty list for magitech:stone_cutter, magitech:welder and magitech:printer before
	 * filling each one, so a second call replaces the old lists instead of appending to them. A
	 * key that was never put has no list, and getRecipeByID checks for that.
	 */
	public static final HashMap<String, LinkedList<MagitechRecipe>> RECIPES = new HashMap<>();
	/**
	 * For each machine key, holds the ID that the next added recipe will get. The counter starts
	 * at 0 when the list is created and rises by one with each add. After registration it
	 * therefore equals the list's size, and the stored IDs run from 0 to size minus 1 in list
	 * order.
	 */
	public static final HashMap<String, Integer> RECIPE_ID = new HashMap<>();
	
	//Used to register smelting recipes for plain log variants
	public static final IMagitechBlock[] LOGLIST = { MagitechBlockList.LOG_EBONY, MagitechBlockList.LOG_CHERRY, 
			MagitechBlockList.LOG_MAGIC };
	
	//Used to register recipes for pillars
	public static final RecipeMatch[] PILLARS = { new RecipeMatch("magitech:marble_block", 0, "magitech:stone_pillar", 
			MagitechBlockPillarStone.EnumType.MARBLE.getMetadata()),
			new RecipeMatch("magitech:basalt_block", 0, "magitech:stone_pillar", 
			MagitechBlockPillarStone.EnumType.BASALT.getMetadata()),
			new RecipeMatch("minecraft:stone", BlockStone.EnumType.STONE.func_176642_a(), "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.STONE.getMetadata()),
			new RecipeMatch("minecraft:stonebrick", 0, "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.STONEBRICK.getMetadata()),
			new RecipeMatch("minecraft:end_bricks", 0, "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.ENDBRICK.getMetadata()),
			new RecipeMatch("minecraft:purpur_block", 0, "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.PURPUR.getMetadata()),
			new RecipeMatch("minecraft:prismarine", BlockPrismarine.field_176333_M, "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.PRISMARINE.getMetadata()),
			new RecipeMatch("minecraft:stone", BlockStone.EnumType.GRANITE_SMOOTH.func_176642_a(), "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.GRANITESMOOTH.getMetadata()),
			new RecipeMatch("minecraft:stone", BlockStone.EnumType.DIORITE_SMOOTH.func_176642_a(), "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.DIORITESMOOTH.getMetadata()),
			new RecipeMatch("minecraft:quartz_block", 0, "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.QUARTZ.getMetadata()),
			new RecipeMatch("minecraft:sandstone", 0, "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.SANDSTONE.getMetadata()),
			new RecipeMatch("minecraft:nether_brick", 0, "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.NETHERBRICK.getMetadata()),
			new RecipeMatch("minecraft:magma", 0, "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.MAGMA.getMetadata()),
			new RecipeMatch("minecraft:cobblestone", 0, "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.COBBLESTONE.getMetadata()),
			new RecipeMatch("minecraft:brick_block", 0, "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.BRICK.getMetadata()),
			new RecipeMatch("minecraft:obsidian", 0, "magitech:stone_pillar", 
					MagitechBlockPillarStone.EnumType.OBSIDIAN.getMetadata()) };
	
	//Used to register recipes for stone walls
	public static final RecipeMatch[] WALL_STONE =
		{	new RecipeMatch("minecraft:stonebrick", 0, "magitech:stonebrick_wall", 0),
			new RecipeMatch("minecraft:purpur_block", 0, "magitech:purpur_wall", 0),
			new RecipeMatch("magitech:basalt_block", 0, "magitech:basalt_wall", 0),
			new RecipeMatch("magitech:marble_block", 0, "magitech:marble_wall", 0) };
	/**
	 * Lists the stone stair sources. These entries, like WALL_STONE, SLABS_STONE and PILLARS, only
	 * feed the stone cutter list and are never registered in the Forge recipe registry. Each
	 * result meta is 0 because each stair has its own result id.
	 */
	public static final RecipeMatch[] STAIRS_STONE =
		{	new RecipeMatch("minecraft:end_bricks", 0, "magitech:endbrick_stairs", 0),
			new RecipeMatch("minecraft:prismarine", BlockPrismarine.field_176333_M, "magitech:prismarine_stairs", 0),
			new RecipeMatch("minecraft:obsidian", 0, "magitech:obsidian_stairs", 0),
			new RecipeMatch("minecraft:stone", BlockStone.EnumType.GRANITE_SMOOTH.func_176642_a(), 
					"magitech:granite_smooth_stairs", 0),
			new RecipeMatch("minecraft:stone", BlockStone.EnumType.DIORITE_SMOOTH.func_176642_a(), 
					"magitech:diorite_smooth_stairs", 0),
			new RecipeMatch("minecraft:stone", BlockStone.EnumType.STONE.func_176642_a(), "magitech:stone_stairs", 0),
			new RecipeMatch("magitech:basalt_block", 0, "magitech:basalt_stairs", 0),
			new RecipeMatch("magitech:marble_block", 0, "magitech:marble_stairs", 0) };
	/**
	 * Each entry's recipe name comes from its result, for example wood_stairs_cherry_stairs.
	 */
	public static final RecipeMatch[] STAIRS_WOOD =
		{	new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.CHERRY.meta, "magitech:cherry_stairs", 0),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.HELLBARK.meta, "magitech:hellbark_stairs", 0),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.EBONY.meta, "magitech:ebony_stairs", 0),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.MAGIC.meta, "magitech:magic_stairs", 0),
			new RecipeMatch("minecraft:hay_block", 0, "magitech:hay_stairs", 0) };
	/**
	 * Maps plank variants to fence ids. Every entry looks up the same magitech:wood_planks id and
	 * tells the variants apart by ingredient metadata. Combined with sticks, each craft gives
	 * three fences.
	 */
	public static final RecipeMatch[] FENCE_WOOD =
		{	new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.CHERRY.meta, "magitech:cherry_fence", 0),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.HELLBARK.meta, "magitech:hellbark_fence", 0),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.EBONY.meta, "magitech:ebony_fence", 0),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.MAGIC.meta, "magitech:magic_fence", 0) };
	/**
	 * Uses the same plank sources as FENCE_WOOD, each mapped to a gate id. The gate recipe swaps
	 * the roles of the two ingredients: planks go in the middle column and sticks on both sides.
	 */
	public static final RecipeMatch[] GATE_WOOD =
		{	new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.CHERRY.meta, "magitech:cherry_fence_gate", 0),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.HELLBARK.meta, "magitech:hellbark_fence_gate", 0),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.EBONY.meta, "magitech:ebony_fence_gate", 0),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.MAGIC.meta, "magitech:magic_fence_gate", 0) };
	/**
	 * All four entries share one result id, so the plank meta is repeated as the result meta to
	 * pick the slab variant. registerExtRecipes also uses that result meta to name the recipe, so
	 * two rows with the same result meta would get the same registry name.
	 */
	public static final RecipeMatch[] SLABS_WOOD =
		{	new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.CHERRY.meta, "magitech:wood_slab", 
					MagitechBlockPlanks.EnumType.CHERRY.meta),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.EBONY.meta, "magitech:wood_slab", 
					MagitechBlockPlanks.EnumType.EBONY.meta),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.HELLBARK.meta, "magitech:wood_slab", 
					MagitechBlockPlanks.EnumType.HELLBARK.meta),
			new RecipeMatch("magitech:wood_planks", MagitechBlockPlanks.EnumType.MAGIC.meta, "magitech:wood_slab", 
					MagitechBlockPlanks.EnumType.MAGIC.meta) };
	/**
	 * Lists the stone cutter slab sources. Every entry yields magitech:stone_slab, and only the
	 * result meta from MagitechStoneHalfSlab.EnumType tells them apart. The vanilla stone variants
	 * share the minecraft:stone id and differ by ingredient meta, so granite and smooth granite
	 * need separate rows.
	 */
	public static final RecipeMatch[] SLABS_STONE =
		{	new RecipeMatch("magitech:marble_block", 0, "magitech:stone_slab", 
					MagitechStoneHalfSlab.EnumType.MARBLE.getMetadata()),
			new RecipeMatch("magitech:basalt_block", 0, "magitech:stone_slab", 
					MagitechStoneHalfSlab.EnumType.BASALT.getMetadata()),
			new RecipeMatch("minecraft:end_bricks", 0, "magitech:stone_slab", 
					MagitechStoneHalfSlab.EnumType.ENDBRICK.getMetadata()),
			new RecipeMatch("minecraft:stone", BlockStone.EnumType.GRANITE_SMOOTH.func_176642_a(), "magitech:stone_slab", 
					MagitechStoneHalfSlab.EnumType.GRANITESMOOTH.getMetadata()),
			new RecipeMatch("minecraft:stone", BlockStone.EnumType.DIORITE_SMOOTH.func_176642_a(), "magitech:stone_slab", 
					MagitechStoneHalfSlab.EnumType.DIORITESMOOTH.getMetadata()),
			new RecipeMatch("minecraft:stone", BlockStone.EnumType.GRANITE.func_176642_a(), "magitech:stone_slab", 
					MagitechStoneHalfSlab.EnumType.GRANITE.getMetadata()),
			new RecipeMatch("minecraft:stone", BlockStone.EnumType.DIORITE.func_176642_a(), "magitech:stone_slab", 
					MagitechStoneHalfSlab.EnumType.DIORITE.getMetadata()),
			new RecipeMatch("minecraft:prismarine", BlockPrismarine.field_176333_M, "magitech:stone_slab", 
					MagitechStoneHalfSlab.EnumType.PRISMARINE.getMetadata())
		};
	/**
	 * Lists the sources for magitech:grass_slab, with result metas 0 to 6 written as literals. The
	 * recipe name comes from MagitechBlockGrassHalfSlab.EnumType.byMetadata of each literal, so
	 * the names follow whichever variant each number maps to. Prismarine appears here with a
	 * different meta constant from the one in the stone tables, so each prismarine kind feeds its
	 * own table.
	 */
	public static final RecipeMatch[] SLABS_GRASS =
		{	new RecipeMatch("minecraft:hay_block", 0, "magitech:grass_slab", 0),
			new RecipeMatch("minecraft:grass", 0, "magitech:grass_slab", 1),
			new RecipeMatch("minecraft:dirt", BlockDirt.DirtType.COARSE_DIRT.func_176925_a(), "magitech:grass_slab", 2),
			new RecipeMatch("minecraft:dirt", BlockDirt.DirtType.DIRT.func_176925_a(), "magitech:grass_slab", 3),
			new RecipeMatch("minecraft:mycelium", 0, "magitech:grass_slab", 4),
			new RecipeMatch("minecraft:prismarine", BlockPrismarine.field_176331_b, "magitech:grass_slab", 5),
			new RecipeMatch("minecraft:bone_block", 0, "magitech:grass_slab", 6) };
	
	/**
	 * Pairs each storage block with its ingot. registerExtRecipes reads every row in both
	 * directions: nine ingots make one block, and one block gives back nine ingots. One row per
	 * metal therefore covers both recipes.
	 */
	public static final RecipeMatch[] METAL_BLOCKS =
		{	new RecipeMatch("magitech:copper_block", 0, "magitech:copper_ingot", 0),
			new RecipeMatch("magitech:aluminum_block", 0, "magitech:aluminum_ingot", 0),
			new RecipeMatch("magitech:silver_block", 0, "magitech:silver_ingot", 0),
			new RecipeMatch("magitech:tin_block", 0, "magitech:tin_ingot", 0),
			new RecipeMatch("magitech:lead_block", 0, "magitech:lead_ingot", 0),
			new RecipeMatch("magitech:titanium_block", 0, "magitech:titanium_ingot", 0),
			new RecipeMatch("magitech:betrox_block", 0, "magitech:betrox_ingot", 0),
			new RecipeMatch("magitech:billon_block", 0, "magitech:billon_ingot", 0),
			new RecipeMatch("magitech:brass_block", 0, "magitech:brass_ingot", 0),
			new RecipeMatch("magitech:britannium_block", 0, "magitech:britannium_ingot", 0),
			new RecipeMatch("magitech:bronze_block", 0, "magitech:bronze_ingot", 0),
			new RecipeMatch("magitech:chevlox_block", 0, "magitech:chevlox_ingot", 0),
			new RecipeMatch("magitech:duralium_block", 0, "magitech:duralium_ingot", 0),
			new RecipeMatch("magitech:electrum_block", 0, "magitech:electrum_ingot", 0),
			new RecipeMatch("magitech:evlium_block", 0, "magitech:evlium_ingot", 0),
			new RecipeMatch("magitech:solder_block", 0, "magitech:solder_ingot", 0),
			new RecipeMatch("magitech:steel_block", 0, "magitech:steel_ingot", 0),
			new RecipeMatch("magitech:sterling_block", 0, "magitech:sterling_ingot", 0) };
	
	/**
	 * Adds furnace recipes only. It takes no registry argument and touches neither RECIPES nor
	 * RECIPE_ID. Ore smelting is handed to MagitechOreRegistry.registerFurnace before the wood and
	 * food entries are added.
	 */
	public static void registerRecipes()
	{
		//Furnace Stuff
		MagitechOreRegistry.registerFurnace();
		
		
		//Wood Stuff
		for(IMagitechBlock i : LOGLIST)
		{
			// Every log in LOGLIST smelts to the same output, one item with metadata 1, for 1
			// experience. Adding a log to LOGLIST is enough to give it this recipe.
			GameRegistry.addSmelting(i.getBlock(), new ItemStack(Items.field_151044_h, 1, 1), 1);
		}
		// Hellbark is kept out of LOGLIST because its smelting output is a different item, with no
		// metadata given, so the output metadata is 0.
		GameRegistry.addSmelting(MagitechBlockList.LOG_HELLBARK.getBlock(), new ItemStack(Items.field_151065_br, 1), 1);
		
		//Misc
		GameRegistry.addSmelting(Blocks.field_150395_bd, new ItemStack(MagitechItemList.VINES_DRIED, 1), 1);
		// One input item smelts into one fried egg, for the same 1 experience as the other
		// entries.
		GameRegistry.addSmelting(Items.field_151110_aK, new ItemStack(MagitechItemList.EGG_FRIED, 1), 1);
		// The output count is 4, so each input smelted gives four bacon.
		GameRegistry.addSmelting(Items.field_151157_am, new ItemStack(MagitechItemList.BACON, 4), 1);
		// Smelts one vanilla item into one other vanilla item, both at default metadata.
		GameRegistry.addSmelting(Items.field_151078_bh, new ItemStack(Items.field_151116_aA, 1), 1);
	}
	
	/**
	 * Registers crafting recipes into fregistry and then rebuilds the stone cutter, welder and
	 * printer lists. Order matters for the stone cutter: its hand-written builds are added first,
	 * then walls, stairs, slabs and pillars. A recipe's ID therefore depends on how many entries
	 * before it were actually added. Items that are not yet in the Item registry when this runs
	 * get their table rows skipped.
	 */
	public static void registerExtRecipes(IForgeRegistry<IRecipe> fregistry)
	{
		// Resolves every id string in the tables through this one Item registry, using
		// ResourceLocations built from strings such as magitech:copper_block.
		final IForgeRegistry<Item> registry = GameRegistry.findRegistry(Item.class);
		// res, ing and result are scratch variables reused by every loop. Within one entry, res is
		// reassigned several times, and most loops build the recipe name from whatever id res held
		// last before the null check. Reordering those lookups therefore changes the registry
		// names.
		ResourceLocation res;
		Item ing, result;
		
		//Metal Regular Crafting Recipes
		for(RecipeMatch recipe : METAL_BLOCKS)
		{
			// In the compress direction the roles are swapped: ing holds the ingot, read from
			// _result, and result holds the block, read from _ingredient.
			res = new ResourceLocation(recipe._result);
			ing = registry.getValue(res);
			res = new ResourceLocation(recipe._ingredient);
			result = registry.getValue(res);
			// An entry whose block or ingot lookup gives null is skipped without any error. Both
			// halves test the same two items, only swapped, so a metal gets either both recipes or
			// neither.
			if(ing != null && result != null)
			{
				// res was last set from _ingredient, so the name uses the block id; the copper row
				// gives magitech:recipe_copper_block.
				res = new ResourceLocation("magitech", "recipe_"+res.func_110623_a());
				ResourceLocation group = new ResourceLocation("magitech", "building_block");
				// A full 3 by 3 grid of the ingot at _resultmeta makes one block at _ingmeta: nine
				// in, one out.
				ShapedPrimer shaped = CraftingHelper.parseShaped("BBB", "BBB", "BBB", 'B', 
						new ItemStack(ing, 1, recipe._resultmeta));
				// ShapedRecipes takes its grid size and ingredient list from the parsed pattern.
				// Both directions of every metal share the group string magitech:building_block.
				fregistry.register( new ShapedRecipes(group.toString(), shaped.width, shaped.height, shaped.input, 
						new ItemStack(result, 1, recipe._ingmeta)).setRegistryName(res.toString()));
				System.out.println("Added Recipe for " + recipe._ingredient);
			}
			
			// In the uncompress direction the lookups return to their table roles, and res now
			// ends on the ingot id.
			res = new ResourceLocation(recipe._ingredient);
			ing = registry.getValue(res);
			res = new ResourceLocation(recipe._result);
			result = registry.getValue(res);
			if(ing != null && result != null)
			{
				// Because res now holds the ingot id, the copper row is named
				// magitech:recipe_copper_ingot, which keeps it apart from the compress recipe.
				res = new ResourceLocation("magitech", "recipe_"+res.func_110623_a());
				ResourceLocation group = new ResourceLocation("magitech", "building_block");
				// A one-cell pattern lets the block sit in any grid slot; one block makes nine
				// ingots at _resultmeta.
				ShapedPrimer shaped = CraftingHelper.parseShaped("B", 'B', new ItemStack(ing, 1, recipe._ingmeta));
				fregistry.register( new ShapedRecipes(group.toString(), shaped.width, shaped.height, shaped.input, 
						new ItemStack(result, 9, recipe._resultmeta)).setRegistryName(res.toString()));
				System.out.println("Added Recipe for " + recipe._result);
			}
		}
		
		//Wood Slabs
		for(RecipeMatch recipe : SLABS_WOOD)
		{
			res = new ResourceLocation(recipe._ingredient);
			ing = registry.getValue(res);
			res = new ResourceLocation(recipe._result);
			result = registry.getValue(res);
			if(ing != null && result != null)
			{
				// Joins wood_slab directly to the name of the variant picked by _resultmeta, with
				// no separator, and ignores res. Each SLABS_WOOD row has its own result meta, so
				// each row gets its own name.
				res = new ResourceLocation("magitech", "wood_slab"+
							MagitechBlockPlanks.EnumType.byMetadata(recipe._resultmeta).func_176610_l());
				ResourceLocation group = new ResourceLocation("magitech", "wood_slabs");
				// One row of three planks of the given meta makes six slabs of the matching
				// variant; a one-row shaped pattern may sit in any row of the grid.
				ShapedPrimer shaped = CraftingHelper.parseShaped("BBB", 'B', new ItemStack(ing, 1, recipe._ingmeta));
				fregistry.register( new ShapedRecipes(group.toString(), shaped.width, shaped.height, shaped.input, 
						new ItemStack(result, 6, recipe._resultmeta)).setRegistryName(res.toString()));
				System.out.println("Added Recipe for " + recipe._result);
			}
		}
		
		//Other Slabs
		for(RecipeMatch recipe : SLABS_GRASS)
		{
			res = new ResourceLocation(recipe._ingredient);
			ing = registry.getValue(res);
			res = new ResourceLocation(recipe._result);
			result = registry.getValue(res);
			if(ing != null && result != null)
			{
				// Built like the wood slab names, from grass_slab plus the variant named by the
				// literal result meta. All seven rows share one result id, so only the result meta
				// keeps their names apart.
				res = new ResourceLocation("magitech", "grass_slab"+
						MagitechBlockGrassHalfSlab.EnumType.byMetadata(recipe._resultmeta).func_176610_l());
				ResourceLocation group = new ResourceLocation("magitech", "other_slabs");
				// Three source blocks in one row make six slabs, the same ratio as the wood slabs.
				ShapedPrimer shaped = CraftingHelper.parseShaped("BBB", 'B', new ItemStack(ing, 1, recipe._ingmeta));
				fregistry.register( new ShapedRecipes(group.toString(), shaped.width, shaped.height, shaped.input, 
						new ItemStack(result, 6, recipe._resultmeta)).setRegistryName(res.toString()));
				System.out.println("Added Recipe for " + recipe._result);
			}
		}
		
		//Wood Stairs
		for(RecipeMatch recipe : STAIRS_WOOD)
		{
			res = new ResourceLocation(recipe._ingredient);
			ing = registry.getValue(res);
			res = new ResourceLocation(recipe._result);
			result = registry.getValue(res);
			if(ing != null && result != null)
			{
				// The name comes from the result, so the hay stairs get a name of their own.
				res = new ResourceLocation("magitech", "wood_stairs_"+res.func_110623_a());
				ResourceLocation group = new ResourceLocation("magitech", "stairs_wood");
				// Lays six ingredients out as a staircase, one in the first row, two in the second
				// and three in the third, to make four stairs. The hay row uses the same pattern.
				ShapedPrimer shaped = CraftingHelper.parseShaped("B  ", "BB ", "BBB", 'B', 
						new ItemStack(ing, 1, recipe._ingmeta));
				fregistry.register( new ShapedRecipes(group.toString(), shaped.width, shaped.height, shaped.input, 
						new ItemStack(result, 4, recipe._resultmeta)).setRegistryName(res.toString()));
				System.out.println("Added Recipe for " + recipe._result);
			}
		}
		
		//Wood Fences
		Item stick = registry.getValue(new ResourceLocation("minecraft", "stick"));
		for(RecipeMatch recipe : FENCE_WOOD)
		{
			res = new ResourceLocation(recipe._ingredient);
			ing = registry.getValue(res);
			res = new ResourceLocation(recipe._result);
			result = registry.getValue(res);
			if(ing != null && result != null)
			{
				// Named from the fence id in res, for example magitech:recipe_cherry_fence.
				res = new ResourceLocation("magitech", "recipe_"+res.func_110623_a());
				ResourceLocation group = new ResourceLocation("magitech", "fence_wood");
				// Two rows of plank, stick, plank use four planks and two sticks to make three
				// fences.
				ShapedPrimer shaped = CraftingHelper.parseShaped("BSB", "BSB", 'B', 
						new ItemStack(ing, 1, recipe._ingmeta), 'S', new ItemStack(stick, 1, 0));
				fregistry.register( new ShapedRecipes(group.toString(), shaped.width, shaped.height, shaped.input, 
						new ItemStack(result, 3, recipe._resultmeta)).setRegistryName(res.toString()));
				System.out.println("Added Recipe for " + recipe._result);
			}
		}
		
		//Wood Fence Gates
		for(RecipeMatch recipe : GATE_WOOD)
		{
			res = new ResourceLocation(recipe._ingredient);
			ing = registry.getValue(res);
			res = new ResourceLocation(recipe._result);
			result = registry.getValue(res);
			if(ing != null && result != null)
			{
				// Named from the gate id, for example magitech:recipe_cherry_fence_gate. Gates
				// share the fence_wood group with the fences.
				res = new ResourceLocation("magitech", "recipe_"+res.func_110623_a());
				ResourceLocation group = new ResourceLocation("magitech", "fence_wood");
				// Two rows of stick, plank, stick use four sticks and two planks to make one gate,
				// the reverse of the fence counts.
				ShapedPrimer shaped = CraftingHelper.parseShaped("SBS", "SBS", 'B', 
						new ItemStack(ing, 1, recipe._ingmeta), 'S', new ItemStack(stick, 1, 0));
				fregistry.register( new ShapedRecipes(group.toString(), shaped.width, shaped.height, shaped.input, 
						new ItemStack(result, 1, recipe._resultmeta)).setRegistryName(res.toString()));
				System.out.println("Added Recipe for " + recipe._result);
			}
		}
		
		//Glow Blocks
		Item drashim = registry.getValue(new ResourceLocation("magitech", "drashim_dust"));
		Item silicon = registry.getValue(new ResourceLocation("magitech", "silicon_sheet"));
		res = new ResourceLocation("minecraft", "dye");
		ing = registry.getValue(res);
		res = new ResourceLocation("minecraft", "glowstone_dust");
		Item ing2 = registry.getValue(res);
		res = new ResourceLocation("magitech", "glow_block");
		result = registry.getValue(res);
		// Checks only the dye and the glow block; if either is missing, no colour gets a recipe.
		if(ing != null && result != null)
		{
			// Gives every colour in MagitechBlockColored.EnumType two recipes. The dye metadata
			// comes from col.dye and the output metadata from col.index, so these two fields of a
			// colour decide which dye goes in and which variant comes out.
			for(MagitechBlockColored.EnumType col : MagitechBlockColored.EnumType.values())
			{
				// Ends the name with the colour's name, which keeps each colour's recipe distinct
				// in the registry.
				res = new ResourceLocation("magitech", "recipe_glow_block_"+col.func_176610_l());
				ResourceLocation group = new ResourceLocation("magitech", "blocks");
				// Four corners of drashim dust, four edges of silicon sheet and one dye in the
				// centre make one glow block.
				ShapedPrimer shaped = CraftingHelper.parseShaped("DSD", "SBS", "DSD", 'B', 
						new ItemStack(ing, 1, col.dye.func_176767_b()), 'D', new ItemStack(drashim, 1, 0),
						'S', new ItemStack(silicon, 1, 0));
				fregistry.register( new ShapedRecipes(group.toString(), shaped.width, shaped.height, shaped.input, 
						new ItemStack(result, 1, col.index)).setRegistryName(res.toString()));
				//We also want an alternate recipe that uses Glowstone
				shaped = CraftingHelper.parseShaped("DSD", "SBS", "DSD", 'B', new ItemStack(ing, 1, col.dye.func_176767_b()), 'D', new ItemStack(ing2, 1, 0),
						'S', new ItemStack(silicon, 1, 0));
				// The glowstone version has the same grid, so it adds the _glowstone suffix to get
				// a registry name of its own.
				fregistry.register( new ShapedRecipes(group.toString(), shaped.width, shaped.height, shaped.input, 
						new ItemStack(result, 1, col.index)).setRegistryName(res.toString() + "_glowstone"));
				System.out.println("Added Recipe for Glow Block "+col.func_176610_l());
			}
		}
		
		//Add the Machine Recipe Lists
		MagitechRecipes.RECIPES.put("magitech:stone_cutter", new LinkedList<MagitechRecipe>());
		MagitechRecipes.RECIPE_ID.put("magitech:stone_cutter", 0);
		
		// Hand-written stone cutter recipes. Each RecipeBuild carries a name, a parsed shape and a
		// result stack, which the loop reads back as _name, _shape and _result. No registry lookup
		// guards these eighteen entries, so they always take IDs 0 to 17 in this order.
		RecipeBuild[] builds = 
		{
			//Magic Items
			new RecipeBuild("stone_pillar_magic_marble", new ItemStack(MagitechBlockList.MARBLE_PILLAR, 2), 
					CraftingHelper.parseShaped("NSN","NSN","NSN",'N',
					new ItemStack(Items.field_151100_aR,1,EnumDyeColor.BLUE.func_176767_b()),'S',
					new ItemStack(MagitechBlockList.MARBLE_BLOCK,1))),
			new RecipeBuild("stone_monolith", new ItemStack(MagitechBlockList.MONOLITH, 1),
					CraftingHelper.parseShaped(" N ","NSN","NSN",'N',
							new ItemStack(Blocks.field_150343_Z,1), 'S',
							new ItemStack(Items.field_151045_i,1))),
			new RecipeBuild("stone_monolith_base", new ItemStack(MagitechBlockList.MONOLITH_BASE, 1),
					CraftingHelper.parseShaped("NSN","NNN","MMM",'N',
							new ItemStack(Blocks.field_150343_Z,1), 'S',
							new ItemStack(Items.field_151045_i,1), 'M',new ItemStack(Items.field_151042_j,1))),
			
			//Brick Recipes
			new RecipeBuild("stone_pillar_magic_basalt", new ItemStack(MagitechBlockList.BASALT_PILLAR, 2), 
					CraftingHelper.parseShaped("NSN","NSN","NSN",'N',
							new ItemStack(Items.field_151100_aR,1,EnumDyeColor.BLUE.func_176767_b()),'S',
							new ItemStack(MagitechBlockList.BASALT_BLOCK,1))),
			new RecipeBuild("stone_obsidian_brick", new ItemStack(MagitechItemList.OBSIDIAN_BRICK, 4),
					CraftingHelper.parseShaped("O", 'O', new ItemStack(Blocks.field_150343_Z,1))),
			new RecipeBuild("stone_silicon_wafer", new ItemStack(MagitechItemList.SILICON_WAFER, 8),
					CraftingHelper.parseShaped("O", 'O', new ItemStack(MagitechItemList.SILICON_GEM,1))),
			
			//Mold Cutting
			new RecipeBuild("mold_pick", new ItemStack(MagitechItemList.MOLD_PICKAXE_HEAD, 1),
					CraftingHelper.parseShaped("NNN"," S ", 'N', new ItemStack(Blocks.field_150347_e), 'S',
							new ItemStack(MagitechItemList.MOLD_BLANK))),
			new RecipeBuild("mold_axe", new ItemStack(MagitechItemList.MOLD_AXE_HEAD, 1),
						CraftingHelper.parseShaped("NN","NS", 'N', new ItemStack(Blocks.field_150347_e), 'S',
									new ItemStack(MagitechItemList.MOLD_BLANK))),
			new RecipeBuild("mold_hammer", new ItemStack(MagitechItemList.MOLD_HAMMER_HEAD, 1),
						CraftingHelper.parseShaped("NNN","NSN",'N',new ItemStack(Blocks.field_150347_e), 'S',
									new ItemStack(MagitechItemList.MOLD_BLANK))),
			new RecipeBuild("mold_ring", new ItemStack(MagitechItemList.MOLD_RING, 1),
						CraftingHelper.parseShaped("NNN","NSN","NNN", 'N', new ItemStack(Blocks.field_150347_e), 'S',
									new ItemStack(MagitechItemList.MOLD_BLANK))),
			new RecipeBuild("mold_bow_grip", new ItemStack(MagitechItemList.MOLD_BOW_GRIP, 1),
						CraftingHelper.parseShaped("NS", 'N', new ItemStack(Items.field_151055_y), 'S',
									new ItemStack(MagitechItemList.MOLD_BLANK))),
			new RecipeBuild("mold_bow_limb", new ItemStack(MagitechItemList.MOLD_BOW_LIMB, 1),
						CraftingHelper.parseShaped(" N","NS", 'N', new ItemStack(Items.field_151055_y), 'S',
									new ItemStack(MagitechItemList.MOLD_BLANK))),
			new RecipeBuild("mold_fan_blade", new ItemStack(MagitechItemList.MOLD_FAN_BLADE, 1),
						CraftingHelper.parseShaped("NN"," N"," S", 'N', new ItemStack(Blocks.field_150347_e), 'S',
									new ItemStack(MagitechItemList.MOLD_BLANK))),
			new RecipeBuild("mold_ingot", new ItemStack(MagitechItemList.MOLD_INGOT, 1),
						CraftingHelper.parseShaped("N","S", 'N', new ItemStack(Items.field_151043_k), 'S',
									new ItemStack(MagitechItemList.MOLD_BLANK))),
			new RecipeBuild("mold_rod", new ItemStack(MagitechItemList.MOLD_ROD, 1),
						CraftingHelper.parseShaped("N ","NS","N ", 'N', new ItemStack(Items.field_151055_y), 'S',
									new ItemStack(MagitechItemList.MOLD_BLANK))),
			new RecipeBuild("mold_sword_blade", new ItemStack(MagitechItemList.MOLD_SWORD_BLADE, 1),
						CraftingHelper.parseShaped("N","N","S", 'N', new ItemStack(Blocks.field_150347_e), 'S',
									new ItemStack(MagitechItemList.MOLD_BLANK))),
			new RecipeBuild("mold_sword_handle", new ItemStack(MagitechItemList.MOLD_SWORD_HANDLE, 1),
						CraftingHelper.parseShaped("S","N", 'N', new ItemStack(Blocks.field_150347_e), 'S',
									new ItemStack(MagitechItemList.MOLD_BLANK))),
			new RecipeBuild("mold_sword_hilt", new ItemStack(MagitechItemList.MOLD_SWORD_HILT, 1),
						CraftingHelper.parseShaped("NSN"," N ", 'N', new ItemStack(Blocks.field_150347_e), 'S',
									new ItemStack(MagitechItemList.MOLD_BLANK)))
		};
		// rec and id are reused by every machine loop through the end of the method.
		MagitechRecipe rec;
		
		int id;
		
		// Turns each build into a MagitechRecipe, appends it to the list, and gives it the current
		// counter as its ID. The first build gets ID 0 and leaves the counter at 1.
		for(RecipeBuild b : builds)
		{
			rec = new MagitechRecipe(b._name, b._shape, b._result);
			RECIPES.get("magitech:stone_cutter").add(rec);
			id = RECIPE_ID.get("magitech:stone_cutter");
			rec.setID(id);
			// The pre-increment stores id plus one. A post-increment would store the same value
			// again, and every later recipe would share one ID.
			RECIPE_ID.put("magitech:stone_cutter", ++id);
		}
		
		//Stone Walls
		for(RecipeMatch recipe : WALL_STONE)
		{
			// Walls go only to the stone cutter. If every wall row resolves, the four walls take
			// IDs 18 to 21.
			res = new ResourceLocation(recipe._ingredient);
			ing = registry.getValue(res);
			res = new ResourceLocation(recipe._result);
			result = registry.getValue(res);
			if(ing != null && result != null)
			{
				// Two rows of three source blocks make six walls.
				ShapedPrimer shaped = CraftingHelper.parseShaped("BBB", "BBB", 'B', new ItemStack(ing, 1, recipe._ingmeta));
				// Named from the result id held in res, so the stonebrick row becomes
				// stone_wall_stonebrick_wall.
				rec = new MagitechRecipe("stone_wall_"+res.func_110623_a(), shaped,
						new ItemStack(result, 6, recipe._resultmeta));
				RECIPES.get("magitech:stone_cutter").add(rec);
				id = RECIPE_ID.get("magitech:stone_cutter");
				rec.setID(id);
				RECIPE_ID.put("magitech:stone_cutter", ++id);
				System.out.println("Added Recipe for stone_wall_"+res.func_110623_a());
			}
		}
		
		//Stone Stairs
		for(RecipeMatch recipe : STAIRS_STONE)
		{
			// Stairs come after the walls, so with every earlier row present the eight stairs take
			// IDs 22 to 29. Each skipped row earlier on shifts every later ID down by one.
			res = new ResourceLocation(recipe._ingredient);
			ing = registry.getValue(res);
			res = new ResourceLocation(recipe._result);
			result = registry.getValue(res);
			if(ing != null && result != null)
			{
				// Uses the same six-block staircase as the wood stairs and yields four stairs.
				ShapedPrimer shaped = CraftingHelper.parseShaped("B  ", "BB ", "BBB", 'B', new ItemStack(ing, 1, recipe._ingmeta));
				// Named from the stair id in res, for example stone_stair_endbrick_stairs.
				rec = new MagitechRecipe("stone_stair_"+res.func_110623_a(), shaped,
						new ItemStack(result, 4, recipe._resultmeta));
				RECIPES.get("magitech:stone_cutter").add(rec);
				id = RECIPE_ID.get("magitech:stone_cutter");
				rec.setID(id);
				RECIPE_ID.put("magitech:stone_cutter", ++id);
				System.out.println("Added Recipe for stone_stair_"+res.func_110623_a());
			}
		}
		
		//Stone Slabs
		for(RecipeMatch recipe : SLABS_STONE)
		{
			res = new ResourceLocation(recipe._ingredient);
			ing = registry.getValue(res);
			res = new ResourceLocation(recipe._result);
			result = registry.getValue(res);
			if(ing != null && result != null)
			{
				// One row of three blocks gives six slabs. With every earlier row present, the
				// eight slabs take IDs 30 to 37.
				ShapedPrimer shaped = CraftingHelper.parseShaped("BBB", 'B', new ItemStack(ing, 1, recipe._ingmeta));
				// Every result here is magitech:stone_slab, so the name is built from the slab
				// variant of the result meta, for example stone_slab_marble_slab.
				rec = new MagitechRecipe("stone_slab_"+MagitechStoneHalfSlab.EnumType.byMetadata(recipe._resultmeta).func_176610_l(), shaped,
						new ItemStack(result, 6, recipe._resultmeta));
				RECIPES.get("magitech:stone_cutter").add(rec);
				id = RECIPE_ID.get("magitech:stone_cutter");
				rec.setID(id);
				RECIPE_ID.put("magitech:stone_cutter", ++id);
				System.out.println("Added Recipe for "+rec.getName());
			}
		}
		
		//Stone Pillars
		for(RecipeMatch recipe : PILLARS)
		{
			res = new ResourceLocation(recipe._ingredient);
			ing = registry.getValue(res);
			res = new ResourceLocation(recipe._result);
			result = registry.getValue(res);
			if(ing != null && result != null)
			{
				// A single column of three blocks makes three pillars, one for one. With every
				// earlier row present, the sixteen pillars take IDs 38 to 53, for at most 54 stone
				// cutter recipes.
				ShapedPrimer shaped = CraftingHelper.parseShaped("B", "B","B", 'B', new ItemStack(ing, 1, recipe._ingmeta));
				// As with the slabs, the name comes from the pillar variant, for example
				// stone_pillar_marble_pillar.
				rec = new MagitechRecipe("stone_pillar_"+MagitechBlockPillarStone.EnumType.byMetadata(recipe._resultmeta).func_176610_l(), shaped,
						new ItemStack(result, 3, recipe._resultmeta));
				RECIPES.get("magitech:stone_cutter").add(rec);
				id = RECIPE_ID.get("magitech:stone_cutter");
				rec.setID(id);
				RECIPE_ID.put("magitech:stone_cutter", ++id);
				System.out.println("Added Recipe for "+rec.getName());
			}
		}
		
		
		//Add the Machine Recipe Lists
		MagitechRecipes.RECIPES.put("magitech:welder", new LinkedList<MagitechRecipe>());
		MagitechRecipes.RECIPE_ID.put("magitech:welder", 0);

		// Welder recipes, all hand-written and never checked against the Item registry, so all
		// thirty-eight are added in this order with IDs 0 to 37. Several outputs here, such as
		// casings, circuits, servos and fan blades, appear as inputs in other entries of the same
		// array.
		RecipeBuild[] builds2 = 
			{
				//Pipes
				new RecipeBuild("welded_pipe_basic", new ItemStack(MagitechBlockList.PIPE_BASIC,6),
						CraftingHelper.parseShaped(" N ","N N"," N ",'N',new ItemStack(MagitechItemList.SHEET_TIN,1))),
				new RecipeBuild("welded_pipe_high", new ItemStack(MagitechBlockList.PIPE_HIGH,6),
						CraftingHelper.parseShaped(" N ","NSN"," N ",'N',new ItemStack(MagitechItemList.SHEET_TITANIUM,1),
								'S',new ItemStack(Items.field_151061_bv,1))),
				new RecipeBuild("welded_pipe_powered", new ItemStack(MagitechBlockList.PIPE_POWERED,6),
						CraftingHelper.parseShaped(" N ","NSN"," N ",'N',new ItemStack(MagitechItemList.SHEET_ELECTRUM,1),
								'S',new ItemStack(Items.field_151137_ax,1))),
				new RecipeBuild("welded_pipe_ender", new ItemStack(MagitechBlockList.PIPE_ENDER,6),
						CraftingHelper.parseShaped(" N ","NSN"," N ",'N',new ItemStack(MagitechItemList.SHEET_EVLIUM,1),
								'S',new ItemStack(MagitechItemList.DRASHIM_ENDER_EYE,1))),
				
				//Conduits/Fluid Ducts
				new RecipeBuild("welded_machine_casing", new ItemStack(MagitechItemList.CASING, 4),
						CraftingHelper.parseShaped(" N ","NSN"," N ",'N',new ItemStack(MagitechItemList.SHEET_STEEL,1),
								'S', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
				new RecipeBuild("welded_fluid_duct", new ItemStack(MagitechItemList.FLUID_DUCT,6),
						CraftingHelper.parseShaped("NNN",'N',new ItemStack(MagitechItemList.SHEET_TITANIUM,1))),
				
				//Pipe Switching
				new RecipeBuild("welded_cable_switch", new ItemStack(MagitechBlockList.CABLE_SWITCH, 4),
						CraftingHelper.parseShaped(" N ","NSN"," N ", 'N', new ItemStack(MagitechBlockList.CABLE_LOW, 1),
								'S', new ItemStack(Items.field_151137_ax, 1))),
				
				//Circuits
				new RecipeBuild("welded_transport_circuit", new ItemStack(MagitechItemList.TRANSPORT_CIRCUIT, 1),
						CraftingHelper.parseShaped("S","D","N", 'N',new ItemStack(MagitechItemList.PCB_GOLD, 1),
								'D', new ItemStack(MagitechItemList.SOLDER_DUST, 1),
							'S', new ItemStack(MagitechItemList.IC_CHIP_ENDER, 1))),
				new RecipeBuild("welded_mainframe_circuit", new ItemStack(MagitechItemList.MAINFRAME_CIRCUIT, 1),
						CraftingHelper.parseShaped("S","D","N", 'N',new ItemStack(MagitechItemList.PCB_ELECTRUM, 1),
								'D', new ItemStack(MagitechItemList.SOLDER_DUST, 1),
							'S', new ItemStack(MagitechItemList.IC_CHIP_DRASHIM, 1))),
				new RecipeBuild("welded_control_circuit", new ItemStack(MagitechItemList.CONTROL_CIRCUIT, 1),
						CraftingHelper.parseShaped("S","D","N", 'N',new ItemStack(MagitechItemList.PCB_ELECTRUM, 1),
								'D', new ItemStack(MagitechItemList.SOLDER_DUST, 1),
							'S', new ItemStack(MagitechItemList.IC_CHIP, 1))),
				new RecipeBuild("welded_computer_bank", new ItemStack(MagitechBlockList.COMPUTER_BANK, 1),
						CraftingHelper.parseShaped("NNN", "NSN", "NNN", 'N', new ItemStack(MagitechItemList.SHEET_STEEL, 1),
								'S',new ItemStack(MagitechItemList.MAINFRAME_CIRCUIT, 1))),
				
				//Item Sorters
				new RecipeBuild("welded_sorter_basic", new ItemStack(MagitechBlockList.SORTER_BASIC,1),
						CraftingHelper.parseShaped("NSN","SCS","NSN",'N',new ItemStack(MagitechItemList.TRANSPORT_CIRCUIT,1),
								'C',new ItemStack(MagitechItemList.CONTROL_CIRCUIT,1),
								'S',new ItemStack(MagitechBlockList.PIPE_BASIC,1))),
				new RecipeBuild("welded_sorter_high", new ItemStack(MagitechBlockList.SORTER_HIGH,1),
						CraftingHelper.parseShaped("NSN","SCS","NSN",'N',new ItemStack(MagitechItemList.TRANSPORT_CIRCUIT,1),
								'C',new ItemStack(MagitechItemList.CONTROL_CIRCUIT,1),
								'S',new ItemStack(MagitechBlockList.PIPE_HIGH,1))),
				new RecipeBuild("welded_sorter_super", new ItemStack(MagitechBlockList.SORTER_SUPER,1),
						CraftingHelper.parseShaped("NSN","SCS","NSN",'N',new ItemStack(MagitechItemList.TRANSPORT_CIRCUIT,1),
								'C',new ItemStack(MagitechItemList.CONTROL_CIRCUIT,1),
								'S',new ItemStack(MagitechBlockList.PIPE_POWERED,1))),
				new RecipeBuild("welded_sorter_ender", new ItemStack(MagitechBlockList.SORTER_ENDER,1),
						CraftingHelper.parseShaped("NSN","SCS","NSN",'N',new ItemStack(MagitechItemList.TRANSPORT_CIRCUIT,1),
								'C',new ItemStack(MagitechItemList.CONTROL_CIRCUIT, 1),
								'S',new ItemStack(MagitechBlockList.PIPE_ENDER, 1))),
				
				//Fan Stuff
				new RecipeBuild("welded_fan", new ItemStack(MagitechItemList.FAN_BLADE,1),
						CraftingHelper.parseShaped(" N ","NCN"," N ",'N',
								new ItemStack(MagitechItemList.FAN_BLADE_PART,1),
								'C',new ItemStack(MagitechItemList.ROD_DURALIUM,1))),
				new RecipeBuild("welded_washer", new ItemStack(MagitechBlockList.MACHINE_WASHER,1),
						CraftingHelper.parseShaped("XNX","XCX","XSX",'N',new ItemStack(Items.field_151131_as, 1),
								'C',new ItemStack(MagitechItemList.CASING,1),'S',
								new ItemStack(Blocks.field_150367_z, 1), 'X',new ItemStack(MagitechItemList.SHEET_TIN,1))),
				new RecipeBuild("welded_smelter", new ItemStack(MagitechBlockList.MACHINE_SMELTER,1),
						CraftingHelper.parseShaped("XNX","BCB","XSX",'N',new ItemStack(MagitechItemList.CONTROL_CIRCUIT,1),
								'C',new ItemStack(MagitechItemList.HEATING_FILAMENT, 1),'S',
								new ItemStack(MagitechItemList.FLUID_DUCT, 1), 'X', new ItemStack(MagitechItemList.SHEET_TITANIUM,1),
								'B', new ItemStack(Items.field_151072_bj, 1))),
				new RecipeBuild("welded_infuser", new ItemStack(MagitechBlockList.MACHINE_INFUSER,1),
						CraftingHelper.parseShaped("XNX","BCB","XSX",'N',new ItemStack(MagitechItemList.HEATING_FILAMENT,1),
								'C',new ItemStack(Blocks.field_150383_bp, 1),'S',
								new ItemStack(MagitechItemList.FLUID_DUCT, 1), 'X', new ItemStack(MagitechItemList.SHEET_TITANIUM,1),
								'B', new ItemStack(MagitechItemList.CHITIN_FIRE, 1))),
				new RecipeBuild("welded_machine_crystalizer", new ItemStack(MagitechBlockList.MACHINE_CRYSTALIZER,1),
						CraftingHelper.parseShaped("XLX","BCT","XHX", 'C',
								new ItemStack(MagitechItemList.CASING, 1), 'B', new ItemStack(Items.field_151072_bj, 1),
								'L',new ItemStack(MagitechItemList.LENS, 1), 'T', new ItemStack(MagitechItemList.CONTROL_CIRCUIT, 1),
								'H', new ItemStack(MagitechItemList.HEATING_FILAMENT, 1), 'X', new ItemStack(MagitechItemList.SHEET_EVLIUM, 1))),
				
				//Servos
				new RecipeBuild("welded_servo_steel", new ItemStack(MagitechItemList.SERVO_STEEL,1),
						CraftingHelper.parseShaped("XSX","XCX","XSX", 'C', new ItemStack(MagitechItemList.RING_STEEL, 1),
								'S', new ItemStack(MagitechItemList.ROD_IRON, 1),
								'X', new ItemStack(MagitechItemList.SHEET_STEEL, 1))),
				new RecipeBuild("welded_servo_sterling", new ItemStack(MagitechItemList.SERVO_STERLING,1),
						CraftingHelper.parseShaped("XSX","XCX","XSX", 'C', new ItemStack(MagitechItemList.RING_BRASS, 1),
								'S', new ItemStack(MagitechItemList.ROD_BRITANNIUM, 1),
								'X', new ItemStack(MagitechItemList.SHEET_STERLING, 1))),
				new RecipeBuild("welded_servo_titanium", new ItemStack(MagitechItemList.SERVO_TITANIUM,1),
						CraftingHelper.parseShaped("XSX","XCX","XSX", 'C', new ItemStack(MagitechItemList.RING_ZOVALIUM, 1),
								'S', new ItemStack(MagitechItemList.ROD_DURALIUM, 1),
								'X', new ItemStack(MagitechItemList.SHEET_TITANIUM, 1))),
				
				//Tanks
				new RecipeBuild("welded_charger", new ItemStack(MagitechBlockList.MACHINE_CHARGER,1),
						CraftingHelper.parseShaped("XSX","BCB","XSX", 'C', new ItemStack(MagitechItemList.CASING, 1),
								'S', new ItemStack(MagitechItemList.CONTROL_CIRCUIT, 1),
								'X', new ItemStack(MagitechItemList.CAPACITOR, 1),
								'B', new ItemStack(MagitechItemList.SHEET_ELECTRUM, 1))),
				new RecipeBuild("welded_fan_basic", new ItemStack(MagitechBlockList.FAN_BASIC,1),
						CraftingHelper.parseShaped("XSX","SCS","XSX", 'C', new ItemStack(MagitechItemList.SERVO_IRON, 1),
								'S', new ItemStack(MagitechItemList.FAN_BLADE, 1),
								'X', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
				new RecipeBuild("welded_tank_liquid", new ItemStack(MagitechBlockList.TANK_LIQUID,1),
						CraftingHelper.parseShaped("XSX", "S S", "XSX", 'S', new ItemStack(Blocks.field_150410_aZ, 1),
								'X',new ItemStack(MagitechItemList.SHEET_STERLING, 1))),
				new RecipeBuild("welded_fan_advanced", new ItemStack(MagitechBlockList.FAN_ADVANCED,1),
						CraftingHelper.parseShaped("XSX","SCS","XSX", 'C', new ItemStack(MagitechItemList.SERVO_STEEL, 1),
								'S', new ItemStack(MagitechItemList.FAN_BLADE, 1),
								'X', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
				new RecipeBuild("welded_tank_heated", new ItemStack(MagitechBlockList.TANK_HEATED,1),
						CraftingHelper.parseShaped(" S ", "SCS", " S ", 'C', new ItemStack(MagitechBlockList.TANK_LIQUID, 1),
								'S',new ItemStack(MagitechItemList.HEATING_FILAMENT, 1))),
				new RecipeBuild("welded_fan_sterling", new ItemStack(MagitechBlockList.FAN_STERLING,1),
						CraftingHelper.parseShaped("XSX","SCS","XSX", 'C', new ItemStack(MagitechItemList.SERVO_STERLING, 1),
								'S', new ItemStack(MagitechItemList.FAN_BLADE, 1),
								'X', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
				new RecipeBuild("welded_fan_titanium", new ItemStack(MagitechBlockList.FAN_TITANIUM,1),
						CraftingHelper.parseShaped("XSX","SCS","XSX", 'C', new ItemStack(MagitechItemList.SERVO_TITANIUM, 1),
								'S', new ItemStack(MagitechItemList.FAN_BLADE, 1),
								'X', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
				
				//Printer
				new RecipeBuild("welded_printer", new ItemStack(MagitechBlockList.MACHINE_PRINTER,1),
						CraftingHelper.parseShaped("XLX","PCP","XHX", 'P', new ItemStack(Blocks.field_150331_J, 1),
								'L', new ItemStack(MagitechItemList.LENS, 1), 'X', new ItemStack(MagitechItemList.SHEET_TITANIUM, 1),
								'H', new ItemStack(MagitechItemList.HEATING_FILAMENT, 1), 'C', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
				new RecipeBuild("welded_generator_lightning", new ItemStack(MagitechBlockList.GENERATOR_LIGHTNING,1),
						CraftingHelper.parseShaped("XLX","PHP","XCX", 'P', new ItemStack(MagitechItemList.ELECTRUM_COIL, 1),
								'L', new ItemStack(MagitechItemList.DRASHIM_ENDER_EYE, 1), 'X', new ItemStack(MagitechItemList.SHEET_TIN, 1),
								'H', new ItemStack(MagitechItemList.WIRE_MESH_GOLD, 1), 'C', new ItemStack(MagitechItemList.CASING, 1))),
				
				//Capacitors and Associated Items
				new RecipeBuild("welded_powered_chestplate", new ItemStack(MagitechItemList.CHESTPLATE_POWERED,1),
						CraftingHelper.parseShaped("X X","PCP","XHX", 'P', new ItemStack(MagitechItemList.CONTROL_CIRCUIT, 1),
								'X', new ItemStack(MagitechItemList.SHEET_TITANIUM, 1), 'H', new ItemStack(MagitechItemList.CAPACITOR, 1),
								'C', new ItemStack(MagitechItemList.MAINFRAME_CIRCUIT, 1))),
				new RecipeBuild("welded_powered_leggings", new ItemStack(MagitechItemList.LEGGINGS_POWERED,1),
						CraftingHelper.parseShaped("XCX","H H","X X", 'X', new ItemStack(MagitechItemList.SHEET_TITANIUM, 1),
								'H', new ItemStack(MagitechItemList.CAPACITOR, 1),
								'C', new ItemStack(MagitechItemList.MAINFRAME_CIRCUIT, 1))),
				new RecipeBuild("welded_powered_helmet", new ItemStack(MagitechItemList.HELMET_POWERED,1),
						CraftingHelper.parseShaped("XCX","H H", 'X', new ItemStack(MagitechItemList.SHEET_TITANIUM, 1),
								'H', new ItemStack(MagitechItemList.CAPACITOR, 1),
								'C', new ItemStack(MagitechItemList.MAINFRAME_CIRCUIT, 1))),
				new RecipeBuild("welded_powered_boots", new ItemStack(MagitechItemList.BOOTS_POWERED,1),
						CraftingHelper.parseShaped("H H","X X", 'X', new ItemStack(MagitechItemList.SHEET_TITANIUM, 1),
								'H', new ItemStack(MagitechItemList.CAPACITOR, 1))),
				new RecipeBuild("welded_capacitor_block", new ItemStack(MagitechBlockList.BLOCK_CAPACITOR,1),
						CraftingHelper.parseShaped("XHX","HCH","XHX", 'C', new ItemStack(MagitechItemList.CASING, 1),
								'H', new ItemStack(MagitechItemList.SHEET_ELECTRUM, 1),
								'X', new ItemStack(MagitechItemList.CAPACITOR, 1))),
				new RecipeBuild("welded_generator_heat", new ItemStack(MagitechBlockList.GENERATOR_HEAT,1),
						CraftingHelper.parseShaped("XHX","HCH","XHX", 'C', new ItemStack(Blocks.field_150460_al, 1),
								'H', new ItemStack(MagitechItemList.SHEET_TITANIUM, 1),
								'X', new ItemStack(MagitechItemList.CAPACITOR, 1)))
			};
			// Follows the same add-then-number steps as the stone cutter, against the welder key:
			// welded_pipe_basic gets ID 0 and welded_generator_heat gets ID 37. The log line
			// prints rec through its own toString.
			for(RecipeBuild b : builds2)
			{
				rec = new MagitechRecipe(b._name, b._shape, b._result);
				RECIPES.get("magitech:welder").add(rec);
				System.out.println("Added welder recipe "+rec);
				id = RECIPE_ID.get("magitech:welder");
				rec.setID(id);
				RECIPE_ID.put("magitech:welder", ++id);
			}
			
			//Add the Machine Recipe Lists
			MagitechRecipes.RECIPES.put("magitech:printer", new LinkedList<MagitechRecipe>());
			MagitechRecipes.RECIPE_ID.put("magitech:printer", 0);

			// Printer recipes: four chips and four circuit boards, eight entries taking IDs 0 to 7
			// in this order. Java allows the trailing comma after the last entry in an array
			// initializer.
			RecipeBuild[] builds3 = 
				{
					new RecipeBuild("printed_capacitor", new ItemStack(MagitechItemList.CAPACITOR,1),
							CraftingHelper.parseShaped(" N ","SCS"," N ", 'N', new ItemStack(MagitechItemList.ELECTRUM_DUST, 1),
									'C', new ItemStack(MagitechItemList.SILICON_WAFER, 1),
									'S', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
					new RecipeBuild("printed_ic_chip", new ItemStack(MagitechItemList.IC_CHIP,1),
							CraftingHelper.parseShaped(" N ","SCS", 'N', new ItemStack(MagitechItemList.ELECTRUM_DUST, 1),
									'C', new ItemStack(MagitechItemList.SILICON_WAFER, 1),
									'S', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
					new RecipeBuild("printed_ic_chip_drashim", new ItemStack(MagitechItemList.IC_CHIP_DRASHIM,1),
							CraftingHelper.parseShaped(" N ","SCS", 'N', new ItemStack(MagitechItemList.DRASHIM_DUST, 1),
									'C', new ItemStack(MagitechItemList.SILICON_WAFER, 1),
									'S', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
					new RecipeBuild("printed_ic_chip_ender", new ItemStack(MagitechItemList.IC_CHIP_ENDER,1),
							CraftingHelper.parseShaped(" N ","SCS", 'N', new ItemStack(Items.field_151061_bv, 1),
									'C', new ItemStack(MagitechItemList.SILICON_WAFER, 1),
									'S', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
					
					new RecipeBuild("printed_pcb_copper", new ItemStack(MagitechItemList.PCB_COPPER,1),
							CraftingHelper.parseShaped(" N ","SCS"," B ", 'N', new ItemStack(MagitechItemList.SHEET_COPPER, 1),
									'B', new ItemStack(Blocks.field_150410_aZ, 1), 'C', new ItemStack(MagitechItemList.SILICON_SHEET, 1),
									'S', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
					new RecipeBuild("printed_pcb_electrum", new ItemStack(MagitechItemList.PCB_ELECTRUM,1),
							CraftingHelper.parseShaped(" N ","SCS"," B ", 'N', new ItemStack(MagitechItemList.SHEET_ELECTRUM, 1),
									'B', new ItemStack(Blocks.field_150410_aZ, 1), 'C', new ItemStack(MagitechItemList.SILICON_SHEET, 1),
									'S', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
					new RecipeBuild("printed_pcb_evlium", new ItemStack(MagitechItemList.PCB_EVLIUM,1),
							CraftingHelper.parseShaped(" N ","SCS"," B ", 'N', new ItemStack(MagitechItemList.SHEET_EVLIUM, 1),
									'B', new ItemStack(Blocks.field_150410_aZ, 1), 'C', new ItemStack(MagitechItemList.SILICON_SHEET, 1),
									'S', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
					new RecipeBuild("printed_pcb_gold", new ItemStack(MagitechItemList.PCB_GOLD,1),
							CraftingHelper.parseShaped(" N ","SCS"," B ", 'N', new ItemStack(MagitechItemList.SHEET_GOLD, 1),
									'B', new ItemStack(Blocks.field_150410_aZ, 1), 'C', new ItemStack(MagitechItemList.SILICON_SHEET, 1),
									'S', new ItemStack(MagitechItemList.SOLDER_DUST, 1))),
				};
				// Appends each printer build and numbers it from the printer counter, so
				// printed_capacitor gets ID 0 and printed_pcb_gold gets ID 7.
				for(RecipeBuild b : builds3)
				{
					rec = new MagitechRecipe(b._name, b._shape, b._result);
					RECIPES.get("magitech:printer").add(rec);
					System.out.println("Added welder recipe "+rec);
					id = RECIPE_ID.get("magitech:printer");
					rec.setID(id);
					RECIPE_ID.put("magitech:printer", ++id);
				}
	}
	
	/**
	 * Finds a machine's recipe by the ID it was given at registration. It returns null when the
	 * machine key has no list, which holds for every key until registerExtRecipes runs, and also
	 * when no recipe in the list has that ID. The scan starts at the head of the list and returns
	 * the first match.
	 */
	public static MagitechRecipe getRecipeByID(String machine, int id)
	{
		// Checking the key first keeps the loop below from running on a missing list for an
		// unknown machine name.
		if(!RECIPES.containsKey(machine))
			return null;
		LinkedList<MagitechRecipe> list = RECIPES.get(machine);
		// IDs run from 0 to n minus 1 in list order, so a negative ID or one of n or more walks
		// the whole list and ends in null. For example, welder ID 38 returns null, while welder ID
		// 0 returns welded_pipe_basic.
		for(MagitechRecipe recipe : list)
			if(recipe.getID() == id)
				return recipe;
		return null;
	}
}

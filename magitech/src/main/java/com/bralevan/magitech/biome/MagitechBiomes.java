/*
 * Lists every biome of the mod in one enum, together with its generation weight, its BiomeManager
 * climate type and its BiomeDictionary types, and pushes that data to Forge. Each biome object is
 * built once, when the enum initializes, and registerBiome reuses that one instance in every pass.
 * registerBiome walks the constants in four separate passes. Every biome is therefore registered
 * and initialized before any of them is added to the BiomeManager lists, the spawn biomes or the
 * dictionary.
 */
package com.bralevan.magitech.biome;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBiomes 
{
	/**
	 * All biomes of the mod with their weight, climate type and dictionary types.
	 */

	public enum BiomeList
	{
		/**
		 * After the biome come the weight, the BiomeManager type and the dictionary types, which
		 * registerBiome hands to the managers.
		 */
		DARKLAND          (new MagitechBiomeDark     (false, "biome_darkland"      , new Biome.BiomeProperties("Darkland")             .func_185398_c(0.01F) .func_185400_d(0.75F).func_185410_a(0.3F)    .func_185402_a(0x663366)), 5 , BiomeManager.BiomeType.COOL , new BiomeDictionary.Type[]{BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.DEAD, BiomeDictionary.Type.DENSE}), 
		/**
		 * The plains and hills variants reuse their forest's class; the leading boolean selects
		 * the variant behaviour inside that class.
		 */
		DARKLAND_PLAINS   (new MagitechBiomeDark     (true , "biome_darkland_plains", new Biome.BiomeProperties("Darkland Plains")      .func_185398_c(0.025F).func_185400_d(0.4F) .func_185410_a(0.5F)    .func_185402_a(0x663366)), 5 , BiomeManager.BiomeType.WARM , new BiomeDictionary.Type[]{BiomeDictionary.Type.SPOOKY, BiomeDictionary.Type.PLAINS}),

		CHERRYTREE        (new MagitechBiomeCherry   (false, "biome_cherrytree"      , new Biome.BiomeProperties("Cherry Tree Forest")   .func_185398_c(0.35F) .func_185400_d(0.25F).func_185410_a(0.3F)    .func_185402_a(0xFFFFFF)), 10, BiomeManager.BiomeType.COOL , new BiomeDictionary.Type[]{BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.LUSH, BiomeDictionary.Type.DENSE}), 
		CHERRYTREE_PLAINS (new MagitechBiomeCherry   (true , "biome_cherrytree_plains", new Biome.BiomeProperties("Cherry Tree Plains")   .func_185398_c(0.25F) .func_185400_d(0.2F) .func_185410_a(0.5F)    .func_185402_a(0xFFFFFF)), 10, BiomeManager.BiomeType.WARM , new BiomeDictionary.Type[]{BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.PLAINS}),
	    CHERRYTREE_HILLS  (new MagitechBiomeCherry   (true , "biome_cherrytree_hills" , new Biome.BiomeProperties("Cherry Tree Hills")   .func_185398_c(0.25F) .func_185400_d(0.35F).func_185410_a(0.4F)    .func_185402_a(0xFFFFFF)), 10, BiomeManager.BiomeType.WARM , new BiomeDictionary.Type[]{BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.PLAINS}),
	    CHERRYTREE_BIRCH  (new MagitechBiomeCherryBirch(true , "biome_cherrytree_birch_forest", new Biome.BiomeProperties("Cherry Light Forest").func_185398_c(0.25F) .func_185400_d(0.2F) .func_185410_a(0.5F)    .func_185402_a(0xFFFFFF)), 10, BiomeManager.BiomeType.WARM , new BiomeDictionary.Type[]{BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.FOREST}),
	    GREAT_LIFE        (new MagitechBiomeGreatLife("biome_great_life"   , new Biome.BiomeProperties("Great Life")       .func_185398_c(0.2F)  .func_185400_d(0.1F) .func_185410_a(0.5F)    .func_185402_a(0xFFFFFF)), 10, BiomeManager.BiomeType.WARM , new BiomeDictionary.Type[]{BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.FOREST}),

	    MAGICAL           (new MagitechBiomeMagical  ("biome_magical"            , new Biome.BiomeProperties("Magical Forest")       .func_185398_c(0.25F) .func_185400_d(0.25F).func_185410_a(0.5F)    .func_185402_a(0xFFEEFF)), 5 , BiomeManager.BiomeType.WARM , new BiomeDictionary.Type[]{BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.LUSH, BiomeDictionary.Type.DENSE}), 
	    MAGICAL_HILLS     (new MagitechBiomeMagical  ("biome_magical_hills"      , new Biome.BiomeProperties("Magical Forest Hills") .func_185398_c(0.15F) .func_185400_d(0.4F) .func_185410_a(0.3F)    .func_185402_a(0xFFEEFF)), 5 , BiomeManager.BiomeType.WARM , new BiomeDictionary.Type[]{BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.LUSH, BiomeDictionary.Type.DENSE}),

		/**
		 * With weight 30 in the WARM list, VULCANIC is six times as likely as MAGICAL, which has
		 * weight 5, when the game picks among warm entries.
		 */
		VULCANIC      		  (new MagitechBiomeVulcanic ("biome_vulcanic", new Biome.BiomeProperties("Vulcanic")       .func_185398_c(0.9F).func_185400_d(0.75F).func_185410_a(0.85F)), 30, BiomeManager.BiomeType.WARM, new BiomeDictionary.Type[]{BiomeDictionary.Type.MAGICAL, BiomeDictionary.Type.DRY, BiomeDictionary.Type.DEAD}),

		MEADOW            (new MagitechBiomeMeadow   ("biome_meadow"      , new Biome.BiomeProperties("Meadow")               .func_185398_c(0.15F) .func_185400_d(0.1F) .func_185410_a(0.5F)), 20 , BiomeManager.BiomeType.COOL , new BiomeDictionary.Type[]{BiomeDictionary.Type.LUSH}), 
	    MEADOW_COLD       (new MagitechBiomeMeadow   ("biome_meadow_cold" , new Biome.BiomeProperties("Cold Meadow")       .func_185398_c(0.1F)  .func_185400_d(0.15F).func_185410_a(0.2F)), 20 , BiomeManager.BiomeType.COOL , new BiomeDictionary.Type[]{BiomeDictionary.Type.LUSH}),
	    /**
	     * At weight 100 this is the heaviest entry in the WARM list.
	     */
	    LIVING_OCEAN      (new MagitechBiomeLivingOcean("biome_living_ocean" , new Biome.BiomeProperties("Living Ocean")      .func_185398_c(-1.8F)  .func_185400_d(0.1F)), 100, BiomeManager.BiomeType.WARM , new BiomeDictionary.Type[]{BiomeDictionary.Type.OCEAN, BiomeDictionary.Type.LUSH});
		
		/**
		 * One shared instance per constant; registerBiome registers and adds this same object in
		 * every pass.
		 */
		public final MagitechBiome _biome;
		public final int    _weight;
		public final BiomeManager.BiomeType _type;
		/**
		 * registerBiome hands this array to BiomeDictionary.addTypes exactly as it is stored.
		 */
		public final BiomeDictionary.Type[] _dict;
		
		/**
		 * Stores the given references as they are, without checks.
		 */
		private BiomeList(MagitechBiome biome, int weight, BiomeManager.BiomeType type, BiomeDictionary.Type[] dict)
		{
			_biome = biome;
			_weight = weight;
			_type = type;
			_dict = dict;
		}
	}

	/**
	 * The parameter is the Forge biome registry itself, despite its name; it must not already
	 * contain these biomes, or the first loop would register them twice.
	 */
	public static void registerBiome(IForgeRegistry<Biome> event)
	{
		for (BiomeList biome : BiomeList.values()) 
		{
			event.register(biome._biome);
			// init runs only after the biome is in the registry, so any init code can rely on the
			// biome being registered.
			biome._biome.init();
		}
	    
		// Weights compete only within their own climate list, so CHERRYTREE at 10 in COOL does not
		// compete with CHERRYTREE_PLAINS at 10 in WARM.
		for (BiomeList biome : BiomeList.values()) 
		{
			// Each entry goes to the list of its own _type.
			BiomeManager.addBiome(biome._type, new BiomeManager.BiomeEntry(biome._biome, biome._weight));
		}

		for (BiomeList biome : BiomeList.values()) 
		{
			// Every biome is added as a spawn biome, including LIVING_OCEAN.
			BiomeManager.addSpawnBiome(biome._biome);
		}
	    
		for (BiomeList biome : BiomeList.values()) 
		{
			// Dictionary types are added last, after the biome is registered and placed in its
			// climate list.
			BiomeDictionary.addTypes(biome._biome, biome._dict);
		}
	}
}

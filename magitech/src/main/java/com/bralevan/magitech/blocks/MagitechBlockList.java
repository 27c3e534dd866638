/*
 * Creates the mod's block objects, each held in a public static field of MagitechBlockList so
 * other code can reach one shared instance through the field. Most constructors share one argument
 * shape: a first string that differs per field, a second string that may be null or reused, a
 * Material or MapColor, two floats, a SoundType, an int, a float, a tool string and an int, with
 * some types adding trailing values. A few fields instead hand an already built block, vanilla or
 * from this class, to a stairs or leaves constructor, which ties their place in the file to the
 * fields they read. No method is declared; all work happens in the field initializers.
 */
package com.bralevan.magitech.blocks;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Holds one shared instance of every block in the mod. Java runs these static initializers once,
 * in the order they appear, when this class is first loaded. A field may therefore only read
 * fields declared above it; a field declared below still holds null at that point. Several fields
 * also read vanilla Blocks, so this class must not be loaded before the game has set those up.
 */
@GameRegistry.ObjectHolder("magitech")
public class MagitechBlockList {

    //BLOCKS
    public static MagitechBlockBox CRATE_SMALL = new MagitechBlockBox("crate_small", null, Material.field_151575_d, 2.0F, 20.0F, SoundType.field_185848_a, 1, 0F, "axe", 0, 15);
    /**
     * The generators and machines pass identical arguments apart from the first string. Only
     * GENERATOR_LIGHTNING differs: it passes 0 and 0.5F after the SoundType where the rest pass 16
     * and 0F.
     */
    public static MagitechBlockGeneratorFuel GENERATOR_FUEL =new MagitechBlockGeneratorFuel("generator_fuel", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);
    /**
     * GENERATOR_HEAT passes exactly the arguments of GENERATOR_FUEL apart from its first string,
     * so any difference between the two blocks must come from their classes rather than from these
     * values.
     */
    public static MagitechBlockGeneratorHeat GENERATOR_HEAT =new MagitechBlockGeneratorHeat("generator_heat", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);
    /**
     * With 0 and 0.5F in the two slots after the SoundType, this generator matches MARBLE_PILLAR
     * and BASALT_PILLAR in those positions rather than the other machines.
     */
    public static MagitechBlockGeneratorLightning GENERATOR_LIGHTNING =new MagitechBlockGeneratorLightning("generator_lightning", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 0, 0.5F, "pickaxe", 0);
    /**
     * Every machine from here to MACHINE_PRINTER has its own class, but the argument lists are
     * copies of one another. A new machine can copy this list and change only the first string.
     */
    public static MagitechBlockMachineCrusher MACHINE_CRUSHER =new MagitechBlockMachineCrusher("machine_crusher", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);
    public static MagitechBlockMachineSmelter MACHINE_SMELTER =new MagitechBlockMachineSmelter("machine_smelter", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);
    /**
     * The first string here is spelled "machine_crystalizer", and other code that looks this block
     * up by that string has to use the same spelling.
     */
    public static MagitechBlockMachineCrystalizer MACHINE_CRYSTALIZER = new MagitechBlockMachineCrystalizer("machine_crystalizer", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);
    public static MagitechBlockMachineWasher MACHINE_WASHER = new MagitechBlockMachineWasher("machine_washer", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);
    public static MagitechBlockMachinePresser MACHINE_PRESSER = new MagitechBlockMachinePresser("machine_presser", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);
    public static MagitechBlockMachineCharger MACHINE_CHARGER = new MagitechBlockMachineCharger("machine_charger", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);
    /**
     * The infuser, like the other machines, passes null as its second string, as do the crate, the
     * generators and the forge parts other than OBSIDIAN_BRICKS.
     */
    public static MagitechBlockMachineInfuser MACHINE_INFUSER = new MagitechBlockMachineInfuser("machine_infuser", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);
    public static MagitechBlockMachineStoneCutter MACHINE_STONE_CUTTER = new MagitechBlockMachineStoneCutter("machine_stone_cutter", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);
    public static MagitechBlockMachineWelder MACHINE_WELDER = new MagitechBlockMachineWelder("machine_welder", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);
    /**
     * MACHINE_PRINTER ends the run of machines that share the 16 and 0F values. The fans below
     * return to 1 and 0F in those slots.
     */
    public static MagitechBlockMachinePrinter MACHINE_PRINTER = new MagitechBlockMachinePrinter("machine_printer", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 16, 0F, "pickaxe", 0);

    /**
     * The trailing int is the only difference between the four fans: 0, 1, 2, 3. The first strings
     * follow it with a _1 to _3 suffix, and tier 0 has no suffix. Adding a tier means keeping the
     * suffix and the trailing int in step.
     */
    public static MagitechBlockFan FAN_BASIC = new MagitechBlockFan("fan_block", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 0);
    /**
     * FAN_ADVANCED's first string ends in _1, matching its trailing 1, so the tier can be read
     * from either.
     */
    public static MagitechBlockFan FAN_ADVANCED = new MagitechBlockFan("fan_block_1", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 1);
    public static MagitechBlockFan FAN_STERLING = new MagitechBlockFan("fan_block_2", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 2);
    /**
     * The field names (BASIC, ADVANCED, STERLING, TITANIUM) share no words with the first strings,
     * so the trailing int and the suffix, not the field name, link a fan to its tier.
     */
    public static MagitechBlockFan FAN_TITANIUM = new MagitechBlockFan("fan_block_3", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 3);

    /**
     * Pipes differ only in the trailing int: 1, 16, 32, 64. Past 16 each tier doubles the one
     * before.
     */
    public static MagitechBlockPipe PIPE_BASIC = new MagitechBlockPipe("pipe", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 1);
    /**
     * From PIPE_BASIC's 1 to PIPE_HIGH's 16 is a sixteen-fold step, larger than the doubling that
     * follows.
     */
    public static MagitechBlockPipe PIPE_HIGH = new MagitechBlockPipe("pipe_high", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 16);
    public static MagitechBlockPipe PIPE_POWERED = new MagitechBlockPipe("pipe_powered", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 32);
    /**
     * PIPE_ENDER's 64 is the largest trailing int among the pipes and sorters.
     */
    public static MagitechBlockPipe PIPE_ENDER = new MagitechBlockPipe("pipe_ender", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 64);

    /**
     * Sorters differ only in the trailing int: 1, 4, 8, 16.
     */
    public static MagitechBlockSorter SORTER_BASIC = new MagitechBlockSorter("sorter_basic", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 1);
    /**
     * From SORTER_HIGH on the values double, 4 to 8 to 16, while the first step from
     * SORTER_BASIC's 1 is fourfold.
     */
    public static MagitechBlockSorter SORTER_HIGH = new MagitechBlockSorter("sorter_high", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 4);
    public static MagitechBlockSorter SORTER_SUPER = new MagitechBlockSorter("sorter_super", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 8);
    /**
     * SORTER_ENDER's 16 equals PIPE_HIGH's value, not PIPE_ENDER's 64, so the two ender tiers do
     * not share a number.
     */
    public static MagitechBlockSorter SORTER_ENDER = new MagitechBlockSorter("sorter_ender", null, Material.field_151573_f, 2.0F, 20.0F, SoundType.field_185852_e, 1, 0F, "pickaxe", 0, 16);

    /**
     * Cables use a different Material and SoundType from the machines. Each passes a non-null
     * second string. The trailing int rises 10, 50, 100.
     */
    public static MagitechBlockCable CABLE_LOW =new MagitechBlockCable("cable", "blockCableLow", Material.field_151580_n, 2.0F, 20.0F, SoundType.field_185851_d, 1, 0F, "pickaxe", 0,10);
    /**
     * CABLE_MID's 50 is five times CABLE_LOW's 10, and the second strings follow the same Low,
     * Mid, High pattern as the field names.
     */
    public static MagitechBlockCable CABLE_MID =new MagitechBlockCable("cable_mid", "blockCableMid", Material.field_151580_n, 2.0F, 20.0F, SoundType.field_185851_d, 1, 0F, "pickaxe", 0,50);
    /**
     * CABLE_HIGH's 100 is only twice CABLE_MID's 50, so the cable steps are not a fixed ratio.
     */
    public static MagitechBlockCable CABLE_HIGH = new MagitechBlockCable("cable_high", "blockCableHigh", Material.field_151580_n, 2.0F, 20.0F, SoundType.field_185851_d, 1, 0F, "pickaxe", 0,100);

    /**
     * CABLE_SWITCH shares the cables' Material, SoundType and floats but ends at the int 0, with
     * no capacity-style trailing int as MagitechBlockCable takes.
     */
    public static MagitechBlockSwitch CABLE_SWITCH = new MagitechBlockSwitch("cable_switch", "blockCableSwitch", Material.field_151580_n, 2.0F, 20.0F, SoundType.field_185851_d, 1, 0F, "pickaxe", 0);

    /**
     * BATTERY_CREATIVE passes -1 as the trailing int, while the other batteries pass positive
     * values of 100, 200, 500. How -1 is read is decided in MagitechBlockBattery.
     */
    public static MagitechBlockBattery BATTERY_CREATIVE = new MagitechBlockBattery("battery", "blockBatteryCreative", Material.field_151571_B, 2.0F, 20.0F, SoundType.field_185851_d, 1, 0F, "pickaxe", 0, -1);
    /**
     * This and the next two batteries suffix their first string with _low, _med or _high, matching
     * the end of their second string. The creative one keeps the bare "battery".
     */
    public static MagitechBlockBattery BATTERY_LOW = new MagitechBlockBattery("battery_low", "blockBatteryLow", Material.field_151571_B, 2.0F, 20.0F, SoundType.field_185851_d, 1, 0F, "pickaxe", 0, 100);
    /**
     * BATTERY_MED's 200 is twice BATTERY_LOW's 100.
     */
    public static MagitechBlockBattery BATTERY_MED = new MagitechBlockBattery("battery_med", "blockBatteryMed", Material.field_151571_B, 2.0F, 20.0F, SoundType.field_185851_d, 1, 0F, "pickaxe", 0, 200);
    /**
     * BATTERY_HIGH's 500 is five times BATTERY_LOW's and 2.5 times BATTERY_MED's. The batteries
     * use their own Material field, different from the one the cables use.
     */
    public static MagitechBlockBattery BATTERY_HIGH = new MagitechBlockBattery("battery_high", "blockBatteryHigh", Material.field_151571_B, 2.0F, 20.0F, SoundType.field_185851_d, 1, 0F, "pickaxe", 0, 500);


    /**
     * PEDESTAL_BLOCK and ALTAR_BLOCK pass the same arguments apart from their first string and
     * class, including 2 as the last int.
     */
    public static MagitechBlockPedestal PEDESTAL_BLOCK = new MagitechBlockPedestal("pedestal_block", "blockPedastal", Material.field_151576_e, 2.0F, 20.0F, SoundType.field_185851_d,1, 0F, "pickaxe", 2);
    /**
     * ALTAR_BLOCK reuses PEDESTAL_BLOCK's second string "blockPedastal" as written, so that string
     * is shared by two fields.
     */
    public static MagitechBlockAltar ALTAR_BLOCK = new MagitechBlockAltar("altar_block", "blockPedastal", Material.field_151576_e, 2.0F, 20.0F, SoundType.field_185851_d,1, 0F, "pickaxe", 2);


    /**
     * MARBLE_BLOCK uses the shorter MagitechBlock constructor with no trailing MapColor, as the
     * plain metal blocks further down do, and passes 10 in the int after the SoundType where those
     * pass 15.
     */
    public static MagitechBlock MARBLE_BLOCK = new MagitechBlock("marble_block", "blockMarble", Material.field_151576_e, 2.0F, 20.0F, SoundType.field_185851_d, 10, 0F, "pickaxe", 2);
    /**
     * The pillar passes 0 as its last int where MARBLE_BLOCK passes 2, and its trailing boolean is
     * false where BASALT_PILLAR's is true.
     */
    public static MagitechBlockPillarMagic MARBLE_PILLAR = new MagitechBlockPillarMagic("marble_pillar_magic", "pillarMarbleMagic", Material.field_151576_e, 2.0F, 20.0F, SoundType.field_185851_d, 0, 0.5F, "pickaxe", 0, false);
    /**
     * Stairs take an existing block in place of the Material, float and SoundType arguments.
     * MARBLE_BLOCK is declared above, so it is already built here. Moving this line above it would
     * pass null.
     */
    public static MagitechBlockStairs MARBLE_STAIRS = new MagitechBlockStairs(MagitechBlockList.MARBLE_BLOCK, "marble_stairs", "blockMarbleStairs", 8, "pickaxe", 0);

    /**
     * The two monolith entries differ only in the trailing boolean and in their name strings.
     */
    public static MagitechBlockMonolith MONOLITH = new MagitechBlockMonolith("monolith", "monolith", Material.field_151576_e, 2.0F, 20.0F, SoundType.field_185851_d, 5, 0F, "pickaxe", 2, true);
    /**
     * MONOLITH is the only field in the file whose two strings are equal. MONOLITH_BASE keeps the
     * camel-case "monolithBase".
     */
    public static MagitechBlockMonolith MONOLITH_BASE = new MagitechBlockMonolith("monolith_base", "monolithBase", Material.field_151576_e, 2.0F, 20.0F, SoundType.field_185851_d, 5, 0F, "pickaxe", 2, false);

    /**
     * HAY_STAIRS passes null as the tool string, like the crops and GRASS_SLAB.
     */
    public static MagitechBlockStairs HAY_STAIRS = new MagitechBlockStairs(Blocks.field_150407_cf, "hay_stairs", "blockHayStairs", 8, null, 0);

    /**
     * BASALT_BLOCK is the only plain MagitechBlock passing 2.5F after the Material. MARBLE_BLOCK
     * passes 2.0F, and the metal blocks pass 1.0F, with every other argument type the same.
     */
    public static MagitechBlock BASALT_BLOCK = new MagitechBlock("basalt_block", "blockBasalt", Material.field_151576_e, 2.5F, 20.0F, SoundType.field_185851_d, 10, 0F, "pickaxe", 2);
    /**
     * Apart from its names, BASALT_PILLAR differs from MARBLE_PILLAR only in its trailing boolean,
     * true here.
     */
    public static MagitechBlockPillarMagic BASALT_PILLAR = new MagitechBlockPillarMagic("basalt_pillar_magic", "pillarBasaltMagic", Material.field_151576_e, 2.0F, 20.0F, SoundType.field_185851_d, 0, 0.5F, "pickaxe", 0, true);
    /**
     * Reads BASALT_BLOCK, so it must stay below that field for the same reason as MARBLE_STAIRS.
     */
    public static MagitechBlockStairs BASALT_STAIRS = new MagitechBlockStairs(MagitechBlockList.BASALT_BLOCK, "basalt_stairs", "blockBasaltStairs", 8, "pickaxe", 0);


    /**
     * All four logs pass 255 as the int after the SoundType. They differ in the float after it
     * (non-zero only for hellbark and magic) and in the two trailing ints. LOG_HELLBARK is the
     * only one with 0 as the last int.
     */
    public static MagitechBlockLog LOG_CHERRY = new MagitechBlockLog("cherry_log", null, MapColor.field_151671_v, 2.5F, 10.0F, SoundType.field_185848_a,255, 0F, "axe", 0, 100);
    /**
     * Logs pass a MapColor where most blocks pass a Material. Ebony's MapColor field is passed
     * again by EBONY_FENCE and EBONY_FENCE_GATE. Cherry's is passed again by the cherry fence and
     * gate and by CHEVLOX_BLOCK.
     */
    public static MagitechBlockLog LOG_EBONY = new MagitechBlockLog("ebony_log", null, MapColor.field_151646_E, 2.5F, 10.0F, SoundType.field_185848_a,255, 0F, "axe", 2, 150);
    /**
     * LOG_HELLBARK is also the only log with 3 as the second-to-last int. The others pass 0
     * (cherry) or 2 (ebony, magic).
     */
    public static MagitechBlockLog LOG_HELLBARK = new MagitechBlockLog("hellbark_log", null, MapColor.field_151645_D, 2.5F, 10.0F, SoundType.field_185848_a,255, 0.25F, "axe", 3, 0);
    /**
     * LOG_MAGIC's 0.5F is the highest of the four log floats, and its MapColor field is reused by
     * MAGIC_FENCE and MAGIC_FENCE_GATE.
     */
    public static MagitechBlockLog LOG_MAGIC = new MagitechBlockLog("magic_log", null, MapColor.field_151649_A, 2.5F, 10.0F, SoundType.field_185848_a,255, 0.5F, "axe", 2, 80);

    /**
     * Every stairs field in the file passes 8 after its second string and 0 as its last int. Only
     * the base block and the tool string ("pickaxe", "axe" or null) change.
     */
    public static MagitechBlockStairs ENDBRICK_STAIRS = new MagitechBlockStairs(Blocks.field_185772_cY, "endbrick_stairs", "blockEndbrickStairs", 8, "pickaxe", 0);
    public static MagitechBlockStairs PRISMARINE_STAIRS = new MagitechBlockStairs(Blocks.field_180397_cI, "prismarine_stairs", "blockPrismarineStairs", 8, "pickaxe", 0);
    public static MagitechBlockStairs OBSIDIAN_STAIRS = new MagitechBlockStairs(Blocks.field_150343_Z, "obsidian_stairs", "blockObsidianStairs", 8, "pickaxe", 0);
    /**
     * GRANITE_SMOOTH_STAIRS, DIORITE_SMOOTH_STAIRS and STONE_STAIRS all pass the same vanilla
     * Blocks field as their base block, so they differ only in their name strings.
     */
    public static MagitechBlockStairs GRANITE_SMOOTH_STAIRS = new MagitechBlockStairs(Blocks.field_150348_b, "granite_smooth_stairs", "blockGraniteSmoothStairs", 8, "pickaxe", 0);
    public static MagitechBlockStairs DIORITE_SMOOTH_STAIRS = new MagitechBlockStairs(Blocks.field_150348_b, "diorite_smooth_stairs", "blockDioriteSmoothStairs", 8, "pickaxe", 0);
    public static MagitechBlockStairs STONE_STAIRS = new MagitechBlockStairs(Blocks.field_150348_b, "stone_stairs", "blockStoneStairs", 8, "pickaxe", 0);

    /**
     * The dimension variants reuse the second string of the base ore. For example, AQUAMARINE_ORE
     * and AQUAMARINE_ORE_END both pass "oreAquamarine". So the second string is not unique across
     * fields; only the first strings are all distinct. The trailing int runs from 0 to 4 across
     * the ores.
     */
    public static MagitechBlockOre COPPER_ORE = new MagitechBlockOre("copper_ore", "oreCopper", Material.field_151576_e, 1.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 1);
    /**
     * Each ore in this run passes 5.0F as its second float. The first float ranges from 1.0F for
     * copper, tin and lead up to 3.0F.
     */
    public static MagitechBlockOre ALUMINUM_ORE = new MagitechBlockOre("aluminum_ore", "oreAluminum", Material.field_151576_e, 1.5F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 2);
    public static MagitechBlockOre SILVER_ORE = new MagitechBlockOre("silver_ore", "oreSilver", Material.field_151576_e, 2.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 2);
    public static MagitechBlockOre TIN_ORE = new MagitechBlockOre("tin_ore", "oreTin", Material.field_151576_e, 1.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 1);
    /**
     * LEAD_ORE is the only ore before SULFUR_ORE_NETHER that passes 0 as its last int.
     */
    public static MagitechBlockOre LEAD_ORE = new MagitechBlockOre("lead_ore", "oreLead", Material.field_151576_e, 1.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 0);
    public static MagitechBlockOre TITANIUM_ORE = new MagitechBlockOre("titanium_ore", "oreTitanium", Material.field_151576_e, 2.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 3);
    public static MagitechBlockOre AQUAMARINE_ORE = new MagitechBlockOre("aquamarine_ore", "oreAquamarine", Material.field_151576_e, 3.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 3);
    /**
     * AQUAMARINE_ORE_END differs from AQUAMARINE_ORE only in its first string and its last int, 4
     * here against 3.
     */
    public static MagitechBlockOre AQUAMARINE_ORE_END = new MagitechBlockOre("aquamarine_ore_end", "oreAquamarine", Material.field_151576_e, 3.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 4);
    public static MagitechBlockOre BETROX_ORE_END = new MagitechBlockOre("betrox_ore_end", "oreBetrox", Material.field_151576_e, 2.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 4);
    public static MagitechBlockOre CHEVLOX_ORE_END = new MagitechBlockOre("chevlox_ore_end", "oreChevlox", Material.field_151576_e, 2.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 4);
    /**
     * EVLIUM_ORE_END's 2.5F is the only ore float between 2.0F and 3.0F, and its last int is 3
     * where the betrox and chevlox end ores pass 4.
     */
    public static MagitechBlockOre EVLIUM_ORE_END = new MagitechBlockOre("evlium_ore_end", "oreEvlium", Material.field_151576_e, 2.5F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 3);
    public static MagitechBlockOre RUBY_ORE = new MagitechBlockOre("ruby_ore", "oreRuby", Material.field_151576_e, 3.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 4);
    /**
     * RUBY_ORE_NETHER repeats RUBY_ORE in every argument but the first string.
     */
    public static MagitechBlockOre RUBY_ORE_NETHER = new MagitechBlockOre("ruby_ore_nether", "oreRuby", Material.field_151576_e, 3.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 4);
    /**
     * SULFUR_ORE_NETHER pairs the highest ore float, 3.0F, with a last int of 0, which it shares
     * with LEAD_ORE.
     */
    public static MagitechBlockOre SULFUR_ORE_NETHER = new MagitechBlockOre("sulfur_ore_nether", "oreSulfur", Material.field_151576_e, 3.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 0);
    public static MagitechBlockOre SILICON_ORE = new MagitechBlockOre("silicon_ore", "oreSilicon", Material.field_151576_e, 1.5F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 2);
    /**
     * SILICON_ORE_NETHER, like RUBY_ORE_NETHER and SILVER_ORE_END, matches its base ore in every
     * argument except the first string.
     */
    public static MagitechBlockOre SILICON_ORE_NETHER = new MagitechBlockOre("silicon_ore_nether", "oreSilicon", Material.field_151576_e, 1.5F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 2);
    public static MagitechBlockOre SILVER_ORE_END = new MagitechBlockOre("silver_ore_end", "oreSilver", Material.field_151576_e, 2.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 2);
    /**
     * TITANIUM_ORE_NETHER keeps TITANIUM_ORE's last int 3 but passes 3.0F where the base ore
     * passes 2.0F.
     */
    public static MagitechBlockOre TITANIUM_ORE_NETHER = new MagitechBlockOre("titanium_ore_nether", "oreTitanium", Material.field_151576_e, 3.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 3);
    /**
     * ASH_BLOCK uses the overload with a trailing MapColor, and "spade" rather than "pickaxe" as
     * its tool string.
     */
    public static MagitechBlockOre ASH_BLOCK = new MagitechBlockOre("ash_block", "oreAsh", Material.field_151578_c, 3.0F, 5.0F, SoundType.field_185855_h, 15, 0F, "spade", 0, MapColor.field_151670_w);

    /**
     * Plain metal blocks pass no MapColor. The alloy blocks from BETROX_BLOCK on use the overload
     * with a trailing MapColor, and several of them share one colour field.
     */
    public static MagitechBlock COPPER_BLOCK = new MagitechBlock("copper_block", "blockCopper", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 0);
    /**
     * From ALUMINUM_BLOCK on, every metal block passes 1 as its last int. COPPER_BLOCK alone
     * passes 0.
     */
    public static MagitechBlock ALUMINUM_BLOCK = new MagitechBlock("aluminum_block", "blockAluminum", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1);
    public static MagitechBlock SILVER_BLOCK = new MagitechBlock("silver_block", "blockSilver", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1);
    public static MagitechBlock TIN_BLOCK = new MagitechBlock("tin_block", "blockTin", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1);
    public static MagitechBlock LEAD_BLOCK = new MagitechBlock("lead_block", "blockLead", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1);
    public static MagitechBlock TITANIUM_BLOCK = new MagitechBlock("titanium_block", "blockTitanium", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1);
    /**
     * BETROX_BLOCK is the first field to use the MagitechBlock overload that takes a trailing
     * MapColor.
     */
    public static MagitechBlock BETROX_BLOCK = new MagitechBlock("betrox_block", "blockBetrox", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1, MapColor.field_151651_C);
    public static MagitechBlock BILLON_BLOCK = new MagitechBlock("billon_block", "blockBillon", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1, MapColor.field_151676_q);
    public static MagitechBlock BRASS_BLOCK = new MagitechBlock("brass_block", "blockBrass", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1, MapColor.field_151673_t);
    public static MagitechBlock BRITANNIUM_BLOCK = new MagitechBlock("britannium_block", "blockBritannium", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1, MapColor.field_193565_Q);
    public static MagitechBlock BRONZE_BLOCK = new MagitechBlock("bronze_block", "blockBronze", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1, MapColor.field_193562_N);
    /**
     * CHEVLOX_BLOCK passes the same MapColor field as LOG_CHERRY and the cherry fence and gate.
     */
    public static MagitechBlock CHEVLOX_BLOCK = new MagitechBlock("chevlox_block", "blockChevlox", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1, MapColor.field_151671_v);
    public static MagitechBlock DURALIUM_BLOCK = new MagitechBlock("duralium_block", "blockDuralium", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1, MapColor.field_151673_t);
    /**
     * ELECTRUM_BLOCK, BRASS_BLOCK and DURALIUM_BLOCK all pass one MapColor field, as do
     * SOLDER_BLOCK, STEEL_BLOCK and ASH_BLOCK with another.
     */
    public static MagitechBlock ELECTRUM_BLOCK = new MagitechBlock("electrum_block", "blockElectrum", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1, MapColor.field_151673_t);
    public static MagitechBlock EVLIUM_BLOCK = new MagitechBlock("evlium_block", "blockEvlium", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1, MapColor.field_193567_S);
    public static MagitechBlock SOLDER_BLOCK = new MagitechBlock("solder_block", "blockSolder", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1, MapColor.field_151670_w);
    public static MagitechBlock STEEL_BLOCK = new MagitechBlock("steel_block", "blockSteel", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1, MapColor.field_151670_w);
    /**
     * STERLING_BLOCK, though placed after the alloys, calls the shorter constructor without a
     * MapColor, like the plain metals above BETROX_BLOCK.
     */
    public static MagitechBlock STERLING_BLOCK = new MagitechBlock("sterling_block", "blockSterling", Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 1);

    /**
     * Both spreading blocks name a vanilla block before the trailing int. NETHERLICYM passes null
     * as the last argument where ALGAE passes a vanilla block, so MagitechBlockSpreading must
     * accept null there.
     */
    public static MagitechBlockSpreading NETHERLICYM = new MagitechBlockSpreading("netherlicym", "blockNetherlicym", Material.field_151578_c, 1.0F, 5.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 0, Blocks.field_150424_aL, 0, null);
    /**
     * ALGAE's SoundType differs from NETHERLICYM's and is the one GRASS_SLAB also passes. Both
     * spreading blocks pass 0 as the int before the final block argument.
     */
    public static MagitechBlockSpreading ALGAE = new MagitechBlockSpreading("algae", "blockAlgae", Material.field_151578_c, 1.0F, 5.0F, SoundType.field_185850_c, 15, 0F, "pickaxe", 0, Blocks.field_150346_d, 0, Blocks.field_150355_j);

    /**
     * OBSIDIAN_BRICKS, FORGE_TRANSFER, FORGE_CONTROLLER and FORGE_DRAIN share 3.0F, 25.0F and a
     * last int of 3. Among them only OBSIDIAN_BRICKS has a non-null second string.
     */
    public static MagitechBlockForgePiece OBSIDIAN_BRICKS = new MagitechBlockForgePiece("obsidian_bricks", "blockObsidianBricks", Material.field_151573_f, 3.0F, 25.0F, SoundType.field_185851_d, 15, 0.1F, "pickaxe", 3);
    public static MagitechBlockForgeTransfer FORGE_TRANSFER = new MagitechBlockForgeTransfer("forge_transfer", null, Material.field_151573_f, 3.0F, 25.0F, SoundType.field_185851_d, 15, 0F, "pickaxe", 3);
    /**
     * FORGE_CONTROLLER and FORGE_DRAIN pass 0.2F after the int, OBSIDIAN_BRICKS 0.1F and
     * FORGE_TRANSFER 0F.
     */
    public static MagitechBlockForgeController FORGE_CONTROLLER = new MagitechBlockForgeController("forge_controller", null, Material.field_151573_f, 3.0F, 25.0F, SoundType.field_185851_d, 15, 0.2F, "pickaxe", 3);
    public static MagitechBlockForgeDrain FORGE_DRAIN = new MagitechBlockForgeDrain("forge_drain", null, Material.field_151573_f, 3.0F, 25.0F, SoundType.field_185851_d, 15, 0.2F, "pickaxe", 3);
    /**
     * FORGE_TABLE breaks from the other forge parts with 1.0F, 5.0F, the machines' SoundType and a
     * last int of 4, the same values COMPUTER_BANK and most metal blocks use apart from that last
     * int.
     */
    public static MagitechBlockForgeTable FORGE_TABLE = new MagitechBlockForgeTable("forge_table", null, Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e, 15, 0F, "pickaxe", 4);

    /**
     * GLOW_BLOCK's Material and SoundType fields are passed by only one other field,
     * DRASHIM_BLOCK.
     */
    public static MagitechBlockColored GLOW_BLOCK = new MagitechBlockColored("glow_block", "blockGlow", Material.field_151592_s, 1.0F, 5.0F, SoundType.field_185853_f, 0, 1.0F, "pickaxe", 4);
    public static MagitechStoneHalfSlab STONE_SLAB = new MagitechStoneHalfSlab("stone_slab", "blockStoneSlab", Material.field_151576_e, 2.0F, 20.0F, SoundType.field_185851_d,5, 0F, "pickaxe", 1);
    /**
     * GRASS_SLAB's second string is "blockOtherSlab" rather than one that follows its first
     * string, and its tool string is null.
     */
    public static MagitechBlockGrassHalfSlab GRASS_SLAB = new MagitechBlockGrassHalfSlab("grass_slab", "blockOtherSlab", Material.field_151578_c, 1.5F, 10.0F, SoundType.field_185850_c, 5, 0F, null, 0);
    /**
     * WOOD_SLAB uses the same Material and SoundType as CRATE_SMALL and the log-derived fences,
     * with "axe" as its tool.
     */
    public static MagitechWoodHalfSlab WOOD_SLAB =  new MagitechWoodHalfSlab("wood_slab", "blockWoodSlab", Material.field_151575_d, 1.0F, 5.0F, SoundType.field_185848_a, 5, 0F, "axe", 0);
    public static MagitechBlockPillarStone STONE_PILLAR = new MagitechBlockPillarStone("stone_pillar", "blockStonePillar", Material.field_151576_e, 2.0F, 20.0F, SoundType.field_185851_d, 5, 0F, "pickaxe", 1);

    /**
     * WOOD_PLANKS is read by the four wood stairs below. It must stay declared above them, or they
     * receive null as their base block.
     */
    public static MagitechBlockPlanks WOOD_PLANKS = new MagitechBlockPlanks("wood_planks", "woodPlanks");
    /**
     * WOOD_BARK uses the same two-string constructor as WOOD_PLANKS. Its second string "woodBark"
     * is also passed by WOOD_BARK_VANILLA_OLD below.
     */
    public static MagitechBlockPlanks WOOD_BARK = new MagitechBlockPlanks("wood_bark", "woodBark");

    /**
     * Unlike WOOD_BARK, this bark block uses the full argument list, matching WOOD_SLAB's values.
     */
    public static MagitechBlockBarkVanillaOld WOOD_BARK_VANILLA_OLD = new MagitechBlockBarkVanillaOld("wood_bark_vanilla_old", "woodBark", Material.field_151575_d, 1.0F, 5.0F, SoundType.field_185848_a, 5, 0F, "axe", 0);

    /**
     * BLOCK_FANCY is the only two-argument constructor call here with a null second string.
     */
    public static MagitechBlockFancy BLOCK_FANCY = new MagitechBlockFancy("block_fancy", null);


    /**
     * All four wood stairs share WOOD_PLANKS as their base block and differ only in their name
     * strings.
     */
    public static MagitechBlockStairs CHERRY_STAIRS = new MagitechBlockStairs(MagitechBlockList.WOOD_PLANKS, "cherry_stairs", "blockCherryStairs", 8, "axe", 0);
    /**
     * The wood stairs pass "axe" as their tool, where every stone-based stairs passes "pickaxe".
     */
    public static MagitechBlockStairs EBONY_STAIRS = new MagitechBlockStairs(MagitechBlockList.WOOD_PLANKS, "ebony_stairs", "blockEbonyStairs", 8, "axe", 0);
    public static MagitechBlockStairs HELLBARK_STAIRS = new MagitechBlockStairs(MagitechBlockList.WOOD_PLANKS, "hellbark_stairs", "blockHellbarkStairs", 8, "axe", 0);
    public static MagitechBlockStairs MAGIC_STAIRS = new MagitechBlockStairs(MagitechBlockList.WOOD_PLANKS, "magic_stairs", "blockMagicStairs", 8, "axe", 0);

    /**
     * The four walls pass identical arguments apart from their names, and those same values are
     * also passed by TANK_HEATED, TANK_LIQUID and BLOCK_CAPACITOR.
     */
    public static MagitechBlockWall MARBLE_WALL = new MagitechBlockWall("marble_wall", "wallMarble", Material.field_151576_e, 4.0F, 30.0F, SoundType.field_185851_d, 10, 0F, "pickaxe", 1);
    public static MagitechBlockWall BASALT_WALL = new MagitechBlockWall("basalt_wall", "wallBasalt", Material.field_151576_e, 4.0F, 30.0F, SoundType.field_185851_d, 10, 0F, "pickaxe", 1);
    public static MagitechBlockWall PURPUR_WALL = new MagitechBlockWall("purpur_wall", "wallPurpur", Material.field_151576_e, 4.0F, 30.0F, SoundType.field_185851_d, 10, 0F, "pickaxe", 1);
    public static MagitechBlockWall STONEBRICK_WALL = new MagitechBlockWall("stonebrick_wall", "wallStoneBrick", Material.field_151576_e, 4.0F, 30.0F, SoundType.field_185851_d, 10, 0F, "pickaxe", 1);

    /**
     * Fences pass 2 in the int after the SoundType, where the matching fence gates pass 10.
     */
    public static MagitechBlockFence CHERRY_FENCE = new MagitechBlockFence("cherry_fence", "fenceCherry", Material.field_151575_d, 1.0F, 10.0F, SoundType.field_185848_a,2, 0F, "axe", 0, MapColor.field_151671_v);
    /**
     * HELLBARK_FENCE passes 0.1F and MAGIC_FENCE 0.5F after that int, while the cherry and ebony
     * fences and all four gates pass 0F.
     */
    public static MagitechBlockFence HELLBARK_FENCE = new MagitechBlockFence("hellbark_fence", "fenceHellbark", Material.field_151575_d, 1.0F, 10.0F, SoundType.field_185848_a,2, 0.1F, "axe", 0, MapColor.field_151673_t);
    public static MagitechBlockFence EBONY_FENCE = new MagitechBlockFence("ebony_fence", "fenceEbony", Material.field_151575_d, 1.0F, 10.0F, SoundType.field_185848_a,2, 0F, "axe", 0,MapColor.field_151646_E);
    public static MagitechBlockFence MAGIC_FENCE = new MagitechBlockFence("magic_fence", "fenceMagic", Material.field_151575_d, 1.0F, 10.0F, SoundType.field_185848_a,2, 0.5F, "axe", 0, MapColor.field_151649_A);

    /**
     * Each gate passes the same MapColor field as the fence of its wood.
     */
    public static MagitechBlockFenceGate CHERRY_FENCE_GATE = new MagitechBlockFenceGate("cherry_fence_gate", "fenceCherryGate", Material.field_151575_d, 1.0F, 10.0F, SoundType.field_185848_a,10, 0F, "axe", 0, MapColor.field_151671_v);
    public static MagitechBlockFenceGate HELLBARK_FENCE_GATE = new MagitechBlockFenceGate("hellbark_fence_gate", "fenceHellbarkGate", Material.field_151575_d, 1.0F, 10.0F, SoundType.field_185848_a,10, 0F, "axe", 0, MapColor.field_151673_t);
    public static MagitechBlockFenceGate EBONY_FENCE_GATE = new MagitechBlockFenceGate("ebony_fence_gate", "fenceEbonyGate", Material.field_151575_d, 1.0F, 10.0F, SoundType.field_185848_a,10, 0F, "axe", 0,MapColor.field_151646_E);
    public static MagitechBlockFenceGate MAGIC_FENCE_GATE = new MagitechBlockFenceGate("magic_fence_gate", "fenceMagicGate", Material.field_151575_d, 1.0F, 10.0F, SoundType.field_185848_a,10, 0F, "axe", 0, MapColor.field_151649_A);


    /**
     * DRASHIM_BLOCK is built as a MagitechBlockOre. It passes null as the tool string and 0 as the
     * last int, and like GLOW_BLOCK passes 0 and 1.0F after the SoundType.
     */
    public static MagitechBlockOre DRASHIM_BLOCK = new MagitechBlockOre("drashim_block", "blockDrashim", Material.field_151592_s, 0.15F, 0.5F, SoundType.field_185853_f, 0, 1.0F, null, 0);

    /**
     * TREE_SAPLING, like the flowers and the mushroom, uses a two-string constructor with no
     * Material or SoundType arguments.
     */
    public static MagitechBlockSapling TREE_SAPLING = new MagitechBlockSapling("tree_sapling", "sapling");
    /**
     * TREE_LEAVES takes TREE_SAPLING, which is built on the line above. Reordering the two would
     * hand the leaves a null sapling.
     */
    public static MagitechBlockLeaves TREE_LEAVES = new MagitechBlockLeaves("tree_leaves", "leaves",TREE_SAPLING);

    /**
     * PLANT_FLOWER and PLANT_FLOWER_NETHER use separate classes but the same two-string
     * constructor shape.
     */
    public static MagitechBlockFlower PLANT_FLOWER = new MagitechBlockFlower("plant_flower", "flowers");
    public static MagitechBlockFlowerNether PLANT_FLOWER_NETHER = new MagitechBlockFlowerNether("plant_flower_nether", "flowersNether");

    /**
     * PLANT_MUSHROOM's second string "mushrooms" is plural, like "flowers" and "flowersNether".
     */
    public static MagitechBlockMushroom PLANT_MUSHROOM = new MagitechBlockMushroom("plant_mushroom", "mushrooms");


    /**
     * TANK_HEATED and TANK_LIQUID differ only in first string and class, and both pass null as the
     * second string.
     */
    public static MagitechBlockTankHeated TANK_HEATED = new MagitechBlockTankHeated("tank_liquid_heated", null, Material.field_151576_e, 4.0F, 30.0F, SoundType.field_185851_d,10, 0F, "pickaxe", 1);
    public static MagitechBlockTankLiquid TANK_LIQUID = new MagitechBlockTankLiquid("tank_liquid", null, Material.field_151576_e, 4.0F, 30.0F, SoundType.field_185851_d,10, 0F, "pickaxe", 1);

    /**
     * BLOCK_CAPACITOR repeats the tank arguments exactly, apart from its first string and class.
     */
    public static MagitechBlockCapacitor BLOCK_CAPACITOR = new MagitechBlockCapacitor("block_capacitor", null, Material.field_151576_e, 4.0F, 30.0F, SoundType.field_185851_d,10, 0F, "pickaxe", 1);

    /**
     * COMPUTER_BANK passes the values used by ALUMINUM_BLOCK and the other metal blocks, with null
     * in place of a second string.
     */
    public static MagitechBlockComputerBank COMPUTER_BANK = new MagitechBlockComputerBank("computer_bank", null, Material.field_151573_f, 1.0F, 5.0F, SoundType.field_185852_e,15, 0F, "pickaxe", 1);

    /**
     * The crop constructors add a boolean after the common arguments: true for the single crop,
     * false for the doubles. The double crops also add a trailing int, 4 for tomato and 6 for
     * berry.
     */
    public static MagitechBlockCropSingle LETTUCE_PLANT = new MagitechBlockCropSingle("plant_lettuce", null, Material.field_151585_k, 0.1F, 0.1F, SoundType.field_185849_b, 0, 0F, null, 0, true);
    /**
     * TOMATO_PLANT and BERRY_PLANT differ only in first string and trailing int, 4 against 6.
     */
    public static MagitechBlockCropDouble TOMATO_PLANT = new MagitechBlockCropDouble("plant_tomato", null, Material.field_151585_k, 0.1F, 0.1F, SoundType.field_185849_b, 0, 0F, null, 0, false, 4);
    /**
     * Like LETTUCE_PLANT, the berry crop passes null for both the second string and the tool
     * string, and 0.1F for both floats.
     */
    public static MagitechBlockCropDouble BERRY_PLANT = new MagitechBlockCropDouble("plant_berry", null, Material.field_151585_k, 0.1F, 0.1F, SoundType.field_185849_b, 0, 0F, null, 0, false, 6);
}

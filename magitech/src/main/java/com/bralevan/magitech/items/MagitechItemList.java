/*
 * Builds, once, the first time this class loads, every item object the mod exposes, and keeps each
 * in a public static field that other code reads. The fields come in groups: armor sets, plain
 * materials, foods, books, ore-backed dusts, lumps, fragments and ingots, weapons and tools,
 * parts, molds and ritual scrolls. The class has no methods, so all behavior comes from the
 * constructors called in each initializer. Ore-backed items read values from
 * MagitechOreRegistry.Ore, so that enum is initialized on its first use here. Field order matters
 * where an initializer reads another field: each mold's MoldResult table holds the part instances
 * declared above it.
 */
package com.bralevan.magitech.items;

import com.bralevan.magitech.MagitechOreRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Every field below has a static initializer, so all items are built when this class first loads,
 * in the order written. The annotation ties the class to Forge's object-holder lookup under the
 * "magitech" domain, the same domain the ritual scroll ids use.
 */
@GameRegistry.ObjectHolder("magitech")
public class MagitechItemList
{
	/**
	 * Powered armor uses a separate class for each slot, while the fire and green sets share one
	 * class across all four slots. Each set keeps one material and covers HEAD, CHEST, LEGS and
	 * FEET once each.
	 */
	public static MagitechItemArmorPoweredBoots BOOTS_POWERED =
			new MagitechItemArmorPoweredBoots("boots_powered", null, MagitechItemArmor.MAT_POWER, EntityEquipmentSlot.FEET);
	/**
	 * Leggings take LEGS. The powered set is declared FEET, LEGS, CHEST, HEAD, while the fire and
	 * green sets start at HEAD. No armor initializer reads another field, so the order among armor
	 * fields has no effect on the values.
	 */
	public static MagitechItemArmorPoweredLeggings LEGGINGS_POWERED =
			new MagitechItemArmorPoweredLeggings("leggings_powered", null, MagitechItemArmor.MAT_POWER, EntityEquipmentSlot.LEGS);
	/**
	 * These fields are public static but not final, so any code can replace an instance after
	 * class load. Nothing updates references already copied elsewhere, such as the part instances
	 * captured in the mold tables further down.
	 */
	public static MagitechItemArmorPoweredChest CHESTPLATE_POWERED =
			new MagitechItemArmorPoweredChest("chestplate_powered", null, MagitechItemArmor.MAT_POWER, EntityEquipmentSlot.CHEST);
	/**
	 * The helmet completes the powered set. MAT_POWER is passed to exactly these four
	 * constructions, one per slot, and no other field in this class uses it.
	 */
	public static MagitechItemArmorPoweredHelmet HELMET_POWERED =
			new MagitechItemArmorPoweredHelmet("helmet_powered", null, MagitechItemArmor.MAT_POWER, EntityEquipmentSlot.HEAD);
	
	/**
	 * The four fire pieces differ only in name and slot; all use MAT_FIRE.
	 */
	public static MagitechItemArmorFire HELMET_FIRE =
			new MagitechItemArmorFire("helmet_fire", null, MagitechItemArmor.MAT_FIRE, EntityEquipmentSlot.HEAD);
	/**
	 * BOOTS_FIRE uses the same class as HELMET_FIRE. Only the FEET slot value and the boots name
	 * set it apart from the other fire pieces at construction.
	 */
	public static MagitechItemArmorFire BOOTS_FIRE =
			new MagitechItemArmorFire("boots_fire", null, MagitechItemArmor.MAT_FIRE, EntityEquipmentSlot.FEET);
	/**
	 * The fire set is declared HEAD, FEET, LEGS, CHEST. As with every armor field here, the second
	 * constructor argument is null.
	 */
	public static MagitechItemArmorFire LEGGINGS_FIRE =
			new MagitechItemArmorFire("leggings_fire", null, MagitechItemArmor.MAT_FIRE, EntityEquipmentSlot.LEGS);
	/**
	 * This is the last fire piece. With it, MAT_FIRE has been passed to four constructions, once
	 * per slot, and no other field in this class passes it.
	 */
	public static MagitechItemArmorFire CHESTPLATE_FIRE =
			new MagitechItemArmorFire("chestplate_fire", null, MagitechItemArmor.MAT_FIRE, EntityEquipmentSlot.CHEST);

	/**
	 * The green set follows the fire set's pattern, with MAT_GREEN and its own class.
	 */
	public static MagitechItemArmorGreen HELMET_GREEN =
			new MagitechItemArmorGreen("helmet_green", null, MagitechItemArmor.MAT_GREEN, EntityEquipmentSlot.HEAD);
	/**
	 * The green pieces mirror the fire pieces one for one, with the same slot order and the same
	 * null second argument. Only the name prefix, the class and the material change.
	 */
	public static MagitechItemArmorGreen BOOTS_GREEN =
			new MagitechItemArmorGreen("boots_green", null, MagitechItemArmor.MAT_GREEN, EntityEquipmentSlot.FEET);
	/**
	 * The green leggings are declared third, the same position the leggings have in the fire set.
	 */
	public static MagitechItemArmorGreen LEGGINGS_GREEN =
			new MagitechItemArmorGreen("leggings_green", null, MagitechItemArmor.MAT_GREEN, EntityEquipmentSlot.LEGS);
	/**
	 * The green chestplate closes the set. No other field passes MAT_GREEN; CHITIN_GREEN further
	 * down is a plain MagitechItem and takes no armor material.
	 */
	public static MagitechItemArmorGreen CHESTPLATE_GREEN =
			new MagitechItemArmorGreen("chestplate_green", null, MagitechItemArmor.MAT_GREEN, EntityEquipmentSlot.CHEST);

	//Basic Items
	public static MagitechItem AQUAMARINE_GEM =
			new MagitechItem("aquamarine_gem", "gemAquamarine", CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * Basic items take a lower-case name and a camelCase second name. From FAN_BLADE_PART onward
	 * the second name is null. These all pass 64 as the second-to-last argument, except MEDALLION
	 * with 32.
	 */
	public static MagitechItem RUBY_GEM =
			new MagitechItem("ruby_gem", "gemRuby", CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * The second name is crystalSilicon while the first says gem, so the second name does not
	 * simply repeat the first name's words.
	 */
	public static MagitechItem SILICON_GEM =
			new MagitechItem("silicon_gem", "crystalSilicon", CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * After the two names, every basic item passes the same run of arguments: the same tab, null,
	 * 0, false, a count and 0. Across the whole block, only the two strings and MEDALLION's count
	 * differ.
	 */
	public static MagitechItem SILICON_DUST =
			new MagitechItem("silicon_dust", "dustSilicon", CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * dustSulfur puts the kind first and the material second, the order most second names in this
	 * block follow.
	 */
	public static MagitechItem SULFUR_DUST =
			new MagitechItem("sulfur_dust", "dustSulfur", CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * sheetSilicon shares the sheet prefix with the second names of the colored sheet parts
	 * further down. This one is a plain MagitechItem, though, and no Ore is attached to it.
	 */
	public static MagitechItem SILICON_SHEET =
			new MagitechItem("silicon_sheet", "sheetSilicon", CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * The second name is sheetWafer. Its prefix is sheet even though the first name says wafer,
	 * and it does not name silicon.
	 */
	public static MagitechItem SILICON_WAFER =
			new MagitechItem("silicon_wafer", "sheetWafer", CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * Drashim dust is a plain MagitechItem, not a MagitechItemDust. No DRASHIM ore appears in the
	 * dust list below, so no ore values reach this item.
	 */
	public static MagitechItem DRASHIM_DUST =
			new MagitechItem("drashim_dust", "dustDrashim", CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * Like DRASHIM_DUST, this is a plain MagitechItem with no ore, even though its second name
	 * uses the same dust prefix as the ore-backed dusts.
	 */
	public static MagitechItem NETHER_STAR_DUST =
			new MagitechItem("nether_star_dust", "dustNetherStar", CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * This is the last basic item with a non-null second name; brickObsidian puts the kind first,
	 * then the material.
	 */
	public static MagitechItem OBSIDIAN_BRICK =
			new MagitechItem("obsidian_brick", "brickObsidian", CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * MOLD_FAN_BLADE captures this very instance in its result table, so this field has to stay
	 * above that mold. It is also the first basic item with a null second name.
	 */
	public static MagitechItem FAN_BLADE_PART =
			new MagitechItem("fan_blade_part", null, CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * No mold in this class produces FAN_BLADE; only FAN_BLADE_PART appears in a MoldResult.
	 */
	public static MagitechItem FAN_BLADE =
			new MagitechItem("fan_blade", null, CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * A plain item with the same arguments as the other null-named basics. Nothing in this class
	 * ties it to an ore, a mold or a food.
	 */
	public static MagitechItem MOLTEN_FLUID =
			new MagitechItem("molten_fluid", null, CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * The 32 here is half the 64 its neighbours pass. Outside this block, 32 appears only on the
	 * four PCB boards.
	 */
	public static MagitechItem MEDALLION =
			new MagitechItem("medallion", null, CreativeTabs.field_78035_l, null, 0, false,
				32, 0);
	
	//Foods
	public static MagitechItemFood CHEESE =
			new MagitechItemFood("cheese", null, 5, 0.6f, false, null, 0f);
	/**
	 * Foods with no effect pass null for it and 0 as the final float. Foods that carry an effect
	 * pass .75 or 1 there.
	 */
	public static MagitechItemFood EGG_FRIED =
			new MagitechItemFood("egg_fried", null, 4, 0.3f, false, null, 0f);
	/**
	 * Bacon passes true for the boolean. CHEESE and EGG_FRIED are the only foods that pass false,
	 * and every food declared after them passes true, the two bowl foods included.
	 */
	public static MagitechItemFood BACON =
			new MagitechItemFood("bacon", null, 4, 0.6f, true, null, 0f);
	/**
	 * LETTUCE is the only seed food. It takes the same argument shape as the plain foods around
	 * it.
	 */
	public static MagitechItemSeedFood LETTUCE =
			new MagitechItemSeedFood("lettuce", null, 2, 0.2f, true, null, 0f);
	/**
	 * Tomato, berries and lettuce share 2 and 0.2f, the lowest int and float among the foods.
	 * Lettuce differs from the other two only in its class.
	 */
	public static MagitechItemFood TOMATO =
			new MagitechItemFood("tomato", null, 2, 0.2f, true, null, 0f);
	/**
	 * BERRIES differs from TOMATO only in its name, so anything that tells these two apart has to
	 * rely on the instance or the name, not on the numbers.
	 */
	public static MagitechItemFood BERRIES =
			new MagitechItemFood("berries", null, 2, 0.2f, true, null, 0f);
	/**
	 * PotionEffect takes a duration in ticks and a zero-based amplifier. 800 ticks is 40 seconds
	 * at 20 ticks per second, and amplifier 3 is level IV.
	 */
	public static MagitechItemFood BACON_AND_EGGS =
			new MagitechItemFood("bacon_and_eggs", null, 9, 1f, true, new PotionEffect(MobEffects.field_76429_m, 800, 3), .75f);
	/**
	 * STEAK_AND_EGGS matches BACON_AND_EGGS in 9, 1f, 800 ticks, amplifier 3 and .75f; only the
	 * effect differs. Each PotionEffect is built inline, so each food gets its own instance.
	 */
	public static MagitechItemFood STEAK_AND_EGGS =
			new MagitechItemFood("steak_and_eggs", null, 9, 1f, true, new PotionEffect(MobEffects.field_76444_x, 800, 3), .75f);
	/**
	 * The bread slice pairs the low int 2 with 0.6f, the same float as CHEESE and BACON, and it
	 * carries no effect.
	 */
	public static MagitechItemFood BREAD_SLICE =
			new MagitechItemFood("bread_slice", null, 2, 0.6f, true, null, 0f);
	/**
	 * Among the non-bowl foods, 12 and 1f are the largest int and float. The final 1f also sets it
	 * apart from the two egg meals, which pass .75f there.
	 */
	public static MagitechItemFood CHEESEBURGER =
			new MagitechItemFood("cheeseburger", null, 12, 1f, true, new PotionEffect(MobEffects.field_76428_l, 800, 3), 1f);

	//Food Req Bowls
	public static MagitechItemFoodBowl SALAD_SPRING =
			new MagitechItemFoodBowl("salad_spring", null, 12, 1f, true, new PotionEffect(MobEffects.field_180152_w, 800, 3), 1f);
	/**
	 * 1200 ticks is 60 seconds, half again as long as the 800-tick effects above. The amplifier
	 * stays at 3.
	 */
	public static MagitechItemFoodBowl SALAD_POTATO =
			new MagitechItemFoodBowl("salad_potato", null, 12, 1f, true, new PotionEffect(MobEffects.field_76422_e, 1200, 3), 1f);

	//Item Accessory Req
	public static MagitechItem ENDER_SHARD =
			new MagitechItem("ender_shard", null, CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * The accessory items below pass the same run of arguments as the basic items: a null second
	 * name, the shared tab, null, 0, false, 64 and 0. Only the first name differs.
	 */
	public static MagitechItem CHITIN_ENDER =
			new MagitechItem("chitin_ender", null, CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * The word fire links this item to the fire armor set by name only; the constructor receives
	 * no material, slot or armor reference.
	 */
	public static MagitechItem CHITIN_FIRE =
			new MagitechItem("chitin_fire", null, CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * The same holds for green: CHITIN_GREEN takes nothing from MAT_GREEN or the green armor
	 * class. No ender armor field exists, so CHITIN_ENDER has no namesake set.
	 */
	public static MagitechItem CHITIN_GREEN =
			new MagitechItem("chitin_green", null, CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * FIRE_ORB passes 64 like the basic items even though it sits in its own block; only its name
	 * distinguishes it from its neighbours.
	 */
	public static MagitechItem FIRE_ORB =
			new MagitechItem("fire_orb", null, CreativeTabs.field_78035_l, null, 0, false,
				64, 0);
	/**
	 * TOOTH is the last accessory item. These items share the tab that every item uses until the
	 * trap crystals, where the tab changes.
	 */
	public static MagitechItem TOOTH =
			new MagitechItem("tooth", null, CreativeTabs.field_78035_l, null, 0, false,
				64, 0);

	//Books
	public static MagitechItemBook BOOK_ENDER =
			new MagitechItemBook("book_ender", CreativeTabs.field_78035_l, MagitechItemBook.Book.ENDER);
	/**
	 * Each book passes only a name, the tab and a Book constant. Books take no second name and
	 * none of the numeric arguments that MagitechItem takes.
	 */
	public static MagitechItemBook BOOK_ENGINEER =
			new MagitechItemBook("book_engineer", CreativeTabs.field_78035_l, MagitechItemBook.Book.ENGINEER);
	/**
	 * The constant is spelled GREENWORLD while the name string is book_green_world. The two
	 * spellings are independent, so renaming one leaves the other unchanged.
	 */
	public static MagitechItemBook BOOK_GREEN_WORLD =
			new MagitechItemBook("book_green_world", CreativeTabs.field_78035_l, MagitechItemBook.Book.GREENWORLD);
	/**
	 * The Book constants are passed in alphabetical order: ENDER, ENGINEER, GREENWORLD,
	 * METALLURGY, NETHER, SMITHING.
	 */
	public static MagitechItemBook BOOK_METALLURGY =
			new MagitechItemBook("book_metallurgy", CreativeTabs.field_78035_l, MagitechItemBook.Book.METALLURGY);
	/**
	 * The six books use six distinct Book constants, so no constant is shared between two book
	 * items.
	 */
	public static MagitechItemBook BOOK_NETHER =
			new MagitechItemBook("book_nether", CreativeTabs.field_78035_l, MagitechItemBook.Book.NETHER);
	/**
	 * SMITHING is the last book. After it, the dust list starts the ore-backed classes, which take
	 * an Ore as their final argument.
	 */
	public static MagitechItemBook BOOK_SMITHING =
			new MagitechItemBook("book_smithing", CreativeTabs.field_78035_l, MagitechItemBook.Book.SMITHING);

	//Dusts
	public static MagitechItemDust
			IRON_DUST = new MagitechItemDust("dustIron", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.IRON),
			GOLD_DUST = new MagitechItemDust("dustGold", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.GOLD),
			ALUMINUM_DUST = new MagitechItemDust("dustAluminum", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.ALUMINUM),
			BETROX_DUST = new MagitechItemDust("dustBetrox", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.BETROX),
			BILLON_DUST = new MagitechItemDust("dustBillon", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.BILLON),
			BRASS_DUST = new MagitechItemDust("dustBrass", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.BRASS),
			BRITANNIUM_DUST = new MagitechItemDust("dustBritannium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.BRITANNIUM),
			BRONZE_DUST = new MagitechItemDust("dustBronze", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.BRONZE),
			CHEVLOX_DUST = new MagitechItemDust("dustChevlox", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.CHEVLOX),
			COPPER_DUST = new MagitechItemDust("dustCopper", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.COPPER),
			DURALIUM_DUST = new MagitechItemDust("dustDuralium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.DURALIUM),
			ELECTRUM_DUST = new MagitechItemDust("dustElectrum", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.ELECTRUM),
			EVLIUM_DUST = new MagitechItemDust("dustEvlium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.EVLIUM),
			LEAD_DUST = new MagitechItemDust("dustLead", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.LEAD),
			SILVER_DUST = new MagitechItemDust("dustSilver", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.SILVER),
			SOLDER_DUST = new MagitechItemDust("dustSolder", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.SOLDER),
			STEEL_DUST = new MagitechItemDust("dustSteel", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.STEEL),
			STERLING_DUST = new MagitechItemDust("dustSterling", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.STERLING),
			TIN_DUST = new MagitechItemDust("dustTin", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.TIN),
			TITANIUM_DUST = new MagitechItemDust("dustTitanium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.TITANIUM),
			CARBON_DUST = new MagitechItemDust("dustCarbon", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.CARBON),
			ZOVALIUM_DUST = new MagitechItemDust("dustZovalium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.ZOVALIUM);

	/**
	 * Lumps and fragments cover twelve ores: IRON, GOLD, ALUMINUM, BETROX, CHEVLOX, COPPER,
	 * EVLIUM, LEAD, SILVER, TIN, TITANIUM and CARBON. The other ores in the dust list, such as
	 * BILLON, BRASS and STEEL, have neither.
	 */
	public static MagitechItemOreLump
			IRON_LUMP = new MagitechItemOreLump("dustIron", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.IRON),
			GOLD_LUMP = new MagitechItemOreLump("dustGold", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.GOLD),
			ALUMINUM_LUMP = new MagitechItemOreLump("dustAluminum", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.ALUMINUM),
			BETROX_LUMP = new MagitechItemOreLump("dustBetrox", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.BETROX),
			CHEVLOX_LUMP = new MagitechItemOreLump("dustChevlox", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.CHEVLOX),
			COPPER_LUMP = new MagitechItemOreLump("dustCopper", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.COPPER),
			EVLIUM_LUMP = new MagitechItemOreLump("dustEvlium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.EVLIUM),
			LEAD_LUMP = new MagitechItemOreLump("dustLead", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.LEAD),
			SILVER_LUMP = new MagitechItemOreLump("dustSilver", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.SILVER),
			TIN_LUMP = new MagitechItemOreLump("dustTin", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.TIN),
			TITANIUM_LUMP = new MagitechItemOreLump("dustTitanium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.TITANIUM),
			CARBON_LUMP = new MagitechItemOreLump("dustCarbon", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.CARBON);

	/**
	 * Fragments use the same twelve ores in the same order as the lumps, so each lump has a
	 * matching fragment.
	 */
	public static MagitechItemOreFragment
			IRON_FRAGMENT = new MagitechItemOreFragment("dustIron", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.IRON),
			GOLD_FRAGMENT = new MagitechItemOreFragment("dustGold", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.GOLD),
			ALUMINUM_FRAGMENT = new MagitechItemOreFragment("dustAluminum", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.ALUMINUM),
			BETROX_FRAGMENT = new MagitechItemOreFragment("dustBetrox", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.BETROX),
			CHEVLOX_FRAGMENT = new MagitechItemOreFragment("dustChevlox", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.CHEVLOX),
			COPPER_FRAGMENT = new MagitechItemOreFragment("dustCopper", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.COPPER),
			EVLIUM_FRAGMENT = new MagitechItemOreFragment("dustEvlium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.EVLIUM),
			LEAD_FRAGMENT = new MagitechItemOreFragment("dustLead", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.LEAD),
			SILVER_FRAGMENT = new MagitechItemOreFragment("dustSilver", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.SILVER),
			TIN_FRAGMENT = new MagitechItemOreFragment("dustTin", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.TIN),
			TITANIUM_FRAGMENT = new MagitechItemOreFragment("dustTitanium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.TITANIUM),
			CARBON_FRAGMENT = new MagitechItemOreFragment("dustCarbon", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.CARBON);

	//ingots
	//low
	public static MagitechItemIngot
			COPPER_INGOT = new MagitechItemIngot("ingotCopper", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.COPPER),
			ALUMINUM_INGOT = new MagitechItemIngot("ingotAluminum", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.ALUMINUM),
			TIN_INGOT = new MagitechItemIngot("ingotTin", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.TIN),
			SILVER_INGOT = new MagitechItemIngot("ingotSilver", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.SILVER),
			LEAD_INGOT = new MagitechItemIngot("ingotLead", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.LEAD),
			TITANIUM_INGOT = new MagitechItemIngot("ingotTitanium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.TITANIUM),

	//alloys
	BETROX_INGOT = new MagitechItemIngot("ingotBetrox", CreativeTabs.field_78035_l, null, 0, false,
		64, 0, MagitechOreRegistry.Ore.BETROX),
			BILLON_INGOT = new MagitechItemIngot("ingotBillon", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.BILLON),
			BRASS_INGOT = new MagitechItemIngot("ingotBrass", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.BRASS),
			BRITANNIUM_INGOT = new MagitechItemIngot("ingotBritannium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.BRITANNIUM),
			BRONZE_INGOT = new MagitechItemIngot("ingotBronze", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.BRONZE),
			CHEVLOX_INGOT = new MagitechItemIngot("ingotChevlox", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.CHEVLOX),
			DURALIUM_INGOT = new MagitechItemIngot("ingotDuralium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.DURALIUM),
			ELECTRUM_INGOT = new MagitechItemIngot("ingotElectrum", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.ELECTRUM),
			SOLDER_INGOT = new MagitechItemIngot("ingotSolder", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.SOLDER),
			STEEL_INGOT = new MagitechItemIngot("ingotSteel", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.STEEL),
			STERLING_INGOT = new MagitechItemIngot("ingotSterling", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.STERLING),
			EVLIUM_INGOT = new MagitechItemIngot("ingotEvlium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.EVLIUM),
			ZOVALIUM_INGOT = new MagitechItemIngot("ingotZovalium", CreativeTabs.field_78035_l, null, 0, false,
				64, 0, MagitechOreRegistry.Ore.ZOVALIUM);

	//swords
	public static MagitechSword SWORD_SHORT =
			new MagitechSword(
					"sword_short", "swordShort", MagitechOreRegistry.Ore.TITANIUM.material, .5, MagitechOreRegistry.Ore.TITANIUM.material.func_78000_c());
	/**
	 * SWORD_SHORT, SWORD_LONG and STAFF_BASIC take their last argument from their own material, so
	 * changing that ore's material also changes this value. The other swords pass fixed numbers:
	 * 10, 12 or 16.
	 */
	public static MagitechSword SWORD_LONG =
			new MagitechSword(
					"sword_long", "swordLong", MagitechOreRegistry.Ore.STEEL.material, 2.0, MagitechOreRegistry.Ore.STEEL.material.func_78000_c());
	/**
	 * SWORD_BROAD pairs the IRON material with a fixed 10, so unlike SWORD_SHORT its last value
	 * stays the same if IRON's material changes.
	 */
	public static MagitechSword SWORD_BROAD =
			new MagitechSword("sword_broad", "swordBroad", MagitechOreRegistry.Ore.IRON.material, 3.5, 10);
	/**
	 * SWORD_BROAD and SWORD_DEFENDER share 3.5 and 10; only the name and material differ. Across
	 * all swords the double runs from .5 (short) to 3.5 (broad and defender).
	 */
	public static MagitechSword SWORD_DEFENDER =
			new MagitechSword("sword_defender", "swordDefender", MagitechOreRegistry.Ore.DURALIUM.material, 3.5, 10);
	/**
	 * Like SWORD_LONG, this sword reads STEEL's material, but it passes 2.5 and a fixed 10 instead
	 * of 2.0 and the material's own value. The two steel swords therefore diverge in that last
	 * value if STEEL's material changes.
	 */
	public static MagitechSword SWORD_QUEENFELL =
			new MagitechSword("sword_queenfell", "swordQueenfell", MagitechOreRegistry.Ore.STEEL.material, 2.5, 10);
	/**
	 * SWORD_SLAYER is the only sword passing 12, and it uses the STERLING material.
	 */
	public static MagitechSword SWORD_SLAYER =
			new MagitechSword("sword_slayer", "swordSlayer", MagitechOreRegistry.Ore.STERLING.material, 2.2, 12);
	/**
	 * 16 is the largest fixed last value among the swords. The 1.5 here sits between SWORD_SHORT's
	 * .5 and SWORD_LONG's 2.0.
	 */
	public static MagitechSword SWORD_DRAGONFELL =
			new MagitechSword("sword_dragonfell", "swordDragonfell", MagitechOreRegistry.Ore.ZOVALIUM.material, 1.5, 16);

	//picks
	public static MagitechItemPickaxe PICK_DURALIUM = new MagitechItemPickaxe(
			"pick_duralium", null, MagitechOreRegistry.Ore.DURALIUM.material);
	/**
	 * Pickaxes take only a name, a null second name and the ore's material, so any change to that
	 * material carries over to them.
	 */
	public static MagitechItemPickaxe PICK_STEEL = new MagitechItemPickaxe(
			"pick_steel", null, MagitechOreRegistry.Ore.STEEL.material);
	/**
	 * ZOVALIUM's material is the same object that SWORD_DRAGONFELL receives, so a change made to
	 * that material for this pickaxe also reaches the sword.
	 */
	public static MagitechItemPickaxe PICK_ZOVALIUM = new MagitechItemPickaxe(
			"pick_zovalium", null, MagitechOreRegistry.Ore.ZOVALIUM.material);

	//axes
	public static MagitechItemAxe AXE_CHEVLOX =
			new MagitechItemAxe("axe_chevlox", null, MagitechOreRegistry.Ore.CHEVLOX.material, 9.0f, 3.2f);
	/**
	 * Axes take two floats after the material: 9.0/3.2 for chevlox, 7.0/3.0 for titanium and
	 * 10.0/2.0 for the steel battle axe.
	 */
	public static MagitechItemAxe AXE_TITANIUM =
			new MagitechItemAxe("axe_titanium", null, MagitechOreRegistry.Ore.TITANIUM.material, 7.0f, 3.0f);
	/**
	 * The battle axe has the largest first float (10.0f) and the smallest second float (2.0f) of
	 * the three axes. It reads STEEL's material, which SWORD_LONG, SWORD_QUEENFELL and PICK_STEEL
	 * also read.
	 */
	public static MagitechItemAxe AXE_BATTLE =
			new MagitechItemAxe("axe_battle", null, MagitechOreRegistry.Ore.STEEL.material, 10.0f, 2.0f);

	//ranged weapons
	public static MagitechItemBowgun BOWGUN_ANGEL =
			new MagitechItemBowgun("bowgun_angel", null, MagitechOreRegistry.Ore.GOLD, 0.0, 5000, 1.0f);
	/**
	 * Bowguns take the Ore itself rather than its material. Across the four, the double rises
	 * (0.0, 1.0, 2.0, 4.0) while the float falls (1.0, 0.9, 0.5, 0.15).
	 */
	public static MagitechItemBowgun BOWGUN_DEMON =
			new MagitechItemBowgun("bowgun_demon", null, MagitechOreRegistry.Ore.STERLING, 1.0, 7200, 0.9f);
	/**
	 * The int column does not follow the trends of the double or the float: it runs 5000, 7200,
	 * 2500, 1000. The hero bowgun's 2500 falls between the angel's and the magician's values.
	 */
	public static MagitechItemBowgun BOWGUN_HERO =
			new MagitechItemBowgun("bowgun_hero", null, MagitechOreRegistry.Ore.STEEL, 2.0, 2500, 0.5f);
	/**
	 * CHEVLOX backs the bowgun with the highest double (4.0), the lowest float (0.15f) and the
	 * lowest int (1000) of the four.
	 */
	public static MagitechItemBowgun BOWGUN_MAGICIAN =
			new MagitechItemBowgun("bowgun_magician", null, MagitechOreRegistry.Ore.CHEVLOX, 4.0, 1000, 0.15f);

	//staffs
	public static MagitechStaffEnchanting STAFF_ENCHANTING =
			new MagitechStaffEnchanting("staff_enchanting", "staffEnchanting", MagitechStaffEnchanting.StaffType.LOW);
	/**
	 * The four enchanting staffs differ only in their names and StaffType, which runs LOW, MID,
	 * HIGH, MASTER.
	 */
	public static MagitechStaffEnchanting STAFF_ENCHANTING_MID =
			new MagitechStaffEnchanting("staff_enchanting_mid", "staffEnchantingMid", MagitechStaffEnchanting.StaffType.MID);
	/**
	 * Unlike most items here, the staffs pass no tab and no numeric arguments. Everything beyond
	 * the two names is carried by the StaffType.
	 */
	public static MagitechStaffEnchanting STAFF_ENCHANTING_HIGH =
			new MagitechStaffEnchanting("staff_enchanting_high", "staffEnchantingHigh", MagitechStaffEnchanting.StaffType.HIGH);
	/**
	 * MASTER completes the four StaffType values in use. Each value appears once, so each
	 * StaffType maps to one staff field.
	 */
	public static MagitechStaffEnchanting STAFF_ENCHANTING_MASTER =
			new MagitechStaffEnchanting("staff_enchanting_master", "staffEnchantingMaster", MagitechStaffEnchanting.StaffType.MASTER);

	/**
	 * STAFF_BASIC is built as a MagitechSword, not a staff class, and uses the vanilla WOOD tool
	 * material for both the material and the last argument.
	 */
	public static MagitechSword STAFF_BASIC = new MagitechSword("staff_basic", "staffBasic", Item.ToolMaterial.WOOD, 2.0, Item.ToolMaterial.WOOD.func_78000_c());

	//block dropped items
	public static MagitechItem GOLDEN_ENDER_EYE =
			new MagitechItem("golden_ender_eye", "goldenEnderEye", CreativeTabs.field_78035_l, null, 0, false,
				8, 0);
	/**
	 * Block-dropped items, generator parts and machine parts pass 8 where the basic items pass 64.
	 */
	public static MagitechItem DRASHIM_ENDER_EYE =
			new MagitechItem("drashim_ender_eye", "drashimEnderEye", CreativeTabs.field_78035_l, null, 0, false,
				8, 0);
	/**
	 * The spelling pheonix is the same in both strings. Here the second name joins the first
	 * name's words in the same order.
	 */
	public static MagitechItem FEATHER_PHEONIX =
			new MagitechItem("feather_pheonix", "featherPheonix", CreativeTabs.field_78035_l, null, 0, false,
				8, 0);
	/**
	 * featherDragon keeps the first name's word order, unlike FIBER_THREAD below, where the words
	 * swap.
	 */
	public static MagitechItem FEATHER_DRAGON =
			new MagitechItem("feather_dragon", "featherDragon", CreativeTabs.field_78035_l, null, 0, false,
				8, 0);
	/**
	 * Every block-dropped item passes a non-null second name, unlike the generator and machine
	 * parts that follow.
	 */
	public static MagitechItem VINES_DRIED =
			new MagitechItem("vines_dried", "vinesDried", CreativeTabs.field_78035_l, null, 0, false,
				8, 0);
	/**
	 * The second name threadFiber reverses the order of the first name's words.
	 */
	public static MagitechItem FIBER_THREAD =
			new MagitechItem("fiber_thread", "threadFiber", CreativeTabs.field_78035_l, null, 0, false,
				8, 0);
	/**
	 * clothFiber reverses the words in the same way. FIBER_THREAD and FIBER_CLOTH are the only
	 * block-dropped pair whose second name swaps them.
	 */
	public static MagitechItem FIBER_CLOTH =
			new MagitechItem("fiber_cloth", "clothFiber", CreativeTabs.field_78035_l, null, 0, false,
				8, 0);

	//generator stuff
	public static MagitechItem LENS =
			new MagitechItem("lens", null, CreativeTabs.field_78035_l, null, 0, false,
				8, 0);
	/**
	 * Generator parts pass null for the second name, like the later basic items.
	 */
	public static MagitechItem HEATING_FILAMENT =
			new MagitechItem("heating_filament", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0);
	/**
	 * The coil is named for electrum but built as a plain MagitechItem with no Ore, so none of
	 * ELECTRUM's values reach it, unlike WIRE_ELECTRUM below.
	 */
	public static MagitechItem ELECTRUM_COIL =
			new MagitechItem("electrum_coil", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0);

	//machine stuff
	public static MagitechItem CASING =
			new MagitechItem("casing", null, CreativeTabs.field_78035_l, null, 0, false,
				8, 0);
	/**
	 * Machine parts follow the same shape as the generator parts: a null second name and 8.
	 */
	public static MagitechItem CONTROL_CIRCUIT =
			new MagitechItem("control_circuit", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0);
	/**
	 * The three circuit items pass identical arguments and differ only in name. They are still
	 * distinct instances, so telling them apart requires the field reference, not the argument
	 * values.
	 */
	public static MagitechItem TRANSPORT_CIRCUIT =
			new MagitechItem("transport_circuit", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0);
	/**
	 * MAINFRAME_CIRCUIT is the last of the three circuits and, like the others, passes 8 and a
	 * null second name.
	 */
	public static MagitechItem MAINFRAME_CIRCUIT =
			new MagitechItem("mainframe_circuit", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0);
	/**
	 * FLUID_DUCT shares every argument with the circuits. No ore, mold or other field in this
	 * class connects it to MOLTEN_FLUID.
	 */
	public static MagitechItem FLUID_DUCT =
			new MagitechItem("fluid_duct", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0);
	/**
	 * CAPACITOR is the last machine part. The colored parts that follow add an Ore as their final
	 * argument, which this plain item does not take.
	 */
	public static MagitechItem CAPACITOR =
			new MagitechItem("capacitor", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0);


	/**
	 * The molds further down refer to these fields, so this block has to stay above them. Several
	 * parts share one ore. For example, TIN backs WIRE_TIN, WIRE_MESH_TIN and SHEET_TIN.
	 */
	public static MagitechItemOreColored
			WIRE_COPPER = new MagitechItemOreColored("copper_wire", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.COPPER),
			WIRE_ELECTRUM = new MagitechItemOreColored("electrum_wire", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.ELECTRUM),
			WIRE_TIN = new MagitechItemOreColored("tin_wire", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.TIN),
			WIRE_GOLD = new MagitechItemOreColored("gold_wire", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.GOLD),
			WIRE_MESH_TIN = new MagitechItemOreColored("tin_wire_mesh", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.TIN),
			WIRE_MESH_GOLD = new MagitechItemOreColored("gold_wire_mesh", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.GOLD),
			SERVO_IRON = new MagitechItemOreColored("servo", "servoIron", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.IRON),
			SERVO_STEEL = new MagitechItemOreColored("servo_steel", "servoSteel", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STEEL),
			SERVO_TITANIUM = new MagitechItemOreColored("servo_titanium", "servoTitanium", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.TITANIUM),
			SERVO_STERLING = new MagitechItemOreColored("servo_sterling", "servoSterling", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STERLING),
			ROD_IRON = new MagitechItemOreColored("rod", "rodIron", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.IRON),
			ROD_BRITANNIUM = new MagitechItemOreColored("rod_britannium", "rodBritannium", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.BRITANNIUM),
			ROD_BILLON = new MagitechItemOreColored("rod_billon", "rodBillon", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.BILLON),
			ROD_DURALIUM = new MagitechItemOreColored("rod_duralium", "rodDuralium", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.DURALIUM),
			SHEET_BRONZE = new MagitechItemOreColored("sheet_bronze", "sheetBronze", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.BRONZE),
			SHEET_STERLING = new MagitechItemOreColored("sheet_sterling", "sheetSterling", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STERLING),
			SHEET_TITANIUM = new MagitechItemOreColored("sheet_titanium", "sheetTitanium", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.TITANIUM),
			SHEET_BRITANNIUM = new MagitechItemOreColored("sheet_britannium", "sheetBritannium", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.BRITANNIUM),
			SHEET_STEEL = new MagitechItemOreColored("sheet_steel", "sheetSteel", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STEEL),
			SHEET_ELECTRUM = new MagitechItemOreColored("sheet_electrum", "sheetElectrum", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.ELECTRUM),
			SHEET_COPPER = new MagitechItemOreColored("sheet_copper", "sheetCopper", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.COPPER),
			SHEET_EVLIUM = new MagitechItemOreColored("sheet_evlium", "sheetEvlium", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.EVLIUM),
			SHEET_GOLD = new MagitechItemOreColored("sheet_gold", "sheetGold", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.GOLD),
			SHEET_TIN = new MagitechItemOreColored("sheet_tin", "sheetTin", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.TIN),
			SHEET_IRON = new MagitechItemOreColored("sheet_iron", "sheetIron", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.IRON),
			SHEET_ZOVALIUM = new MagitechItemOreColored("sheet_zovalium", "sheetZovalium", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.ZOVALIUM),
			RING_STEEL = new MagitechItemOreColored("ring_steel", "ringSteel", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STEEL),
			RING_BRASS = new MagitechItemOreColored("ring_brass", "ringBrass", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.BRASS),
			RING_ZOVALIUM = new MagitechItemOreColored("ring_zovalium", "ringZovalium", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.ZOVALIUM),
			RING_BETROX = new MagitechItemOreColored("ring_betrox", "ringBetrox", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.BETROX),
			RING_SILVER = new MagitechItemOreColored("ring_silver", "ringSilver", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.SILVER),
			RING_IRON = new MagitechItemOreColored("ring_iron", "ringIron", CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.IRON),

	AXE_HEAD_STEEL = new MagitechItemOreColored("axe_head_steel", null, CreativeTabs.field_78035_l, null, 0, false,
			8, 0, MagitechOreRegistry.Ore.STEEL),
			AXE_HEAD_TITANIUM = new MagitechItemOreColored("axe_head_titanium", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.TITANIUM),
			AXE_HEAD_CHEVLOX = new MagitechItemOreColored("axe_head_chevlox", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.CHEVLOX),
			SWORD_BLADE_STEEL = new MagitechItemOreColored("sword_blade_steel", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STEEL),
			SWORD_BLADE_IRON = new MagitechItemOreColored("sword_blade_iron", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.IRON),
			SWORD_BLADE_DURALIUM = new MagitechItemOreColored("sword_blade_duralium", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.DURALIUM),
			SWORD_BLADE_ZOVALIUM = new MagitechItemOreColored("sword_blade_zovalium", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.ZOVALIUM),
			SWORD_BLADE_STERLING = new MagitechItemOreColored("sword_blade_sterling", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STERLING),
			SWORD_HILT_SILVER = new MagitechItemOreColored("sword_hilt_silver", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.SILVER),
			SWORD_HILT_STERLING = new MagitechItemOreColored("sword_hilt_sterling", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STERLING),
			SWORD_HILT_GOLD = new MagitechItemOreColored("sword_hilt_gold", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.GOLD),
			SWORD_HANDLE_IRON = new MagitechItemOreColored("sword_handle_iron", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.IRON),
			SWORD_HANDLE_STEEL = new MagitechItemOreColored("sword_handle_steel", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STEEL),
			BOW_GRIP_STEEL = new MagitechItemOreColored("bow_grip_steel", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STEEL),
			BOW_GRIP_STERLING = new MagitechItemOreColored("bow_grip_sterling", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STERLING),
			BOW_GRIP_CHEVLOX = new MagitechItemOreColored("bow_grip_chevlox", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.CHEVLOX),
			BOW_GRIP_GOLD = new MagitechItemOreColored("bow_grip_gold", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.GOLD),
			BOW_LIMB_STEEL = new MagitechItemOreColored("bow_limb_steel", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STEEL),
			BOW_LIMB_CHEVLOX = new MagitechItemOreColored("bow_limb_chevlox", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.CHEVLOX),
			BOW_LIMB_ZOVALIUM = new MagitechItemOreColored("bow_limb_zovalium", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.ZOVALIUM),
			HAMMER_HEAD_TITANIUM = new MagitechItemOreColored("hammer_head_titanium", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.TITANIUM),
			HAMMER_HEAD_BETROX = new MagitechItemOreColored("hammer_head_betrox", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.BETROX),
			HAMMER_HEAD_ZOVALIUM = new MagitechItemOreColored("hammer_head_zovalium", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.ZOVALIUM),
			PICKAXE_HEAD_STEEL = new MagitechItemOreColored("pickaxe_head_steel", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.STEEL),
			PICKAXE_HEAD_DURALIUM = new MagitechItemOreColored("pickaxe_head_duralium", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.DURALIUM),
			PICKAXE_HEAD_ZOVALIUM = new MagitechItemOreColored("pickaxe_head_zovalium", null, CreativeTabs.field_78035_l, null, 0, false,
					8, 0, MagitechOreRegistry.Ore.ZOVALIUM);

	/**
	 * From here on, items use field_78026_f as their tab instead of the one used above. The empty
	 * and full trap crystals share one class but are separate items.
	 */
	public static MagitechItemTrapCrystal
			TRAP_CRYSTAL = new MagitechItemTrapCrystal("trap_crystal_empty", "crystalTrapEmpty", CreativeTabs.field_78026_f, null, 0, false,
					8, 0),
			TRAP_CRYSTAL_FULL = new MagitechItemTrapCrystal("trap_crystal_full", "crystalTrapFull", CreativeTabs.field_78026_f, null, 0, false,
					8, 0);

	/**
	 * PCBs receive only the Ore's color value, not the Ore itself, so nothing else about the ore
	 * reaches them.
	 */
	public static MagitechItemPCB
			PCB_COPPER = new MagitechItemPCB("pcb_board", "pcbCopper", CreativeTabs.field_78026_f, null, 0, false,
					32, 0, MagitechOreRegistry.Ore.COPPER.color),
			PCB_ELECTRUM = new MagitechItemPCB("pcb_board_electrum", "pcbElectrum", CreativeTabs.field_78026_f, null, 0, false,
					32, 0, MagitechOreRegistry.Ore.ELECTRUM.color),
			PCB_EVLIUM = new MagitechItemPCB("pcb_board_evlium", "pcbEvlium", CreativeTabs.field_78026_f, null, 0, false,
					32, 0, MagitechOreRegistry.Ore.EVLIUM.color),
			PCB_GOLD = new MagitechItemPCB("pcb_board_gold", "pcbGold", CreativeTabs.field_78026_f, null, 0, false,
					32, 0, MagitechOreRegistry.Ore.GOLD.color);

	/**
	 * The three IC chips use the plain MagitechItem class and pass 64, like the basic items.
	 */
	public static MagitechItem
			IC_CHIP = new MagitechItem("ic_chip", "icChip", CreativeTabs.field_78026_f, null, 0, false,
					64, 0),
			IC_CHIP_ENDER = new MagitechItem("ic_chip_ender", "icChipEnder", CreativeTabs.field_78026_f, null, 0, false,
					64, 0),
			IC_CHIP_DRASHIM = new MagitechItem("ic_chip_drashim", "icChipDrashim", CreativeTabs.field_78026_f, null, 0, false,
					64, 0);

	/**
	 * MOLD_BLANK passes 64, while every casting mold below passes 1 in that position.
	 */
	public static MagitechItem MOLD_BLANK =
			new MagitechItem("mold_blank", null, CreativeTabs.field_78026_f, null, 0, false,
					64, 0);

	/**
	 * MOLD_INGOT has its own class and takes no result table, unlike the MagitechItemMold entries
	 * that follow.
	 */
	public static MagitechItemMoldIngot MOLD_INGOT =
			new MagitechItemMoldIngot("mold_ingot", null, CreativeTabs.field_78026_f, null, 0, false,
					1, 0);

	/**
	 * Each MoldResult pairs an ore with the part cast from it, and each ore appears at most once
	 * per mold. Every part named here is declared above. Java rejects a static initializer that
	 * reads a later static field by its simple name, so the parts must stay above the molds that
	 * use them.
	 */
	public static MagitechItemMold MOLD_ROD = new MagitechItemMold("mold_rod", null, CreativeTabs.field_78026_f, null, 0, false,
			1, 0,
		new MagitechItemMold.MoldResult[] {
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.IRON, ROD_IRON),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.BILLON, ROD_BILLON),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.DURALIUM, ROD_DURALIUM),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.BRITANNIUM, ROD_BRITANNIUM)
		},
	1);
	
	/**
	 * The int after the result table is 4 here and for hammer heads, 3 for axe and pickaxe heads,
	 * 2 for blades and hilts, and 1 for rods, handles, bow parts and fan blades.
	 */
	public static MagitechItemMold MOLD_RING = new MagitechItemMold("mold_ring", null, CreativeTabs.field_78026_f, null, 0, false,
			1, 0,
		new MagitechItemMold.MoldResult[] {
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.BETROX, RING_BETROX),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.BRASS, RING_BRASS),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.STEEL, RING_STEEL),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.SILVER, RING_SILVER),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.IRON, RING_IRON),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.ZOVALIUM, RING_ZOVALIUM)
		},
	4);
	
	/**
	 * The axe head mold's three outputs match the three axe heads declared among the colored
	 * parts.
	 */
	public static MagitechItemMold MOLD_AXE_HEAD = new MagitechItemMold("mold_axe_head", null, CreativeTabs.field_78026_f, null, 0, false,
			1, 0,
		new MagitechItemMold.MoldResult[] {
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.CHEVLOX, AXE_HEAD_CHEVLOX),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.STEEL, AXE_HEAD_STEEL),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.TITANIUM, AXE_HEAD_TITANIUM),
		},
	3);
	
	/**
	 * Blades are listed for DURALIUM, IRON, STEEL, STERLING and ZOVALIUM, one entry each.
	 */
	public static MagitechItemMold MOLD_SWORD_BLADE = new MagitechItemMold("mold_sword_blade", null, CreativeTabs.field_78026_f, null, 0, false,
			1, 0,
		new MagitechItemMold.MoldResult[] {
				new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.DURALIUM, SWORD_BLADE_DURALIUM),
				new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.IRON, SWORD_BLADE_IRON),
				new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.STEEL, SWORD_BLADE_STEEL),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.STERLING, SWORD_BLADE_STERLING),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.ZOVALIUM, SWORD_BLADE_ZOVALIUM)
		},
	2);
	
	/**
	 * Hilts are cast only from GOLD, SILVER and STERLING.
	 */
	public static MagitechItemMold MOLD_SWORD_HILT = new MagitechItemMold("mold_sword_hilt", null, CreativeTabs.field_78026_f, null, 0, false,
			1, 0,
		new MagitechItemMold.MoldResult[] {
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.GOLD, SWORD_HILT_GOLD),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.SILVER, SWORD_HILT_SILVER),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.STERLING, SWORD_HILT_STERLING)
		},
	2);
	
	/**
	 * A trailing comma after the last array element is legal Java and adds no empty entry. The
	 * same holds for the other mold tables that end this way.
	 */
	public static MagitechItemMold MOLD_SWORD_HANDLE = new MagitechItemMold("mold_sword_handle", null, CreativeTabs.field_78026_f, null, 0, false,
			1, 0,
		new MagitechItemMold.MoldResult[] {
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.IRON, SWORD_HANDLE_IRON),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.STEEL, SWORD_HANDLE_STEEL),
		},
	1);
	
	/**
	 * Bow grips cover CHEVLOX, GOLD, STEEL and STERLING. The limb mold below drops GOLD and
	 * STERLING and adds ZOVALIUM.
	 */
	public static MagitechItemMold MOLD_BOW_GRIP = new MagitechItemMold("mold_bow_grip", null, CreativeTabs.field_78026_f, null, 0, false,
			1, 0,
		new MagitechItemMold.MoldResult[] {
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.CHEVLOX, BOW_GRIP_CHEVLOX),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.GOLD, BOW_GRIP_GOLD),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.STEEL, BOW_GRIP_STEEL),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.STERLING, BOW_GRIP_STERLING),
		},
	1);
	
	/**
	 * Limbs cover CHEVLOX, STEEL and ZOVALIUM, each mapping to its BOW_LIMB part.
	 */
	public static MagitechItemMold MOLD_BOW_LIMB = new MagitechItemMold("mold_bow_limb", null, CreativeTabs.field_78026_f, null, 0, false,
			1, 0,
		new MagitechItemMold.MoldResult[] {
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.CHEVLOX, BOW_LIMB_CHEVLOX),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.STEEL, BOW_LIMB_STEEL),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.ZOVALIUM, BOW_LIMB_ZOVALIUM),
		},
	1);
	
	/**
	 * The fan blade mold has a single IRON entry. It casts FAN_BLADE_PART, which is a plain
	 * MagitechItem rather than an ore-colored part.
	 */
	public static MagitechItemMold MOLD_FAN_BLADE = new MagitechItemMold("mold_fan_blade", null, CreativeTabs.field_78026_f, null, 0, false,
			1, 0,
		new MagitechItemMold.MoldResult[] {
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.IRON, FAN_BLADE_PART),
		},
	1);
	
	/**
	 * Hammer heads share the value 4 with rings, the largest among the molds.
	 */
	public static MagitechItemMold MOLD_HAMMER_HEAD = new MagitechItemMold("mold_hammer_head", null, CreativeTabs.field_78026_f, null, 0, false,
			1, 0,
		new MagitechItemMold.MoldResult[] {
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.BETROX, HAMMER_HEAD_BETROX),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.TITANIUM, HAMMER_HEAD_TITANIUM),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.ZOVALIUM, HAMMER_HEAD_ZOVALIUM),
		},
	4);
	
	/**
	 * Pickaxe heads use the same three ores as the pickaxes above, DURALIUM, STEEL and ZOVALIUM,
	 * in a different order.
	 */
	public static MagitechItemMold MOLD_PICKAXE_HEAD = new MagitechItemMold("mold_pickaxe_head", null, CreativeTabs.field_78026_f, null, 0, false,
			1, 0,
		new MagitechItemMold.MoldResult[] {
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.DURALIUM, PICKAXE_HEAD_DURALIUM),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.STEEL, PICKAXE_HEAD_STEEL),
			new MagitechItemMold.MoldResult(MagitechOreRegistry.Ore.ZOVALIUM, PICKAXE_HEAD_ZOVALIUM),
		},
	3);

	//runic scrolls
	public static MagitechItemScrollRitual
			SCROLL_BANE = new MagitechItemScrollRitual("scroll_ritual_bane", "magitech:bane_of_arthropods"),
			SCROLL_BLAST_PROT = new MagitechItemScrollRitual("scroll_ritual_blast_prot", "magitech:blast_protection"),
			SCROLL_STRIDER = new MagitechItemScrollRitual("scroll_ritual_strider", "magitech:depth_strider"),
			SCROLL_EFFECIENCY = new MagitechItemScrollRitual("scroll_ritual_effeciency", "magitech:efficiency"),
			SCROLL_FEATHERFALL = new MagitechItemScrollRitual("scroll_ritual_featherfall", "magitech:feather_fall"),
			SCROLL_FIRE_ASPECT = new MagitechItemScrollRitual("scroll_ritual_fire_aspect", "magitech:fire_aspect"),
			SCROLL_FIRE_PROT = new MagitechItemScrollRitual("scroll_ritual_fire_prot", "magitech:fire_protection"),
			SCROLL_FLAME = new MagitechItemScrollRitual("scroll_ritual_flame", "magitech:flame"),
			SCROLL_FORTUNE = new MagitechItemScrollRitual("scroll_ritual_fortune", "magitech:fortune"),
			SCROLL_FROST = new MagitechItemScrollRitual("scroll_ritual_frost", "magitech:frost_walker"),
			SCROLL_INFINITY = new MagitechItemScrollRitual("scroll_ritual_infinity", "magitech:infinity"),
			SCROLL_KNOCKBACK = new MagitechItemScrollRitual("scroll_ritual_knockback", "magitech:knockback"),
			SCROLL_LOOTING = new MagitechItemScrollRitual("scroll_ritual_looting", "magitech:looting"),
			SCROLL_LUCK = new MagitechItemScrollRitual("scroll_ritual_luck", "magitech:luck_of_the_sea"),
			SCROLL_LURE = new MagitechItemScrollRitual("scroll_ritual_lure", "magitech:lure"),
			SCROLL_MENDING = new MagitechItemScrollRitual("scroll_ritual_mending", "magitech:mending"),
			SCROLL_POWER = new MagitechItemScrollRitual("scroll_ritual_power", "magitech:power"),
			SCROLL_PROJECTILE_PROT = new MagitechItemScrollRitual("scroll_ritual_projectile_prot", "magitech:projectile_protection"),
			SCROLL_PROTECTION = new MagitechItemScrollRitual("scroll_ritual_protection", "magitech:protection"),
			SCROLL_PUNCH = new MagitechItemScrollRitual("scroll_ritual_punch", "magitech:punch"),
			SCROLL_RESPIRATION = new MagitechItemScrollRitual("scroll_ritual_respiration", "magitech:respiration"),
			SCROLL_SHARPNESS = new MagitechItemScrollRitual("scroll_ritual_sharpness", "magitech:sharpness"),
			SCROLL_SILK = new MagitechItemScrollRitual("scroll_ritual_silk", "magitech:silk_touch"),
			SCROLL_SMITE = new MagitechItemScrollRitual("scroll_ritual_smite", "magitech:smite"),
			SCROLL_SWEEPING = new MagitechItemScrollRitual("scroll_ritual_sweeping", "magitech:sweeping"),
			SCROLL_THORNS = new MagitechItemScrollRitual("scroll_ritual_thorns", "magitech:thorns"),
			SCROLL_UNBREAKING = new MagitechItemScrollRitual("scroll_ritual_unbreaking", "magitech:unbreaking"),
			SCROLL_DRAGON_BREATH = new MagitechItemScrollRitual("scroll_ritual_dragon_breath", "magitech:dragon_breath"),
			SCROLL_DRASHIM_EYE = new MagitechItemScrollRitual("scroll_ritual_drashim_eye", "magitech:ender_eye_of_drashim"),
			SCROLL_DRAGON_FEATHER = new MagitechItemScrollRitual("scroll_ritual_dragon_feather", "magitech:feather_of_the_dragon"),
			SCROLL_TRAP_CRYSTAL = new MagitechItemScrollRitual("scroll_ritual_trap_crystal", "magitech:trap_crystal"),
			SCROLL_XP_BOTTLE = new MagitechItemScrollRitual("scroll_ritual_xp_bottle", "magitech:xp_bottle"),
			SCROLL_STAR = new MagitechItemScrollRitual("scroll_ritual_star", "magitech:nether_star"),
			SCROLL_FIRE_HELMET = new MagitechItemScrollRitual("scroll_ritual_fire_helmet", "magitech:fire_helmet"),
			SCROLL_FIRE_CHESTPLATE = new MagitechItemScrollRitual("scroll_ritual_fire_chestplate", "magitech:fire_chestplate"),
			SCROLL_FIRE_LEGGINGS = new MagitechItemScrollRitual("scroll_ritual_fire_leggings", "magitech:fire_leggings"),
			SCROLL_FIRE_BOOTS = new MagitechItemScrollRitual("scroll_ritual_fire_boots", "magitech:fire_boots"),
			SCROLL_ELYTRA = new MagitechItemScrollRitual("scroll_ritual_elytra", "magitech:elytra");
}

/*
 * Loads a ritual definition from a classpath JSON resource and fills the given ritual through its
 * setters. Common keys (charge, name, id, side, ingredients keyed by offset) are read first. The
 * type key then selects an enchant or item result section, which is read only when the ritual is
 * the matching subclass. A missing resource is skipped silently. IO errors are printed. A missing
 * required key makes get return null and the call on it throws.
 */
package com.bralevan.magitech.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.rituals.MagitechRitual;
import com.bralevan.magitech.rituals.MagitechRitualEnchant;
import com.bralevan.magitech.rituals.MagitechRitualItem;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechJSONLoader {
	
	public static void readRitual(Class<Magitech> clazz, String filename, MagitechRitual ritual) {
		try {			
			try {
				ClassLoader classLoader = clazz.getClassLoader();
				// The path is resolved from the classpath root by the class's loader; null means
				// no such resource, and nothing is loaded.
				InputStream is = classLoader.getResourceAsStream("assets/magitech/data/rituals/" + filename + ".json");
				if (is != null) {
					System.out.println("Loading ritual: " + filename + ".");
					InputStreamReader isr = new InputStreamReader(is);
					JsonReader reader = new JsonReader(isr);
					try {
					JsonElement jelement = new JsonParser().parse(reader);
					JsonObject jobject = jelement.getAsJsonObject();
					String type = jobject.get("type").getAsString();
					IForgeRegistry<Item> registry = GameRegistry.findRegistry(Item.class);
					if (ritual != null) {
						ritual.setCharge(jobject.get("charge").getAsInt());	
						String name = jobject.get("name").getAsString();
						ritual.setName(name);
						String id = jobject.get("id").getAsString();
						ritual.setID(id);
						String side = jobject.get("side").getAsString();
						// Any value other than dark or light, including a misspelling, gives
						// NEUTRAL.
						if (side.equals("dark")) {
							ritual.setSide(MagitechRitual.Side.DARK);
						} else if (side.equals("light")) {
							ritual.setSide(MagitechRitual.Side.LIGHT);
						} else 
							ritual.setSide(MagitechRitual.Side.NEUTRAL);
						JsonObject ing = jobject.get("ingredients").getAsJsonObject();
						for (MagitechRitual.Offset off : MagitechRitual.Offset.values()) {
							// Each Offset constant's name is looked up as a key, and absent keys
							// are skipped.
							JsonElement list = ing.get(off.name);
							if (list != null) {
								JsonArray olist = list.getAsJsonArray();
								for ( JsonElement element : olist) {
									JsonObject val = element.getAsJsonObject();
									String item = val.get("item").getAsString();
									ResourceLocation res = new ResourceLocation(item);
									// Ingredient meta defaults to -1 when the key is absent,
									// unlike the result meta below, which defaults to 0.
									int meta = -1;
									if (val.has("meta")) meta = val.get("meta").getAsInt();
									Item mitem = registry.getValue(res);
									// Ids not found in the item registry are dropped without any
									// message.
									if (mitem != null) {
										ritual.addIngredient(off, mitem, meta);
									}
								}
							}
						}
						if (type.equals("enchant") && ritual instanceof MagitechRitualEnchant) {
							MagitechRitualEnchant nrit = (MagitechRitualEnchant)ritual;
							JsonObject enchant = jobject.get("result").getAsJsonObject();
							String ename = enchant.get("enchantment").getAsString();
							JsonObject tiers = enchant.get("level").getAsJsonObject();
							int maxlevel = enchant.get("maxlevel").getAsInt();
							nrit.setMaxLevel(maxlevel);
							// A null lookup is still passed to setResult; only the log line is
							// guarded.
							Enchantment ench = Enchantment.func_180305_b(ename);
							if (ench != null) System.out.println("+ Enchant: " + ench.func_77320_a());
							nrit.setResult(ench);
							// Levels 1 to 5 are always set. A missing tier repeats the last value
							// seen, and tiers before the first present one get 0. For example,
							// {"2":10,"4":30} gives 0, 10, 10, 30, 30.
							int last = 0;
							for (int i = 1; i < 6; ++i) {
								String index = Integer.toString(i);
								if (tiers.has(index)) {
									last = tiers.get(index).getAsInt();													
								}
								nrit.setLevel(i, last);
							}
						} else if (type.equals("item") && ritual instanceof MagitechRitualItem) {
							MagitechRitualItem nrit = (MagitechRitualItem)ritual;
							JsonObject item = jobject.get("result").getAsJsonObject();
							String ename = item.get("item").getAsString();
							int meta = 0;
							if (item.has("meta")) meta = item.get("meta").getAsInt();
							ResourceLocation res = new ResourceLocation(ename);
							// The item is set even if the registry returns null for the id.
							Item itemobj = GameRegistry.findRegistry(Item.class).getValue(res);
							nrit.setResult(itemobj, meta);
							nrit.setTier(item.get("tier").getAsInt());
							
							// The altar list inside ingredients is read only for item rituals,
							// with the same meta default and registry filtering as offset
							// ingredients.
							if (ing.has("altar")) {
								JsonElement list = ing.get("altar");
								JsonArray olist = list.getAsJsonArray();
								for ( JsonElement element : olist) {
									JsonObject val = element.getAsJsonObject();
									String titem = val.get("item").getAsString();
									res = new ResourceLocation(titem);
									meta = -1;
									if (val.has("meta")) meta = val.get("meta").getAsInt();
									Item mitem = registry.getValue(res);
									if (mitem != null) {
										nrit.addAlterIngredient(mitem, meta);
									}
								}								
							}		
						}
					}
					} finally {
						// Closing in finally closes the underlying stream even when parsing or a
						// missing key throws.
						reader.close();
					}
				}
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} finally {
			
		}
	}
}

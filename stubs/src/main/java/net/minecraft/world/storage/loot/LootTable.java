// Stand-in for Minecraft 1.12 / Forge: a loot table read with Gson from assets/<ns>/loot_tables/<path>.json on the class path (pools, rolls, weighted item entries, set_count / set_data); a missing file is an empty table.
package net.minecraft.world.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class LootTable {
    public static final LootTable EMPTY_LOOT_TABLE = new LootTable(new JsonArray());
    private static final Map<ResourceLocation, LootTable> CACHE = new HashMap<>();
    private final JsonArray pools;

    public LootTable(JsonArray pools) {
        this.pools = pools;
    }

    /**
     * Vanilla has no such static lookup; tables come from the world's LootTableManager. This
     * class-path cache belongs to the stub alone.
     */
    public static synchronized LootTable get(ResourceLocation id) {
        return CACHE.computeIfAbsent(id, LootTable::load);
    }

    private static LootTable load(ResourceLocation id) {
        String path = "/assets/" + id.func_110624_b() + "/loot_tables/" + id.func_110623_a() + ".json";
        try (InputStream in = LootTable.class.getResourceAsStream(path)) {
            if (in == null) return EMPTY_LOOT_TABLE;
            JsonObject root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new LootTable(root.has("pools") ? root.getAsJsonArray("pools") : new JsonArray());
        } catch (java.io.IOException e) {
            throw new RuntimeException("Cannot read loot table " + path, e);
        }
    }

    /** Rolls every pool: per roll one entry is drawn by weight; item entries give stacks after their functions. */
    public List<ItemStack> generateLootForPools(Random rand) {
        List<ItemStack> out = new ArrayList<>();
        for (JsonElement p : pools) {
            JsonObject pool = p.getAsJsonObject();
            // Vanilla's version also needs a LootContext. Here conditions, bonus_rolls and entry
            // quality are ignored, and only item entries with set_count and set_data have any
            // effect.
            int rolls = range(pool.get("rolls"), rand, 1);
            JsonArray entries = pool.has("entries") ? pool.getAsJsonArray("entries") : new JsonArray();
            int total = 0;
            for (JsonElement e : entries) total += weight(e.getAsJsonObject());
            for (int r = 0; r < rolls && total > 0; r++) {
                int pick = rand.nextInt(total);
                for (JsonElement e : entries) {
                    JsonObject entry = e.getAsJsonObject();
                    pick -= weight(entry);
                    if (pick < 0) {
                        ItemStack stack = makeStack(entry, rand);
                        if (stack != null && !stack.func_190926_b()) out.add(stack);
                        break;
                    }
                }
            }
        }
        return out;
    }

    private static int weight(JsonObject entry) { return entry.has("weight") ? entry.get("weight").getAsInt() : 1; }

    /** A number, or {min, max} drawn uniformly (inclusive). */
    private static int range(JsonElement e, Random rand, int def) {
        if (e == null) return def;
        if (e.isJsonPrimitive()) return (int) Math.floor(e.getAsFloat());
        JsonObject o = e.getAsJsonObject();
        int min = (int) Math.floor(o.get("min").getAsFloat()), max = (int) Math.floor(o.get("max").getAsFloat());
        return max <= min ? min : min + rand.nextInt(max - min + 1);
    }

    private static ItemStack makeStack(JsonObject entry, Random rand) {
        String type = entry.has("type") ? entry.get("type").getAsString() : "item";
        if (!type.equals("item") && !type.equals("minecraft:item")) return null;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(entry.get("name").getAsString()));
        if (item == null) return null;
        int count = 1, meta = 0;
        if (entry.has("functions")) {
            for (JsonElement f : entry.getAsJsonArray("functions")) {
                JsonObject fn = f.getAsJsonObject();
                String name = fn.get("function").getAsString().replace("minecraft:", "");
                if (name.equals("set_count")) count = range(fn.get("count"), rand, 1);
                else if (name.equals("set_data")) meta = range(fn.get("data"), rand, 0);
            }
        }
        return count <= 0 ? null : new ItemStack(item, count, meta);
    }
}

// Stand-in for Minecraft 1.12 / Forge: the ore dictionary: names mapped to item stacks (meta WILDCARD_VALUE matches any).
package net.minecraftforge.oredict;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    private static final List<String> idToName = new ArrayList<>();
    private static final Map<String, Integer> nameToId = new HashMap<>();
    private static final List<List<ItemStack>> idToStacks = new ArrayList<>();

    public static void registerOre(String name, Item ore) { registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE)); }

    public static void registerOre(String name, Block ore) { registerOre(name, Item.func_150898_a(ore)); }

    /** Stacks with no item (an empty stack) are not registered. */
    public static void registerOre(String name, ItemStack ore) {
        if (name == null || name.isEmpty() || ore == null || ore.func_190926_b()) return;
        ItemStack copy = ore.func_77946_l();
        copy.func_190920_e(1);
        idToStacks.get(getOreID(name)).add(copy);
    }

    public static int getOreID(String name) {
        Integer id = nameToId.get(name);
        if (id == null) {
            id = idToName.size();
            idToName.add(name);
            nameToId.put(name, id);
            idToStacks.add(new ArrayList<>());
        }
        return id;
    }


    public static String[] getOreNames() { return idToName.toArray(new String[0]); }

    /** A copy-free view of the stacks under the name (empty, and the name created, if none). */
    public static List<ItemStack> getOres(String name) { return Collections.unmodifiableList(idToStacks.get(getOreID(name))); }


}

// Stand-in for Minecraft 1.12 / Forge: the creative inventory tabs (labels and icons; nothing is drawn).
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<>();
    public static final CreativeTabs field_78030_b = vanilla("buildingBlocks", "stone");
    public static final CreativeTabs field_78031_c = vanilla("decorations", "double_plant");
    public static final CreativeTabs field_78028_d = vanilla("redstone", "redstone");
    public static final CreativeTabs field_78029_e = vanilla("transportation", "golden_rail");
    public static final CreativeTabs field_78026_f = vanilla("misc", "lava_bucket");
    public static final CreativeTabs field_78027_g = vanilla("search", "compass");
    public static final CreativeTabs field_78039_h = vanilla("food", "apple");
    public static final CreativeTabs field_78040_i = vanilla("tools", "iron_axe");
    public static final CreativeTabs field_78037_j = vanilla("combat", "golden_sword");
    public static final CreativeTabs field_78038_k = vanilla("brewing", "potion");
    public static final CreativeTabs field_78035_l = vanilla("materials", "stick");

    private final String tabLabel;
    private final int index;
    private ItemStack iconItemStack = ItemStack.field_190927_a;

    public CreativeTabs(String label) {
        this.tabLabel = label;
        this.index = TABS.size();
        TABS.add(this);
    }

    private static CreativeTabs vanilla(String label, final String icon) {
        return new CreativeTabs(label) {
            public ItemStack func_78016_d() {
                net.minecraft.item.Item item = net.minecraft.item.Item.func_111206_d(icon);
                // An icon item that is not registered gives an empty stack here; Minecraft's own
                // tabs return a fixed item stack instead.
                return item == null ? ItemStack.field_190927_a : new ItemStack(item);
            }
        };
    }

    public abstract ItemStack func_78016_d();



    @Override
    public String toString() { return tabLabel; }
}

// Stand-in for Minecraft 1.12 / Forge: the 16 colours with their wool metadata and dye damage (15 - metadata).
package net.minecraft.item;

/**
 * Wraps an out-of-range dye damage with floorMod, so -1 gives WHITE, where Minecraft returns BLACK
 * for any such value.
 */
public enum EnumDyeColor implements net.minecraft.util.IStringSerializable {
    WHITE(0, "white", "white"), ORANGE(1, "orange", "orange"), MAGENTA(2, "magenta", "magenta"),
    LIGHT_BLUE(3, "light_blue", "lightBlue"), YELLOW(4, "yellow", "yellow"), LIME(5, "lime", "lime"),
    PINK(6, "pink", "pink"), GRAY(7, "gray", "gray"), SILVER(8, "silver", "silver"), CYAN(9, "cyan", "cyan"),
    PURPLE(10, "purple", "purple"), BLUE(11, "blue", "blue"), BROWN(12, "brown", "brown"),
    GREEN(13, "green", "green"), RED(14, "red", "red"), BLACK(15, "black", "black");

    private final int meta;
    private final String name;
    private final String unlocalizedName;

    EnumDyeColor(int meta, String name, String unlocalizedName) {
        this.meta = meta;
        this.name = name;
        this.unlocalizedName = unlocalizedName;
    }

    public int func_176767_b() { return 15 - meta; }
    public String func_176610_l() { return name; }

    public static EnumDyeColor func_176766_a(int damage) { return values()[15 - Math.floorMod(damage, 16)]; }

    @Override
    public String toString() { return unlocalizedName; }
}

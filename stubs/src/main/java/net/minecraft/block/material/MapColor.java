// Stand-in for Minecraft 1.12 / Forge: the map colours (index and RGB value) blocks report.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor[] field_76281_a = new MapColor[64];
    public static final MapColor field_151660_b = new MapColor(0, 0);          // AIR
    public static final MapColor field_151661_c = new MapColor(1, 8368696);    // GRASS
    public static final MapColor field_151658_d = new MapColor(2, 16247203);   // SAND
    public static final MapColor field_151659_e = new MapColor(3, 13092807);   // CLOTH
    public static final MapColor field_151656_f = new MapColor(4, 16711680);   // TNT
    public static final MapColor field_151668_h = new MapColor(6, 10987431);   // IRON
    public static final MapColor field_151669_i = new MapColor(7, 31744);      // FOLIAGE
    public static final MapColor field_151667_k = new MapColor(9, 10791096);   // CLAY
    public static final MapColor field_151664_l = new MapColor(10, 9923917);   // DIRT
    public static final MapColor field_151665_m = new MapColor(11, 7368816);   // STONE
    public static final MapColor field_151662_n = new MapColor(12, 4210943);   // WATER
    public static final MapColor field_151663_o = new MapColor(13, 9402184);   // WOOD
    public static final MapColor field_151677_p = new MapColor(14, 16776437);  // QUARTZ
    public static final MapColor field_151676_q = new MapColor(15, 14188339);  // ADOBE
    public static final MapColor field_151675_r = new MapColor(16, 11685080);  // MAGENTA
    public static final MapColor field_151674_s = new MapColor(17, 6724056);   // LIGHT_BLUE
    public static final MapColor field_151673_t = new MapColor(18, 15066419);  // YELLOW
    public static final MapColor field_151672_u = new MapColor(19, 8375321);   // LIME
    public static final MapColor field_151671_v = new MapColor(20, 15892389);  // PINK
    public static final MapColor field_151670_w = new MapColor(21, 5000268);   // GRAY
    public static final MapColor field_151680_x = new MapColor(22, 10066329);  // SILVER
    public static final MapColor field_151679_y = new MapColor(23, 5013401);   // CYAN
    public static final MapColor field_151678_z = new MapColor(24, 8339378);   // PURPLE
    public static final MapColor field_151649_A = new MapColor(25, 3361970);   // BLUE
    public static final MapColor field_151650_B = new MapColor(26, 6704179);   // BROWN
    public static final MapColor field_151651_C = new MapColor(27, 6717235);   // GREEN
    public static final MapColor field_151645_D = new MapColor(28, 10040115);  // RED
    public static final MapColor field_151646_E = new MapColor(29, 1644825);   // BLACK
    public static final MapColor field_151655_K = new MapColor(35, 7340544);   // NETHERRACK
    public static final MapColor field_193561_M = new MapColor(36, 13742497);  // WHITE_STAINED_HARDENED_CLAY
    public static final MapColor field_193562_N = new MapColor(37, 10441252);  // ORANGE_STAINED_HARDENED_CLAY
    public static final MapColor field_193565_Q = new MapColor(40, 12223780);  // YELLOW_STAINED_HARDENED_CLAY
    public static final MapColor field_193567_S = new MapColor(42, 10505550);  // PINK_STAINED_HARDENED_CLAY

    public final int field_76291_p;
    public final int field_76290_q;

    private MapColor(int index, int color) {
        this.field_76290_q = index;
        this.field_76291_p = color;
        // Only the colours declared above fill field_76281_a, so every other index up to 63 stays
        // null. Minecraft declares a colour for each index from 0 to 51.
        field_76281_a[index] = this;
    }
}

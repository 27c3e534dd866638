// Stand-in for Minecraft 1.12 / Forge: block materials with the traits the world uses (solid, liquid, replaceable, opaque, map colour).
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(MapColor.field_151660_b).gas();                       // AIR
    public static final Material field_151577_b = new Material(MapColor.field_151661_c);                              // GRASS
    public static final Material field_151578_c = new Material(MapColor.field_151664_l);                              // GROUND
    public static final Material field_151575_d = new Material(MapColor.field_151663_o);                      // WOOD
    public static final Material field_151576_e = new Material(MapColor.field_151665_m);                              // ROCK
    public static final Material field_151573_f = new Material(MapColor.field_151668_h);                              // IRON
    public static final Material field_151586_h = new Material(MapColor.field_151662_n).liquid();                     // WATER
    public static final Material field_151587_i = new Material(MapColor.field_151656_f).liquid();                     // LAVA
    public static final Material field_151584_j = new Material(MapColor.field_151669_i).translucent();        // LEAVES
    public static final Material field_151585_k = new Material(MapColor.field_151669_i).plant();                      // PLANTS
    public static final Material field_151582_l = new Material(MapColor.field_151669_i).plant().replaceable(); // VINE
    public static final Material field_151580_n = new Material(MapColor.field_151659_e);                      // CLOTH
    public static final Material field_151595_p = new Material(MapColor.field_151658_d);                              // SAND
    public static final Material field_151594_q = new Material(MapColor.field_151660_b).plant();                      // CIRCUITS
    public static final Material field_151592_s = new Material(MapColor.field_151660_b).translucent();                // GLASS
    public static final Material field_151572_C = new Material(MapColor.field_151669_i);                              // GOURD
    public static final Material field_151570_A = new Material(MapColor.field_151669_i);                              // CACTUS
    public static final Material field_151571_B = new Material(MapColor.field_151667_k);                              // CLAY
    public static final Material field_151569_G = new Material(MapColor.field_151660_b).plant();                      // WEB

    private final MapColor color;
    /**
     * The liquid flag is recorded but nothing reads it, and burning, push mobility and tool needs
     * are not modelled. Minecraft's Material answers these through isLiquid, getCanBurn,
     * getMobilityFlag and isToolNotRequired.
     */
    private boolean solid = true, liquid, replaceable, translucent;

    public Material(MapColor color) { this.color = color; }

    private Material gas() { solid = false; replaceable = true; translucent = true; return this; }
    private Material liquid() { solid = false; liquid = true; replaceable = true; translucent = true; return this; }
    private Material plant() { solid = false; translucent = true; return this; }
    private Material replaceable() { replaceable = true; return this; }
    private Material translucent() { translucent = true; return this; }

    public boolean func_76230_c() { return solid; }
    public boolean func_76222_j() { return replaceable; }
    public boolean func_76218_k() { return !translucent && solid; }
    public MapColor func_151565_r() { return color; }
}

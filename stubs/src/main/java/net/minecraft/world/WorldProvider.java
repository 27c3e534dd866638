// Stand-in for Minecraft 1.12 / Forge: a world's dimension: its id, whether it has sky light and the sun's angle.
package net.minecraft.world;

public class WorldProvider {
    protected World field_76579_a;
    private final int dimension;

    public WorldProvider(int dimension) { this.dimension = dimension; }

    public void func_76558_a(World world) { field_76579_a = world; }
    public int getDimension() { return dimension; }
    /** Only the overworld has sky light; the nether and the end are lit by blocks alone. */
    public boolean func_191066_m() { return dimension == 0; }
    /** The sun's angle as a fraction of a full turn: 0 at noon, 0.5 at midnight. */
    public float func_76563_a(long worldTime, float partialTicks) {
        float f = ((int) (worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
        if (f < 0.0F) f += 1.0F;
        if (f > 1.0F) f -= 1.0F;
        return f;
    }
}

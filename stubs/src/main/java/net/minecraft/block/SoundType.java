// Stand-in for Minecraft 1.12 / Forge: a block's sound set (volume and pitch; nothing is played).
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F); // WOOD
    public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F); // GROUND
    public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F); // PLANT
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F); // STONE
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F); // METAL
    public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F); // GLASS
    public static final SoundType field_185855_h = new SoundType(1.0F, 1.0F); // SAND

    public final float field_185860_m, field_185861_n;

    public SoundType(float volume, float pitch) {
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
    }
}

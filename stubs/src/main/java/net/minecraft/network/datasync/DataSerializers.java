// Stand-in for Minecraft 1.12 / Forge: the serializers for synced entity data.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final DataSerializer<Float> FLOAT = new DataSerializer<Float>() {};
    public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() {};
}

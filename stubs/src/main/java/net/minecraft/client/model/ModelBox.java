// Stand-in for Minecraft 1.12 / Forge: one cuboid of a model part: corners and texture offset (no vertices are built).
package net.minecraft.client.model;

public class ModelBox {
    public final float posX1, posY1, posZ1, posX2, posY2, posZ2;
    public final int texU, texV;
    public final boolean mirror;

    public ModelBox(int texU, int texV, float x, float y, float z, int dx, int dy, int dz, boolean mirror) {
        this.texU = texU;
        this.texV = texV;
        this.posX1 = x;
        this.posY1 = y;
        this.posZ1 = z;
        this.posX2 = x + dx;
        this.posY2 = y + dy;
        this.posZ2 = z + dz;
        this.mirror = mirror;
    }
}

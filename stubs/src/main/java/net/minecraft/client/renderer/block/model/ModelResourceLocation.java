// Stand-in for Minecraft 1.12 / Forge: a model location "domain:path#variant".
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation extends ResourceLocation {
    private final String variant;

    public ModelResourceLocation(String location, String variantIn) {
        super(location);
        // A null variant throws here, while Minecraft uses normal instead.
        this.variant = variantIn.toLowerCase(java.util.Locale.ROOT);
    }


    @Override public String toString() { return super.toString() + "#" + variant; }
    @Override public boolean equals(Object o) {
        return o instanceof ModelResourceLocation && super.equals(o) && ((ModelResourceLocation) o).variant.equals(variant);
    }
    @Override public int hashCode() { return 31 * super.hashCode() + variant.hashCode(); }
}

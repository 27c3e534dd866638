// Stand-in for Minecraft 1.12 / Forge: an attribute kind (name, default, clamping).
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
    String func_111108_a();

    double getDefaultValue();

    double clampValue(double value);
}

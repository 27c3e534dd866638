// Stand-in for Minecraft 1.12 / Forge: an attribute whose value is clamped to [min, max].
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute {
    private final String name;
    private final double defaultValue, minimumValue, maximumValue;

    public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimumValue, double maximumValue) {
        // Unlike Minecraft, the parent is dropped and the bounds go unchecked.
        this.name = name;
        this.defaultValue = defaultValue;
        this.minimumValue = minimumValue;
        this.maximumValue = maximumValue;
    }

    @Override
    public String func_111108_a() { return name; }

    @Override
    public double getDefaultValue() { return defaultValue; }

    @Override
    public double clampValue(double value) { return Math.max(minimumValue, Math.min(maximumValue, value)); }
}

// Stand-in for Minecraft 1.12 / Forge: attribute instance computing base, then op 0 sums, op 1 on the base, op 2 factors.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.getDefaultValue();
    }

    @Override
    public IAttribute getAttribute() { return attribute; }

    @Override
    public double getBaseValue() { return baseValue; }

    /**
     * Changes reach no attribute map here; Minecraft's instance tells its owning map so the value
     * can be synced.
     */
    @Override
    public void func_111128_a(double baseValue) { this.baseValue = baseValue; }

    @Override
    public Collection<AttributeModifier> getModifiers() { return new ArrayList<>(modifiers.values()); }

    @Override
    public AttributeModifier getModifier(UUID id) { return modifiers.get(id); }

    @Override
    public boolean hasModifier(AttributeModifier modifier) { return modifiers.containsKey(modifier.getID()); }

    @Override
    public void applyModifier(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.getID())) {
            throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        }
        modifiers.put(modifier.getID(), modifier);
    }

    @Override
    public void removeModifier(AttributeModifier modifier) { modifiers.remove(modifier.getID()); }

    @Override
    public void removeModifier(UUID id) { modifiers.remove(id); }

    @Override
    public double getAttributeValue() {
        double v = baseValue;
        for (AttributeModifier m : modifiers.values()) {
            if (m.getOperation() == 0) v += m.getAmount();
        }
        double r = v;
        for (AttributeModifier m : modifiers.values()) {
            if (m.getOperation() == 1) r += v * m.getAmount();
        }
        for (AttributeModifier m : modifiers.values()) {
            if (m.getOperation() == 2) r *= 1.0D + m.getAmount();
        }
        return attribute.clampValue(r);
    }
}

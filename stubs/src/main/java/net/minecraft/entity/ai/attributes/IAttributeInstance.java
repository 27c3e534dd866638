// Stand-in for Minecraft 1.12 / Forge: one entity's value of an attribute (base value plus modifiers).
package net.minecraft.entity.ai.attributes;

import java.util.Collection;
import java.util.UUID;

public interface IAttributeInstance {
    IAttribute getAttribute();

    double getBaseValue();

    void func_111128_a(double baseValue);

    Collection<AttributeModifier> getModifiers();

    AttributeModifier getModifier(UUID id);

    boolean hasModifier(AttributeModifier modifier);

    void applyModifier(AttributeModifier modifier);

    void removeModifier(AttributeModifier modifier);

    void removeModifier(UUID id);

    double getAttributeValue();
}

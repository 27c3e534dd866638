// Stand-in for Minecraft 1.12 / Forge: the attribute map of a living entity.
package net.minecraft.entity.ai.attributes;

public class AttributeMap extends AbstractAttributeMap {
    @Override
    protected IAttributeInstance createInstance(IAttribute attribute) { return new ModifiableAttributeInstance(attribute); }
}

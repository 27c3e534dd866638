// Stand-in for Minecraft 1.12 / Forge: an entity's attribute instances by attribute name.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AbstractAttributeMap {
    protected final Map<String, IAttributeInstance> attributesByName = new LinkedHashMap<>();

    public IAttributeInstance getAttributeInstance(IAttribute attribute) { return attributesByName.get(attribute.func_111108_a()); }

    /**
     * Names match case-sensitively here; Minecraft looks attribute names up ignoring case.
     */
    public IAttributeInstance getAttributeInstanceByName(String name) { return attributesByName.get(name); }

    public IAttributeInstance registerAttribute(IAttribute attribute) {
        if (attributesByName.containsKey(attribute.func_111108_a())) {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        IAttributeInstance instance = createInstance(attribute);
        attributesByName.put(attribute.func_111108_a(), instance);
        return instance;
    }

    protected abstract IAttributeInstance createInstance(IAttribute attribute);

    public Collection<IAttributeInstance> getAllAttributes() { return new ArrayList<>(attributesByName.values()); }

    public void removeAttributeModifiers(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
            IAttributeInstance inst = getAttributeInstanceByName(e.getKey());
            if (inst != null) inst.removeModifier(e.getValue());
        }
    }

    public void applyAttributeModifiers(Multimap<String, AttributeModifier> modifiers) {
        for (Map.Entry<String, AttributeModifier> e : modifiers.entries()) {
            IAttributeInstance inst = getAttributeInstanceByName(e.getKey());
            if (inst != null) {
                inst.removeModifier(e.getValue());
                inst.applyModifier(e.getValue());
            }
        }
    }
}

// Stand-in for Minecraft 1.12 / Forge: a modifier of an attribute (op 0 adds, 1 adds base * amount, 2 multiplies by 1 + amount).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;

    /**
     * No checks here; Minecraft rejects an empty name and an operation outside 0 to 2.
     */
    public AttributeModifier(UUID id, String name, double amount, int operation) {
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public AttributeModifier(String name, double amount, int operation) {
        this(UUID.randomUUID(), name, amount, operation);
    }

    public UUID getID() { return id; }

    public String getName() { return name; }

    public double getAmount() { return amount; }

    public int getOperation() { return operation; }

    @Override
    public boolean equals(Object o) { return o instanceof AttributeModifier && ((AttributeModifier) o).id.equals(id); }

    @Override
    public int hashCode() { return id.hashCode(); }
}

// Stand-in for Minecraft 1.12 / Forge: told by a container when a slot's contents changed (detectAndSendChanges).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IContainerListener {
    void sendSlotContents(Container container, int slotIndex, ItemStack stack);
}

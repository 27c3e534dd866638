// Stand-in for Minecraft 1.12 / Forge: the item of the air block; a stack of it is empty.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemAir extends Item {
    private final Block block;

    public ItemAir(Block block) {
        this.block = block;
        BLOCK_TO_ITEM.put(block, this);
    }

    public Block getBlock() { return block; }
}

// Stand-in for Minecraft 1.12 / Forge: drops stacks into the world as item entities (empty stacks drop nothing).
package net.minecraft.inventory;

import java.util.Random;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class InventoryHelper {
    private static final Random RANDOM = new Random();

    /** Splits the stack into item entities of 10 to 30 items, spread inside the block space, with a small random push. */
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        float dx = RANDOM.nextFloat() * 0.8F + 0.1F;
        float dy = RANDOM.nextFloat() * 0.8F + 0.1F;
        float dz = RANDOM.nextFloat() * 0.8F + 0.1F;
        while (!stack.func_190926_b()) {
            EntityItem item = new EntityItem(world, x + dx, y + dy, z + dz, stack.func_77979_a(RANDOM.nextInt(21) + 10));
            item.field_70159_w = RANDOM.nextGaussian() * 0.05D;
            item.field_70181_x = RANDOM.nextGaussian() * 0.05D + 0.2D;
            item.field_70179_y = RANDOM.nextGaussian() * 0.05D;
            world.func_72838_d(item);
        }
    }
}

// Stand-in for Minecraft 1.12 / Forge: a crafting recipe (matches a crafting grid, gives a result), kept in the recipe registry.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public interface IRecipe extends net.minecraftforge.registries.IForgeRegistryEntry<IRecipe> {
    boolean func_77569_a(InventoryCrafting inv, World world);

    ItemStack func_77572_b(InventoryCrafting inv);

    boolean func_194133_a(int width, int height);

    ItemStack func_77571_b();


    default NonNullList<Ingredient> func_192400_c() { return NonNullList.func_191196_a(); }


    default String func_193358_e() { return ""; }
}

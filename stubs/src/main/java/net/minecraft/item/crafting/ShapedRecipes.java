// Stand-in for Minecraft 1.12 / Forge: a shaped recipe: its pattern matches anywhere in a crafting grid (also mirrored), the rest empty.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class ShapedRecipes extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {
    public final int field_77576_b;
    public final int field_77577_c;
    public final NonNullList<Ingredient> field_77574_d;
    public final ItemStack field_77575_e;
    public final String field_194137_e;

    public ShapedRecipes(String group, int width, int height, NonNullList<Ingredient> ingredients, ItemStack result) {
        this.field_194137_e = group;
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = ingredients;
        this.field_77575_e = result;
    }

    public String func_193358_e() { return field_194137_e; }
    public ItemStack func_77571_b() { return field_77575_e; }
    public NonNullList<Ingredient> func_192400_c() { return field_77574_d; }
    public boolean func_194133_a(int width, int height) { return width >= field_77576_b && height >= field_77577_c; }

    public boolean func_77569_a(InventoryCrafting inv, World world) {
        for (int x = 0; x <= inv.getWidth() - field_77576_b; x++) {
            for (int y = 0; y <= inv.getHeight() - field_77577_c; y++) {
                if (checkMatch(inv, x, y, true) || checkMatch(inv, x, y, false)) return true;
            }
        }
        return false;
    }

    private boolean checkMatch(InventoryCrafting inv, int offX, int offY, boolean mirrored) {
        for (int x = 0; x < inv.getWidth(); x++) {
            for (int y = 0; y < inv.getHeight(); y++) {
                int rx = x - offX, ry = y - offY;
                Ingredient ing = Ingredient.field_193370_a;
                if (rx >= 0 && ry >= 0 && rx < field_77576_b && ry < field_77577_c) {
                    ing = field_77574_d.get(mirrored ? field_77576_b - rx - 1 + ry * field_77576_b : rx + ry * field_77576_b);
                }
                if (!ing.apply(inv.getStackInRowAndColumn(x, y))) return false;
            }
        }
        return true;
    }

    public ItemStack func_77572_b(InventoryCrafting inv) { return func_77571_b().func_77946_l(); }
}

/*
 * Holds one shaped recipe as a flat, row-major list of single ingredient stacks plus a result, and
 * matches it against an ItemStackHandler grid. Callers run checkDef on the grid to get the
 * bounding box of filled slots, then pass that RecipeDef to checkIngredients and removeItems. Both
 * of those map recipe cell (x, y) to slot (def.y + y) * basew + def.x + x, so a small recipe can
 * sit anywhere in a larger grid.
 */
package com.bralevan.magitech.recipes;

import java.util.LinkedList;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.items.ItemStackHandler;

public class MagitechRecipe
{
    /**
     * Places a recipe inside a grid: basew is the grid width, x and y are the top-left filled
     * cell, and w and h are the filled width and height.
     */
    public static class RecipeDef
    {
        public final int x;
        public final int y;

        public final int w;
        public final int h;

        public final int basew;

        public RecipeDef(int bw, int nx, int ny, int nw, int nh)
        {
            this.x = nx;
            this.y = ny;
            this.w = nw;
            this.h = nh;

            this.basew = bw;
        }

        @Override
        public String toString()
        {
            return this.basew + " @ " + this.x + ", " + this.y + " : " + this.w + " x " + this.h;
        }
    }

    /**
     * Plain carrier for a recipe name, a result and a primer; nothing in this class reads it.
     */
    public static class RecipeBuild
    {
        public final ItemStack _result;
        public final CraftingHelper.ShapedPrimer _shape;
        public final String _name;

        public RecipeBuild(String n, ItemStack r, CraftingHelper.ShapedPrimer s)
        {
            this._name = n;
            this._result = r;
            this._shape = s;
        }
    }

    protected int _width = 1;
    protected int _height = 1;
    protected int _id = 0;

    protected LinkedList<ItemStack> _ingredients;
    protected ItemStack _result;

    protected String _name;

    public MagitechRecipe(String name, CraftingHelper.ShapedPrimer primer, ItemStack result)
    {
        this._width = primer.width;
        this._height = primer.height;

        this._ingredients = new LinkedList<ItemStack>();

        // Each Ingredient contributes only the first stack of func_193365_a(). One with no stacks
        // becomes field_190927_a, so list indices stay aligned with grid cells.
        for (Ingredient i : primer.input)
        {
            if(i.func_193365_a().length == 0)
            {
                this._ingredients.add(ItemStack.field_190927_a);
                continue;
            }

            this._ingredients.add(i.func_193365_a()[0]);
        }

        this._result = result;
        this._name = name;
    }

    public String getName()
    {
        return this._name;
    }

    public void setID(int id)
    {
        this._id = id;
    }

    public int getID()
    {
        return this._id;
    }

    /**
     * Changes only the width used to index _ingredients; the height and the list are left as they
     * are.
     */
    public MagitechRecipe setWidth(int w)
    {
        this._width = w;
        return this;
    }

    public LinkedList<ItemStack> getIngredients()
    {
        return this._ingredients;
    }

    public MagitechRecipe setIngredients(LinkedList<ItemStack> l)
    {
        this._ingredients = l;
        return this;
    }

    public MagitechRecipe setResult(ItemStack r)
    {
        this._result = r;
        return this;
    }

    @Override
    public String toString()
    {
        return this._name;
    }

    public ItemStack getResult()
    {
        return this._result;
    }

    public int getWidth()
    {
        return this._width;
    }

    /**
     * Finds the bounding box of slots whose stack is not func_190926_b in a w-wide grid, or
     * returns null when w is 0 or no slot is filled. The height is getSlots() / w, so slots past
     * the last full row are ignored. Example: a 3-wide, 9-slot grid with items in slots 4 and 8
     * gives x=1, y=1, w=2, h=2.
     */
    public static RecipeDef checkDef(ItemStackHandler handler, int w)
    {
        if(w == 0)
        {
            return null;
        }

        int h = handler.getSlots() / w;
        // x and y start one past the last column and row, so any filled cell lowers them, while nw
        // and nh collect exclusive right and bottom edges.
        int x = w;
        int y = h;

        int nw = 0;
        int nh = 0;

        for(int nx = 0; nx < w; nx++)
        {
            for(int ny = 0; ny < h; ny++)
            {
                int cind = (ny * w) + nx;
                if(!handler.getStackInSlot(cind).func_190926_b())
                {
                    x = Math.min(x, nx);
                    y = Math.min(y, ny);

                    nw = Math.max(nw, nx + 1);
                    nh = Math.max(nh, ny + 1);
                }
            }
        }

        nw -= x;
        nh -= y;

        // An empty grid leaves nw at 0 and x at w, so nw goes negative and the method returns null
        // here.
        if(nw <= 0 || nh <= 0)
        {
            return null;
        }

        RecipeDef nn = new RecipeDef(w, x, y, nw, nh);
        return nn;
    }

    /**
     * For each cell whose stack func_77969_a the ingredient, a func_190916_E at or below the
     * ingredient's count clears the slot. Otherwise a func_77946_l copy keeps the difference, so 5
     * against 2 leaves 3. Cells that do not match are left alone.
     */
    public void removeItems(ItemStackHandler handler, RecipeDef def)
    {
        int ly = def.y * def.basew;

        for(int x = 0; x < def.w; x++)
        {
            for(int y = 0; y < def.h; y++)
            {
                int loff = (y * def.basew) + x + def.x + ly;

                ItemStack litem = handler.getStackInSlot(loff);
                ItemStack citem = this._ingredients.get(x + (y * this._width));

                if(!litem.func_190926_b() && litem.func_77969_a(citem))
                {
                    if(litem.func_190916_E() <= citem.func_190916_E())
                    {
                        handler.setStackInSlot(loff, ItemStack.field_190927_a);
                        continue;
                    }

                    ItemStack n = litem.func_77946_l();
                    n.func_190920_e(litem.func_190916_E() - citem.func_190916_E());
                    handler.setStackInSlot(loff, n);
                }
            }
        }
    }

    /**
     * Stops at the first cell where the grid and the recipe disagree, and skips cells that are
     * func_190926_b on both sides. Counts are not compared here.
     */
    public boolean checkIngredients(ItemStackHandler handler, RecipeDef def)
    {
        // A box whose size differs from the recipe's can never match, so the cell loop runs only
        // when the sizes are equal.
        if(this._ingredients == null || def.w != this._width || def.h != this._height)
        {
            return false;
        }

        boolean has = true;

        int ly = def.y * def.basew;

        for(int x = 0; x < def.w; x++)
        {
            for(int y = 0; y < def.h; y++)
            {
                int loff = (y * def.basew) + x + def.x + ly;

                ItemStack litem = handler.getStackInSlot(loff);
                ItemStack citem = this._ingredients.get(x + (y * this._width));

                if(!(litem.func_190926_b() && citem.func_190926_b()))
                {
                    if(!litem.func_77969_a(citem))
                    {
                        has = false;
                        return has;
                    }
                }
            }
        }

        return has;
    }
}

// Stand-in for Minecraft 1.12 / Forge: item rendering; records the stacks it is given, draws nothing but the GUI count text.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
    // Every stack handed to renderItem / renderItemAndEffectIntoGUI, in order (tests may read and clear it).
    public final List<ItemStack> rendered = new ArrayList<>();

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transform) {
        if (!stack.func_190926_b()) rendered.add(stack);
    }

    public void func_180450_b(ItemStack stack, int x, int y) {
        if (stack != null && !stack.func_190926_b()) rendered.add(stack);
    }

    // The stack size (or the given text) is written at the slot's lower right when it is not a single item.
    public void func_180453_a(FontRenderer font, ItemStack stack, int x, int y, String text) {
        if (stack == null || stack.func_190926_b()) return;
        if (stack.func_190916_E() != 1 || text != null) {
            String s = text == null ? String.valueOf(stack.func_190916_E()) : text;
            font.func_175063_a(s, x + 19 - 2 - font.func_78256_a(s), y + 6 + 3, 0xFFFFFF);
        }
    }
}

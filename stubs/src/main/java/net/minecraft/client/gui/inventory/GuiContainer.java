// Stand-in for Minecraft 1.12 / Forge: a screen over a Container; placed centred and drawn as background, buttons, then foreground.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen {
    public Container inventorySlots;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int guiLeft;
    protected int guiTop;

    public GuiContainer(Container inventorySlotsIn) {
        this.inventorySlots = inventorySlotsIn;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        if (field_146297_k.player != null) field_146297_k.player.openContainer = inventorySlots;
        this.guiLeft = (field_146294_l - field_146999_f) / 2;
        this.guiTop = (field_146295_m - field_147000_g) / 2;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146976_a(partialTicks, mouseX, mouseY);
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Slots, their hover highlight and the item held on the cursor are not drawn here, unlike
        // Minecraft, which draws them inside this translated block.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(guiLeft, guiTop, 0.0F);
        func_146979_b(mouseX, mouseY);
        GlStateManager.func_179121_F();
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);

    protected void func_146979_b(int mouseX, int mouseY) {
    }

    protected void func_191948_b(int mouseX, int mouseY) {
    }
}

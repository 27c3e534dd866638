// Stand-in for Minecraft 1.12 / Forge: a clickable button with id, position, size, label, visible and enabled flags.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String displayString;
    public boolean enabled = true;
    public boolean field_146125_m = true;
    protected boolean hovered;

    public GuiButton(int buttonId, int x, int y, String buttonText) {
        this(buttonId, x, y, 200, 20, buttonText);
    }

    public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
        this.field_146127_k = buttonId;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = widthIn;
        this.field_146121_g = heightIn;
        this.displayString = buttonText;
    }

    protected boolean isUnder(int mouseX, int mouseY) {
        return mouseX >= field_146128_h && mouseY >= field_146129_i
            && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        if (!field_146125_m) return;
        hovered = isUnder(mouseX, mouseY);
        func_146111_b(mouseX, mouseY);
        // Only the label is drawn, and its colour here ignores hovering, unlike Minecraft, which
        // draws the button texture and uses 0xFFFFA0 for a hovered enabled button.
        drawCenteredString(mc.field_71466_p, displayString, field_146128_h + field_146120_f / 2, field_146129_i + (field_146121_g - 8) / 2, enabled ? 0xE0E0E0 : 0xA0A0A0);
    }

    public void func_146111_b(int mouseX, int mouseY) {
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return enabled && field_146125_m && isUnder(mouseX, mouseY);
    }
}

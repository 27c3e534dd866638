// Stand-in for Minecraft 1.12 / Forge: a plain-text chat component with siblings and a style.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;

public class TextComponentString implements ITextComponent {
    private final String text;
    private final List<ITextComponent> siblings = new ArrayList<ITextComponent>();
    private Style style;

    public TextComponentString(String text) { this.text = text; }

    public Style func_150256_b() { if (style == null) style = new Style(); return style; }
    /**
     * Only adds the sibling, unlike Minecraft, which also makes this component's style the
     * sibling's parent style.
     */
    public ITextComponent func_150257_a(ITextComponent sibling) { siblings.add(sibling); return this; }
    public List<ITextComponent> func_150253_a() { return siblings; }
    public String func_150261_e() { return text; }
    public String func_150260_c() {
        StringBuilder b = new StringBuilder(text);
        for (ITextComponent c : siblings) b.append(c.func_150260_c());
        return b.toString();
    }
    @Override public String toString() { return func_150260_c(); }
}

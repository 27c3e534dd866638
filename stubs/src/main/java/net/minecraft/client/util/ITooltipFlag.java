// Stand-in for Minecraft 1.12 / Forge: whether a tooltip is shown in advanced (F3+H) mode.
package net.minecraft.client.util;

public interface ITooltipFlag {
    boolean isAdvanced();

    enum TooltipFlags implements ITooltipFlag {
        NORMAL(false), ADVANCED(true);

        private final boolean advanced;

        TooltipFlags(boolean advanced) { this.advanced = advanced; }

        @Override public boolean isAdvanced() { return advanced; }
    }
}

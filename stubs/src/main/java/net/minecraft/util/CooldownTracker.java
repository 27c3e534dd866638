// Stand-in for Minecraft 1.12 / Forge: per-item use cooldowns of a player, counted in ticks.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int ticks;

    /** Ticks remaining as a fraction of the cooldown (0 when none). */
    public float getCooldown(Item item, float partialTicks) {
        int[] c = cooldowns.get(item);
        if (c == null) return 0.0F;
        float total = c[1] - c[0];
        float left = c[1] - (ticks + partialTicks);
        return Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public boolean hasCooldown(Item item) { return getCooldown(item, 0.0F) > 0.0F; }

    public void func_185144_a() {
        ticks++;
        for (Iterator<int[]> it = cooldowns.values().iterator(); it.hasNext(); ) {
            if (it.next()[1] <= ticks) it.remove();
        }
    }

    public void func_185145_a(Item item, int duration) { cooldowns.put(item, new int[] {ticks, ticks + duration}); }

}

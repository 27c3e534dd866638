// Stand-in for Minecraft 1.12 / Forge: the vanilla status effects, registered under their minecraft: names and ids on class init.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * Only seven effects get fields here; Minecraft's MobEffects has a field for every effect and
 * reads them from the registry that Potion.registerPotions fills, instead of registering them
 * itself.
 */
public class MobEffects {
    static {
        Potion.registerVanilla(1, "speed", false);
        Potion.registerVanilla(2, "slowness", true);
    }

    public static final Potion field_76422_e = Potion.registerVanilla(3, "haste", false);

    static {
        Potion.registerVanilla(4, "mining_fatigue", true);
        Potion.registerVanilla(5, "strength", false);
        Potion.registerVanilla(6, "instant_health", false);
        Potion.registerVanilla(7, "instant_damage", true);
        Potion.registerVanilla(8, "jump_boost", false);
        Potion.registerVanilla(9, "nausea", true);
    }

    public static final Potion field_76428_l = Potion.registerVanilla(10, "regeneration", false);
    public static final Potion field_76429_m = Potion.registerVanilla(11, "resistance", false);
    public static final Potion field_76426_n = Potion.registerVanilla(12, "fire_resistance", false);

    static {
        Potion.registerVanilla(13, "water_breathing", false);
        Potion.registerVanilla(14, "invisibility", false);
        Potion.registerVanilla(15, "blindness", true);
    }

    public static final Potion field_76439_r = Potion.registerVanilla(16, "night_vision", false);

    static {
        Potion.registerVanilla(17, "hunger", true);
        Potion.registerVanilla(18, "weakness", true);
        Potion.registerVanilla(19, "poison", true);
        Potion.registerVanilla(20, "wither", true);
    }

    public static final Potion field_180152_w = Potion.registerVanilla(21, "health_boost", false);
    public static final Potion field_76444_x = Potion.registerVanilla(22, "absorption", false);

    static {
        Potion.registerVanilla(23, "saturation", false);
        Potion.registerVanilla(24, "glowing", false);
        Potion.registerVanilla(25, "levitation", true);
        Potion.registerVanilla(26, "luck", false);
        Potion.registerVanilla(27, "unluck", true);
    }
}

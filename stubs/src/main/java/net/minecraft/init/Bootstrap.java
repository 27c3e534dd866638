// Stand-in for Minecraft 1.12 / Forge: loads the vanilla content classes, whose initialization registers every vanilla
// block, item, effect, enchantment, sound, biome and entity under its minecraft: name.
package net.minecraft.init;

public class Bootstrap {
    private static boolean done;

    public static synchronized void register() {
        if (done) return;
        done = true;
        String[] classes = { "net.minecraft.init.Blocks", "net.minecraft.init.Items",
                "net.minecraft.init.MobEffects", "net.minecraft.init.PotionTypes", "net.minecraft.init.Enchantments",
                "net.minecraft.init.SoundEvents",
                "net.minecraft.init.Biomes", "net.minecraft.entity.EntityList" };
        for (String name : classes) {
            try {
                Class.forName(name, true, Bootstrap.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                // not part of this stand-in
            }
        }
    }
}

// Stand-in for Minecraft 1.12 / Forge: a status effect type with its numeric id, looked up by registry name (what each effect does is applied by the living entity).
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Potion extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Potion> {
    private static final Map<Integer, Potion> BY_ID = new HashMap<>();
    private static final Map<Potion, Integer> IDS = new HashMap<>();
    private final boolean isBadEffect;
    private String name = "";

    protected Potion(boolean isBadEffect) { this.isBadEffect = isBadEffect; }

    /** Vanilla effect under its numeric id and minecraft: name (MobEffects' class init). */
    public static Potion registerVanilla(int id, String name, boolean bad) {
        Potion p = new Potion(bad).func_76390_b("effect." + name);
        p.setRegistryName("minecraft", name);
        BY_ID.put(id, p);
        IDS.put(p, id);
        ForgeRegistries.POTIONS.register(p);
        return p;
    }

    public static Potion func_180142_b(String location) { return ForgeRegistries.POTIONS.getValue(new ResourceLocation(location)); }
    public static Potion func_188412_a(int id) { return BY_ID.get(id); }

    public static int func_188409_a(Potion potion) {
        Integer id = IDS.get(potion);
        return id == null ? -1 : id;
    }

    public Potion func_76390_b(String name) { this.name = name; return this; }
    public String func_76393_a() { return name; }

    @Override
    public String toString() { return String.valueOf(getRegistryName()); }
}

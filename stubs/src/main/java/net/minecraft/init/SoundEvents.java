// Stand-in for Minecraft 1.12 / Forge: the vanilla sound events used, registered under their minecraft: names on class init (nothing plays).
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Only these sixteen sounds exist here, and this class registers them itself; in Minecraft
 * SoundEvent.registerSounds registers every vanilla sound during Bootstrap and this class only
 * looks them up.
 */
public class SoundEvents {
    public static final SoundEvent field_187534_aX = register("entity.endermen.teleport");
    public static final SoundEvent field_187595_bc = register("entity.enderpearl.throw");
    public static final SoundEvent field_187624_K = register("item.bucket.empty");
    public static final SoundEvent field_187627_L = register("item.bucket.empty_lava");
    public static final SoundEvent field_187630_M = register("item.bucket.fill");
    public static final SoundEvent field_187633_N = register("item.bucket.fill_lava");
    public static final SoundEvent field_187659_cY = register("block.lava.extinguish");
    public static final SoundEvent field_187713_n = register("item.armor.equip_chain");
    public static final SoundEvent field_187716_o = register("item.armor.equip_diamond");
    public static final SoundEvent field_187722_q = register("item.armor.equip_gold");
    public static final SoundEvent field_187725_r = register("item.armor.equip_iron");
    public static final SoundEvent field_187728_s = register("item.armor.equip_leather");
    public static final SoundEvent field_187770_dm = register("block.metal.hit");
    public static final SoundEvent field_187819_fL = register("entity.spider.death");
    public static final SoundEvent field_187886_fs = register("entity.slime.squish");
    public static final SoundEvent field_190021_aL = register("block.enchantment_table.use");

    private static SoundEvent register(String name) {
        SoundEvent sound = new SoundEvent(new ResourceLocation("minecraft", name));
        sound.setRegistryName("minecraft", name);
        ForgeRegistries.SOUND_EVENTS.register(sound);
        return sound;
    }
}

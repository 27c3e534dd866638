// Stand-in for Minecraft 1.12 / Forge: vanilla items registered under their minecraft: names on class init; every vanilla block without an item gets an ItemBlock.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAir;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSword;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Unlike Minecraft, where Item.registerItems fills the registry during Bootstrap for this class to
 * look up, items are made and registered here. Bucket, egg, ender pearl, ender eye, bottles,
 * arrow, elytra and skull are plain Item objects here, so they lack the use behaviour of their own
 * Minecraft classes.
 */
public class Items {
    public static final Item field_190931_a = register("air", new ItemAir(Blocks.field_150350_a));
    public static final Item field_151044_h = register("coal", new Item().func_77627_a(true));
    public static final Item field_151045_i = register("diamond", new Item());
    public static final Item field_151042_j = register("iron_ingot", new Item());
    public static final Item field_151043_k = register("gold_ingot", new Item());
    public static final Item field_151055_y = register("stick", new Item());
    public static final Item field_151054_z = register("bowl", new Item());
    public static final Item field_151133_ar = register("bucket", new Item().func_77625_d(16));
    public static final Item field_151131_as = register("water_bucket", new Item().func_77625_d(1));
    public static final Item field_151129_at = register("lava_bucket", new Item().func_77625_d(1));
    public static final Item field_151137_ax = register("redstone", new Item());
    public static final Item field_151124_az = register("boat", new Item().func_77625_d(1));
    public static final Item field_151116_aA = register("leather", new Item());
    public static final Item field_151110_aK = register("egg", new Item().func_77625_d(16));
    public static final Item field_151114_aO = register("glowstone_dust", new Item());
    public static final Item field_151100_aR = register("dye", new net.minecraft.item.ItemDye());
    public static final Item field_151097_aZ = register("shears", new net.minecraft.item.ItemShears());
    public static final Item field_151157_am = register("cooked_porkchop", new ItemFood(8, 0.8F, true));
    public static final Item field_151078_bh = register("rotten_flesh",
        new ItemFood(4, 0.1F, true).func_185070_a(new PotionEffect(potion("hunger"), 600, 0), 0.8F));
    public static final Item field_151072_bj = register("blaze_rod", new Item());
    public static final Item field_151065_br = register("blaze_powder", new Item());
    public static final Item field_151061_bv = register("ender_eye", new Item());
    public static final Item field_151166_bC = register("emerald", new Item());
    public static final Item field_151144_bL = register("skull", new Item().func_77627_a(true));
    public static final Item field_151156_bN = register("nether_star", new Item());

    static {
        register("apple", new ItemFood(4, 0.3F, false));
        register("bread", new ItemFood(5, 0.6F, false));
        register("porkchop", new ItemFood(3, 0.3F, true));
        register("beef", new ItemFood(3, 0.3F, true));
        register("cooked_beef", new ItemFood(8, 0.8F, true));
        // Raw chicken has no hunger effect here; in Minecraft eating it gives Hunger for 600 ticks
        // with chance 0.3.
        register("chicken", new ItemFood(2, 0.3F, true));
        register("cooked_chicken", new ItemFood(6, 0.6F, true));
        register("cookie", new ItemFood(2, 0.1F, false));
        register("melon", new ItemFood(2, 0.3F, false));
        for (String name : new String[] {"flint", "feather", "gunpowder", "string", "bone", "paper", "book", "sugar", "wheat",
            "clay_ball", "brick", "netherbrick", "quartz", "slime_ball", "ghast_tear", "magma_cream", "gold_nugget", "iron_nugget",
            "prismarine_shard", "prismarine_crystals", "arrow", "glass_bottle", "dragon_breath", "experience_bottle"}) {
            register(name, new Item());
        }
        register("ender_pearl", new Item().func_77625_d(16));
        register("elytra", new Item().func_77625_d(1));
        register("wooden_sword", new ItemSword(Item.ToolMaterial.WOOD));
        register("stone_sword", new ItemSword(Item.ToolMaterial.STONE));
        register("iron_sword", new ItemSword(Item.ToolMaterial.IRON));
        register("golden_sword", new ItemSword(Item.ToolMaterial.GOLD));
        register("diamond_sword", new ItemSword(Item.ToolMaterial.DIAMOND));
        register("iron_pickaxe", new ItemPickaxe(Item.ToolMaterial.IRON) {});
        register("diamond_pickaxe", new ItemPickaxe(Item.ToolMaterial.DIAMOND) {});
        register("iron_axe", new ItemAxe(Item.ToolMaterial.IRON, 9.0F, -3.1F) {});
        register("diamond_axe", new ItemAxe(Item.ToolMaterial.DIAMOND, 9.0F, -3.0F) {});
        EntityEquipmentSlot[] slots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
        String[] pieces = {"helmet", "chestplate", "leggings", "boots"};
        for (int i = 0; i < 4; i++) {
            register("iron_" + pieces[i], new ItemArmor(ItemArmor.ArmorMaterial.IRON, 2, slots[i]));
            register("diamond_" + pieces[i], new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 3, slots[i]));
        }
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            if (!"minecraft".equals(block.getRegistryName().func_110624_b())) continue;
            if (Item.func_150898_a(block) != field_190931_a || block == Blocks.field_150350_a) continue;
            register(block.getRegistryName().func_110623_a(), new VanillaBlockItem(block));
        }
    }

    private static Potion potion(String name) {
        Object init = MobEffects.field_76422_e;
        return Potion.func_180142_b(name);
    }

    private static Item register(String name, Item item) {
        item.setRegistryName("minecraft", name);
        item.func_77655_b(name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }

    /** The item of a vanilla block: its damage is the placed block's metadata. */
    private static class VanillaBlockItem extends ItemBlock {
        VanillaBlockItem(Block block) {
            super(block);
            // Here every block item has subtypes and places its damage as metadata, whereas in
            // Minecraft a plain ItemBlock places metadata 0 whatever the damage.
            func_77627_a(true);
        }

        @Override
        public int func_77647_b(int damage) { return damage; }
    }
}

// Stand-in for Minecraft 1.12 / Forge: an item type with its settings (stack size, damage, tab, tools) and the use hooks subclasses override.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Holds an item type's settings and default use hooks, which mostly give the neutral answer (PASS,
 * false, 0); the material types are open classes filled through create, each getting the next
 * ordinal.
 */
public class Item extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Item> {
    static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static Random field_77697_d = new Random();

    protected int maxStackSize = 64;
    private int maxDamage;
    protected boolean field_77787_bX;
    protected boolean canRepair = true;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;
    private final Map<String, Integer> toolClasses = new HashMap<>();

    public static Item func_150898_a(Block block) {
        Item item = BLOCK_TO_ITEM.get(block);
        return item == null ? Items.field_190931_a : item;
    }

    /** The item registered under the name ("minecraft:" when no domain), or null. */
    public static Item func_111206_d(String id) {
        // Only names are looked up here, while Minecraft's version also parses the text as a
        // numeric id when the name finds nothing.
        return net.minecraftforge.fml.common.registry.ForgeRegistries.ITEMS.getValue(new net.minecraft.util.ResourceLocation(id.indexOf(':') < 0 ? "minecraft:" + id : id));
    }

    public Item func_77625_d(int size) { maxStackSize = size; return this; }
    public int getItemStackLimit() { return maxStackSize; }
    public int getItemStackLimit(ItemStack stack) { return getItemStackLimit(); }
    public Item func_77627_a(boolean subtypes) { field_77787_bX = subtypes; return this; }
    public boolean func_77614_k() { return field_77787_bX; }
    public Item func_77656_e(int damage) { maxDamage = damage; return this; }
    public int func_77612_l() { return maxDamage; }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    public boolean func_77645_m() { return maxDamage > 0 && (!field_77787_bX || maxStackSize == 1); }
    public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
    public CreativeTabs func_77640_w() { return tabToDisplayOn; }
    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    public Item setNoRepair() { canRepair = false; return this; }

    /** The display name: the translation key, as the stand-in's I18n returns keys. */
    public String func_77653_i(ItemStack stack) { return (func_77667_c(stack) + ".name").trim(); }

    public int func_77647_b(int damage) { return 0; }
    public int getMetadata(ItemStack stack) { return stack.itemDamage; }
    public int getDamage(ItemStack stack) { return stack.itemDamage; }
    public void setDamage(ItemStack stack, int damage) { stack.itemDamage = Math.max(0, damage); }
    public boolean isDamaged(ItemStack stack) { return func_77645_m() && stack.itemDamage > 0; }

    public void setHarvestLevel(String toolClass, int level) {
        if (level < 0) toolClasses.remove(toolClass);
        else toolClasses.put(toolClass, level);
    }

    public Set<String> getToolClasses(ItemStack stack) { return toolClasses.keySet(); }

    public int getHarvestLevel(ItemStack stack, String toolClass, EntityPlayer player, IBlockState state) {
        Integer level = toolClasses.get(toolClass);
        return level == null ? -1 : level;
    }

    public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }
    /** Forge: called before the player breaks a block with this item; true stops the break. */
    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) { return false; }

    public int getItemBurnTime(ItemStack stack) { return -1; }
    public int func_77619_b() { return 0; }
    public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }
    public boolean func_179215_a(NBTTagCompound nbt) { return false; }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<ItemStack>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) { return stack; }
    public int func_77626_a(ItemStack stack) { return 0; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {}
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {}
    public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {}
    public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }
    /**
     * Always false here, while Forge compares the slot from EntityLiving.getSlotForItemStack with
     * the asked slot, so a pumpkin fits the head.
     */
    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot slot, Entity entity) { return false; }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (func_194125_a(tab)) items.add(new ItemStack(this));
    }

    protected boolean func_194125_a(CreativeTabs tab) {
        CreativeTabs own = func_77640_w();
        return own != null && (tab == CreativeTabs.field_78027_g || tab == own);
    }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) { return HashMultimap.create(); }

    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) { return func_111205_h(slot); }

    /** Vanilla tool material: harvest level, uses, mining speed, damage, enchantability. EnumHelper adds more via create. */
    public static final class ToolMaterial {
        private static final List<ToolMaterial> VALUES = new ArrayList<>();
        public static final ToolMaterial WOOD = create("WOOD", 0, 59, 2.0F, 0.0F, 15);
        public static final ToolMaterial STONE = create("STONE", 1, 131, 4.0F, 1.0F, 5);
        public static final ToolMaterial IRON = create("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial DIAMOND = create("DIAMOND", 3, 1561, 8.0F, 3.0F, 10);
        public static final ToolMaterial GOLD = create("GOLD", 0, 32, 12.0F, 0.0F, 22);

        private final String name;
        private final int ordinal;
        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float attackDamage;
        private final int enchantability;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        private ToolMaterial(String name, int ordinal, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            this.name = name;
            this.ordinal = ordinal;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.attackDamage = attackDamage;
            this.enchantability = enchantability;
        }

        public static synchronized ToolMaterial create(String name, int harvestLevel, int maxUses, float efficiency, float attackDamage, int enchantability) {
            ToolMaterial m = new ToolMaterial(name, VALUES.size(), harvestLevel, maxUses, efficiency, attackDamage, enchantability);
            VALUES.add(m);
            return m;
        }

        public static ToolMaterial[] values() { return VALUES.toArray(new ToolMaterial[0]); }

        public static ToolMaterial valueOf(String name) {
            for (ToolMaterial m : VALUES) if (m.name.equals(name)) return m;
            throw new IllegalArgumentException("No ToolMaterial " + name);
        }

        public String name() { return name; }
        public int ordinal() { return ordinal; }
        public int func_77996_d() { return harvestLevel; }
        public int func_77997_a() { return maxUses; }
        public float func_77998_b() { return efficiency; }
        public float func_78000_c() { return attackDamage; }
        public int func_77995_e() { return enchantability; }
        /**
         * No checks here, while Forge throws when a repair material is already set or the material
         * is one of the five vanilla ones.
         */
        public ToolMaterial setRepairItem(ItemStack stack) { repairMaterial = stack; return this; }

        /**
         * The fallback stack is built anew on each call with default metadata and is not stored,
         * whereas Forge stores it once with wildcard metadata so that any planks match.
         */
        public ItemStack getRepairItemStack() {
            if (!repairMaterial.func_190926_b()) return repairMaterial;
            String vanilla = this == WOOD ? "planks" : this == STONE ? "cobblestone" : this == IRON ? "iron_ingot"
                : this == DIAMOND ? "diamond" : this == GOLD ? "gold_ingot" : null;
            Item item = vanilla == null ? null : Item.func_111206_d(vanilla);
            return item == null ? ItemStack.field_190927_a : new ItemStack(item);
        }

        @Override
        public String toString() { return name; }
    }
}

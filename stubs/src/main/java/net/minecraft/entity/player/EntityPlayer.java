// Stand-in for Minecraft 1.12 / Forge: a player (inventory and held items, abilities, experience, food, cooldowns, GUIs, messages, attacking with the held item).
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container inventoryContainer;
    public Container openContainer;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca;
    public int experienceTotal;
    public float experience;
    public int xpCooldown;
    protected FoodStats foodStats = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private final GameProfile gameProfile;
    private final List<ITextComponent> receivedMessages = new ArrayList<>();

    public EntityPlayer(World worldIn, GameProfile gameProfileIn) {
        super(worldIn);
        this.gameProfile = gameProfileIn;
        this.entityUniqueID = getUUID(gameProfileIn);
        func_70105_a(0.6F, 1.8F);
    }

    public static UUID getUUID(GameProfile profile) {
        UUID id = profile.getId();
        return id != null ? id : UUID.nameUUIDFromBytes(("OfflinePlayer:" + profile.getName()).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        getAttributeMap().registerAttribute(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
        getAttributeMap().registerAttribute(SharedMonsterAttributes.field_188790_f);
    }

    public GameProfile func_146103_bH() { return gameProfile; }

    @Override
    public String getName() { return gameProfile.getName(); }

    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }

    public CooldownTracker func_184811_cZ() { return cooldownTracker; }

    public FoodStats getFoodStats() { return foodStats; }

    // ---- items

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
        return field_71071_by.field_70460_b.get(armorIndex(slot));
    }

    @Override
    public void setItemStackToSlot(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(armorIndex(slot), stack);
    }

    private static int armorIndex(EntityEquipmentSlot slot) {
        return slot == EntityEquipmentSlot.FEET ? 0 : slot == EntityEquipmentSlot.LEGS ? 1 : slot == EntityEquipmentSlot.CHEST ? 2 : 3;
    }

    @Override
    public Iterable<ItemStack> getArmorInventoryList() { return field_71071_by.field_70460_b; }

    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_191521_c(stack); }

    /** Drops the stack in front of the player (nothing on the client). */
    public net.minecraft.entity.item.EntityItem dropItem(ItemStack stack, boolean dropAround) {
        if (stack.func_190926_b()) return null;
        // dropAround is ignored and the item keeps its constructor's random motion, while
        // Minecraft throws it along the look direction or scatters it.
        net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(field_70170_p, field_70165_t, field_70163_u + func_70047_e() - 0.3D, field_70161_v, stack);
        item.setPickupDelay(40);
        if (!field_70170_p.field_72995_K) field_70170_p.func_72838_d(item);
        return item;
    }

    /**
     * Only allowEdit counts in this stub; Minecraft also allows a player who cannot edit when the
     * held stack may be placed on the block.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return field_71075_bZ.allowEdit; }

    // ---- experience

    public int xpBarCap() {
        return field_71068_ca >= 30 ? 112 + (field_71068_ca - 30) * 9 : field_71068_ca >= 15 ? 37 + (field_71068_ca - 15) * 5 : 7 + field_71068_ca * 2;
    }

    public void addExperience(int amount) {
        // Unlike Minecraft, this adds nothing to the player's score.
        this.experience += (float) amount / xpBarCap();
        this.experienceTotal = experienceTotal + amount < 0 ? Integer.MAX_VALUE : experienceTotal + amount;
        while (this.experience >= 1.0F) {
            this.experience = (this.experience - 1.0F) * xpBarCap();
            func_82242_a(1);
            this.experience /= xpBarCap();
        }
    }

    public void func_82242_a(int levels) {
        this.field_71068_ca += levels;
        if (this.field_71068_ca < 0) {
            this.field_71068_ca = 0;
            this.experience = 0.0F;
            this.experienceTotal = 0;
        }
    }

    /**
     * Minecraft gives 0 here under keepInventory or in spectator mode; this stub has no such
     * check.
     */
    @Override
    protected int getExperiencePoints(EntityPlayer player) { return Math.min(field_71068_ca * 7, 100); }

    @Override
    protected boolean isPlayer() { return true; }

    // ---- GUIs and messages

    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
    }

    public void closeScreen() { this.openContainer = this.inventoryContainer; }

    /**
     * The message is stored and actionBar is ignored; a server player in Minecraft sends it to the
     * client instead.
     */
    public void func_146105_b(ITextComponent message, boolean actionBar) { receivedMessages.add(message); }

    /** Every message sent to this player so far (status and chat). */
    public List<ITextComponent> getReceivedMessages() { return receivedMessages; }

    // ---- combat

    /** A left-click hit: the item's onLeftClickEntity may take it over, otherwise attack damage to the target. */
    public void attackTargetEntityWithCurrentItem(Entity target) {
        ItemStack stack = func_184614_ca();
        if (!stack.func_190926_b() && stack.func_77973_b().onLeftClickEntity(stack, this, target)) return;
        // This is raw attribute damage only, with none of Minecraft's cooldown scaling,
        // enchantment bonus, critical hit, sweep, knockback or exhaustion.
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).getAttributeValue();
        if (damage > 0.0F && target.func_70097_a(DamageSource.causePlayerDamage(this), damage)) {
            if (!stack.func_190926_b() && target instanceof EntityLivingBase) {
                stack.func_77973_b().func_77644_a(stack, (EntityLivingBase) target, this);
            }
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // There is no difficulty scaling of mob damage, which Minecraft applies on Peaceful, Easy
        // and Hard.
        if (func_180431_b(source)) return false;
        if (field_71075_bZ.disableDamage && !source.canHarmInCreative()) return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        if (!field_71075_bZ.allowFlying) super.func_180430_e(distance, damageMultiplier);
    }

    @Override
    public void travel(float strafe, float vertical, float forward) {
        // Flight keeps the normal movement factor here; Minecraft uses the fly speed, doubled when
        // sprinting, and skips this branch while riding.
        if (field_71075_bZ.isFlying) {
            double motionY = this.field_70181_x;
            super.travel(strafe, vertical, forward);
            this.field_70181_x = motionY * 0.6D;
            this.fallDistance = 0.0F;
        } else {
            super.travel(strafe, vertical, forward);
        }
    }

    // ---- ticking

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (xpCooldown > 0) --xpCooldown;
        if (!field_70170_p.field_72995_K) {
            foodStats.func_75118_a(this);
            if (openContainer != null && !openContainer.func_75145_c(this)) closeScreen();
        }
        cooldownTracker.func_185144_a();
        field_71071_by.func_70429_k();
    }

    // ---- NBT

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.setTag("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
        compound.setInteger("SelectedItemSlot", field_71071_by.field_70461_c);
        compound.setFloat("XpP", experience);
        compound.setInteger("XpLevel", field_71068_ca);
        compound.setInteger("XpTotal", experienceTotal);
        foodStats.func_75117_b(compound);
        field_71075_bZ.writeCapabilitiesToNBT(compound);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        field_71071_by.func_70443_b(compound.getTagList("Inventory", 10));
        field_71071_by.field_70461_c = compound.getInteger("SelectedItemSlot");
        experience = compound.getFloat("XpP");
        field_71068_ca = compound.getInteger("XpLevel");
        experienceTotal = compound.getInteger("XpTotal");
        foodStats.func_75112_a(compound);
        field_71075_bZ.readCapabilitiesFromNBT(compound);
    }
}

// Stand-in for Minecraft 1.12 / Forge: food; eating fills the player's food stats, may apply a potion at its probability, and shrinks the stack (not for a creative player).
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemFood extends Item {
    public final int field_77855_a = 32;
    private final int healAmount;
    private final float saturationModifier;
    private final boolean isWolfsFavoriteMeat;
    private boolean alwaysEdible;
    private PotionEffect potionId;
    private float potionEffectProbability;

    public ItemFood(int amount, float saturation, boolean isWolfFood) {
        this.healAmount = amount;
        this.saturationModifier = saturation;
        this.isWolfsFavoriteMeat = isWolfFood;
        func_77637_a(net.minecraft.creativetab.CreativeTabs.field_78039_h);
    }

    public ItemFood(int amount, boolean isWolfFood) { this(amount, 0.6F, isWolfFood); }

    /**
     * Only the food stats and the potion roll happen here. The game also plays the burp sound and
     * adds the item's use stat for the player.
     */
    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) {
        boolean creative = false;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            player.getFoodStats().addStats(this, stack);
            func_77849_c(stack, world, player);
            creative = player.field_71075_bZ.field_75098_d;
        }
        if (!creative) stack.func_190918_g(1);
        return stack;
    }

    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
        if (!world.field_72995_K && potionId != null && world.field_73012_v.nextFloat() < potionEffectProbability) {
            player.func_70690_d(new PotionEffect(potionId));
        }
    }

    @Override
    public int func_77626_a(ItemStack stack) { return 32; }

    @Override
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.EAT; }

    /** Starts eating (the player's active hand) when the player may eat. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // The game asks the player whether it can eat, which also refuses a player whose damage is
        // disabled; this stub checks only hunger and the always-edible flag.
        if (alwaysEdible || player.getFoodStats().needFood()) {
            player.func_184598_c(hand);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, stack);
        }
        return new ActionResult<ItemStack>(EnumActionResult.FAIL, stack);
    }

    public int func_150905_g(ItemStack stack) { return healAmount; }
    public float func_150906_h(ItemStack stack) { return saturationModifier; }

    public ItemFood func_185070_a(PotionEffect effect, float probability) {
        this.potionId = effect;
        this.potionEffectProbability = probability;
        return this;
    }

}

// Stand-in for Minecraft 1.12 / Forge: a dropped item stack (falls, ages and despawns, picked up by a nearby player after its pickup delay).
package net.minecraft.entity.item;

import java.util.ArrayList;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack stack = ItemStack.field_190927_a;
    private int age;
    private int pickupDelay;
    private int health = 5;
    public int lifespan = 6000;

    public EntityItem(World worldIn) {
        super(worldIn);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World worldIn, double x, double y, double z) {
        this(worldIn);
        setPosition(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70159_w = Math.random() * 0.2D - 0.1D;
        this.field_70181_x = 0.2D;
        this.field_70179_y = Math.random() * 0.2D - 0.1D;
    }

    public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
        this(worldIn, x, y, z);
        setItem(stack);
    }

    public ItemStack getItem() { return stack; }

    public void setItem(ItemStack stack) { this.stack = stack; }

    public void setPickupDelay(int ticks) { this.pickupDelay = ticks; }

    public void func_174869_p() { this.pickupDelay = 10; }

    @Override
    public void onUpdate() {
        if (stack.func_190926_b()) {
            func_70106_y();
            return;
        }
        super.onUpdate();
        if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
        if (!hasNoGravity()) this.field_70181_x -= 0.04D;
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        // On ground the friction is fixed at 0.6 times 0.98 in this stub, while Minecraft takes
        // the slipperiness of the block below, so items slide further on ice.
        float friction = field_70122_E ? 0.6F * 0.98F : 0.98F;
        this.field_70159_w *= friction;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= friction;
        if (field_70122_E) this.field_70181_x *= -0.5D;
        if (age != -32768) ++age;
        if (!field_70170_p.field_72995_K) {
            if (age >= lifespan) {
                func_70106_y();
                return;
            }
            for (EntityPlayer player : new ArrayList<>(field_70170_p.playerEntities)) {
                // The player's box is grown by 1 in every direction here; Minecraft grows it by
                // only 0.5 vertically when collecting items.
                if (!field_70128_L && player.func_174813_aQ().func_186662_g(1.0D).func_72326_a(func_174813_aQ())) onCollideWithPlayer(player);
            }
        }
    }

    /** Moves the stack (or what fits) into the player's inventory once the pickup delay is over. */
    public void onCollideWithPlayer(EntityPlayer player) {
        if (field_70170_p.field_72995_K || pickupDelay > 0) return;
        int before = stack.func_190916_E();
        player.func_191521_c(stack);
        if (stack.func_190926_b() || stack.func_190916_E() < before) {
            if (stack.func_190926_b()) func_70106_y();
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || field_70170_p.field_72995_K) return false;
        if (source.isFireDamage() && func_70045_F()) return false;
        // The cast drops the fraction first, so a hit under 1 leaves health unchanged; Minecraft
        // truncates after subtracting, so 5 minus 0.5 gives 4.
        this.health -= (int) amount;
        if (this.health <= 0) func_70106_y();
        return false;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        compound.setShort("Health", (short) health);
        compound.setShort("Age", (short) age);
        compound.setShort("PickupDelay", (short) pickupDelay);
        compound.setInteger("Lifespan", lifespan);
        if (!stack.func_190926_b()) compound.setTag("Item", stack.func_77955_b(new NBTTagCompound()));
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.health = compound.getShort("Health");
        this.age = compound.getShort("Age");
        if (compound.hasKey("PickupDelay")) this.pickupDelay = compound.getShort("PickupDelay");
        if (compound.hasKey("Lifespan")) this.lifespan = compound.getInteger("Lifespan");
        setItem(new ItemStack(compound.getCompoundTag("Item")));
        if (stack.func_190926_b()) func_70106_y();
    }
}

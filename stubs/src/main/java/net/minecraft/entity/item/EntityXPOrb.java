// Stand-in for Minecraft 1.12 / Forge: an experience orb (drifts to the nearest player within 8 blocks, gives its value on contact, despawns after 6000 ticks).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity {
    public int xpOrbAge;
    public int delayBeforeCanPickup;
    public int xpValue;
    private EntityPlayer closestPlayer;

    public EntityXPOrb(World worldIn) {
        super(worldIn);
        func_70105_a(0.5F, 0.5F);
    }

    public EntityXPOrb(World worldIn, double x, double y, double z, int expValue) {
        this(worldIn);
        setPosition(x, y, z);
        this.field_70177_z = (float) (Math.random() * 360.0D);
        this.field_70159_w = (Math.random() * 0.2D - 0.1D) * 2.0D;
        this.field_70181_x = Math.random() * 0.2D * 2.0D;
        this.field_70179_y = (Math.random() * 0.2D - 0.1D) * 2.0D;
        this.xpValue = expValue;
    }

    /** The largest standard orb size not above the amount (how XP is split into orbs). */
    public static int func_70527_a(int expValue) {
        int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3};
        for (int s : sizes) if (expValue >= s) return s;
        return 1;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (delayBeforeCanPickup > 0) --delayBeforeCanPickup;
        if (!hasNoGravity()) this.field_70181_x -= 0.03D;
        // This search runs on every tick while no player is tracked; Minecraft searches again only
        // every 20 or more ticks.
        if (closestPlayer == null || closestPlayer.field_70128_L || closestPlayer.getDistanceSq(this) > 64.0D) {
            closestPlayer = null;
            double best = 64.0D;
            for (EntityPlayer p : field_70170_p.playerEntities) {
                double d = p.getDistanceSq(this);
                if (d < best) {
                    best = d;
                    closestPlayer = p;
                }
            }
        }
        if (closestPlayer != null) {
            double dx = (closestPlayer.field_70165_t - field_70165_t) / 8.0D;
            double dy = (closestPlayer.field_70163_u + closestPlayer.func_70047_e() / 2.0D - field_70163_u) / 8.0D;
            double dz = (closestPlayer.field_70161_v - field_70161_v) / 8.0D;
            double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
            double pull = 1.0D - d;
            if (pull > 0.0D) {
                pull *= pull;
                this.field_70159_w += dx / d * pull * 0.1D;
                this.field_70181_x += dy / d * pull * 0.1D;
                this.field_70179_y += dz / d * pull * 0.1D;
            }
        }
        func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        float friction = field_70122_E ? 0.6F * 0.98F : 0.98F;
        this.field_70159_w *= friction;
        this.field_70181_x *= 0.98D;
        this.field_70179_y *= friction;
        if (field_70122_E) this.field_70181_x *= -0.9D;
        ++xpOrbAge;
        if (xpOrbAge >= 6000) func_70106_y();
        // Only the tracked closest player can collect the orb here; in Minecraft any player whose
        // box, grown by 1 and by 0.5 vertically, touches the orb collects it.
        if (!field_70170_p.field_72995_K && !field_70128_L && closestPlayer != null
            && closestPlayer.func_174813_aQ().func_72326_a(func_174813_aQ().func_186662_g(0.5D))) {
            onCollideWithPlayer(closestPlayer);
        }
    }

    /** Gives the orb's value to the player (after the player's own pickup cooldown) and removes the orb. */
    public void onCollideWithPlayer(EntityPlayer player) {
        if (field_70170_p.field_72995_K || delayBeforeCanPickup > 0 || player.xpCooldown > 0) return;
        player.xpCooldown = 2;
        // There is no Mending repair: Minecraft first spends the value on one damaged Mending item
        // and adds only the rest as experience.
        player.addExperience(xpValue);
        func_70106_y();
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        compound.setShort("Age", (short) xpOrbAge);
        compound.setShort("Value", (short) xpValue);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        this.xpOrbAge = compound.getShort("Age");
        this.xpValue = compound.getShort("Value");
    }
}

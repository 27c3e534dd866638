// Stand-in for Minecraft 1.12 / Forge: an active effect: potion, duration in ticks, amplifier; combine keeps the stronger/longer.
package net.minecraft.potion;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public class PotionEffect implements Comparable<PotionEffect> {
    private final Potion potion;
    private int duration;
    private int amplifier;
    private boolean isAmbient;
    private boolean showParticles;

    public PotionEffect(Potion potion) { this(potion, 0, 0); }
    public PotionEffect(Potion potion, int duration) { this(potion, duration, 0); }
    public PotionEffect(Potion potion, int duration, int amplifier) { this(potion, duration, amplifier, false, true); }

    public PotionEffect(Potion potion, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
        this.isAmbient = ambient;
        this.showParticles = showParticles;
    }

    public PotionEffect(PotionEffect other) {
        this(other.potion, other.duration, other.amplifier, other.isAmbient, other.showParticles);
    }

    /** Takes the other's amplifier and duration if it is stronger, or its duration if as strong and longer. */
    public void func_76452_a(PotionEffect other) {
        if (other.amplifier > amplifier) {
            amplifier = other.amplifier;
            duration = other.duration;
        } else if (other.amplifier == amplifier && duration < other.duration) {
            duration = other.duration;
        } else if (!other.isAmbient && isAmbient) {
            isAmbient = other.isAmbient;
        }
        showParticles = other.showParticles;
    }

    public Potion func_188419_a() { return potion; }
    public int func_76459_b() { return duration; }
    public int func_76458_c() { return amplifier; }
    public String func_76453_d() { return potion.func_76393_a(); }

    /** One tick: counts the duration down; false once run out (the entity applies the effect itself). */
    public boolean func_76455_a(EntityLivingBase entity) {
        // Minecraft also performs the potion's effect on the entity here when the potion is ready;
        // this stub only counts down.
        if (duration > 0) duration--;
        return duration > 0;
    }

    public boolean onUpdate(EntityLivingBase entity) { return func_76455_a(entity); }

    public NBTTagCompound func_82719_a(NBTTagCompound nbt) {
        nbt.setByte("Id", (byte) Potion.func_188409_a(potion));
        nbt.setByte("Amplifier", (byte) amplifier);
        nbt.setInteger("Duration", duration);
        nbt.setBoolean("Ambient", isAmbient);
        nbt.setBoolean("ShowParticles", showParticles);
        return nbt;
    }

    public static PotionEffect func_82722_b(NBTTagCompound nbt) {
        Potion potion = Potion.func_188412_a(nbt.getByte("Id") & 255);
        if (potion == null) return null;
        boolean particles = !nbt.hasKey("ShowParticles", 1) || nbt.getBoolean("ShowParticles");
        return new PotionEffect(potion, nbt.getInteger("Duration"), Math.max(nbt.getByte("Amplifier"), 0), nbt.getBoolean("Ambient"), particles);
    }

    @Override
    public int compareTo(PotionEffect other) {
        if (isAmbient != other.isAmbient) return isAmbient ? 1 : -1;
        return Integer.compare(other.duration, duration);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PotionEffect)) return false;
        PotionEffect e = (PotionEffect) o;
        return potion == e.potion && duration == e.duration && amplifier == e.amplifier && isAmbient == e.isAmbient && showParticles == e.showParticles;
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(potion, duration, amplifier, isAmbient, showParticles); }

    @Override
    public String toString() { return func_76453_d() + (amplifier > 0 ? " x " + (amplifier + 1) : "") + ", Duration: " + duration; }
}

// Stand-in for Minecraft 1.12 / Forge: one AI task (should run, keep running, start, tick, reset; mutex bits).
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

public abstract class EntityAIBase {
    private int mutexBits;

    public abstract boolean func_75250_a();

    public boolean func_75253_b() { return func_75250_a(); }

    public boolean isInterruptible() { return true; }

    public void func_75249_e() {}

    public void func_75251_c() {}

    public void updateTask() {}

    public void setMutexBits(int bits) { this.mutexBits = bits; }

    public int getMutexBits() { return mutexBits; }

    /** The world's loaded entities of the class whose boxes meet the box, except the given one. */
    static <T> List<T> entitiesWithin(World world, Class<T> clazz, AxisAlignedBB box, Entity except) {
        List<T> out = new ArrayList<>();
        for (Object o : new ArrayList<>(world.loadedEntityList)) {
            Entity e = (Entity) o;
            if (e != except && !e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box)) out.add(clazz.cast(e));
        }
        return out;
    }
}

// Stand-in for Minecraft 1.12 / Forge: a prioritised AI task list; lower numbers win where mutex bits overlap.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

public class EntityAITasks {
    public final List<EntityAITaskEntry> taskEntries = new ArrayList<>();
    private int tickCount;
    private final int tickRate = 3;

    public void func_75776_a(int priority, EntityAIBase task) {
        taskEntries.add(new EntityAITaskEntry(priority, task));
    }


    /** One tick: stop tasks that may not continue, start (every few ticks) those that may, then tick the running ones. */
    public void onUpdateTasks() {
        for (EntityAITaskEntry e : taskEntries) {
            if (e.using && (!canUse(e) || !e.action.func_75253_b())) {
                e.using = false;
                e.action.func_75251_c();
            }
        }
        if (tickCount++ % tickRate == 0) {
            for (EntityAITaskEntry e : taskEntries) {
                if (!e.using && canUse(e) && e.action.func_75250_a()) {
                    for (EntityAITaskEntry other : taskEntries) {
                        // Minecraft does not stop the outranked tasks here; they stop once their
                        // own later canUse check fails.
                        if (other != e && other.using && other.priority > e.priority && !compatible(e, other)) {
                            other.using = false;
                            other.action.func_75251_c();
                        }
                    }
                    e.using = true;
                    e.action.func_75249_e();
                }
            }
        }
        for (EntityAITaskEntry e : taskEntries) {
            if (e.using) e.action.updateTask();
        }
    }

    private boolean canUse(EntityAITaskEntry entry) {
        for (EntityAITaskEntry other : taskEntries) {
            if (other == entry || !other.using) continue;
            if (entry.priority >= other.priority) {
                if (!compatible(entry, other)) return false;
            } else if (!compatible(entry, other) && !other.action.isInterruptible()) {
                return false;
            }
        }
        return true;
    }

    private static boolean compatible(EntityAITaskEntry a, EntityAITaskEntry b) {
        return (a.action.getMutexBits() & b.action.getMutexBits()) == 0;
    }

    public static class EntityAITaskEntry {
        public final EntityAIBase action;
        public final int priority;
        public boolean using;

        public EntityAITaskEntry(int priority, EntityAIBase action) {
            this.priority = priority;
            this.action = action;
        }
    }
}

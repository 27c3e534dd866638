// Stand-in for Minecraft 1.12 / Forge: now and then walks a mob to a random spot within 10 blocks.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

public class EntityAIWander extends EntityAIBase {
    protected final EntityCreature entity;
    protected final double speed;
    protected int executionChance;
    protected double x, y, z;
    private int timeout;

    public EntityAIWander(EntityCreature creature, double speed) {
        this(creature, speed, 120);
    }

    public EntityAIWander(EntityCreature creature, double speed, int chance) {
        this.entity = creature;
        this.speed = speed;
        this.executionChance = chance;
        setMutexBits(1);
    }

    @Override
    public boolean func_75250_a() {
        if (entity.idleTime >= 100 || entity.func_70681_au().nextInt(executionChance) != 0) return false;
        BlockPos target = getPosition();
        if (target == null) return false;
        this.x = target.func_177958_n() + 0.5D;
        this.y = target.func_177956_o();
        this.z = target.func_177952_p() + 0.5D;
        return true;
    }

    /** The best of ten random standable spots (by the creature's path weight), or null. */
    protected BlockPos getPosition() {
        BlockPos best = null;
        float bestWeight = -99999.0F;
        for (int i = 0; i < 10; i++) {
            int dx = entity.func_70681_au().nextInt(21) - 10, dy = entity.func_70681_au().nextInt(15) - 7, dz = entity.func_70681_au().nextInt(21) - 10;
            // Unlike Minecraft's random position search, the owner's home area is not taken into
            // account.
            BlockPos pos = standable(new BlockPos(entity.field_70165_t + dx, entity.field_70163_u + dy, entity.field_70161_v + dz));
            if (pos == null || !accept(pos)) continue;
            float w = entity.func_180484_a(pos);
            if (w > bestWeight) {
                bestWeight = w;
                best = pos;
            }
        }
        return best;
    }

    protected boolean accept(BlockPos pos) { return true; }

    /** Moves the spot down onto the ground (or up out of it), within a few blocks. */
    private BlockPos standable(BlockPos pos) {
        for (int i = 0; i < 8; i++) {
            boolean free = entity.field_70170_p.func_184144_a(null, new AxisAlignedBB(pos)).isEmpty();
            boolean floor = !entity.field_70170_p.func_184144_a(null, new AxisAlignedBB(pos.func_177977_b())).isEmpty();
            if (free && floor) return pos;
            pos = free ? pos.func_177977_b() : pos.func_177984_a();
        }
        return null;
    }

    @Override
    public void func_75249_e() {
        this.timeout = 200;
        // Walks straight toward the spot via the move helper with a 200-tick limit; Minecraft asks
        // the navigator for a path and goes on until the path ends.
        entity.func_70605_aq().func_75642_a(x, y, z, speed);
    }

    @Override
    public boolean func_75253_b() {
        double dx = x - entity.field_70165_t, dz = z - entity.field_70161_v;
        // The attack-target and timeout checks are this stub's own; Minecraft continues while the
        // navigator still has a path.
        return timeout > 0 && dx * dx + dz * dz > 1.0D && entity.getAttackTarget() == null;
    }

    @Override
    public void updateTask() {
        --timeout;
        entity.func_70605_aq().func_75642_a(x, y, z, speed);
    }
}

// Stand-in for Minecraft 1.12 / Forge: a lightning bolt; unless effect-only it strikes the entities within 3 blocks once; it lasts a few ticks.
package net.minecraft.entity.effect;

import java.util.ArrayList;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityLightningBolt extends Entity {
    private final boolean effectOnly;
    private int lightningState = 2;
    private int boltLivingTime;

    public EntityLightningBolt(World worldIn) {
        this(worldIn, 0.0D, 0.0D, 0.0D, true);
    }

    public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnlyIn) {
        super(worldIn);
        func_70012_b(x, y, z, 0.0F, 0.0F);
        this.effectOnly = effectOnlyIn;
        this.boltLivingTime = field_70146_Z.nextInt(3) + 1;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        // Strikes once, within 3 blocks; Minecraft strikes on every tick the state is non-negative
        // and also starts fires.
        if (lightningState == 2 && !effectOnly && !field_70170_p.field_72995_K) {
            for (Object o : new ArrayList<>(field_70170_p.loadedEntityList)) {
                Entity e = (Entity) o;
                if (e != this && !e.field_70128_L && e.getDistanceSq(this) <= 9.0D) e.onStruckByLightning(this);
            }
        }
        --lightningState;
        if (lightningState < 0) {
            if (boltLivingTime == 0) {
                func_70106_y();
            } else if (lightningState < -field_70146_Z.nextInt(10)) {
                --boltLivingTime;
                lightningState = 1;
            }
        }
    }
}

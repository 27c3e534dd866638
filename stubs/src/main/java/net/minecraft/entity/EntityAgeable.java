// Stand-in for Minecraft 1.12 / Forge: a creature with an age (negative while a child, growing toward 0).
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
    protected int growingAge;

    public EntityAgeable(World worldIn) {
        super(worldIn);
    }


    @Override
    public boolean isChild() { return growingAge < 0; }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K) {
            if (growingAge < 0) ++growingAge;
            else if (growingAge > 0) --growingAge;
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // Only Age is written and read here; Minecraft also keeps ForcedAge.
        compound.setInteger("Age", growingAge);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        this.growingAge = compound.getInteger("Age");
    }
}

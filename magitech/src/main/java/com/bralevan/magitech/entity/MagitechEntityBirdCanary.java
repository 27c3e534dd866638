/*
 * Canary variant of the bird with the same body, AI and spawn rule; it reports CANARY and plays
 * its own call on about one in four ambient-sound calls.
 */
package com.bralevan.magitech.entity;

import com.bralevan.magitech.util.MagitechSoundEvents;

import javax.annotation.Nullable;

import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class MagitechEntityBirdCanary extends MagitechEntityBird {
	public MagitechEntityBirdCanary(World worldIn) {
		super(worldIn);
	}
	
	public MagitechEntityBird.Type getType()
	{
		return MagitechEntityBird.Type.CANARY;
	}
	
	@Nullable
	@Override
    public SoundEvent func_184639_G()
    {
        return field_70146_Z.nextInt(4) != 0 ? null : MagitechSoundEvents.BIRD_CANARY;
    }
}

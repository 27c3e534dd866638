/*
 * Declares the mod's sound events as public static fields, plus a helper that plays the machine
 * sound at a block.
 */
package com.bralevan.magitech.util;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechSoundEvents {

	/**
	 * Each field builds two equal ResourceLocations in the magitech domain, one as the sound id
	 * and one as the registry name, so the name a sound is registered under matches its id.
	 */
	public static SoundEvent BIRD_ROBIN = new SoundEvent(new ResourceLocation("magitech", "bird_robin")).setRegistryName(new ResourceLocation("magitech", "bird_robin"));
	public static SoundEvent BIRD_BLUEJAY = new SoundEvent(new ResourceLocation("magitech", "bird_bluejay")).setRegistryName(new ResourceLocation("magitech", "bird_bluejay"));
	public static SoundEvent BIRD_CANARY = new SoundEvent(new ResourceLocation("magitech", "bird_canary")).setRegistryName(new ResourceLocation("magitech", "bird_canary"));
	public static SoundEvent BIRD_LAVA = new SoundEvent(new ResourceLocation("magitech", "bird_lava")).setRegistryName(new ResourceLocation("magitech", "bird_lava"));
	public static SoundEvent DRAINER_AMBIENT = new SoundEvent(new ResourceLocation("magitech", "drainer_ambient")).setRegistryName(new ResourceLocation("magitech", "drainer_ambient"));
	public static SoundEvent DRAINER_STEP = new SoundEvent(new ResourceLocation("magitech", "drainer_step")).setRegistryName(new ResourceLocation("magitech", "drainer_step"));
	public static SoundEvent METROME_STEP = new SoundEvent(new ResourceLocation("magitech", "metrome_step")).setRegistryName(new ResourceLocation("magitech", "metrome_step"));
	public static SoundEvent METROME_AMBIENT = new SoundEvent(new ResourceLocation("magitech", "metrome_ambient")).setRegistryName(new ResourceLocation("magitech", "metrome_ambient"));
	public static SoundEvent METROME_HURT = new SoundEvent(new ResourceLocation("magitech", "metrome_hurt")).setRegistryName(new ResourceLocation("magitech", "metrome_hurt"));
	public static SoundEvent METROME_DEATH = new SoundEvent(new ResourceLocation("magitech", "metrome_death")).setRegistryName(new ResourceLocation("magitech", "metrome_death"));
	public static SoundEvent BLOCK_MACHINE = new SoundEvent(new ResourceLocation("magitech", "block_machine")).setRegistryName(new ResourceLocation("magitech", "block_machine"));
	
	public static void playMachineSound( World world, BlockPos pos ) {
		// Plays BLOCK_MACHINE at pos in the ambient category at volume 0.5 and pitch 1.0, passing
		// null as the player argument. It needs a World instance, so it cannot be called before
		// one exists.
		world.func_184133_a(null, pos, BLOCK_MACHINE, SoundCategory.AMBIENT, 0.5f, 1.0f);
	}
}

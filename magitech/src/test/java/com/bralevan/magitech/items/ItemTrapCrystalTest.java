/*
 * Tests capturing a mob into a crystal and releasing it. A helper places a mob at x 3.5 on the
 * test ground and adds it to the world. Another lists the pigs in the loaded entity list whose
 * field_70128_L flag is false. The first test hits a pig with two empty crystals, takes the one
 * full crystal that drops, and right-clicks it on the ground. The second test checks cases that
 * must leave everything as it was: a villager, an empty crystal, and a stored id that names
 * nothing.
 */
package com.bralevan.magitech.items;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

class ItemTrapCrystalTest
{
    /**
     * The method is generic so callers get the mob back as its own type, as with the pig whose
     * health is set next.
     */
    private static <T extends EntityLiving> T spawn(MagitechTestWorld w, T mob)
    {
        mob.func_70012_b(3.5, MagitechTestWorld.GROUND, 0.5, 0f, 0f);
        w.world.func_72838_d(mob);
        return mob;
    }

    private static List<Entity> pigs(MagitechTestWorld w)
    {
        // The field_70128_L filter leaves out the captured pig, which carries that flag after
        // capture, so only a released pig is counted.
        return w.world.loadedEntityList.stream().filter(e -> e instanceof EntityPig && !e.field_70128_L).collect(Collectors.toList());
    }

    @Test
    void anEmptyCrystalCapturesAMobThatTheFullCrystalReleases()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        EntityPig pig = spawn(w, new EntityPig(w.world));
        // The health of 7 differs from a fresh pig's, so the release check shows the stored mob
        // keeps its health.
        pig.setHealth(7f);
        w.hold(new ItemStack(MagitechItemList.TRAP_CRYSTAL, 2));
        w.player.attackTargetEntityWithCurrentItem(pig);

        assertTrue(pig.field_70128_L);
        // One of the two crystals is used up: the hand keeps one, and the full crystal comes as a
        // drop.
        assertEquals(1, w.held().func_190916_E());
        List<ItemStack> drops = w.drops();
        assertEquals(1, drops.size());
        ItemStack full = drops.get(0);
        assertSame(MagitechItemList.TRAP_CRYSTAL_FULL, full.func_77973_b());

        w.hold(full);
        // The click is on the top face of the block just below ground level. The pig is expected
        // at the same x and z, one block up.
        BlockPos ground = new BlockPos(5, MagitechTestWorld.GROUND - 1, 5);
        assertEquals(EnumActionResult.SUCCESS, w.rightClick(ground, EnumFacing.UP));
        assertTrue(w.held().func_190926_b());
        List<Entity> released = pigs(w);
        assertEquals(1, released.size());
        assertEquals(new BlockPos(5, MagitechTestWorld.GROUND, 5), released.get(0).func_180425_c());
        // Matching the health of 7 shows the released pig is the stored one, not a fresh spawn.
        assertEquals(7f, ((EntityPig) released.get(0)).getHealth());
    }

    @Test
    void villagersEmptyAndUnknownCrystalsAreLeftAlone()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        EntityVillager villager = spawn(w, new EntityVillager(w.world));
        w.hold(new ItemStack(MagitechItemList.TRAP_CRYSTAL));
        w.player.attackTargetEntityWithCurrentItem(villager);
        assertFalse(villager.field_70128_L);
        // Hitting a villager neither captures it nor drops anything.
        assertTrue(w.drops().isEmpty());

        BlockPos ground = new BlockPos(5, MagitechTestWorld.GROUND - 1, 5);
        // An empty crystal used on the ground fails.
        assertEquals(EnumActionResult.FAIL, w.rightClick(ground, EnumFacing.UP));
        ItemStack unknown = new ItemStack(MagitechItemList.TRAP_CRYSTAL_FULL);
        NBTTagCompound tag = new NBTTagCompound();
        // A full crystal whose stored id matches no entity fails too, and the same stack stays in
        // hand.
        tag.func_74778_a("EntityStored", "magitech:nothing");
        unknown.func_77982_d(tag);
        w.hold(unknown);
        assertEquals(EnumActionResult.FAIL, w.rightClick(ground, EnumFacing.UP));
        assertSame(unknown, w.held());
        // The entity count is still two, so neither failed click added an entity.
        assertEquals(2, w.world.loadedEntityList.size());
    }
}

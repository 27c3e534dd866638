/*
 * Breaks SILICON_ORE forty times and records how many stacks each break adds, all of which must be
 * SILICON_GEM. It then breaks the ore once more while holding a stack enchanted with
 * field_185306_r, and expects the ore's own item.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

class BlockOreTest
{
    @Test
    void oreDropsItsItemsInTheirRangeAndTheBlockWithSilkTouch()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        BlockPos pos = new BlockPos(1, MagitechTestWorld.GROUND, 1);
        Set<Integer> counts = new HashSet<>();
        for(int i = 0; i < 40; i++)
        {
            w.world.func_175656_a(pos, MagitechBlockList.SILICON_ORE.func_176223_P());
            // drops() keeps growing across breaks, so each break's share is the part after before.
            int before = w.drops().size();
            w.breakBlock(pos);
            assertTrue(w.drops().stream().skip(before).allMatch(s -> s.func_77973_b() == MagitechItemList.SILICON_GEM));
            counts.add(w.drops().size() - before);
        }
        // Every break must add 1 to 4 stacks. Needing more than one distinct count over 40 breaks
        // shows the amount varies rather than being fixed.
        assertTrue(counts.stream().allMatch(c -> c >= 1 && c <= 4), counts.toString());
        assertTrue(counts.size() > 1, counts.toString());

        ItemStack pick = new ItemStack(MagitechItemList.SILICON_GEM);
        pick.func_77966_a(Enchantments.field_185306_r, 1);
        w.hold(pick);
        w.world.func_175656_a(pos, MagitechBlockList.SILICON_ORE.func_176223_P());
        int before = w.drops().size();
        w.breakBlock(pos);
        // With the enchanted stack held, one break yields exactly one stack, and it is the ore
        // block's item.
        assertEquals(1, w.drops().size() - before);
        assertSame(Item.func_150898_a(MagitechBlockList.SILICON_ORE), w.drops().get(before).func_77973_b());
    }
}

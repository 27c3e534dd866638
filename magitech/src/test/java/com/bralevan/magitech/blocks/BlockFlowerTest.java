/*
 * Checks the two flower blocks, each chosen by item metadata from its Type. Soil rules are tested
 * by changing the block under a placed flower and seeing it break, and the drops are read by index
 * from the world's accumulating drops list. The nether test then stands mobs on fireweed, ticks
 * the world and compares their health.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.items.MagitechItemList;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

class BlockFlowerTest
{
    @Test
    void wildFlowersStayOnTheirSoilAndDropTheirCrops()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        Item flower = Item.func_150898_a(MagitechBlockList.PLANT_FLOWER);
        BlockPos lettuce = new BlockPos(1, MagitechTestWorld.GROUND, 1);
        BlockPos tomato = new BlockPos(3, MagitechTestWorld.GROUND, 1);
        w.placeAt(lettuce, new ItemStack(flower, 1, MagitechBlockFlower.Type.LETTUCE_WILD.meta()));
        w.placeAt(tomato, new ItemStack(flower, 1, MagitechBlockFlower.Type.TOMATO_WILD.meta()));
        assertSame(MagitechBlockList.PLANT_FLOWER, w.block(lettuce));

        // Turning the tomato flower's soil into field_150348_b breaks it at once. Its drop is the
        // TOMATO_PLANT item, not the flower, and is drop 0. The lettuce flower's drop follows at
        // index 1.
        w.world.func_175656_a(tomato.func_177977_b(), Blocks.field_150348_b.func_176223_P());
        assertSame(Blocks.field_150350_a, w.block(tomato));
        assertSame(Item.func_150898_a(MagitechBlockList.TOMATO_PLANT), w.drops().get(0).func_77973_b());
        w.breakBlock(lettuce);
        assertSame(MagitechItemList.LETTUCE, w.drops().get(1).func_77973_b());
    }

    @Test
    void netherFlowersGrowOnNetherrackAndFireWeedBurnsWhatIsNotProtected()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        ItemStack weed = new ItemStack(Item.func_150898_a(MagitechBlockList.PLANT_FLOWER_NETHER), 4, MagitechBlockFlowerNether.Type.FIREWEED.meta());
        BlockPos[] at = {new BlockPos(1, MagitechTestWorld.GROUND, 1), new BlockPos(3, MagitechTestWorld.GROUND, 1), new BlockPos(5, MagitechTestWorld.GROUND, 1)};
        // On the default ground fireweed does not stay. The loop therefore lays field_150424_aL
        // under each spot before placing it.
        w.placeAt(at[0], weed);
        assertSame(Blocks.field_150350_a, w.block(at[0]));
        for(BlockPos pos : at)
        {
            w.world.func_175656_a(pos.func_177977_b(), Blocks.field_150424_aL.func_176223_P());
            w.placeAt(pos, weed);
            assertSame(MagitechBlockList.PLANT_FLOWER_NETHER, w.block(pos));
        }
        // Mob i stands on flower i: a zombie, a wither skeleton, and a zombie whose feet slot
        // holds a stack enchanted with FROST_WALKER.
        EntityLivingBase[] mobs = {new EntityZombie(w.world), new EntityWitherSkeleton(w.world), new EntityZombie(w.world)};
        ItemStack boots = new ItemStack(Items.field_151100_aR);
        boots.func_77966_a(Enchantments.FROST_WALKER, 1);
        mobs[2].setItemStackToSlot(EntityEquipmentSlot.FEET, boots);
        for(int i = 0; i < mobs.length; i++)
        {
            // Each mob is centred on its block with yaw and pitch 0.
            mobs[i].func_70012_b(at[i].func_177958_n() + 0.5, at[i].func_177956_o(), at[i].func_177952_p() + 0.5, 0f, 0f);
            w.world.func_72838_d(mobs[i]);
        }
        // After five ticks only the first zombie is hurt; the wither skeleton and the zombie with
        // FROST_WALKER on its feet keep full health.
        w.tick(5);
        assertTrue(mobs[0].getHealth() < mobs[0].getMaxHealth());
        assertEquals(mobs[1].getMaxHealth(), mobs[1].getHealth());
        assertEquals(mobs[2].getMaxHealth(), mobs[2].getHealth());
    }
}

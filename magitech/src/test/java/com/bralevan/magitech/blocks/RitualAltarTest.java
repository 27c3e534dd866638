/*
 * Builds a ritual ring around an altar and clicks it with a charged staff to check what a ritual
 * costs and yields. Each test rebuilds the world through build, and lastMessage and pedestalsEmpty
 * read the outcome. An accepted ritual takes 2 charge and all offerings, then finishes after
 * ticking. A refused ritual takes the offerings but keeps the charge, and too few pillars or a gap
 * in the ring start nothing.
 */
package com.bralevan.magitech.blocks;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.items.MagitechItemList;
import com.bralevan.magitech.rituals.MagitechRitual;
import com.bralevan.magitech.tile.MagitechTileEntityAltar;
import com.bralevan.magitech.tile.MagitechTileEntityPedestal;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;

import java.util.List;

class RitualAltarTest
{
    private static final BlockPos ALTAR = new BlockPos(4, MagitechTestWorld.GROUND, 4);

    /**
     * Set by each build call and read by the helpers, so the helpers only work after build.
     */
    private MagitechTestWorld w;
    private ItemStack staff;

    /** An altar holding the item, 8 pedestals two blocks out holding the offerings (dye: lapis), pillars (dark ones first) and a staff. */
    private MagitechTileEntityAltar build(int pillars, int dark, String onAltar, String cardinal, String diagonal, int charge)
    {
        w = MagitechTestWorld.create();
        w.placeAt(ALTAR, new ItemStack(MagitechBlockList.ALTAR_BLOCK));
        w.hold(new ItemStack(item(onAltar)));
        w.rightClick(ALTAR, EnumFacing.UP);
        for(MagitechRitual.Offset off : MagitechRitual.Offset.values())
        {
            // Pedestals sit at twice each ring offset, so an offset of (1, 0) gives ALTAR plus (2,
            // 0, 0), the spot changed in the last test.
            BlockPos pos = ALTAR.func_177982_a(off.offset._x * 2, 0, off.offset._y * 2);
            w.placeAt(pos, new ItemStack(MagitechBlockList.PEDESTAL_BLOCK));
            // Even offset indexes get the cardinal item and odd ones the diagonal item; meta is 4
            // only for a diagonal dye and 0 otherwise.
            w.hold(new ItemStack(item(off.index % 2 == 0 ? cardinal : diagonal), 1, off.index % 2 == 1 && diagonal.equals("dye") ? 4 : 0));
            w.rightClick(pos, EnumFacing.UP);
        }
        for(int i = 0; i < pillars; i++)
        {
            // Pillars fill corners five blocks out: i 0 goes to (-5, -5), 1 to (-5, 5), 2 to (5,
            // -5) and 3 to (5, 5). A count below 4 leaves the later corners empty.
            BlockPos pos = ALTAR.func_177982_a(i < 2 ? -5 : 5, 0, i % 2 == 0 ? -5 : 5);
            MagitechBlockPillarMagic pillar = i < dark ? MagitechBlockList.BASALT_PILLAR : MagitechBlockList.MARBLE_PILLAR;
            w.placeAt(pos, new ItemStack(pillar));
            // Forces CHARGED on after placing, so the ritual sees charged pillars without any
            // power source.
            w.world.func_175656_a(pos, pillar.func_176223_P().func_177226_a(MagitechBlockPillarMagic.CHARGED, true));
        }
        staff = new ItemStack(MagitechItemList.STAFF_ENCHANTING);
        staff.func_77982_d(new NBTTagCompound());
        staff.func_77978_p().func_74768_a("magitech_charge", charge);
        w.hold(staff);
        // Clears earlier chat so lastMessage shows only the reply to this staff click.
        w.player.getReceivedMessages().clear();
        w.rightClick(ALTAR, EnumFacing.UP);
        return (MagitechTileEntityAltar) w.tile(ALTAR);
    }

    private static Item item(String name)
    {
        return Item.func_111206_d("minecraft:" + name);
    }

    private String lastMessage()
    {
        List<ITextComponent> messages = w.player.getReceivedMessages();
        // With no message it returns an empty string, which fails any equality check on a reply.
        return messages.isEmpty() ? "" : messages.get(messages.size() - 1).func_150260_c();
    }

    private boolean pedestalsEmpty()
    {
        // Only the pedestal at ALTAR plus (0, 0, -2) is read, and its slot is taken as the sign
        // for the whole ring.
        BlockPos pos = ALTAR.func_177982_a(0, 0, -2);
        return ((MagitechTileEntityPedestal) w.tile(pos)).getStackInSlot(0).func_190926_b();
    }

    @Test
    void acceptedRitualTakesChargeAndOfferingsThenEnchantsTheAltarItem()
    {
        MagitechTileEntityAltar altar = build(4, 2, "diamond_sword", "flint", "dye", 10);
        assertEquals("The sacrifices for Sharpness have been accepted.", lastMessage());
        // Charge goes from 10 to 8, so an accepted ritual costs 2.
        assertEquals(8, staff.func_77978_p().func_74762_e("magitech_charge"));
        assertTrue(pedestalsEmpty());
        // The enchantment is not applied at acceptance; 40 ticks later it is, and the altar's
        // ritual is cleared.
        assertEquals(0, EnchantmentHelper.func_77506_a(Enchantments.SHARPNESS, altar.getStackInSlot(0)));
        w.tick(40);
        assertEquals(1, EnchantmentHelper.func_77506_a(Enchantments.SHARPNESS, altar.getStackInSlot(0)));
        assertNull(altar.getRitual());
    }

    @Test
    void itemRitualTurnsTheAltarItemIntoItsResult()
    {
        MagitechTileEntityAltar altar = build(4, 2, "glass_bottle", "emerald", "glowstone_dust", 10);
        assertEquals("The sacrifices for Bottle o' Enchanting have been accepted.", lastMessage());
        w.tick(40);
        assertSame(item("experience_bottle"), altar.getStackInSlot(0).func_77973_b());
    }

    @Test
    void wrongOfferingsSideOrChargeAreRefusedAndStillTakeTheOfferings()
    {
        // The bottle's altar entry accepts any meta, which must not accept the ritual without its offerings.
        build(4, 2, "glass_bottle", "stick", "glowstone_dust", 10);
        assertEquals("The sacrifices were unacceptible.", lastMessage());
        assertEquals(10, staff.func_77978_p().func_74762_e("magitech_charge"));
        assertTrue(pedestalsEmpty());

        build(4, 0, "diamond_sword", "flint", "dye", 10);
        assertEquals("The sacrifices were unacceptible.", lastMessage());

        // A charge of 1 is below the cost of 2, so the ritual is refused and the charge stays at
        // 1.
        build(4, 2, "diamond_sword", "flint", "dye", 1);
        assertEquals("The sacrifices were unacceptible.", lastMessage());
        assertEquals(1, staff.func_77978_p().func_74762_e("magitech_charge"));
    }

    @Test
    void tooFewPillarsOrAMissingPedestalStartNoRitual()
    {
        // With three pillars nothing happens at all: no message, offerings kept and charge still
        // 10.
        build(3, 1, "diamond_sword", "flint", "dye", 10);
        assertTrue(w.player.getReceivedMessages().isEmpty());
        assertFalse(pedestalsEmpty());
        assertEquals(10, staff.func_77978_p().func_74762_e("magitech_charge"));

        // The corner that build left empty when given 3 pillars.
        BlockPos fourth = ALTAR.func_177982_a(5, 0, 5);
        w.placeAt(fourth, new ItemStack(MagitechBlockList.MARBLE_PILLAR));
        w.world.func_175656_a(fourth, MagitechBlockList.MARBLE_PILLAR.func_176223_P().func_177226_a(MagitechBlockPillarMagic.CHARGED, true));
        // With the fourth pillar in place, the change at the pedestal spot ALTAR plus (2, 0, 0) is
        // the only difference from a valid ring.
        w.world.func_175698_g(ALTAR.func_177982_a(2, 0, 0));
        w.hold(staff);
        w.rightClick(ALTAR, EnumFacing.UP);
        assertTrue(w.player.getReceivedMessages().isEmpty());
    }
}

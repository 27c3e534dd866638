/*
 * Forge table block that keeps a two-slot inventory in a MagitechTileEntityForgeTable and lets a
 * player put items in and take them out by right-clicking with the main hand. Slot 0 holds only
 * MagitechItemMold items and slot 1 only other items. A non-mold goes into slot 1 only while slot
 * 0 is empty, and while slot 1 holds anything every click just takes it back. Clicks change the
 * inventory on the server only; each change marks the tile dirty and plays a sound. Breaking the
 * block drops both slots before the parent break runs.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.items.MagitechItemMold;
import com.bralevan.magitech.tile.IMagitechTileInventory;
import com.bralevan.magitech.tile.MagitechTileEntityForgeTable;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechBlockForgeTable extends MagitechBlockPartialEntity
{
    public MagitechBlockForgeTable(String unlocalizedName, String name, Material material, float hardness,
            float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel)
    {
        super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel, MapColor.field_151646_E);
        field_149758_A = true;
    }

    @Nullable
    @Override
    public TileEntity createTileEntity(World worldIn, IBlockState state) 
    {
        return new MagitechTileEntityForgeTable();
    }

    /**
     * Client-only render layer; the cutout layer skips fully transparent texels of the model
     * instead of blending them.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }
    
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // Only the server edits the inventory, but the client still reports the click as handled.
        if (worldIn.field_72995_K)
            return true;

        TileEntity tile = worldIn.func_175625_s(pos);
        if (tile instanceof IMagitechTileInventory)
        {
            // index picks the slot the click acts on. It starts at slot 0, and item and inped are
            // re-pointed below to steer the click into one of the three branches.
            int index = 0;
            IMagitechTileInventory ped = (IMagitechTileInventory) tile;
            // Only handle items on the main-hand
            if (EnumHand.MAIN_HAND == hand)
            {
                ItemStack item = playerIn.func_184614_ca();
                ItemStack inped = ped.getStackInSlot(0);
                ItemStack inped2 = ped.getStackInSlot(1);
                // A filled slot 1 wins: the held item is ignored, so the click falls into the
                // pick-up branch for slot 1.
                if (!inped2.func_190926_b())
                {
                    item = ItemStack.field_190927_a;
                    index = 1;
                    inped = inped2;
                }
                else if (item != null && !item.func_190926_b() && !(item.func_77973_b() instanceof MagitechItemMold))
                {
                    // With a non-mold in hand and slot 1 empty: if slot 0 is empty the item is
                    // aimed at slot 1; otherwise the hand is ignored and the click takes back
                    // whatever is in slot 0.
                    if (inped.func_190926_b())
                    {
                        index = 1;
                        inped = inped2;
                    }
                    else
                        item = ItemStack.field_190927_a;
                }
                // Pick up
                if ((item == null || item.func_190926_b()) && !inped.func_190926_b())
                {
                    // A copy is handed to the player inventory so the stack still in the slot is
                    // left as is. The slot is cleared only when the add reports success, but the
                    // tile is marked dirty and the sound plays either way.
                    inped = inped.func_77946_l();
                    if (playerIn.func_191521_c(inped))
                        ped.removeStackFromSlot(index);
                    tile.func_70296_d();
                    worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187770_dm, SoundCategory.BLOCKS, 0.3F, 0.6F);
                }
                // Same item as in the slot: take it back
                else if (item.func_77973_b() == inped.func_77973_b())
                {
                    // Reached when the held item matches the slot item, for example clicking with
                    // the same mold that already sits in slot 0. The slot content goes back to the
                    // player and the held stack is untouched.
                    inped = inped.func_77946_l();
                    if (inped.func_190926_b() || playerIn.func_191521_c(inped))
                    {
                        ped.removeStackFromSlot(index);
                        tile.func_70296_d();
                        worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187770_dm, SoundCategory.BLOCKS, 0.3F, 0.6F);
                    }
                }
                // Place one held item
                else if (item != null && !item.func_190926_b())
                {
                    // Example: holding 5 ingots over an empty slot 1 puts a one-item stack in the
                    // slot and leaves a 4-item stack in the main hand. If the slot already held
                    // something, such as a different mold in slot 0, that item must first fit into
                    // the player inventory; otherwise nothing is placed and the hand is unchanged.
                    ItemStack pitem = item.func_77946_l();
                    pitem.func_190920_e(1);
                    item = item.func_77946_l();
                    item.func_190918_g(1);
    
                    inped = inped.func_77946_l();
                    if (inped.func_190926_b() || playerIn.func_191521_c(inped))
                    {
                        ped.setInventorySlotContents(index, pitem);
                        playerIn.func_184611_a(EnumHand.MAIN_HAND, item);
                    }
                    tile.func_70296_d();
                    worldIn.func_184133_a((EntityPlayer)null, pos, SoundEvents.field_187770_dm, SoundCategory.BLOCKS, 0.3F, 0.6F);
                }
            }
        }
        return true;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) 
    {
        // Drop any items inside
        MagitechTileEntityForgeTable tile = (MagitechTileEntityForgeTable) world.func_175625_s(pos);
        // Both slots are emptied and each non-empty stack is spawned as an item entity at the
        // block position, so the parent break runs on an empty inventory.
        ItemStack item = tile.removeStackFromSlot(0);
        if (!item.func_190926_b())
            InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item.func_77946_l());
        
        item = tile.removeStackFromSlot(1);
        if (!item.func_190926_b())
            InventoryHelper.func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), item.func_77946_l());

        super.func_180663_b(world, pos, blockstate);
    }
}

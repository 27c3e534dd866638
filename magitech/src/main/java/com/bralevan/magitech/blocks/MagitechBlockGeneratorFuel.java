/*
 * Fuel generator block that faces its placer, opens GUI 1 on a non-sneaking click and keeps its
 * tile's inventory when mined. Breaking it on the server writes the
 * MagitechTileEntityGeneratorFuel inventory into the NBT of a single dropped block item. Placing
 * that item reads the NBT back into the new tile, sends a MagitechUpdateFuelPacket to nearby
 * players, and then notifies all six neighbours and the machine structure. Facing lives in the
 * VARIANT property and in metadata, and the nested Rank enum maps rank indexes to maximum fuel
 * values.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.Magitech;
import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.network.MagitechUpdateFuelPacket;
import com.bralevan.magitech.tile.MagitechTileEntityGeneratorFuel;
import com.bralevan.magitech.util.MagitechUtils;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockGeneratorFuel extends MagitechBlockPartialEntity implements IMagitechBlockVariant
{
    /**
     * Facing stored in the block state and converted to and from metadata through
     * Facing.getMetadata and Facing.byMetadata.
     */
    public static final PropertyEnum<MagitechBlockFacing.Facing> VARIANT = PropertyEnum.func_177709_a("facing", MagitechBlockFacing.Facing.class);
    
    /**
     * Pairs each rank with a lookup index and a maximum fuel value. The maximum falls as the rank
     * rises, from 500 for STARTER to 1 for ELITE.
     */
    public enum Rank
    {   // Maximum fuel for each rank
        STARTER(0, 500), BASIC(1, 100), MEDIUM(2, 10), MASTER(3, 5), ELITE(4,1);

        private final int _index;
        private final int _maxfuel;
        /**
         * Filled in the static block by each rank's index, so lookup(2) returns MEDIUM. An index
         * outside 0 to 4 throws ArrayIndexOutOfBoundsException.
         */
        private static final Rank[] LOOKUP = new Rank[Rank.values().length];
        
        Rank(int index, int fuel)
        {
            _index = index;
            _maxfuel = fuel;
        }
        
        public int getFuel() { return _maxfuel; }
        public int getIndex() { return _index; }   

        public static Rank lookup(int i)
        {
            return LOOKUP[i];
        }

        /**
         * Runs after every constant has been constructed, so values() is complete here.
         */
        static
        {
            for(Rank rank : Rank.values()) 
            {
                LOOKUP[rank._index] = rank;
            }
        }
    }

    public MagitechBlockGeneratorFuel(String unlocalizedName, String name, Material material, float hardness,
            float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel)
    {
        super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
        field_149758_A = true;
        // The default state faces NORTH until onBlockPlacedBy sets the placer's facing.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, MagitechBlockFacing.Facing.NORTH));
    }

    @Override
    public String getUnlocalizedName(int meta) 
    {
        // Every metadata value yields the same name.
        return super.func_149739_a();
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        // Opens GUI id 1 on the server only and only when the player is not sneaking. Returning
        // true on both sides makes a sneaking click count as handled as well.
        if (!world.field_72995_K && !player.func_70093_af())
            player.openGui(Magitech.instance, 1, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        return true;
    }  

    @Override
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(VARIANT, MagitechBlockFacing.Facing.byMetadata(meta));
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {VARIANT});
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return ((MagitechBlockFacing.Facing)state.func_177229_b(VARIANT)).getMetadata();
    }
    
    @Override
    public void registerModel(ItemBlock item)
    {
        // Only item metadata 0 gets a model, the normal variant of this block's MAGITECHID.
        ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + MAGITECHID, "normal");
        ModelLoader.setCustomModelResourceLocation(item, 0, itemModelResourceLocation);
    }

    @Override
    public void registerItemBlock(IForgeRegistry<Item> registry)
    {
        ItemBlock item = new ItemBlock(getBlock());
        // Stack size 1, so each item stack stands for one block and carries the inventory NBT of
        // that block alone.
        item.func_77625_d(1);
        item.setRegistryName("magitech", this.getMagitechID());
        registry.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
    }
    
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // The placer's horizontal facing picks the state, and anything not NORTH, SOUTH or EAST
        // becomes WEST. Flag 2 sends the change to clients.
        EnumFacing facing = placer.func_174811_aO();
        if (EnumFacing.NORTH == facing)
            worldIn.func_180501_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.NORTH), 2);
        else if (EnumFacing.SOUTH == facing)
            worldIn.func_180501_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.SOUTH), 2);
        else if (EnumFacing.EAST == facing)
            worldIn.func_180501_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.EAST), 2);
        else
            worldIn.func_180501_a(pos, state.func_177226_a(VARIANT, MagitechBlockFacing.Facing.WEST), 2);
        
        // Restoring the inventory and the notifications below happen only on the server.
        if (worldIn.field_72995_K)
            return;

        MagitechTileEntityGeneratorFuel tile = (MagitechTileEntityGeneratorFuel) worldIn.func_175625_s(pos);
        // A stack without NBT, such as a freshly crafted one, leaves the new tile's inventory as
        // created. A stack with NBT loads the inventory saved when the block was broken and sends
        // it to players within 32 blocks in this dimension.
        NBTTagCompound nbt = stack.func_77978_p();
        if (nbt != null)
        {
            tile.readInventoryFromNBT(nbt);
            if (!worldIn.field_72995_K)
                Magitech.net_2.sendToAllAround(new MagitechUpdateFuelPacket(tile), new NetworkRegistry.TargetPoint(worldIn.field_73011_w.getDimension(), pos.func_177958_n(), pos.func_177956_o(),pos.func_177952_p(), 32.0));
        }
        // Empties the stack the block was placed from.
        stack.func_190920_e(0);
        // Each of the six neighbours is told that the watt supply changed, and only then does the
        // tile update its machine structure from this position.
        for (EnumFacing face : EnumFacing.values()) 
        {
            MagitechUtils.notifyWattChange(worldIn, pos, face, this);
        }
        tile.notifyMachineStructure(pos, worldIn);
    }
    
    @Nullable
    @Override
    public TileEntity createTileEntity(World worldIn, IBlockState state) 
    {
        return new MagitechTileEntityGeneratorFuel();
    }
    
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
        // Building the drop and removing the tile happen only on the server.
        if (world.field_72995_K)
            return;

        TileEntity te = world.func_175625_s(pos);
        if (te instanceof MagitechTileEntityGeneratorFuel)
        {
            MagitechTileEntityGeneratorFuel tile = (MagitechTileEntityGeneratorFuel)te;
            // The drop is one item of this block whose NBT holds the tile's inventory, which
            // onBlockPlacedBy reads back when the item is placed again.
            ItemStack stack = new ItemStack(Item.func_150898_a(this));
            NBTTagCompound nbt = new NBTTagCompound();
            tile.writeInventoryToNBT(nbt);
            stack.func_77982_d(nbt);
    
            Block.func_180635_a(world, pos, stack);
        }
        for (EnumFacing face : EnumFacing.values()) 
        {
            MagitechUtils.notifyWattChange(world, pos, face, this);
        }
        // This override removes the tile entity at pos itself and does not call the parent break.
        world.func_175713_t(pos);
    }

    /**
     * Empty, so the block yields no drop of its own; the item that carries the inventory comes
     * only from the break method above.
     */
    @Override
    public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
    {
    }

    /**
     * Empty: scheduled or random ticks do nothing for this block.
     */
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
    }
}

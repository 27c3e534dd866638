/*
 * Lightning generator built as a column of four copies of this block, told apart by the BASE value
 * 0 to 3. Placing the bottom block needs three air blocks above it. On the server, placing
 * prepares the base tile, updates its power, fills the three positions above with BASE 1 to 3 and
 * marks the top tile. Breaking any of the four turns the other three to air and sends a downward
 * watt-change notice. Only the bottom block renders a model, and the item stacks to one.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.tile.MagitechTileEntityGeneratorLightning;
import com.bralevan.magitech.util.MagitechUtils;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockGeneratorLightning extends MagitechBlockPartialEntity implements IMagitechBlockVariant
{
    /**
     * Position within the four-block column: 0 is the bottom block, which carries the model, and 1
     * to 3 are the blocks stacked above it.
     */
    public static final PropertyInteger BASE = PropertyInteger.func_177719_a("base", 0, 3);
    
    public MagitechBlockGeneratorLightning(String unlocalizedName, String name, Material material, float hardness,
            float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel)
    {
        super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
        this.field_149758_A = true;
        IBlockState iblockstate = this.field_176227_L.func_177621_b();
        this.func_180632_j(iblockstate.func_177226_a(BASE, 0));
    }
    
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        // Only BASE 0 is drawn; the three upper blocks are invisible.
        return (((Integer)state.func_177229_b(BASE)).intValue() == 0 ? EnumBlockRenderType.MODEL : EnumBlockRenderType.INVISIBLE);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // Metadata is the BASE value itself, 0 to 3, and func_176203_a maps it straight back.
        return ((Integer)state.func_177229_b(BASE)).intValue();
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(BASE, meta);
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {BASE} );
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
        // Stack size 1 for the placeable item.
        item.func_77625_d(1);
        item.setRegistryName("magitech", this.getMagitechID());
        registry.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
    }
    
    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        // Placement needs air one, two and three blocks up, the positions that onBlockPlacedBy
        // fills with BASE 1 to 3.
        return worldIn.func_175623_d(pos.func_177984_a()) && 
                worldIn.func_175623_d(pos.func_177981_b(2)) &&
                worldIn.func_175623_d(pos.func_177981_b(3));
    }
    
    @Nullable
    @Override
    public TileEntity createTileEntity(World worldIn, IBlockState state) 
    {
        return new MagitechTileEntityGeneratorLightning();
    }
    
    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // Tile setup and building the column happen only on the server.
        if (worldIn.field_72995_K)
            return;

        ((MagitechTileEntityGeneratorLightning)worldIn.func_175625_s(pos)).setBase();
        ((MagitechTileEntityGeneratorLightning)worldIn.func_175625_s(pos)).updatePower(pos);
        // The base tile is set up first. Then BASE 1, 2 and 3 states of this same block go one,
        // two and three blocks up, and the top tile is fetched only after its state has been set.
        worldIn.func_175656_a(pos.func_177984_a(), this.func_176223_P().func_177226_a(BASE, 1));
        worldIn.func_175656_a(pos.func_177981_b(2), this.func_176223_P().func_177226_a(BASE, 2));
        worldIn.func_175656_a(pos.func_177981_b(3), this.func_176223_P().func_177226_a(BASE, 3));
        ((MagitechTileEntityGeneratorLightning)worldIn.func_175625_s(pos.func_177981_b(3))).setTop();
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
        if (world.field_72995_K)
            return;

        // npos is the bottom block, found by shifting pos down by BASE. For example, breaking the
        // BASE 2 block at y 66 gives y 64, and the checks below turn y 64, 65 and 67 into air
        // while skipping the position already being broken.
        BlockPos npos = pos.func_177982_a(0, -state.func_177229_b(MagitechBlockGeneratorLightning.BASE).intValue(), 0);
        if (state.func_177229_b(MagitechBlockGeneratorLightning.BASE).intValue() != 0)
            world.func_175656_a(npos, Blocks.field_150350_a.func_176223_P());
        if (state.func_177229_b(MagitechBlockGeneratorLightning.BASE).intValue() != 1)
            world.func_175656_a(npos.func_177984_a(), Blocks.field_150350_a.func_176223_P());
        if (state.func_177229_b(MagitechBlockGeneratorLightning.BASE).intValue() != 2)
            world.func_175656_a(npos.func_177981_b(2), Blocks.field_150350_a.func_176223_P());
        if (state.func_177229_b(MagitechBlockGeneratorLightning.BASE).intValue() != 3)
            world.func_175656_a(npos.func_177981_b(3), Blocks.field_150350_a.func_176223_P());

        // Only the DOWN face of the broken position is notified of the watt change.
        MagitechUtils.notifyWattChange(world, pos, EnumFacing.DOWN, this);
    }
    
    @Override
    public String getUnlocalizedName(int meta) 
    {
        // Every metadata value, and so every part of the column, shares one name.
        return this.func_149739_a();
    }
}

/*
 * Defines a stone pillar block with sixteen variants. Its single VARIANT property is stored
 * one-to-one in block metadata, it has a narrowed column-shaped bounding box, and each placed
 * block gets a pillar tile entity. The nested EnumType maps metadata to variant through a lookup
 * table. State-from-metadata, dropped damage, item type and unlocalized names all pass through
 * EnumType.byMetadata, so an item's metadata, the placed state and the drop always name the same
 * variant. The registration methods build one variant item block and one item model per variant.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockVariant;
import com.bralevan.magitech.tile.MagitechTileEntityPillar;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The stone pillar from Magitech
 */
public class MagitechBlockPillarStone extends MagitechBlockPartial implements IMagitechBlockPillar, IMagitechBlockVariant {

    /**
     * Each constant's metadata equals its position in the declaration, 0 to 15. META_LOOKUP
     * depends on this, since it is sized by values().length and indexed by metadata. A new
     * constant must take the next free number: a repeated number overwrites a slot, and a number
     * too large throws in the static block.
     */
    public enum EnumType implements IStringSerializable {
        MARBLE(0, MapColor.field_151665_m,"marble_pillar","marble"),
        BASALT(1, MapColor.field_151665_m,"basalt_pillar","basalt"),
        STONE(2, MapColor.field_151665_m,"stone_pillar","stone"),
        STONEBRICK(3, MapColor.field_151665_m,"stonebrick_pillar","stonebrick"),
        ENDBRICK(4, MapColor.field_151665_m,"endbrick_pillar","endbrick"),
        PURPUR(5, MapColor.field_151665_m,"purpur_pillar","purpur"),
        PRISMARINE(6, MapColor.field_151665_m,"prismarine_pillar","prismarine"),
        GRANITESMOOTH(7, MapColor.field_151665_m,"granite_smooth_pillar","granite_smooth"),
        DIORITESMOOTH(8, MapColor.field_151665_m,"diorite_smooth_pillar","diorite_smooth"),
        QUARTZ(9, MapColor.field_151665_m,"quartz_pillar","quartz"),
        SANDSTONE(10, MapColor.field_151665_m,"sandstone_pillar","sandstone"),
        NETHERBRICK(11, MapColor.field_151665_m,"netherbrick_pillar","netherbrick"),
        MAGMA(12, MapColor.field_151665_m,"magma_pillar","magma"),
        COBBLESTONE(13, MapColor.field_151665_m,"cobblestone_pillar","cobblestone"),
        BRICK(14, MapColor.field_151665_m,"brick_pillar","brick"),
        OBSIDIAN(15, MapColor.field_151665_m,"obsidian_pillar","obsidian");
        
        /**
         * Filled by the static block below, so it is complete only after class initialisation; the
         * index is the metadata value.
         */
        private static final EnumType[] META_LOOKUP = new EnumType[values().length];
        private final int meta;
        private final MapColor mapColor;
        private final String name;
        private final String unlocalizedName;

        static
        {
            for (EnumType type : values())
            {
                META_LOOKUP[type.getMetadata()] = type;
            }
        }

        private EnumType(int meta, MapColor mapColor, String name)
        {
            this(meta, mapColor, name, name);
        }

        private EnumType(int meta, MapColor mapColor, String name, String unlocalizedName)
        {
            this.meta = meta;
            this.mapColor = mapColor;
            this.name = name;
            this.unlocalizedName = unlocalizedName;
        }

        public int getMetadata()
        {
            return this.meta;
        }

        public MapColor getMapColor()
        {
            return this.mapColor;
        }

        public String toString()
        {
            return this.name;
        }

        /**
         * Metadata that is negative or 16 and above falls back to index 0, so byMetadata(16) and
         * byMetadata(-1) both return MARBLE instead of throwing.
         */
        public static EnumType byMetadata(int meta)
        {
            if (meta < 0 || meta >= META_LOOKUP.length)
            {
                meta = 0;
            }

            return META_LOOKUP[meta];
        }

        /**
         * Returns the same string as toString; registerModel builds the model key from it, e.g.
         * variant=basalt_pillar.
         */
        public String func_176610_l()
        {
            return this.name;
        }

        /**
         * For every constant here this is the name without the _pillar suffix, e.g. BASALT gives
         * basalt.
         */
        public String getUnlocalizedName()
        {
            return this.unlocalizedName;
        }
    }

    /**
     * One static property shared by every instance; the state container, the default state and
     * getVariantProperty all use it.
     */
    public static final PropertyEnum<EnumType> VARIANT = PropertyEnum.<EnumType>func_177709_a("variant", EnumType.class);

    public MagitechBlockPillarStone(String UN, String RN, Material ma, float hard, float resist, SoundType so, int flammable, float light, String tool, int temperLevel) 
    {
        super(UN, RN, ma, hard, resist, so, flammable, light, tool, temperLevel);
        this.field_149783_u = true;
        // The starting state of the freshly built container gets VARIANT set to MARBLE, the same
        // variant that metadata 0 decodes to.
        IBlockState iblockstate = this.field_176227_L.func_177621_b();
        this.func_180632_j(iblockstate.func_177226_a(VARIANT, EnumType.MARBLE));
    }
    
    /**
     * Convert the given metadata into a BlockState for this Block
     */
    public IBlockState func_176203_a(int meta)
    {
        // Because byMetadata clamps, any stored metadata yields a valid state: 3 gives STONEBRICK
        // and 20 gives MARBLE.
        return this.func_176223_P().func_177226_a(VARIANT, EnumType.byMetadata(meta));
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int func_176201_c(IBlockState state)
    {
        // Round-trips with func_176203_a, e.g. STONEBRICK writes 3 and reads back as STONEBRICK.
        return ((EnumType)state.func_177229_b(VARIANT)).getMetadata();
    }

    /**
     * Create the block state container holding the variant property
     */
    protected BlockStateContainer func_180661_e()
    {
        // VARIANT is the only property, so all sixteen metadata values go to variants and none are
        // left for other state.
        return new BlockStateContainer(this, new IProperty[] {VARIANT});
    }
    
    /**
     * A column 0.75 blocks wide, centred in the cell: it starts 0.125 in from the minimum X and Z
     * edges, ends 0.125 before the maximum ones, and spans the full height from 0 to 1.
     */
    public static final AxisAlignedBB BOUNDINGBOX = new AxisAlignedBB((double)0.125F, 0.0F, (double)0.125F, (double)0.875F, 1.0F, (double)0.875F);
    
    /**
     * Gives CENTER_BIG for every face and every variant, whatever the position.
     */
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.CENTER_BIG;
    }

    @Nullable
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        // Returns the shared box exactly as declared, while func_180640_a passes pos through
        // func_186670_a first.
        return BOUNDINGBOX;
    }

    @SideOnly(Side.CLIENT)
    public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) {
        // Client-only; the result is BOUNDINGBOX.func_186670_a(pos), so the shared constant box is
        // combined with this block's position.
        return BOUNDINGBOX.func_186670_a(pos);
    }
    
    @Nullable
    public TileEntity createTileEntity(World worldIn, IBlockState state) {
       // A new pillar tile entity is created on each call; nothing from the block state is passed
       // to it.
       return new MagitechTileEntityPillar();
    }
    
    @Override
    public String getUnlocalizedName(int meta) {
        // Joins super.func_149739_a() and the variant's unlocalized name with a dot, so meta 1
        // gives the base name followed by .basalt, and an out-of-range meta gives .marble.
        return super.func_149739_a()+"."+EnumType.byMetadata(meta).getUnlocalizedName();
    }

    @Override
    public IProperty<?> getVariantProperty() {
        return VARIANT;
    }

    @Override
    public Comparable<?> getTypeForItem(ItemStack stack) {
        // Reads the value from stack.func_77960_j() and clamps it like block metadata, so a stack
        // created with metadata 9 by func_149666_a maps back to QUARTZ.
        return EnumType.byMetadata(stack.func_77960_j());
    }
    
    public void registerModel(ItemBlock item) {
        for(EnumType type : EnumType.values()) {
            // Every variant shares the resource magitech:MAGITECHID and differs only in the
            // variant=<name> key; each model is bound to that variant's metadata on the item.
            ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:"+MAGITECHID, "variant=" + type.func_176610_l());
            ModelLoader.setCustomModelResourceLocation(item, type.meta, itemModelResourceLocation);
        }
    }
    
    public Block getBlock() {
        return this;
    }

    /**
     * Get the damage value that this Block should drop
     */
    public int func_180651_a(IBlockState state)
    {
        // Returns the state's metadata, the same value func_149666_a puts on stacks, so a broken
        // STONE pillar yields the value 2.
        return func_176201_c(state);
    }
    
    @SuppressWarnings("unchecked")
    public void registerItemBlock(IForgeRegistry<Item> event) {
        MagitechItemBlockVariant item = new MagitechItemBlockVariant(this);
        // The registry name is set before the item is passed to the Forge registry; the item is
        // then also added to MagitechRegistry.RegistrationHandler.BLOCKS.
        item.setRegistryName("magitech", getMagitechID());
        item.func_77627_a(true);
        event.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
    }
    
    @SuppressWarnings("unchecked")
    public void registerBlock(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(this);
    }
    
    @SideOnly(Side.CLIENT)
    public void func_149666_a(CreativeTabs whichTab, NonNullList<ItemStack> items) {
        // Adds one stack per variant in declaration order, 0 through 15, each with metadata equal
        // to its variant's, so getTypeForItem maps it back.
        EnumType[] allColours = EnumType.values();
        for (EnumType colour : allColours) {
            items.add(new ItemStack(this, 1, colour.getMetadata()));
        }
    }
}

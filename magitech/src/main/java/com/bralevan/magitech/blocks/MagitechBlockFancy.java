/*
 * Defines a decorative block with seven variants held in one VARIANT property, each tied by the
 * nested EnumType to a fixed meta number, name and map colour. The meta number is the shared key.
 * State-to-meta and meta-to-state conversions go through it, and the creative list and item model
 * registration loop over every variant using it as item damage. Unlocalized names append the
 * variant name for a given meta. Registration pairs the block with a MagitechItemBlockVariant
 * under the same "magitech" id.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockVariant;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockFancy extends MagitechBlock implements IMagitechBlockVariant {

    public static final PropertyEnum<EnumType> VARIANT = PropertyEnum.func_177709_a("variant",
            EnumType.class);

    public MagitechBlockFancy(String unlocalizedName, String name) {
        super(unlocalizedName, name, Material.field_151573_f, 5.0F, 15.0F, SoundType.field_185851_d, 255,
                0.0F, "pickaxe", 0);
        // Starts every block as BASALT, built from the base state of the container that
        // func_180661_e declares with VARIANT as its only property.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(VARIANT, EnumType.BASALT));
    }

    /**
     * Returns the same number as func_176201_c, so this value is the variant's meta, from 0 to 6.
     */
    public int func_180651_a(IBlockState state) {
        return ((EnumType) state.func_177229_b(VARIANT)).meta;
    }

    @Override
    public String getUnlocalizedName(int meta) {
        // Builds "<parent name>.<variant name>". For example, meta 1 gives "<parent name>.marble",
        // and an out-of-range meta such as 9 falls back through byMetadata to ".basalt".
        return super.func_149739_a() + "." + EnumType.byMetadata(meta).name;
    }

    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        for (EnumType type : EnumType.values()) {
            items.add(new ItemStack(this, 1, type.meta));
        }
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Accepts any int, because byMetadata turns out-of-range values into BASALT.
        return this.func_176223_P().func_177226_a(VARIANT, EnumType.byMetadata(meta));
    }

    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return ((EnumType) state.func_177229_b(VARIANT)).mapcolor;
    }

    public int func_176201_c(IBlockState state) {
        return ((EnumType) state.func_177229_b(VARIANT)).meta;
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {VARIANT});
    }

    @Override
    public void registerModel(ItemBlock item) {
        // Binds each item damage value to the model "magitech:<id>" with the variant string
        // "variant=<name>". For example, damage 4 maps to variant=circuit_red; the "variant" key
        // here must stay in step with the property name of VARIANT.
        for (EnumType type : EnumType.values()) {
            ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation(
                    "magitech:" + MagitechBlockFancy.this.MAGITECHID, "variant=" + type.func_176610_l());
            ModelLoader.setCustomModelResourceLocation(item, type.meta, itemModelResourceLocation);
        }
    }


    @Override
    public void registerItemBlock(IForgeRegistry<Item> event) {
        // The item copies the block's id, so both share one "magitech" path; after registry
        // registration it is also added to the shared BLOCKS collection.
        MagitechItemBlockVariant item = new MagitechItemBlockVariant(this);
        item.setRegistryName("magitech", this.getMagitechID());
        item.func_77627_a(true);
        event.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
    }

    public static enum EnumType implements IStringSerializable {
        BASALT(0, "basalt", MapColor.field_151646_E),
        MARBLE(1, "marble", MapColor.field_193561_M),
        CAUTION(2, "caution", MapColor.field_151673_t),
        CIRCUIT_RAINBOW(3, "circuit_rainbow", MapColor.field_151659_e),
        CIRCUIT_RED(4, "circuit_red", MapColor.field_151645_D),
        CIRCUIT_BLUE(5, "circuit_blue", MapColor.field_151649_A),
        CIRCUIT_GREEN(6, "circuit_green", MapColor.field_151651_C);

        /**
         * Sized to the number of constants. It is completely filled only because the metas run 0
         * to 6 with no gaps or repeats.
         */
        public static final EnumType[] META_LOOKUP = new EnumType[values().length];
        public final String name;
        public final int meta;
        public final MapColor mapcolor;

        private EnumType(int meta, String name, MapColor mapcolor) {
            this.name = name;
            this.meta = meta;
            this.mapcolor = mapcolor;
        }

        public static EnumType byMetadata(int meta) {
            // Any meta below 0 or at least 7 is treated as 0, so byMetadata(-1) and byMetadata(7)
            // both return BASALT.
            if (meta < 0 || meta >= META_LOOKUP.length) meta = 0;
            return META_LOOKUP[meta];
        }

        public String func_176610_l() {
            return this.name;
        }

        // Index variants by their metadata value
        static {
            // A constant with meta 7 or more would throw ArrayIndexOutOfBoundsException during
            // class initialisation, and a repeated meta would leave one slot null.
            for (EnumType enumtype : values()) {
                META_LOOKUP[enumtype.meta] = enumtype;
            }
        }
    }
}

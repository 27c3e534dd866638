/*
 * Defines a bush-type plant block with seven variants described by the nested Type enum. Each
 * variant carries a meta number, name, map colour, light level, plant type and a seed item set
 * from outside. The VARIANT property and the meta number convert back and forth through
 * Type.lookUp, and the creative list, item models and unlocalized names all loop over or index by
 * that meta. Drops branch on variant: the three wild crop variants yield items tied to the
 * matching plants in MagitechBlockList, while the other variants fall back to this block's own
 * item. Registration pairs the block with a MagitechItemBlockVariant under the same "magitech" id.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockVariant;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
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
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockFlower extends BlockBush implements IMagitechBlock, IMagitechBlockVariant {

    /**
     * Constants must keep their meta values at 0 to 6 with no gaps or repeats, because META_LOOKUP
     * is sized by the constant count and filled by meta.
     */
    public static enum Type implements IStringSerializable {
        ROSE(0, "rose", MapColor.field_151645_D, 2, EnumPlantType.Plains),
        PANSY_YELLOW(1, "pansy_yellow", MapColor.field_151673_t, 0, EnumPlantType.Plains),
        PANSY_PURPLE(2, "pansy_purple", MapColor.field_151678_z, 0, EnumPlantType.Plains),
        PANSY_BLUE(3, "pansy_blue", MapColor.field_151649_A, 0, EnumPlantType.Plains),
        TOMATO_WILD(4, "tomato_wild", MapColor.field_151645_D, 0, EnumPlantType.Crop),
        LETTUCE_WILD(5, "lettuce_wild", MapColor.field_151651_C, 0, EnumPlantType.Crop),
        BERRY_WILD(6, "berry_wild", MapColor.field_151678_z, 0, EnumPlantType.Crop);

        private static final Type[] META_LOOKUP = new Type[values().length];

        // Index variants by their metadata value
        static {
            // Runs after every constant is constructed and after META_LOOKUP is assigned, because
            // the array is declared above this block; declared below it, the array would still be
            // null here.
            for (Type type : values()) {
                META_LOOKUP[type.meta()] = type;
            }
        }

        protected final int _meta;
        protected final String _name;
        protected final MapColor _color;
        /**
         * Read by getLightValue; ROSE is the only variant with a nonzero value, 2.
         */
        protected final int _light;
        /**
         * Not final: it is null until setSeed is called. Each constant is a single shared
         * instance, so a value set here is seen by every block using that Type.
         */
        protected Item _seed;
        protected final EnumPlantType _type;

        Type(int meta, String name, MapColor color, int light, EnumPlantType plantType) {
            this._meta = meta;
            this._color = color;
            this._light = light;
            this._name = name;
            this._type = plantType;
        }

        public void setSeed(Item seed) {
            this._seed = seed;
        }

        public Item getSeed() {
            return this._seed;
        }

        public String func_176610_l() {
            return this._name;
        }

        public int light() {
            return this._light;
        }

        public MapColor color() {
            return this._color;
        }

        public int meta() {
            return this._meta;
        }

        /**
         * Performs no range check, so meta must be 0 to 6; any other value throws
         * ArrayIndexOutOfBoundsException.
         */
        public static Type lookUp(int meta) {
            return META_LOOKUP[meta];
        }
    }

    public static final PropertyEnum<Type> VARIANT = PropertyEnum.func_177709_a("variant", Type.class);
    protected String NAME = null;
    protected String MAGITECHID = null;

    public MagitechBlockFlower(String unlocalizedName, String name) {
        super(Material.field_151585_k);
        this.NAME = name;
        this.MAGITECHID = unlocalizedName;
        this.func_149713_g(0);
        this.setRegistryName("magitech", unlocalizedName);
        this.func_149663_c(unlocalizedName);
        this.field_149783_u = true;
        func_149672_a(SoundType.field_185850_c);
        // Every block starts as ROSE, built from the container that func_180661_e declares with
        // VARIANT alone.
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(VARIANT, Type.ROSE));
    }

    @Override
    public String getMagitechName() {
        return this.NAME;
    }

    @Override
    public String getMagitechID() {
        return this.MAGITECHID;
    }

    @Override
    public Block getBlock() {
        return this;
    }

    /**
     * Returns the variant's meta, the same number that func_176201_c stores.
     */
    public int func_180651_a(IBlockState state) {
        Type type = (Type) state.func_177229_b(VARIANT);
        return type.meta();
    }

    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        return ((Type) state.func_177229_b(VARIANT)).color();
    }

    public int func_176201_c(IBlockState state) {
        return ((Type) state.func_177229_b(VARIANT)).meta();
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {VARIANT});
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        // Passes meta straight to lookUp, so only 0 to 6 is accepted here.
        return this.func_176223_P().func_177226_a(VARIANT, Type.lookUp(meta));
    }

    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        // Every face of every variant reports the same 100.
        return 100;
    }

    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        // Adds one stack per variant in declaration order, with each meta as the stack damage.
        for (Type type : Type.values()) {
            items.add(new ItemStack(this, 1, type.meta()));
        }
    }

    @Override
    public void registerModel(ItemBlock item) {
        // Binds each damage value to "magitech:<id>" with "variant=<name>"; for example, damage 5
        // maps to variant=lettuce_wild.
        for (Type type : Type.values()) {
            ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation(
                    "magitech:" + MagitechBlockFlower.this.MAGITECHID, "variant=" + type.func_176610_l());
            ModelLoader.setCustomModelResourceLocation(item, type.meta(), itemModelResourceLocation);
        }
    }

    @Override
    public void registerItemBlock(IForgeRegistry<Item> registry) {
        // The item copies the block's id and, once registered, is also added to the shared BLOCKS
        // collection.
        MagitechItemBlockVariant item = new MagitechItemBlockVariant(this.getBlock());
        item.setRegistryName("magitech", this.getMagitechID());
        item.func_77627_a(true);
        registry.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);

    }

    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        return ((Type) state.func_177229_b(VARIANT)).light();
    }

    @Override
    public void registerBlock(RegistryEvent.Register<Block> event) {
        event.getRegistry().register(this);

    }

    @Override
    public String getUnlocalizedName(int meta) {
        // For example, meta 3 gives "<parent name>.pansy_blue"; a meta outside 0 to 6 throws
        // inside lookUp.
        return func_149739_a() + "." + Type.lookUp(meta).func_176610_l();
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Shifts the parent's box by the offset the state reports for this position, so the box
        // moves with that per-position offset.
        return super.func_185496_a(state, source, pos).func_191194_a(state.func_191059_e(source, pos));
    }

    public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
        // Returns Plains for every variant and position.
        return EnumPlantType.Plains;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        Type type = (Type) state.func_177229_b(VARIANT);
        if (type == Type.LETTUCE_WILD) {
            return MagitechBlockList.LETTUCE_PLANT.getSeed();
        } else if (type == Type.TOMATO_WILD) {
            return MagitechBlockList.TOMATO_PLANT.getSeed();
        } else if (type == Type.BERRY_WILD) {
            return MagitechBlockList.BERRY_PLANT.getSeed();
        } else {
            return Item.func_150898_a(this);
        }
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state,
            int fortune) {
        // Each wild crop adds exactly one stack with damage 0: lettuce adds its plant's seed,
        // while tomato and berry add a stack made from the plant block itself. The other variants
        // go to the parent with fortune forced to 0, so the caller's fortune never affects them.
        Type type = (Type) state.func_177229_b(VARIANT);
        if (type == Type.LETTUCE_WILD) {
            drops.add(new ItemStack(MagitechBlockList.LETTUCE_PLANT.getSeed(), 1, 0));
        } else if (type == Type.TOMATO_WILD) {
            drops.add(new ItemStack(MagitechBlockList.TOMATO_PLANT, 1, 0));
        } else if (type == Type.BERRY_WILD) {
            drops.add(new ItemStack(MagitechBlockList.BERRY_PLANT, 1, 0));
        } else {
            super.getDrops(drops, world, pos, state, 0);
        }
    }
}

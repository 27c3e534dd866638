/*
 * Defines a planks block with four variants. The variant is stored directly as metadata and also
 * sets the map colour, light level and flammability. The nested EnumType holds per-wood data: a
 * light factor, a saplingodds value, a burn value and a log block from MagitechBlockList.
 * Metadata, dropped damage, creative stacks, unlocalized names and item models all go through the
 * variant's metadata, so the item and placed forms stay the same wood. As a fuel it reports one
 * fixed burn time for every variant.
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
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockPlanks extends MagitechBlock implements IMagitechBlockVariant, IMagitechBlockFuel {
    
    /**
     * Each constant gives, in order, metadata, name, map colour, light factor, saplingodds, burn
     * value and log; HELLBARK, for example, has light 0.5, saplingodds 20 and burn 0. Each
     * metadata value equals the constant's position, which META_LOOKUP depends on.
     */
    public enum EnumType implements IStringSerializable {
        CHERRY(0,"cherry",MapColor.field_151663_o,0.0F,50,300,MagitechBlockList.LOG_CHERRY),
        HELLBARK(1,"hellbark",MapColor.field_151645_D,0.5F,20,0,MagitechBlockList.LOG_HELLBARK),
        EBONY(2,"ebony",MapColor.field_151646_E,0.0F,20,250,MagitechBlockList.LOG_EBONY),
        MAGIC(3,"magic",MapColor.field_151649_A,0.75F,50,200,MagitechBlockList.LOG_MAGIC);
        
        /**
         * Filled once by the static block so that the index equals the metadata value.
         */
        public static final EnumType[] META_LOOKUP = new EnumType[values().length];
        public final int meta;
        public final String name;
        public final MapColor mapColor;
        public final float light;
        public final int saplingodds;
        public final int burn;
        /**
         * Holds whatever MagitechBlockList's log field contains when this enum initialises; getLog
         * returns that reference.
         */
        public final MagitechBlockLog log;

        static
        {
            for (EnumType type : values())
            {
                META_LOOKUP[type.getMetadata()] = type;
            }
        }

        private EnumType(int metaIn, String nameIn, MapColor mapColorIn, float lightIn, int saplingOddsIn, int burnIn, MagitechBlockLog logIn) {
            this.meta = metaIn;
            this.name = nameIn;
            this.mapColor = mapColorIn;
            this.light = lightIn;
            this.saplingodds = saplingOddsIn;
            this.burn = burnIn;
            this.log = logIn;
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
        
        public int flame() {
            return this.burn;
        }
        
        public MagitechBlockLog getLog() {
            return this.log;
        }
        
        public int chanceOfSappling() {
            return this.saplingodds;
        }

        public static EnumType byMetadata(int meta)
        {
            // Metadata outside 0 to 3 falls back to CHERRY, e.g. byMetadata(7).
            if (meta < 0 || meta >= META_LOOKUP.length)
            {
                meta = 0;
            }

            return META_LOOKUP[meta];
        }

        public String func_176610_l()
        {
            return this.name;
        }

        public String getUnlocalizedName()
        {
            // Same string as the name, so unlocalized names end in .cherry, .hellbark, .ebony or
            // .magic.
            return this.name;
        }

        public float getLight() {
            return light;
        }
    }
    
    public static final PropertyEnum<EnumType> VARIANT = PropertyEnum.<EnumType>func_177709_a("variant", EnumType.class);
    
    public MagitechBlockPlanks(String UN, String RN) {
        super(UN,RN, Material.field_151575_d, 2.0F,5.0F,SoundType.field_185848_a,255,0.0F,"axe",0);
        // CHERRY is the starting variant, matching metadata 0.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, EnumType.CHERRY));
    }
    
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        // Reads the state stored in the world at pos rather than taking one as an argument, and
        // ignores face. It returns the variant's burn value: 300 for CHERRY, 0 for HELLBARK, 250
        // for EBONY and 200 for MAGIC.
        IBlockState state = world.func_180495_p(pos);
        EnumType type = (EnumType)state.func_177229_b(VARIANT);
        return type.burn;
    }
    
    public String getUnlocalizedName(int meta) {
        return super.func_149739_a()+"."+EnumType.byMetadata(meta).getUnlocalizedName();
    }

    public int func_180651_a(IBlockState state)
    {
        // Returns the variant's metadata, e.g. 2 for EBONY, the same value func_149666_a puts on
        // stacks.
        return ((EnumType)state.func_177229_b(VARIANT)).getMetadata();
    }

    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        for (EnumType type : EnumType.values()) {
            items.add(new ItemStack(this, 1, type.getMetadata()));
        }
    }
    
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(VARIANT, EnumType.byMetadata(meta));
    }
    
    public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
        // Map colour is chosen per variant from EnumType instead of being fixed for the block.
        return ((EnumType)state.func_177229_b(VARIANT)).getMapColor();
    }
    
    public int func_176201_c(IBlockState state) {
        return ((EnumType)state.func_177229_b(VARIANT)).getMetadata();
    }
    
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {VARIANT});
    }
    
    public void registerModel(ItemBlock item) {
        for(EnumType type : EnumType.values()) {
            // All variants share the resource magitech:MAGITECHID and differ only in the
            // variant=<name> key, each bound to its variant's metadata.
            ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:"+MAGITECHID, "variant=" + type.func_176610_l());
            ModelLoader.setCustomModelResourceLocation(item, type.meta, itemModelResourceLocation);
        }
    }
    
    @SuppressWarnings("unchecked")
    public void registerItemBlock(IForgeRegistry<Item> event) {
        // The item gets its registry name before it goes to the Forge registry, then is also added
        // to MagitechRegistry.RegistrationHandler.BLOCKS.
        MagitechItemBlockVariant item = new MagitechItemBlockVariant(this);
        item.setRegistryName("magitech", getMagitechID());
        item.func_77627_a(true);
        event.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
    }
    
    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
        // Multiplies the variant's light factor by 7.5 and truncates: MAGIC gives 0.75 × 7.5 =
        // 5.625, so 5; HELLBARK gives 3.75, so 3; CHERRY and EBONY give 0.
        return (int)(((EnumType)state.func_177229_b(VARIANT)).getLight()*7.5F);
    }

    @Override
    public int getBurnTime() {
        // Takes no state, so every variant returns the same 300, unlike getFlammability, which
        // varies by variant.
        return 300;
    }

}

// Stand-in for Minecraft 1.12 / Forge: wooden planks in the six wood types (the wood type enum is shared by logs, leaves, saplings, slabs).
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

/**
 * Unlike Minecraft, whose planks return their variant's map colour, this stub has no map colour
 * override, so every variant uses the inherited one.
 */
public class BlockPlanks extends Block {
    public static final PropertyEnum<EnumType> field_176383_a = PropertyEnum.func_177709_a("variant", EnumType.class);

    public BlockPlanks() {
        super(Material.field_151575_d);
        func_149672_a(SoundType.field_185848_a);
    }

    public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176383_a).func_176839_a(); }
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176383_a, EnumType.func_176837_a(meta)); }
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176383_a).func_176839_a(); }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176383_a); }

    public enum EnumType implements IStringSerializable {
        OAK(0, "oak", MapColor.field_151663_o),
        SPRUCE(1, "spruce", MapColor.field_151650_B),
        BIRCH(2, "birch", MapColor.field_151658_d),
        JUNGLE(3, "jungle", MapColor.field_151664_l),
        ACACIA(4, "acacia", MapColor.field_151676_q),
        DARK_OAK(5, "dark_oak", MapColor.field_151650_B);

        private final int meta;
        private final String name;
        private final MapColor mapColor;

        EnumType(int meta, String name, MapColor mapColor) { this.meta = meta; this.name = name; this.mapColor = mapColor; }

        public int func_176839_a() { return meta; }
        public MapColor func_181070_c() { return mapColor; }
        public String func_176610_l() { return name; }
        public static EnumType func_176837_a(int meta) { return values()[meta < 0 || meta >= values().length ? 0 : meta]; }
        @Override public String toString() { return name; }
    }
}

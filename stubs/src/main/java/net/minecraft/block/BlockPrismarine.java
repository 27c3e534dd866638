// Stand-in for Minecraft 1.12 / Forge: prismarine, prismarine bricks and dark prismarine (metas 0, 1, 2).
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockPrismarine extends Block {
    public static final PropertyEnum<EnumType> field_176332_a = PropertyEnum.func_177709_a("variant", EnumType.class);
    public static final int field_176331_b = EnumType.ROUGH.meta;
    public static final int field_176333_M = EnumType.BRICKS.meta;

    public BlockPrismarine() {
        // Every variant gets the map colour passed here, unlike Minecraft, where prismarine bricks
        // and dark prismarine use a different colour from rough prismarine.
        super(Material.field_151576_e, MapColor.field_151679_y);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176332_a, EnumType.ROUGH));
    }

    public int func_180651_a(IBlockState state) { return state.func_177229_b(field_176332_a).meta; }
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176332_a, EnumType.values()[meta < 0 || meta > 2 ? 0 : meta]); }
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176332_a).meta; }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176332_a); }

    public enum EnumType implements IStringSerializable {
        ROUGH(0, "prismarine"), BRICKS(1, "prismarine_bricks"), DARK(2, "dark_prismarine");

        private final int meta;
        private final String name;

        EnumType(int meta, String name) { this.meta = meta; this.name = name; }

        public String func_176610_l() { return name; }
        @Override public String toString() { return name; }
    }
}

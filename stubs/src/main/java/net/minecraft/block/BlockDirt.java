// Stand-in for Minecraft 1.12 / Forge: dirt, coarse dirt and podzol.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * The creative listing shows only plain dirt, and pick-block turns podzol into dirt, because
 * Block's versions are inherited; Minecraft lists and picks each variant.
 */
public class BlockDirt extends Block {
    public static final PropertyEnum<DirtType> field_176386_a = PropertyEnum.func_177709_a("variant", DirtType.class);
    /**
     * Snowy is never derived from the block above, unlike Minecraft, which sets it on podzol under
     * snow.
     */
    public static final PropertyBool field_176385_b = PropertyBool.func_177716_a("snowy");

    public BlockDirt() {
        super(Material.field_151578_c);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176386_a, DirtType.DIRT).func_177226_a(field_176385_b, false));
        func_149672_a(SoundType.field_185849_b);
    }

    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_177229_b(field_176386_a).color; }
    /** Podzol drops dirt; dirt and coarse dirt drop themselves. */
    public int func_180651_a(IBlockState state) {
        DirtType t = state.func_177229_b(field_176386_a);
        return t == DirtType.PODZOL ? DirtType.DIRT.func_176925_a() : t.func_176925_a();
    }
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176386_a, DirtType.values()[meta < 0 || meta > 2 ? 0 : meta]); }
    public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176386_a).func_176925_a(); }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176386_a, field_176385_b); }

    public enum DirtType implements IStringSerializable {
        DIRT(0, "dirt", MapColor.field_151664_l), COARSE_DIRT(1, "coarse_dirt", MapColor.field_151664_l), PODZOL(2, "podzol", MapColor.field_151650_B);

        private final int meta;
        private final String name;
        private final MapColor color;

        DirtType(int meta, String name, MapColor color) { this.meta = meta; this.name = name; this.color = color; }

        public int func_176925_a() { return meta; }
        public String func_176610_l() { return name; }
        @Override public String toString() { return name; }
    }
}

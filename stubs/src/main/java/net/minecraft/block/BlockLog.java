// Stand-in for Minecraft 1.12 / Forge: a log: axis from the clicked face, sustains leaves, and starts nearby leaves decaying when broken.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockLog extends BlockRotatedPillar {
    public static final PropertyEnum<EnumAxis> field_176299_a = PropertyEnum.func_177709_a("axis", EnumAxis.class);

    /**
     * Unlike the game's BlockLog, this constructor sets no creative tab; the game puts logs in the
     * building blocks tab.
     */
    public BlockLog() {
        super(Material.field_151575_d);
        func_149711_c(2.0F);
        func_149672_a(SoundType.field_185848_a);
    }

    /** Marks the leaves within 4 blocks for decay. */
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (world.func_175707_a(pos.func_177982_a(-5, -5, -5), pos.func_177982_a(5, 5, 5))) {
            for (BlockPos.MutableBlockPos p : BlockPos.func_177975_b(pos.func_177982_a(-4, -4, -4), pos.func_177982_a(4, 4, 4))) {
                IBlockState s = world.func_180495_p(p);
                if (s.func_177230_c().isLeaves(s, world, p)) s.func_177230_c().beginLeavesDecay(s, world, p.func_185334_h());
            }
        }
        super.func_180663_b(world, pos, state);
    }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta).func_177226_a(field_176299_a, EnumAxis.func_176870_a(facing.func_176740_k()));
    }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176299_a); }
    /**
     * The game's BlockLog leaves the state container and the meta conversion to its subclasses,
     * which also store a wood variant in the low two bits; this stub keeps only the axis and
     * ignores those bits.
     */
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176299_a, axisFromMeta(meta)); }
    public int func_176201_c(IBlockState state) { return axisMeta(state.func_177229_b(field_176299_a)); }
    /** Axis in meta bits 2-3: Y 0, X 4, Z 8, none 12. */
    static EnumAxis axisFromMeta(int meta) { return new EnumAxis[]{EnumAxis.Y, EnumAxis.X, EnumAxis.Z, EnumAxis.NONE}[meta >> 2 & 3]; }
    static int axisMeta(EnumAxis axis) { return axis == EnumAxis.X ? 4 : (axis == EnumAxis.Z ? 8 : (axis == EnumAxis.NONE ? 12 : 0)); }

    public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return true; }
    public boolean isWood(IBlockAccess world, BlockPos pos) { return true; }

    public enum EnumAxis implements IStringSerializable {
        X("x"), Y("y"), Z("z"), NONE("none");

        private final String name;

        EnumAxis(String name) { this.name = name; }

        public static EnumAxis func_176870_a(EnumFacing.Axis axis) {
            switch (axis) {
                case X: return X;
                case Y: return Y;
                case Z: return Z;
                default: return NONE;
            }
        }
        public String func_176610_l() { return name; }
        @Override public String toString() { return name; }
    }
}

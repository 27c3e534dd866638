// Stand-in for Minecraft 1.12 / Forge: a flower; each colour group (yellow, red) is one block whose type property holds that group's flower types.
package net.minecraft.block;

import com.google.common.base.Predicate;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Unlike the game's BlockFlower, this stub does not override getSubBlocks to list one stack for
 * each flower type of its colour, and its flower types carry no translation key.
 */
public abstract class BlockFlower extends BlockBush {
    protected PropertyEnum<EnumFlowerType> field_176496_a;

    protected BlockFlower() {
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(func_176494_l(), func_176495_j() == EnumFlowerColor.RED ? EnumFlowerType.POPPY : EnumFlowerType.DANDELION));
    }

    public abstract EnumFlowerColor func_176495_j();

    public IProperty<EnumFlowerType> func_176494_l() {
        if (field_176496_a == null) {
            field_176496_a = PropertyEnum.func_177708_a("type", EnumFlowerType.class, (Predicate<EnumFlowerType>) t -> t.func_176964_a() == func_176495_j());
        }
        return field_176496_a;
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return super.func_185496_a(state, source, pos).func_191194_a(state.func_191059_e(source, pos)); }
    public EnumOffsetType func_176218_Q() { return EnumOffsetType.XZ; }
    public int func_180651_a(IBlockState state) { return state.func_177229_b(func_176494_l()).func_176968_b(); }
    public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(func_176494_l(), EnumFlowerType.func_176967_a(func_176495_j(), meta)); }
    public int func_176201_c(IBlockState state) { return state.func_177229_b(func_176494_l()).func_176968_b(); }
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, func_176494_l()); }

    public enum EnumFlowerColor { YELLOW, RED }

    public enum EnumFlowerType implements IStringSerializable {
        DANDELION(EnumFlowerColor.YELLOW, 0, "dandelion"),
        POPPY(EnumFlowerColor.RED, 0, "poppy"),
        BLUE_ORCHID(EnumFlowerColor.RED, 1, "blue_orchid"),
        ALLIUM(EnumFlowerColor.RED, 2, "allium"),
        HOUSTONIA(EnumFlowerColor.RED, 3, "houstonia"),
        RED_TULIP(EnumFlowerColor.RED, 4, "red_tulip"),
        ORANGE_TULIP(EnumFlowerColor.RED, 5, "orange_tulip"),
        WHITE_TULIP(EnumFlowerColor.RED, 6, "white_tulip"),
        PINK_TULIP(EnumFlowerColor.RED, 7, "pink_tulip"),
        OXEYE_DAISY(EnumFlowerColor.RED, 8, "oxeye_daisy");

        private final EnumFlowerColor color;
        private final int meta;
        private final String name;

        EnumFlowerType(EnumFlowerColor color, int meta, String name) { this.color = color; this.meta = meta; this.name = name; }

        public EnumFlowerColor func_176964_a() { return color; }
        public int func_176968_b() { return meta; }
        public String func_176610_l() { return name; }
        public static EnumFlowerType func_176967_a(EnumFlowerColor color, int meta) {
            EnumFlowerType first = null;
            for (EnumFlowerType t : values()) {
                if (t.color != color) continue;
                if (first == null) first = t;
                if (t.meta == meta) return t;
            }
            return first;
        }
        @Override public String toString() { return name; }
    }
}

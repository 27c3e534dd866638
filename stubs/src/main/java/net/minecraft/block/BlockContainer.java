// Stand-in for Minecraft 1.12 / Forge: a block whose tile entity comes from createNewTileEntity; removed with the block.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Unlike the game's BlockContainer, this stub has no eventReceived override that passes block
 * events on to the tile entity.
 */
public abstract class BlockContainer extends Block implements ITileEntityProvider {
    protected BlockContainer(Material material) { this(material, material.func_151565_r()); }
    protected BlockContainer(Material material, MapColor color) {
        super(material, color);
        this.field_149758_A = true;
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.INVISIBLE; }
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        super.func_180663_b(world, pos, state);
        world.func_175713_t(pos);
    }
}

// Stand-in for Minecraft 1.12 / Forge: a structure template read from vanilla structure NBT (size, palette, blocks with
// their tile NBT); places its blocks into a world, mirrored and rotated about the origin as PlacementSettings say, and
// lists its data markers (structure blocks in DATA mode with their metadata string).
package net.minecraft.world.gen.structure.template;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Unlike vanilla, this stub keeps no entities. Read skips the template's entity list, and
 * placement never spawns any, whatever ignoreEntities is set to.
 */
public class Template {
    private static final String STRUCTURE_BLOCK = "minecraft:structure_block";

    private final List<BlockInfo> blocks = new ArrayList<>();
    private BlockPos size = BlockPos.field_177992_a;

    private static class BlockInfo {
        public final BlockPos pos;
        public final IBlockState blockState;
        public final NBTTagCompound tileentityData;
        public final String name;

        public BlockInfo(BlockPos pos, IBlockState state, NBTTagCompound nbt, String name) {
            this.pos = pos;
            this.blockState = state;
            this.tileentityData = nbt;
            this.name = name;
        }

        boolean isStructureBlock() {
            return STRUCTURE_BLOCK.equals(name) || tileentityData != null && STRUCTURE_BLOCK.equals(new ResourceLocation(tileentityData.getString("id")).toString());
        }
    }

    public BlockPos getSize() { return size; }

    public void read(NBTTagCompound compound) {
        blocks.clear();
        NBTTagList sizeTag = compound.getTagList("size", 3);
        size = new BlockPos(sizeTag.getIntAt(0), sizeTag.getIntAt(1), sizeTag.getIntAt(2));
        NBTTagList palette = compound.getTagList("palette", 10);
        List<IBlockState> states = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < palette.tagCount(); i++) {
            NBTTagCompound entry = palette.getCompoundTagAt(i);
            names.add(new ResourceLocation(entry.getString("Name")).toString());
            states.add(readState(entry));
        }
        NBTTagList list = compound.getTagList("blocks", 10);
        for (int i = 0; i < list.tagCount(); i++) {
            NBTTagCompound b = list.getCompoundTagAt(i);
            NBTTagList p = b.getTagList("pos", 3);
            int index = b.getInteger("state");
            IBlockState state = index < states.size() ? states.get(index) : Blocks.field_150350_a.func_176223_P();
            NBTTagCompound nbt = b.hasKey("nbt") ? b.getCompoundTag("nbt") : null;
            blocks.add(new BlockInfo(new BlockPos(p.getIntAt(0), p.getIntAt(1), p.getIntAt(2)), state, nbt, index < names.size() ? names.get(index) : null));
        }
    }

    /** A palette entry: the block by registry name (air when unknown) with the listed property values. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static IBlockState readState(NBTTagCompound entry) {
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(entry.getString("Name")));
        if (block == null) return Blocks.field_150350_a.func_176223_P();
        IBlockState state = block.func_176223_P();
        NBTTagCompound props = entry.getCompoundTag("Properties");
        for (IProperty prop : new ArrayList<>(state.func_177227_a())) {
            if (!props.hasKey(prop.func_177701_a())) continue;
            com.google.common.base.Optional value = prop.func_185929_b(props.getString(prop.func_177701_a()));
            if (value.isPresent()) state = state.func_177226_a(prop, (Comparable) value.get());
        }
        return state;
    }

    public void func_186253_b(World world, BlockPos pos, PlacementSettings settings) {
        ChunkPos chunk = settings.getChunk();
        for (BlockInfo info : blocks) {
            if (settings.getIgnoreStructureBlock() && info.isStructureBlock()) continue;
            if (settings.getReplacedBlock() != null && info.blockState.func_177230_c() == settings.getReplacedBlock()) continue;
            BlockPos p = transformedBlockPos(settings, info.pos).func_177971_a(pos);
            if (chunk != null && (p.func_177958_n() >> 4 != chunk.x || p.func_177952_p() >> 4 != chunk.z)) continue;
            world.func_180501_a(p, transformedState(info.blockState, settings.getMirror(), settings.getRotation()), 2);
            if (info.tileentityData != null) {
                TileEntity te = world.func_175625_s(p);
                if (te != null) {
                    NBTTagCompound nbt = info.tileentityData.copy();
                    nbt.setInteger("x", p.func_177958_n());
                    nbt.setInteger("y", p.func_177956_o());
                    nbt.setInteger("z", p.func_177952_p());
                    // Vanilla also mirrors and rotates the tile entity after loading its data.
                    // This stub only loads the copied NBT with the new position.
                    te.func_145839_a(nbt);
                }
            }
        }
    }

    public Map<BlockPos, String> func_186258_a(BlockPos pos, PlacementSettings settings) {
        Map<BlockPos, String> map = new HashMap<>();
        for (BlockInfo info : blocks)
            if (info.isStructureBlock() && info.tileentityData != null && "DATA".equals(info.tileentityData.getString("mode")))
                map.put(transformedBlockPos(settings, info.pos).func_177971_a(pos), info.tileentityData.getString("metadata"));
        return map;
    }

    /** Mirror (LEFT_RIGHT flips z, FRONT_BACK flips x), then rotate clockwise about the origin as seen from above. */
    public static BlockPos transformedBlockPos(PlacementSettings settings, BlockPos pos) {
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        if (settings.getMirror() == Mirror.LEFT_RIGHT) z = -z;
        else if (settings.getMirror() == Mirror.FRONT_BACK) x = -x;
        switch (settings.getRotation()) {
            case CLOCKWISE_90: return new BlockPos(-z, y, x);
            case CLOCKWISE_180: return new BlockPos(-x, y, -z);
            case COUNTERCLOCKWISE_90: return new BlockPos(z, y, -x);
            default: return new BlockPos(x, y, z);
        }
    }

    /** Turns the state's facing properties the same way, and swaps an x/z axis on quarter turns. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static IBlockState transformedState(IBlockState state, Mirror mirror, Rotation rotation) {
        // Vanilla turns each state through its block's own withMirror and withRotation. Here only
        // EnumFacing values and a property named axis are turned, so other orientation properties
        // stay as read.
        boolean quarter = rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90;
        for (Map.Entry<IProperty<?>, Comparable<?>> e : new ArrayList<>(state.func_177228_b().entrySet())) {
            IProperty prop = e.getKey();
            Object value = e.getValue(), turned = value;
            if (value instanceof EnumFacing) {
                EnumFacing f = (EnumFacing) value;
                if (mirror == Mirror.LEFT_RIGHT && f.func_176740_k() == EnumFacing.Axis.Z || mirror == Mirror.FRONT_BACK && f.func_176740_k() == EnumFacing.Axis.X)
                    f = f.func_176734_d();
                turned = rotation.func_185831_a(f);
            } else if (quarter && value instanceof Enum && "axis".equals(prop.func_177701_a())) {
                String name = ((Enum<?>) value).name();
                if (name.equals("X") || name.equals("Z")) turned = Enum.valueOf(((Enum) value).getDeclaringClass(), name.equals("X") ? "Z" : "X");
            }
            if (turned != value && prop.func_177700_c().contains(turned)) state = state.func_177226_a(prop, (Comparable) turned);
        }
        return state;
    }
}

// Stand-in for Minecraft 1.12 / Forge: block-attached data with world and position, NBT save/load under its registered id,
// markDirty (comparator updates), Forge's shouldRefresh/onLoad/capabilities and the registry of tile entity classes.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public abstract class TileEntity implements net.minecraftforge.common.capabilities.ICapabilityProvider {
    public static final AxisAlignedBB INFINITE_EXTENT_AABB = new AxisAlignedBB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY,
        Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
    /**
     * Only "hopper" is registered here, while Minecraft registers every vanilla tile entity.
     */
    private static final Map<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new HashMap<ResourceLocation, Class<? extends TileEntity>>();
    private static final Map<Class<? extends TileEntity>, ResourceLocation> KEYS = new HashMap<Class<? extends TileEntity>, ResourceLocation>();

    static { register("hopper", TileEntityHopper.class); }

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    protected Block field_145854_h;

    // ---- registry ----
    public static void register(String id, Class<? extends TileEntity> clazz) {
        ResourceLocation key = new ResourceLocation(id);
        REGISTRY.put(key, clazz);
        KEYS.put(clazz, key);
    }
    public static ResourceLocation getKey(Class<? extends TileEntity> clazz) { return KEYS.get(clazz); }
    /** Makes the tile entity named by the tag's "id" and loads the tag into it; null when the id is unknown. */
    public static TileEntity create(World world, NBTTagCompound nbt) {
        Class<? extends TileEntity> clazz = REGISTRY.get(new ResourceLocation(nbt.func_74779_i("id")));
        if (clazz == null) return null;
        try {
            TileEntity te = clazz.newInstance();
            te.func_145834_a(world);
            te.func_145839_a(nbt);
            return te;
        } catch (ReflectiveOperationException e) {
            // Minecraft logs the failure and returns null here instead of throwing.
            throw new RuntimeException("Can't create tile entity " + clazz.getName(), e);
        }
    }

    // ---- world and position ----
    public World func_145831_w() { return getWorld(); }
    public World getWorld() { return field_145850_b; }
    public void func_145834_a(World world) { field_145850_b = world; }
    public boolean func_145830_o() { return field_145850_b != null; }
    public BlockPos func_174877_v() { return getPos(); }
    public BlockPos getPos() { return field_174879_c; }
    public void func_174878_a(BlockPos pos) { field_174879_c = pos.func_185334_h(); }
    public Block func_145838_q() {
        if (field_145854_h == null && field_145850_b != null) field_145854_h = field_145850_b.func_180495_p(field_174879_c).func_177230_c();
        return field_145854_h;
    }
    /** The metadata of the block state currently at this tile's position. */
    public int func_145832_p() {
        // Reread on every call; Minecraft caches the metadata until updateContainingBlockInfo.
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        return state.func_177230_c().func_176201_c(state);
    }
    public void func_145836_u() { field_145854_h = null; }
    public boolean func_145837_r() { return field_145846_f; }
    public void func_145843_s() { field_145846_f = true; }
    public void func_145829_t() { field_145846_f = false; }

    /** Marks the tile changed: the world's comparators next to it are updated. */
    public void func_70296_d() {
        if (field_145850_b != null) {
            field_145854_h = null;
            // Minecraft also marks the chunk as needing a save here; this stub does not.
            if (func_145838_q() != Blocks.field_150350_a) field_145850_b.func_175666_e(field_174879_c, func_145838_q());
        }
    }

    // ---- NBT ----
    public void func_145839_a(NBTTagCompound compound) { readFromNBT(compound); }
    public void readFromNBT(NBTTagCompound compound) {
        // Forge's ForgeData and ForgeCaps entries are neither read here nor written by writeToNBT.
        field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }
    public NBTTagCompound func_189515_b(NBTTagCompound compound) { return writeToNBT(compound); }
    public NBTTagCompound writeToNBT(NBTTagCompound compound) {
        ResourceLocation key = getKey(getClass());
        if (key == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", key.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    // ---- Forge hooks ----
    public void onLoad() { }
    /** Whether the world replaces this tile when the state at its position changes: vanilla tiles only when the block changes, others on any change. */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return getClass().getName().startsWith("net.minecraft.") ? oldState.func_177230_c() != newState.func_177230_c() : oldState != newState;
    }
    /**
     * Always the unit block; Forge derives the box from the block type and its collision box.
     */
    public AxisAlignedBB getRenderBoundingBox() { return new AxisAlignedBB(field_174879_c, field_174879_c.func_177982_a(1, 1, 1)); }
    /**
     * Forge answers from attached capabilities; this stub always reports none.
     */
    public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return false; }
    public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return null; }
}

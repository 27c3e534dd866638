// Stand-in for Minecraft 1.12 / Forge: a block type: its states, stats, placement, drop chain, ticks, neighbour/redstone/light hooks and Forge hooks.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class Block extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Block> {
    public static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0, 0, 0, 1, 1, 1);
    public static final AxisAlignedBB field_185506_k = null;

    protected final Material field_149764_J;
    protected final MapColor field_181083_K;
    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultBlockState;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149786_r;
    protected int field_149784_t;
    protected boolean field_149789_z;
    protected boolean field_149758_A;
    protected boolean field_149783_u;
    protected boolean field_149787_q;
    private CreativeTabs displayOnCreativeTab;
    private String unlocalizedName;
    private final String[] harvestTool = new String[16];
    private final int[] harvestLevel = new int[16];

    public Block(Material material, MapColor color) {
        this.field_149764_J = material;
        this.field_181083_K = color;
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
        this.field_149787_q = func_176223_P().func_185914_p();
        this.field_149786_r = field_149787_q ? 255 : 0;
        java.util.Arrays.fill(harvestLevel, -1);
    }

    public Block(Material material) { this(material, material.func_151565_r()); }

    // ---- setup ----
    public Block func_149647_a(CreativeTabs tab) { displayOnCreativeTab = tab; return this; }
    public CreativeTabs func_149708_J() { return displayOnCreativeTab; }
    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F;
        return this;
    }
    public Block func_149722_s() { return func_149711_c(-1.0F); }
    public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }
    public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }
    public Block func_149713_g(int opacity) { field_149786_r = opacity; return this; }
    public Block func_149715_a(float level) { field_149784_t = (int) (15.0F * level); return this; }
    public Block func_149675_a(boolean tick) { field_149789_z = tick; return this; }
    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    public String func_149739_a() { return "tile." + unlocalizedName; }
    public String func_149732_F() { return net.minecraft.client.resources.I18n.func_135052_a(func_149739_a() + ".name"); }
    public boolean func_149653_t() { return field_149789_z; }
    public SoundType func_185467_w() { return field_149762_H; }
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) { return func_185467_w(); }
    @Override public String toString() { return "Block{" + getRegistryName() + "}"; }

    // ---- states ----
    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty<?>[0]); }
    public BlockStateContainer func_176194_O() { return field_176227_L; }
    protected final void func_180632_j(IBlockState state) { defaultBlockState = state; }
    public final IBlockState func_176223_P() { return defaultBlockState; }
    public IBlockState func_176203_a(int meta) { return func_176223_P(); }
    public int func_176201_c(IBlockState state) {
        if (state.func_177228_b().isEmpty()) return 0;
        throw new IllegalArgumentException("Don't know how to convert " + state + " back into data");
    }
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state; }


    // ---- shape and material ----
    public Material func_149688_o(IBlockState state) { return field_149764_J; }
    public MapColor func_180659_g(IBlockState state, IBlockAccess world, BlockPos pos) { return field_181083_K; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean func_149662_c(IBlockState state) { return true; }
    public boolean func_149730_j(IBlockState state) { return field_149787_q; }
    /**
     * Unlike Minecraft, which also requires that the state cannot provide power, this stub checks
     * only for an opaque material and a full cube, so a full opaque power source still counts as a
     * normal cube here.
     */
    public boolean func_149721_r(IBlockState state) { return state.func_185904_a().func_76218_k() && state.func_185917_h(); }
    public boolean func_185481_k(IBlockState state) { return state.func_185904_a().func_76218_k() && state.func_185917_h(); }
    public boolean func_176214_u(IBlockState state) { return state.func_185904_a().func_76230_c() && state.func_185917_h(); }
    public boolean isSideSolid(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return state.func_185896_q() || func_193383_a(world, state, pos, side) == BlockFaceShape.SOLID;
    }
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return field_185505_j; }
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185900_c(world, pos); }
    public AxisAlignedBB func_180640_a(IBlockState state, World world, BlockPos pos) { return state.func_185900_c(world, pos).func_186670_a(pos); }
    /** Adds this block's collision box at pos to the list when it meets the given box. */
    public void func_185477_a(IBlockState state, World world, BlockPos pos, AxisAlignedBB box, List<AxisAlignedBB> list, Entity entity, boolean actual) {
        AxisAlignedBB c = state.func_185890_d(world, pos);
        if (c != field_185506_k) {
            c = c.func_186670_a(pos);
            if (box.func_72326_a(c)) list.add(c);
        }
    }
    public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.SOLID; }
    public EnumOffsetType func_176218_Q() { return EnumOffsetType.NONE; }
    /** The position-dependent x/z (and y) jitter of plants, from a hash of the position. */
    public Vec3d func_190949_e(IBlockState state, IBlockAccess world, BlockPos pos) {
        EnumOffsetType t = func_176218_Q();
        if (t == EnumOffsetType.NONE) return Vec3d.field_186680_a;
        long h = (long) (pos.func_177958_n() * 3129871) ^ (long) pos.func_177952_p() * 116129781L;
        h = h * h * 42317861L + h * 11L;
        return new Vec3d((((h >> 16 & 15L) / 15.0F) - 0.5D) * 0.5D,
            t == EnumOffsetType.XYZ ? (((h >> 20 & 15L) / 15.0F) - 1.0D) * 0.2D : 0.0D,
            (((h >> 24 & 15L) / 15.0F) - 0.5D) * 0.5D);
    }
    /**
     * This reads the material the block was built with, not the material of the state actually at
     * pos as Minecraft does, so a getMaterial override that varies by state has no effect here.
     */
    public boolean func_176200_f(IBlockAccess world, BlockPos pos) { return field_149764_J.func_76222_j(); }
    public boolean isReplaceable(IBlockAccess world, BlockPos pos) { return func_176200_f(world, pos); }
    public boolean isAir(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151579_a; }
    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185904_a() == Material.field_151584_j; }
    public boolean isWood(IBlockAccess world, BlockPos pos) { return false; }
    public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return false; }
    public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) { }

    // ---- rendering (nothing is drawn) ----
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }
    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }
    /**
     * This is simpler than Minecraft. The block's own bounding box is ignored, so a thin block's
     * face set back from an opaque neighbour is culled here, though Minecraft draws it. The
     * neighbour is tested with isOpaqueCube rather than doesSideBlockRendering.
     */
    public boolean func_176225_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return !world.func_180495_p(pos.func_177972_a(side)).func_185914_p();
    }
    public boolean doesSideBlockRendering(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing face) { return state.func_185914_p(); }
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) { }
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items) { items.add(new ItemStack(this)); }
    public void func_190948_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) { }

    // ---- light ----
    public int func_149717_k(IBlockState state) { return field_149786_r; }
    public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos) { return state.func_185891_c(); }
    public int func_149750_m(IBlockState state) { return field_149784_t; }
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) { return func_149750_m(state); }
    public boolean func_149710_n(IBlockState state) { return field_149783_u; }

    // ---- flammability / harvest ----
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) { return 0; }
    public void setHarvestLevel(String tool, int level) {
        for (IBlockState s : field_176227_L.func_177619_a()) setHarvestLevel(tool, level, s);
    }
    public void setHarvestLevel(String tool, int level, IBlockState state) {
        int m = func_176201_c(state);
        harvestTool[m] = tool;
        harvestLevel[m] = level;
    }
    public String getHarvestTool(IBlockState state) { return harvestTool[func_176201_c(state)]; }
    public int getHarvestLevel(IBlockState state) { return harvestLevel[func_176201_c(state)]; }

    // ---- placement and use ----
    public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos); }
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { }
    public void func_176213_c(World world, BlockPos pos, IBlockState state) { }
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return false; }
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) { }
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        return new ItemStack(Item.func_150898_a(this), 1, func_180651_a(state));
    }

    // ---- removal and drops ----
    public void func_180663_b(World world, BlockPos pos, IBlockState state) {
        if (hasTileEntity(state) && !(this instanceof BlockContainer)) world.func_175713_t(pos);
    }
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) { }
    /** Forge: the player broke the block; runs onBlockHarvested and sets air. */
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        func_176208_a(world, pos, state, player);
        return world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), world.field_72995_K ? 11 : 3);
    }
    /** Drops what the player harvested: the silk touch drop when silk touch applies, otherwise the fortune-affected drops. */
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack tool) {
        // Unlike Minecraft, the player gets no block-mined stat and no 0.005 exhaustion. The silk
        // touch drop is spawned directly, without Forge's harvest-drops event.
        if (canSilkHarvest(world, pos, state, player) && EnchantmentHelper.func_77506_a(Enchantments.field_185306_r, tool) > 0) {
            ItemStack drop = func_180643_i(state);
            if (!drop.func_190926_b()) func_180635_a(world, pos, drop);
        } else {
            func_176226_b(world, pos, state, EnchantmentHelper.func_77506_a(Enchantments.field_185308_t, tool));
        }
    }
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
        return func_149700_E() && !hasTileEntity(state);
    }
    protected boolean func_149700_E() { return func_176223_P().func_185917_h() && !field_149758_A; }
    protected ItemStack func_180643_i(IBlockState state) {
        Item item = Item.func_150898_a(this);
        if (item == net.minecraft.init.Items.field_190931_a) return ItemStack.field_190927_a;
        return new ItemStack(item, 1, item.func_77614_k() ? func_176201_c(state) : 0);
    }
    public final void func_176226_b(World world, BlockPos pos, IBlockState state, int fortune) { func_180653_a(world, pos, state, 1.0F, fortune); }
    /** Spawns each drop of getDrops with the given chance (server side only). */
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        // Forge also skips drops while block snapshots are being restored, and it fires the
        // harvest-drops event, which may change the list and the chance. This stub does neither
        // and rolls the chance directly against each stack. Since nextFloat is below 1, a chance
        // of 1.0 always drops everything.
        if (world.field_72995_K) return;
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        for (ItemStack drop : drops) if (world.field_73012_v.nextFloat() <= chance) func_180635_a(world, pos, drop);
    }
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        Random rand = world instanceof World ? ((World) world).field_73012_v : new Random();
        int count = quantityDropped(state, fortune, rand);
        for (int i = 0; i < count; i++) {
            Item item = func_180660_a(state, rand, fortune);
            if (item != null && item != net.minecraft.init.Items.field_190931_a) drops.add(new ItemStack(item, 1, func_180651_a(state)));
        }
    }
    public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        NonNullList<ItemStack> drops = NonNullList.func_191196_a();
        getDrops(drops, world, pos, state, fortune);
        return drops;
    }
    public int quantityDropped(IBlockState state, int fortune, Random random) { return func_149679_a(fortune, random); }
    public int func_149679_a(int fortune, Random random) { return func_149745_a(random); }
    public int func_149745_a(Random random) { return 1; }
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_180651_a(IBlockState state) { return 0; }
    /** Spawns the stack as an item entity at a random spot inside the block (server side). */
    public static void func_180635_a(World world, BlockPos pos, ItemStack stack) {
        // Minecraft also requires the doTileDrops game rule to be on; this stub drops items
        // regardless of game rules.
        if (world.field_72995_K || stack.func_190926_b()) return;
        double dx = world.field_73012_v.nextFloat() * 0.5F + 0.25D, dy = world.field_73012_v.nextFloat() * 0.5F + 0.25D, dz = world.field_73012_v.nextFloat() * 0.5F + 0.25D;
        EntityItem item = new EntityItem(world, pos.func_177958_n() + dx, pos.func_177956_o() + dy, pos.func_177952_p() + dz, stack);
        item.func_174869_p();
        world.func_72838_d(item);
    }

    // ---- ticks and neighbours ----
    public int func_149738_a(World world) { return 10; }
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { }
    public void func_180645_a(World world, BlockPos pos, IBlockState state, Random rand) { func_180650_b(world, pos, state, rand); }
    public boolean func_149698_L() { return true; }
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos from) { }
    public void onNeighborChange(IBlockAccess world, BlockPos pos, BlockPos neighbor) { }
    public boolean getWeakChanges(IBlockAccess world, BlockPos pos) { return false; }

    // ---- redstone ----
    public boolean func_149744_f(IBlockState state) { return false; }
    public int func_180656_a(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
    public int func_176211_b(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return 0; }
    public boolean canConnectRedstone(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) {
        return state.func_185897_m() && side != null;
    }
    public boolean shouldCheckWeakPower(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing side) { return state.func_185915_l(); }
    public boolean func_149740_M(IBlockState state) { return false; }

    // ---- tile entities ----
    public boolean hasTileEntity(IBlockState state) { return field_149758_A; }
    public TileEntity createTileEntity(World world, IBlockState state) {
        return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, func_176201_c(state)) : null;
    }

    // ---- plants ----
    public boolean canSustainPlant(IBlockState state, IBlockAccess world, BlockPos pos, EnumFacing direction, IPlantable plantable) {
        // This is narrower than Forge. Forge first accepts cactus on sand or cactus, sugar cane on
        // sugar cane, and any soil the bush's own soil check allows. It also lets Desert plants
        // grow on hardened clay, Plains plants on farmland and Nether plants on soul sand, and it
        // requires Water to be at level 0. None of those rules apply here.
        EnumPlantType type = plantable.getPlantType(world, pos.func_177972_a(direction));
        switch (type) {
            case Desert: return this == Blocks.field_150354_m;
            case Cave: return isSideSolid(state, world, pos, EnumFacing.UP);
            case Crop: return this == Blocks.field_150458_ak;
            case Plains: return this == Blocks.field_150349_c || this == Blocks.field_150346_d;
            case Water: return state.func_185904_a() == Material.field_151586_h;
            case Beach:
                boolean ground = this == Blocks.field_150349_c || this == Blocks.field_150346_d || this == Blocks.field_150354_m;
                if (!ground) return false;
                for (EnumFacing f : EnumFacing.Plane.HORIZONTAL)
                    if (world.func_180495_p(pos.func_177972_a(f)).func_185904_a() == Material.field_151586_h) return true;
                return false;
            default: return false;
        }
    }

    public enum EnumOffsetType { NONE, XZ, XYZ }
}

// Stand-in for Minecraft 1.12 / Forge: a world: block states in 16x16x16 sections (air outside y 0..255 and where nothing
// was set), tile entities per position, vanilla setBlockState order and flags, neighbour and comparator notifications,
// scheduled and random block ticks, ticking tiles and entities, simple light (sky from the blocks above, block light from
// emitters by distance), redstone power, heights, biomes (from the flat chunk generator) and entity queries.
package net.minecraft.world;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeSet;
import java.util.UUID;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGeneratorFlat;

public abstract class World implements IBlockAccess {
    /** isRemote and provider are the MCP names of field_72995_K and field_73011_w; all four are final and set together. */
    public final boolean field_72995_K, isRemote;
    public final WorldProvider field_73011_w, provider;
    public final Random field_73012_v = new Random();
    public final List<Entity> loadedEntityList = new ArrayList<Entity>();
    public final List<TileEntity> loadedTileEntityList = new ArrayList<TileEntity>();
    public final List<TileEntity> tickableTileEntities = new ArrayList<TileEntity>();
    public final List<EntityPlayer> playerEntities = new ArrayList<EntityPlayer>();
    public final List<Entity> weatherEffects = new ArrayList<Entity>();
    protected final long seed;
    protected long totalWorldTime;
    protected long worldTime;
    protected float rainingStrength, thunderingStrength;
    protected EnumDifficulty difficulty = EnumDifficulty.NORMAL;

    private final Map<Long, Section> sections = new HashMap<Long, Section>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<BlockPos, TileEntity>();
    private final Map<BlockPos, Integer> lightEmitters = new HashMap<BlockPos, Integer>();
    private final TreeSet<NextTickListEntry> pendingTicks = new TreeSet<NextTickListEntry>();
    private long tickEntryId;

    protected World(WorldProvider provider, long seed, boolean remote) {
        this.field_73011_w = this.provider = provider;
        this.seed = seed;
        this.field_72995_K = this.isRemote = remote;
        provider.func_76558_a(this);
    }

    public long getSeed() { return seed; }
    public long func_82737_E() { return totalWorldTime; }
    public long func_72820_D() { return worldTime; }
    public float func_72826_c(float partialTicks) { return field_73011_w.func_76563_a(worldTime, partialTicks); }
    public float func_72867_j(float partialTicks) { return rainingStrength; }
    public float func_72819_i(float partialTicks) { return thunderingStrength; }
    public int func_181545_F() { return ChunkGeneratorFlat.SEA_LEVEL; }
    public MinecraftServer func_73046_m() { return null; }

    // ---- block storage ----
    public static boolean func_189509_E(BlockPos pos) { return pos.func_177956_o() < 0 || pos.func_177956_o() > 255; }
    private static long sectionKey(int sx, int sy, int sz) { return ((long) sx & 0x3FFFFFFL) << 38 | ((long) sz & 0x3FFFFFFL) << 12 | (sy & 0xFFF); }
    private static int index(BlockPos pos) { return (pos.func_177956_o() & 15) << 8 | (pos.func_177952_p() & 15) << 4 | (pos.func_177958_n() & 15); }
    private Section section(BlockPos pos, boolean create) {
        long k = sectionKey(pos.func_177958_n() >> 4, pos.func_177956_o() >> 4, pos.func_177952_p() >> 4);
        Section s = sections.get(k);
        if (s == null && create) sections.put(k, s = new Section(pos.func_177958_n() >> 4 << 4, pos.func_177956_o() >> 4 << 4, pos.func_177952_p() >> 4 << 4));
        return s;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        if (func_189509_E(pos)) return Blocks.field_150350_a.func_176223_P();
        Section s = section(pos, false);
        IBlockState st = s == null ? null : s.states[index(pos)];
        return st == null ? Blocks.field_150350_a.func_176223_P() : st;
    }

    public boolean func_175623_d(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        return state.func_177230_c().isAir(state, this, pos);
    }

    public boolean func_175667_e(BlockPos pos) { return !func_189509_E(pos) && ChunkGeneratorFlat.isGenerated(this, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4); }
    public boolean func_175707_a(BlockPos from, BlockPos to) {
        return Math.max(from.func_177956_o(), to.func_177956_o()) >= 0 && Math.min(from.func_177956_o(), to.func_177956_o()) <= 255;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) { return func_180501_a(pos, state, 3); }
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /**
     * Sets a state in vanilla's order: the same state does nothing; the new state is stored; on the server breakBlock of the
     * old block runs when the block changes; the old tile entity is dropped when its shouldRefresh says so; a block with a
     * tile entity gets one; onBlockAdded runs for a new block; flag 1 notifies the 6 neighbours (and comparators), flag 2
     * sends the change to clients (the mirroring client world always follows).
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        if (func_189509_E(pos)) return false;
        pos = pos.func_185334_h();
        IBlockState old = func_180495_p(pos);
        if (old == state) return false;
        Block oldBlock = old.func_177230_c(), block = state.func_177230_c();
        store(pos, state);
        if (!field_72995_K) {
            if (oldBlock != block) oldBlock.func_180663_b(this, pos, old);
            TileEntity te = tileEntities.get(pos);
            if (te != null && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
        } else if (oldBlock.hasTileEntity(old)) {
            TileEntity te = tileEntities.get(pos);
            if (te != null && te.shouldRefresh(this, pos, old, state)) func_175713_t(pos);
        }
        if (func_180495_p(pos) != state) return false;
        if (block.hasTileEntity(state)) {
            TileEntity te = tileEntities.get(pos);
            if (te == null) {
                te = block.createTileEntity(this, state);
                if (te != null) func_175690_a(pos, te);
            }
            if (te != null) te.func_145836_u();
        }
        if (!field_72995_K && oldBlock != block) block.func_176213_c(this, pos, state);
        updateLightEmitter(pos, state);
        afterSet(pos, old, state, flags);
        if ((flags & 2) != 0) func_184138_a(pos, old, state, flags);
        if (!field_72995_K && (flags & 1) != 0) {
            func_175685_c(pos, block, true);
            if (state.func_185912_n()) func_175666_e(pos, block);
        }
        return true;
    }

    /** Called after a state was stored and its tile handled (the server world mirrors it to its client world here). */
    protected void afterSet(BlockPos pos, IBlockState old, IBlockState state, int flags) { }

    private void store(BlockPos pos, IBlockState state) {
        boolean air = state.func_177230_c() == Blocks.field_150350_a;
        Section s = section(pos, !air);
        if (s == null) return;
        int i = index(pos);
        IBlockState prev = s.states[i];
        boolean prevAir = prev == null || prev.func_177230_c() == Blocks.field_150350_a;
        s.states[i] = air ? null : state;
        s.nonAir += (air ? 0 : 1) - (prevAir ? 0 : 1);
    }

    private void updateLightEmitter(BlockPos pos, IBlockState state) {
        int light = state.getLightValue(this, pos);
        if (light > 0) lightEmitters.put(pos, light);
        else lightEmitters.remove(pos);
    }

    // ---- tile entities ----
    public TileEntity func_175625_s(BlockPos pos) {
        if (func_189509_E(pos)) return null;
        TileEntity te = tileEntities.get(pos);
        if (te != null && te.func_145837_r()) te = null;
        if (te == null) {
            IBlockState state = func_180495_p(pos);
            if (state.func_177230_c().hasTileEntity(state)) {
                te = state.func_177230_c().createTileEntity(this, state);
                if (te != null) func_175690_a(pos.func_185334_h(), te);
            }
        }
        return te;
    }

    /** Puts a tile entity at pos (replacing any), gives it world and position and calls onLoad once. */
    public void func_175690_a(BlockPos pos, TileEntity te) {
        if (te == null || func_189509_E(pos)) return;
        pos = pos.func_185334_h();
        TileEntity prev = tileEntities.get(pos);
        if (prev != null && prev != te) func_175713_t(pos);
        te.func_145834_a(this);
        te.func_174878_a(pos);
        te.func_145829_t();
        if (prev != te) {
            tileEntities.put(pos, te);
            loadedTileEntityList.add(te);
            if (te instanceof ITickable) tickableTileEntities.add(te);
            te.onLoad();
        }
    }

    public void func_175713_t(BlockPos pos) {
        TileEntity te = tileEntities.remove(pos);
        if (te != null) {
            te.func_145843_s();
            loadedTileEntityList.remove(te);
            tickableTileEntities.remove(te);
        }
    }

    // ---- notifications ----
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) { }
    public void func_175704_b(BlockPos from, BlockPos to) { }

    /** Calls neighborChanged on the 6 neighbours of pos. */
    public void func_175685_c(BlockPos pos, Block block, boolean updateObservers) {
        for (EnumFacing f : EnumFacing.field_82609_l) func_190524_a(pos.func_177972_a(f), block, pos);
    }
    /** Tells the block at pos that its neighbour at from changed. */
    public void func_190524_a(BlockPos pos, Block block, BlockPos from) {
        if (field_72995_K || func_189509_E(pos)) return;
        IBlockState state = func_180495_p(pos);
        state.func_189546_a(this, pos, block, from);
    }

    /** Forge: after a tile changed, the horizontal neighbours hear of it (onNeighborChange), and the block one further when it is a normal cube that wants weak changes. */
    public void func_175666_e(BlockPos pos, Block block) {
        for (EnumFacing f : EnumFacing.Plane.HORIZONTAL) {
            BlockPos p = pos.func_177972_a(f);
            if (func_189509_E(p)) continue;
            IBlockState s = func_180495_p(p);
            s.func_177230_c().onNeighborChange(this, p, pos);
            if (s.func_185915_l()) {
                p = p.func_177972_a(f);
                s = func_180495_p(p);
                if (s.func_177230_c().getWeakChanges(this, p)) s.func_177230_c().onNeighborChange(this, p, pos);
            }
        }
    }

    // ---- scheduled and random ticks ----
    public void func_175684_a(BlockPos pos, Block block, int delay) { func_175654_a(pos, block, delay, 0); }
    public void func_175654_a(BlockPos pos, Block block, int delay, int priority) {
        if (field_72995_K || func_189509_E(pos)) return;
        NextTickListEntry e = new NextTickListEntry(pos.func_185334_h(), block, totalWorldTime + delay, priority, tickEntryId++);
        for (NextTickListEntry o : pendingTicks) if (o.pos.equals(e.pos) && o.block == block) return;
        pendingTicks.add(e);
    }
    public void func_189507_a(BlockPos pos, IBlockState state, Random rand) { state.func_177230_c().func_180650_b(this, pos, state, rand); }

    private void tickScheduled() {
        List<NextTickListEntry> due = new ArrayList<NextTickListEntry>();
        for (Iterator<NextTickListEntry> it = pendingTicks.iterator(); it.hasNext(); ) {
            NextTickListEntry e = it.next();
            if (e.time > totalWorldTime) continue;
            due.add(e);
            it.remove();
        }
        for (NextTickListEntry e : due) {
            IBlockState state = func_180495_p(e.pos);
            if (state.func_177230_c() == e.block && e.block != Blocks.field_150350_a) e.block.func_180650_b(this, e.pos, state, field_73012_v);
        }
    }

    /** Vanilla random ticks: 3 random positions in every 16x16x16 section holding blocks, each ticked when its block ticks randomly. */
    private void tickRandom() {
        for (Section s : new ArrayList<Section>(sections.values())) {
            if (s.nonAir == 0) continue;
            for (int i = 0; i < 3; i++) {
                int r = field_73012_v.nextInt(4096);
                IBlockState state = s.states[r];
                if (state == null || !state.func_177230_c().func_149653_t()) continue;
                BlockPos pos = new BlockPos(s.x + (r & 15), s.y + (r >> 8 & 15), s.z + (r >> 4 & 15));
                state.func_177230_c().func_180645_a(this, pos, state, field_73012_v);
            }
        }
    }

    /** One game tick: time, scheduled and random block ticks (server), weather effects, entities (dead ones removed), ticking tiles. */
    public void tick() {
        totalWorldTime++;
        worldTime++;
        if (!field_72995_K) {
            tickScheduled();
            tickRandom();
        }
        tickEntities(weatherEffects);
        tickEntities(loadedEntityList);
        for (TileEntity te : new ArrayList<TileEntity>(tickableTileEntities)) {
            if (!te.func_145837_r() && te.func_145830_o()) ((ITickable) te).func_73660_a();
        }
    }

    private void tickEntities(List<Entity> list) {
        for (Entity e : new ArrayList<Entity>(list)) if (!e.field_70128_L) e.onUpdate();
        for (Iterator<Entity> it = list.iterator(); it.hasNext(); ) {
            Entity e = it.next();
            if (e.field_70128_L) {
                it.remove();
                if (e instanceof EntityPlayer) playerEntities.remove(e);
            }
        }
    }

    // ---- entities ----
    public boolean func_72838_d(Entity entity) {
        if (loadedEntityList.contains(entity)) return false;
        entity.field_70170_p = this;
        loadedEntityList.add(entity);
        if (entity instanceof EntityPlayer) playerEntities.add((EntityPlayer) entity);
        return true;
    }
    public boolean func_72942_c(Entity entity) {
        entity.field_70170_p = this;
        weatherEffects.add(entity);
        return true;
    }
    public Entity func_73045_a(int id) {
        for (Entity e : loadedEntityList) if (e.func_145782_y() == id) return e;
        return null;
    }
    public EntityPlayer func_152378_a(UUID uuid) {
        for (EntityPlayer p : playerEntities) if (uuid.equals(p.func_110124_au())) return p;
        return null;
    }
    /** True when no living entity stands in the box: the check that keeps a block from being placed over a mob or player. */
    public boolean func_72855_b(AxisAlignedBB box) { return func_72872_a(EntityLivingBase.class, box).isEmpty(); }
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box) { return func_175647_a(clazz, box, Predicates.<T>alwaysTrue()); }
    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<T>();
        for (Entity e : loadedEntityList) {
            if (!e.field_70128_L && clazz.isInstance(e) && e.func_174813_aQ().func_72326_a(box) && (filter == null || filter.apply((T) e))) out.add((T) e);
        }
        return out;
    }

    /** The collision boxes of the blocks meeting the box. */
    public List<AxisAlignedBB> func_184144_a(Entity entity, AxisAlignedBB box) {
        List<AxisAlignedBB> list = new ArrayList<AxisAlignedBB>();
        int x0 = MathHelper.func_76128_c(box.field_72340_a) - 1, x1 = MathHelper.func_76143_f(box.field_72336_d) + 1;
        int y0 = MathHelper.func_76128_c(box.field_72338_b) - 1, y1 = MathHelper.func_76143_f(box.field_72337_e) + 1;
        int z0 = MathHelper.func_76128_c(box.field_72339_c) - 1, z1 = MathHelper.func_76143_f(box.field_72334_f) + 1;
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int x = x0; x < x1; x++)
            for (int z = z0; z < z1; z++)
                for (int y = Math.max(y0, 0); y < Math.min(y1, 256); y++) {
                    p.func_181079_c(x, y, z);
                    IBlockState state = func_180495_p(p);
                    if (state.func_177230_c() != Blocks.field_150350_a) state.func_177230_c().func_185477_a(state, this, p.func_185334_h(), box, list, entity, false);
                }
        return list;
    }


    // ---- sounds and particles: accepted, nothing plays or draws ----
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { }
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) { }
    public void func_184134_a(double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch, boolean distanceDelay) { }
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... params) { }

    // ---- biome, height, light ----
    public Biome func_180494_b(BlockPos pos) { return getBiomeForCoordsBody(pos); }
    public Biome getBiomeForCoordsBody(BlockPos pos) { return ChunkGeneratorFlat.biomeAt(this, pos); }

    /** 1 above the highest block that blocks light at x,z (0 when there is none). */
    public int func_189649_b(int x, int z) {
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int y = 255; y >= 0; y--) {
            if (section(p.func_181079_c(x, y, z), false) == null) { y &= ~15; continue; }
            IBlockState s = func_180495_p(p);
            if (s.getLightOpacity(this, p) > 0) return y + 1;
        }
        return 0;
    }
    public BlockPos func_175645_m(BlockPos pos) { return new BlockPos(pos.func_177958_n(), func_189649_b(pos.func_177958_n(), pos.func_177952_p()), pos.func_177952_p()); }

    /** Sky is visible when every block above lets light through. */
    public boolean func_175678_i(BlockPos pos) {
        if (pos.func_177956_o() > 255) return true;
        return Math.max(pos.func_177956_o(), 0) >= func_189649_b(pos.func_177958_n(), pos.func_177952_p());
    }
    public boolean func_175710_j(BlockPos pos) { return func_175678_i(pos); }

    /** Sky light: 15 less the opacity of every block above and of the block itself (dimensions with a sky only). */
    public int getSkyLight(BlockPos pos) {
        if (!field_73011_w.func_191066_m()) return 0;
        int light = 15;
        BlockPos.MutableBlockPos p = new BlockPos.MutableBlockPos();
        for (int y = 255; y >= pos.func_177956_o() && light > 0; y--) {
            if (section(p.func_181079_c(pos.func_177958_n(), y, pos.func_177952_p()), false) == null) { y &= ~15; continue; }
            light -= func_180495_p(p).getLightOpacity(this, p);
        }
        return Math.max(light, 0);
    }
    /** Block light: the brightest emitter less its distance in blocks (x+y+z steps). */
    public int getBlockLight(BlockPos pos) {
        int light = 0;
        for (Map.Entry<BlockPos, Integer> e : lightEmitters.entrySet()) {
            BlockPos q = e.getKey();
            int d = Math.abs(q.func_177958_n() - pos.func_177958_n()) + Math.abs(q.func_177956_o() - pos.func_177956_o()) + Math.abs(q.func_177952_p() - pos.func_177952_p());
            light = Math.max(light, e.getValue() - d);
        }
        return light;
    }
    public int func_175699_k(BlockPos pos) {
        if (pos.func_177956_o() < 0) return 0;
        if (pos.func_177956_o() > 255) return field_73011_w.func_191066_m() ? 15 : 0;
        return Math.max(getSkyLight(pos), getBlockLight(pos));
    }
    /** Light at pos; blocks using neighbour brightness (slabs, stairs) take the brightest of the block above and the 4 beside. */
    public int func_175671_l(BlockPos pos) {
        IBlockState state = func_180495_p(pos);
        if (!state.func_177230_c().func_149710_n(state)) return func_175699_k(pos);
        int light = func_175699_k(pos.func_177984_a());
        for (EnumFacing f : EnumFacing.Plane.HORIZONTAL) light = Math.max(light, func_175699_k(pos.func_177972_a(f)));
        return light;
    }

    public boolean func_175665_u(BlockPos pos) {
        IBlockState s = func_180495_p(pos);
        AxisAlignedBB b = s.func_185890_d(this, pos);
        return b != Block.field_185506_k && (b.field_72336_d - b.field_72340_a + b.field_72337_e - b.field_72338_b + b.field_72334_f - b.field_72339_c) / 3.0D >= 1.0D;
    }
    public boolean isSideSolid(BlockPos pos, EnumFacing side, boolean _default) {
        if (func_189509_E(pos)) return _default;
        return func_180495_p(pos).isSideSolid(this, pos, side);
    }

    // ---- redstone ----
    /** Strong power the block at pos sends towards direction. */
    public int func_175627_a(BlockPos pos, EnumFacing direction) { return func_180495_p(pos).func_185893_b(this, pos, direction); }
    /** The strongest strong power reaching pos from its 6 neighbours. */
    public int func_175676_y(BlockPos pos) {
        int p = 0;
        for (EnumFacing f : EnumFacing.field_82609_l) {
            p = Math.max(p, func_175627_a(pos.func_177972_a(f), f));
            if (p >= 15) break;
        }
        return p;
    }
    /** Power the block at pos gives towards facing: a conducting block passes on the strong power it receives. */
    public int func_175651_c(BlockPos pos, EnumFacing facing) {
        IBlockState s = func_180495_p(pos);
        return s.func_177230_c().shouldCheckWeakPower(s, this, pos, facing) ? func_175676_y(pos) : s.func_185911_a(this, pos, facing);
    }
    public boolean func_175640_z(BlockPos pos) {
        for (EnumFacing f : EnumFacing.field_82609_l) if (func_175651_c(pos.func_177972_a(f), f) > 0) return true;
        return false;
    }
    public int func_175687_A(BlockPos pos) {
        int p = 0;
        for (EnumFacing f : EnumFacing.field_82609_l) p = Math.max(p, func_175651_c(pos.func_177972_a(f), f));
        return p;
    }

    public DifficultyInstance func_175649_E(BlockPos pos) { return new DifficultyInstance(difficulty, worldTime); }

    /** Every stored non-air position with its state (used to mirror a world). */
    protected void forEachStored(java.util.function.BiConsumer<BlockPos, IBlockState> action) {
        for (Section s : sections.values()) {
            if (s.nonAir == 0) continue;
            for (int i = 0; i < 4096; i++) if (s.states[i] != null) action.accept(new BlockPos(s.x + (i & 15), s.y + (i >> 8 & 15), s.z + (i >> 4 & 15)), s.states[i]);
        }
    }

    private static final class Section {
        final int x, y, z;
        final IBlockState[] states = new IBlockState[4096];
        int nonAir;

        Section(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    }

    private static final class NextTickListEntry implements Comparable<NextTickListEntry> {
        final BlockPos pos;
        final Block block;
        final long time, id;
        final int priority;

        NextTickListEntry(BlockPos pos, Block block, long time, int priority, long id) {
            this.pos = pos; this.block = block; this.time = time; this.priority = priority; this.id = id;
        }

        public int compareTo(NextTickListEntry o) {
            if (time != o.time) return time < o.time ? -1 : 1;
            if (priority != o.priority) return priority - o.priority;
            return Long.compare(id, o.id);
        }
    }
}

// Stand-in for Minecraft 1.12 / Forge: an immutable block position with offsets, long packing and box iteration; MutableBlockPos for loops.
package net.minecraft.util.math;

import java.util.Iterator;
import java.util.NoSuchElementException;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);
    private static final int XZ_BITS = 26, Y_BITS = 12;
    private static final int Y_SHIFT = XZ_BITS, X_SHIFT = XZ_BITS + Y_BITS;
    private static final long XZ_MASK = (1L << XZ_BITS) - 1, Y_MASK = (1L << Y_BITS) - 1;

    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos(double x, double y, double z) { super(x, y, z); }
    public BlockPos(Vec3i v) { this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }
    public BlockPos(Vec3d v) { this(v.field_72450_a, v.field_72448_b, v.field_72449_c); }
    public BlockPos(net.minecraft.entity.Entity e) { this(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

    public BlockPos func_177982_a(int dx, int dy, int dz) {
        return dx == 0 && dy == 0 && dz == 0 ? this : new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
    }
    public BlockPos func_177971_a(Vec3i v) { return func_177982_a(v.func_177958_n(), v.func_177956_o(), v.func_177952_p()); }

    public BlockPos func_177984_a() { return func_177981_b(1); }
    public BlockPos func_177981_b(int n) { return func_177967_a(EnumFacing.UP, n); }
    public BlockPos func_177977_b() { return func_177979_c(1); }
    public BlockPos func_177979_c(int n) { return func_177967_a(EnumFacing.DOWN, n); }
    public BlockPos func_177978_c() { return func_177964_d(1); }
    public BlockPos func_177964_d(int n) { return func_177967_a(EnumFacing.NORTH, n); }
    public BlockPos func_177968_d() { return func_177970_e(1); }
    public BlockPos func_177970_e(int n) { return func_177967_a(EnumFacing.SOUTH, n); }
    public BlockPos func_177976_e() { return func_177985_f(1); }
    public BlockPos func_177985_f(int n) { return func_177967_a(EnumFacing.WEST, n); }
    public BlockPos func_177974_f() { return func_177965_g(1); }
    public BlockPos func_177965_g(int n) { return func_177967_a(EnumFacing.EAST, n); }
    public BlockPos func_177972_a(EnumFacing f) { return func_177967_a(f, 1); }
    public BlockPos func_177967_a(EnumFacing f, int n) {
        return n == 0 ? this : new BlockPos(func_177958_n() + f.func_82601_c() * n, func_177956_o() + f.func_96559_d() * n, func_177952_p() + f.func_82599_e() * n);
    }

    public BlockPos func_185334_h() { return this; }

    public long func_177986_g() {
        return ((long) func_177958_n() & XZ_MASK) << X_SHIFT | ((long) func_177956_o() & Y_MASK) << Y_SHIFT | ((long) func_177952_p() & XZ_MASK);
    }
    public static BlockPos func_177969_a(long v) {
        int x = (int) (v << (64 - X_SHIFT - XZ_BITS) >> (64 - XZ_BITS));
        int y = (int) (v << (64 - Y_SHIFT - Y_BITS) >> (64 - Y_BITS));
        int z = (int) (v << (64 - XZ_BITS) >> (64 - XZ_BITS));
        return new BlockPos(x, y, z);
    }

    /** Every position in the box spanned by the two corners, x fastest, then y, then z; the same mutable position is reused. */
    public static Iterable<MutableBlockPos> func_177975_b(BlockPos a, BlockPos b) {
        final int x0 = Math.min(a.func_177958_n(), b.func_177958_n()), y0 = Math.min(a.func_177956_o(), b.func_177956_o()), z0 = Math.min(a.func_177952_p(), b.func_177952_p());
        final int x1 = Math.max(a.func_177958_n(), b.func_177958_n()), y1 = Math.max(a.func_177956_o(), b.func_177956_o()), z1 = Math.max(a.func_177952_p(), b.func_177952_p());
        return () -> new Iterator<MutableBlockPos>() {
            private MutableBlockPos pos;
            public boolean hasNext() {
                return pos == null || pos.x != x1 || pos.y != y1 || pos.z != z1;
            }
            public MutableBlockPos next() {
                if (!hasNext()) throw new NoSuchElementException();
                if (pos == null) return pos = new MutableBlockPos(x0, y0, z0);
                if (pos.x < x1) pos.x++;
                else if (pos.y < y1) { pos.x = x0; pos.y++; }
                else { pos.x = x0; pos.y = y0; pos.z++; }
                return pos;
            }
        };
    }

    /**
     * Minecraft's MutableBlockPos overrides the offset methods to return an immutable copy. In
     * this stub a zero offset, such as func_177982_a(0, 0, 0) or func_177967_a(f, 0), returns the
     * mutable object itself, so later changes to it show through.
     */
    public static class MutableBlockPos extends BlockPos {
        protected int x, y, z;

        public MutableBlockPos() { this(0, 0, 0); }
        public MutableBlockPos(BlockPos p) { this(p.func_177958_n(), p.func_177956_o(), p.func_177952_p()); }
        public MutableBlockPos(int x, int y, int z) { super(0, 0, 0); this.x = x; this.y = y; this.z = z; }

        @Override public int func_177958_n() { return x; }
        @Override public int func_177956_o() { return y; }
        @Override public int func_177952_p() { return z; }
        public MutableBlockPos func_181079_c(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
        @Override public BlockPos func_185334_h() { return new BlockPos(this); }
    }
}

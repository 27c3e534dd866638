// Stand-in for Minecraft 1.12 / Forge: the six directions (D-U-N-S-W-E), with offsets, opposites, axes and the horizontal plane.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;
import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable {
    DOWN(0, 1, -1, "down", Axis.Y, 0, -1, 0),
    UP(1, 0, -1, "up", Axis.Y, 0, 1, 0),
    NORTH(2, 3, 2, "north", Axis.Z, 0, 0, -1),
    SOUTH(3, 2, 0, "south", Axis.Z, 0, 0, 1),
    WEST(4, 5, 1, "west", Axis.X, -1, 0, 0),
    EAST(5, 4, 3, "east", Axis.X, 1, 0, 0);

    public static final EnumFacing[] field_82609_l = values();
    private static final EnumFacing[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

    private final int index, opposite, horizontalIndex;
    private final String name;
    private final Axis axis;
    private final Vec3i directionVec;

    EnumFacing(int index, int opposite, int horizontalIndex, String name, Axis axis, int x, int y, int z) {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.axis = axis;
        this.directionVec = new Vec3i(x, y, z);
    }

    public int func_176745_a() { return index; }
    public int func_176736_b() { return horizontalIndex; }
    public EnumFacing func_176734_d() { return field_82609_l[opposite]; }
    public int func_82601_c() { return directionVec.func_177958_n(); }
    public int func_96559_d() { return directionVec.func_177956_o(); }
    public int func_82599_e() { return directionVec.func_177952_p(); }
    public Axis func_176740_k() { return axis; }
    public String func_176610_l() { return name; }

    /** Clockwise around the Y axis (seen from above); vertical facings stay. */
    public EnumFacing func_176746_e() {
        // Minecraft throws IllegalStateException for UP and DOWN here instead of returning them
        // unchanged.
        return axis == Axis.Y ? this : HORIZONTALS[(horizontalIndex + 1) % 4];
    }

    public static EnumFacing func_82600_a(int i) { return field_82609_l[Math.abs(i % 6)]; }
    public static EnumFacing func_176731_b(int i) { return HORIZONTALS[Math.abs(i % 4)]; }

    @Override public String toString() { return name; }

    public enum Axis implements IStringSerializable, com.google.common.base.Predicate<EnumFacing> {
        X("x", Plane.HORIZONTAL), Y("y", Plane.VERTICAL), Z("z", Plane.HORIZONTAL);

        private final String name;
        private final Plane plane;

        Axis(String name, Plane plane) { this.name = name; this.plane = plane; }

        public Plane func_176716_d() { return plane; }
        public String func_176610_l() { return name; }
        public boolean apply(EnumFacing f) { return f != null && f.func_176740_k() == this; }
        @Override public String toString() { return name; }
    }

    public enum Plane implements com.google.common.base.Predicate<EnumFacing>, Iterable<EnumFacing> {
        HORIZONTAL, VERTICAL;

        public EnumFacing[] func_179516_a() {
            return this == HORIZONTAL ? new EnumFacing[]{NORTH, EAST, SOUTH, WEST} : new EnumFacing[]{UP, DOWN};
        }
        public boolean apply(EnumFacing f) { return f != null && f.func_176740_k().func_176716_d() == this; }
        public Iterator<EnumFacing> iterator() { return Arrays.asList(func_179516_a()).iterator(); }
    }
}

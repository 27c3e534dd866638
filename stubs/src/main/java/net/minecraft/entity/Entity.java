// Stand-in for Minecraft 1.12 / Forge: base entity (position, motion, box, collision moves, falling, fire, air, NBT, ids).
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityID;
    private int entityId = nextEntityID++;
    public World field_70170_p;
    public double prevPosX, prevPosY, prevPosZ;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public float prevRotationYaw, prevRotationPitch;
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E;
    public boolean collidedHorizontally, collidedVertically, collided;
    public boolean field_70160_al;
    public boolean field_70128_L;
    public float width = 0.6F;
    public float field_70131_O = 1.8F;
    public float fallDistance;
    public int ticksExisted;
    public Random field_70146_Z = new Random();
    public boolean field_70178_ae;
    public int hurtResistantTime;
    public int field_71093_bK;
    public boolean noClip;
    protected boolean inWater;
    protected boolean isInWeb;
    protected EntityDataManager field_70180_af;
    protected UUID entityUniqueID = new UUID(field_70146_Z.nextLong(), field_70146_Z.nextLong());
    private int fire;
    private int air = 300;
    private boolean sneaking;
    private boolean invulnerable;
    private boolean noGravity;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        if (worldIn != null && worldIn.field_73011_w != null) {
            this.field_71093_bK = worldIn.field_73011_w.getDimension();
        }
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
        this.setPosition(0.0D, 0.0D, 0.0D);
    }

    /** Registers the entity's synced data; subclasses add their entries. */
    protected void func_70088_a() {}

    public int func_145782_y() { return entityId; }

    public UUID func_110124_au() { return entityUniqueID; }

    public void func_184221_a(UUID uuid) { this.entityUniqueID = uuid; }

    public World func_130014_f_() { return field_70170_p; }

    /**
     * Unlike Minecraft, this stub returns the untranslated key, or the class's simple name for an
     * unregistered type, and ignores any custom name. Minecraft shows the custom name first,
     * otherwise translates the key, and uses "generic" for unknown types.
     */
    public String getName() {
        ResourceLocation key = EntityList.func_191301_a(this);
        return key == null ? getClass().getSimpleName() : "entity." + EntityList.func_191302_a(key) + ".name";
    }

    // ---- position, size, box

    protected void func_70105_a(float width, float height) {
        // Here the new box always keeps the old minimum corner, and the position is then reset to
        // that box's centre, so any size change shifts the entity. Minecraft instead centres a
        // narrower box on the current position.
        if (width != this.width || height != this.field_70131_O) {
            this.width = width;
            this.field_70131_O = height;
            AxisAlignedBB bb = func_174813_aQ();
            setEntityBoundingBox(new AxisAlignedBB(bb.field_72340_a, bb.field_72338_b, bb.field_72339_c,
                bb.field_72340_a + width, bb.field_72338_b + height, bb.field_72339_c + width));
            resetPositionToBB();
        }
    }

    public void setPosition(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float w = width / 2.0F;
        setEntityBoundingBox(new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w));
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        this.prevRotationYaw = yaw;
        this.prevRotationPitch = pitch;
        setPosition(x, y, z);
    }

    public void setPositionAndUpdate(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }


    public AxisAlignedBB func_174813_aQ() { return boundingBox; }

    public void setEntityBoundingBox(AxisAlignedBB bb) { this.boundingBox = bb; }

    public void resetPositionToBB() {
        AxisAlignedBB bb = func_174813_aQ();
        this.field_70165_t = (bb.field_72340_a + bb.field_72336_d) / 2.0D;
        this.field_70163_u = bb.field_72338_b;
        this.field_70161_v = (bb.field_72339_c + bb.field_72334_f) / 2.0D;
    }

    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    public EnumFacing func_174811_aO() {
        int i = (int) Math.floor(field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        return i == 0 ? EnumFacing.SOUTH : i == 1 ? EnumFacing.WEST : i == 2 ? EnumFacing.NORTH : EnumFacing.EAST;
    }

    public double getDistanceSq(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double getDistanceSq(Entity e) { return getDistanceSq(e.field_70165_t, e.field_70163_u, e.field_70161_v); }

    public float getDistance(Entity e) { return (float) Math.sqrt(getDistanceSq(e)); }

    // ---- ticking

    public void onUpdate() {
        onEntityUpdate();
    }

    public void onEntityUpdate() {
        this.prevPosX = field_70165_t;
        this.prevPosY = field_70163_u;
        this.prevPosZ = field_70161_v;
        this.prevRotationYaw = field_70177_z;
        this.prevRotationPitch = field_70125_A;
        ++this.ticksExisted;
        handleWaterMovement();
        if (field_70170_p.field_72995_K) {
            this.fire = 0;
        } else if (this.fire > 0) {
            if (field_70178_ae) {
                this.fire = Math.max(0, this.fire - 4);
            } else {
                if (this.fire % 20 == 0) {
                    func_70097_a(DamageSource.field_76370_b, 1.0F);
                }
                --this.fire;
            }
        }
        if (isInLava()) {
            setOnFireFromLava();
            this.fallDistance *= 0.5F;
        }
        if (this.field_70163_u < -64.0D) {
            outOfWorld();
        }
    }

    protected void outOfWorld() {
        func_70106_y();
    }

    protected boolean handleWaterMovement() {
        // Unlike Minecraft, standing in water here neither pushes the entity along the flow nor
        // makes a splash. It only clears fallDistance and fire.
        if (isInMaterial(func_174813_aQ().func_72314_b(0.0D, -0.4D, 0.0D).func_186662_g(-0.001D), Material.field_151586_h)) {
            if (!this.inWater && !field_70170_p.field_72995_K && ticksExisted > 1) {
                this.fallDistance = 0.0F;
            }
            this.fallDistance = 0.0F;
            this.inWater = true;
            func_70066_B();
        } else {
            this.inWater = false;
        }
        return this.inWater;
    }

    protected void setOnFireFromLava() {
        if (!field_70178_ae) {
            func_70097_a(DamageSource.field_76371_c, 4.0F);
            setFire(15);
        }
    }

    /** True when any block inside the box has the material. */
    public boolean isInMaterial(AxisAlignedBB bb, Material material) {
        int x0 = floor(bb.field_72340_a), x1 = floor(bb.field_72336_d), y0 = floor(bb.field_72338_b), y1 = floor(bb.field_72337_e);
        int z0 = floor(bb.field_72339_c), z1 = floor(bb.field_72334_f);
        for (int x = x0; x <= x1; x++) {
            for (int y = y0; y <= y1; y++) {
                for (int z = z0; z <= z1; z++) {
                    if (field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_185904_a() == material) return true;
                }
            }
        }
        return false;
    }

    private static int floor(double d) { return (int) Math.floor(d); }

    public boolean func_70090_H() { return inWater; }

    public boolean isInLava() { return isInMaterial(func_174813_aQ().func_72314_b(-0.1D, -0.4D, -0.1D), Material.field_151587_i); }

    /** True when the block at the eyes has the material. */
    public boolean isInsideOfMaterial(Material material) {
        BlockPos pos = new BlockPos(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
        return field_70170_p.func_180495_p(pos).func_185904_a() == material;
    }

    // ---- movement

    public boolean hasNoGravity() { return noGravity; }


    /** Adds motion along the entity's yaw (strafe sideways, up, forward), scaled to the friction. */
    public void moveRelative(float strafe, float up, float forward, float friction) {
        float f = strafe * strafe + up * up + forward * forward;
        if (f >= 1.0E-4F) {
            f = (float) Math.sqrt(f);
            if (f < 1.0F) f = 1.0F;
            f = friction / f;
            strafe *= f;
            up *= f;
            forward *= f;
            double sin = Math.sin(field_70177_z * Math.PI / 180.0D), cos = Math.cos(field_70177_z * Math.PI / 180.0D);
            this.field_70159_w += strafe * cos - forward * sin;
            this.field_70181_x += up;
            this.field_70179_y += forward * cos + strafe * sin;
        }
    }

    /** Moves by the offsets, stopped by the world's collision boxes (y first, then x, then z). */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        if (noClip) {
            setEntityBoundingBox(func_174813_aQ().func_72317_d(x, y, z));
            resetPositionToBB();
            return;
        }
        // This stub's move has no step-up over ledges, ignores isInWeb and sneaking at edges, and
        // plays no step sounds, all of which Minecraft's move handles. It only clips the offsets
        // against the boxes.
        double ox = x, oy = y, oz = z;
        AxisAlignedBB bb = func_174813_aQ();
        List<AxisAlignedBB> boxes = field_70170_p.func_184144_a(this, bb.func_72321_a(x, y, z));
        for (AxisAlignedBB b : boxes) y = offsetY(b, bb, y);
        bb = bb.func_72317_d(0.0D, y, 0.0D);
        for (AxisAlignedBB b : boxes) x = offsetX(b, bb, x);
        bb = bb.func_72317_d(x, 0.0D, 0.0D);
        for (AxisAlignedBB b : boxes) z = offsetZ(b, bb, z);
        bb = bb.func_72317_d(0.0D, 0.0D, z);
        setEntityBoundingBox(bb);
        resetPositionToBB();
        this.collidedHorizontally = ox != x || oz != z;
        this.collidedVertically = oy != y;
        this.field_70122_E = this.collidedVertically && oy < 0.0D;
        this.collided = collidedHorizontally || collidedVertically;
        BlockPos below = new BlockPos(field_70165_t, field_70163_u - 0.2D, field_70161_v);
        func_184231_a(y, field_70122_E, field_70170_p.func_180495_p(below), below);
        if (ox != x) this.field_70159_w = 0.0D;
        if (oz != z) this.field_70179_y = 0.0D;
        if (oy != y) this.field_70181_x = 0.0D;
        func_145775_I();
    }

    /** Every block the box stands inside of is told the entity touches it (func_180634_a). */
    protected void func_145775_I() {
        AxisAlignedBB bb = func_174813_aQ();
        BlockPos min = new BlockPos(bb.field_72340_a + 0.001D, bb.field_72338_b + 0.001D, bb.field_72339_c + 0.001D);
        BlockPos max = new BlockPos(bb.field_72336_d - 0.001D, bb.field_72337_e - 0.001D, bb.field_72334_f - 0.001D);
        for (int x = min.func_177958_n(); x <= max.func_177958_n(); x++)
            for (int y = min.func_177956_o(); y <= max.func_177956_o(); y++)
                for (int z = min.func_177952_p(); z <= max.func_177952_p(); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = field_70170_p.func_180495_p(pos);
                    state.func_177230_c().func_180634_a(field_70170_p, pos, state, this);
                }
    }

    private static double offsetY(AxisAlignedBB b, AxisAlignedBB e, double dy) {
        if (e.field_72336_d <= b.field_72340_a || e.field_72340_a >= b.field_72336_d || e.field_72334_f <= b.field_72339_c || e.field_72339_c >= b.field_72334_f) return dy;
        if (dy > 0.0D && e.field_72337_e <= b.field_72338_b) return Math.min(dy, b.field_72338_b - e.field_72337_e);
        if (dy < 0.0D && e.field_72338_b >= b.field_72337_e) return Math.max(dy, b.field_72337_e - e.field_72338_b);
        return dy;
    }

    private static double offsetX(AxisAlignedBB b, AxisAlignedBB e, double dx) {
        if (e.field_72337_e <= b.field_72338_b || e.field_72338_b >= b.field_72337_e || e.field_72334_f <= b.field_72339_c || e.field_72339_c >= b.field_72334_f) return dx;
        if (dx > 0.0D && e.field_72336_d <= b.field_72340_a) return Math.min(dx, b.field_72340_a - e.field_72336_d);
        if (dx < 0.0D && e.field_72340_a >= b.field_72336_d) return Math.max(dx, b.field_72336_d - e.field_72340_a);
        return dx;
    }

    private static double offsetZ(AxisAlignedBB b, AxisAlignedBB e, double dz) {
        if (e.field_72337_e <= b.field_72338_b || e.field_72338_b >= b.field_72337_e || e.field_72336_d <= b.field_72340_a || e.field_72340_a >= b.field_72336_d) return dz;
        if (dz > 0.0D && e.field_72334_f <= b.field_72339_c) return Math.min(dz, b.field_72339_c - e.field_72334_f);
        if (dz < 0.0D && e.field_72339_c >= b.field_72334_f) return Math.max(dz, b.field_72334_f - e.field_72339_c);
        return dz;
    }

    /** Sums the fall while airborne and calls func_180430_e on landing. */
    protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
        if (onGroundIn) {
            if (this.fallDistance > 0.0F) {
                // The fall goes straight to func_180430_e with multiplier 1, and the state and pos
                // are ignored. Minecraft routes it through the landed-on block (onFallenUpon),
                // which can change or cancel the damage.
                func_180430_e(this.fallDistance, 1.0F);
            }
            this.fallDistance = 0.0F;
        } else if (y < 0.0D) {
            this.fallDistance = (float) (this.fallDistance - y);
        }
    }

    public void func_180430_e(float distance, float damageMultiplier) {}

    public boolean func_70093_af() { return sneaking; }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    // ---- fire and air

    public void setFire(int seconds) {
        // Minecraft shortens the burn for living entities by their Fire Protection enchantment.
        // This stub always uses the full seconds times 20.
        int ticks = seconds * 20;
        if (this.fire < ticks) this.fire = ticks;
    }


    public void func_70066_B() { this.fire = 0; }

    public boolean func_70027_ad() { return !field_70178_ae && fire > 0; }

    public boolean func_70045_F() { return field_70178_ae; }

    public int getAir() { return air; }

    public void func_70050_g(int air) { this.air = air; }

    // ---- damage, life

    public boolean func_180431_b(DamageSource source) {
        // The exemption here tests the source's canHarmInCreative flag. Minecraft instead lets
        // damage from a creative-mode player through.
        return invulnerable && source != DamageSource.OUT_OF_WORLD && !source.canHarmInCreative();
    }


    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    public void func_70106_y() { this.field_70128_L = true; }

    public boolean isEntityAlive() { return !field_70128_L; }

    public boolean func_184222_aU() { return true; }

    public void onStruckByLightning(net.minecraft.entity.effect.EntityLightningBolt bolt) {
        func_70097_a(DamageSource.LIGHTNING_BOLT, 5.0F);
        setFire(8);
    }

    // ---- sounds (nothing is played)

    public void func_184185_a(SoundEvent sound, float volume, float pitch) {}

    protected void func_180429_a(BlockPos pos, net.minecraft.block.Block block) {}

    // ---- drops

    public EntityItem entityDropItem(net.minecraft.item.ItemStack stack, float offsetY) {
        if (stack.func_190926_b() || field_70170_p.field_72995_K) return null;
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
        item.func_174869_p();
        field_70170_p.func_72838_d(item);
        return item;
    }

    // ---- NBT

    /** Writes the entity (position, motion, rotation, state, UUID, then the subclass data) into the compound. */
    public NBTTagCompound func_189511_e(NBTTagCompound compound) {
        // Position, motion and rotation go under flat keys such as PosX and Yaw, which only this
        // stub's readFromNBT reads back. Minecraft stores them as the lists Pos, Motion and
        // Rotation, so position does not carry across between the two formats.
        compound.setDouble("PosX", field_70165_t);
        compound.setDouble("PosY", field_70163_u);
        compound.setDouble("PosZ", field_70161_v);
        compound.setDouble("MotionX", field_70159_w);
        compound.setDouble("MotionY", field_70181_x);
        compound.setDouble("MotionZ", field_70179_y);
        compound.setFloat("Yaw", field_70177_z);
        compound.setFloat("Pitch", field_70125_A);
        compound.setFloat("FallDistance", fallDistance);
        compound.setShort("Fire", (short) fire);
        compound.setShort("Air", (short) air);
        compound.setBoolean("OnGround", field_70122_E);
        compound.setInteger("Dimension", field_71093_bK);
        compound.setBoolean("Invulnerable", invulnerable);
        compound.setBoolean("NoGravity", noGravity);
        compound.setUniqueId("UUID", entityUniqueID);
        func_70014_b(compound);
        return compound;
    }

    /** Writes the entity with its registered type under "id"; false (nothing written) when dead or unregistered. */
    public boolean writeToNBTOptional(NBTTagCompound compound) {
        ResourceLocation key = EntityList.func_191301_a(this);
        if (field_70128_L || key == null) return false;
        compound.setString("id", key.toString());
        func_189511_e(compound);
        return true;
    }

    public void readFromNBT(NBTTagCompound compound) {
        this.field_70159_w = compound.getDouble("MotionX");
        this.field_70181_x = compound.getDouble("MotionY");
        this.field_70179_y = compound.getDouble("MotionZ");
        this.field_70177_z = compound.getFloat("Yaw");
        this.field_70125_A = compound.getFloat("Pitch");
        this.prevRotationYaw = field_70177_z;
        this.prevRotationPitch = field_70125_A;
        this.fallDistance = compound.getFloat("FallDistance");
        this.fire = compound.getShort("Fire");
        this.air = compound.hasKey("Air") ? compound.getShort("Air") : 300;
        this.field_70122_E = compound.getBoolean("OnGround");
        if (compound.hasKey("Dimension")) this.field_71093_bK = compound.getInteger("Dimension");
        this.invulnerable = compound.getBoolean("Invulnerable");
        this.noGravity = compound.getBoolean("NoGravity");
        if (compound.hasUniqueId("UUID")) this.entityUniqueID = compound.getUniqueId("UUID");
        double x = compound.getDouble("PosX"), y = compound.getDouble("PosY"), z = compound.getDouble("PosZ");
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
        setPosition(x, y, z);
        func_70037_a(compound);
    }

    public void func_70037_a(NBTTagCompound compound) {}

    public void func_70014_b(NBTTagCompound compound) {}

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + entityId + " @ " + field_70165_t + ", " + field_70163_u + ", " + field_70161_v + "]";
    }
}

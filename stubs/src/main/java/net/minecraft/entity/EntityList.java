// Stand-in for Minecraft 1.12 / Forge: entity types by registry name (Forge's entity registry), spawn eggs, creating entities by name or from NBT; registers the vanilla entities under minecraft: names.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityEnderPearl;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySkeletonHorse;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList {
    public static final ResourceLocation LIGHTNING_BOLT = new ResourceLocation("minecraft", "lightning_bolt");
    public static final Map<ResourceLocation, EntityList.EntityEggInfo> field_75627_a = new LinkedHashMap<>();

    static {
        // Only these 24 types are registered. Every other Minecraft type, such as the ghast, is
        // absent, so func_188429_b gives null for any other minecraft: name.
        register("item", "Item", EntityItem.class);
        register("xp_orb", "XPOrb", EntityXPOrb.class);
        register("arrow", "Arrow", net.minecraft.entity.projectile.EntityTippedArrow.class);
        register("ender_pearl", "ThrownEnderpearl", EntityEnderPearl.class);
        register("lightning_bolt", "LightningBolt", EntityLightningBolt.class);
        register("creeper", "Creeper", EntityCreeper.class);
        register("skeleton", "Skeleton", EntitySkeleton.class);
        register("spider", "Spider", EntitySpider.class);
        register("zombie", "Zombie", EntityZombie.class);
        register("slime", "Slime", EntitySlime.class);
        register("enderman", "Enderman", EntityEnderman.class);
        register("magma_cube", "LavaSlime", EntityMagmaCube.class);
        register("wither_skeleton", "WitherSkeleton", EntityWitherSkeleton.class);
        register("pig", "Pig", EntityPig.class);
        register("sheep", "Sheep", EntitySheep.class);
        register("cow", "Cow", EntityCow.class);
        register("chicken", "Chicken", EntityChicken.class);
        register("wolf", "Wolf", EntityWolf.class);
        register("mooshroom", "MushroomCow", EntityMooshroom.class);
        register("ocelot", "Ozelot", EntityOcelot.class);
        register("horse", "Horse", EntityHorse.class);
        register("skeleton_horse", "SkeletonHorse", EntitySkeletonHorse.class);
        register("rabbit", "Rabbit", EntityRabbit.class);
        register("villager", "Villager", EntityVillager.class);
    }

    private static void register(String id, String name, Class<? extends Entity> clazz) {
        EntityEntry entry = new EntityEntry(clazz, name);
        entry.setRegistryName(new ResourceLocation("minecraft", id));
        // Every vanilla mob type here has a spawn egg (its colours are not kept in this stand-in).
        if (EntityLiving.class.isAssignableFrom(clazz)) entry.setEgg(new EntityEggInfo(entry.getRegistryName(), 0, 0));
        ForgeRegistries.ENTITIES.register(entry);
    }

    private static EntityEntry entryOf(Class<? extends Entity> clazz) {
        for (EntityEntry e : ForgeRegistries.ENTITIES.getValuesCollection()) {
            if (e.getEntityClass() == clazz) return e;
        }
        return null;
    }

    /** The registry name of the entity's type (null for players and unregistered types). */
    public static ResourceLocation func_191301_a(Entity entity) { return getKey(entity.getClass()); }

    public static ResourceLocation getKey(Class<? extends Entity> clazz) {
        if (EntityPlayer.class.isAssignableFrom(clazz)) return null;
        EntityEntry e = entryOf(clazz);
        return e == null ? null : e.getRegistryName();
    }

    /** The translation name of the type (its entry's name). */
    public static String func_191302_a(ResourceLocation key) {
        EntityEntry e = ForgeRegistries.ENTITIES.getValue(key);
        return e == null ? null : e.getName();
    }

    public static Class<? extends Entity> getClass(ResourceLocation key) {
        EntityEntry e = ForgeRegistries.ENTITIES.getValue(key);
        return e == null ? null : e.getEntityClass();
    }

    public static Entity func_188429_b(ResourceLocation key, World world) {
        EntityEntry e = key == null ? null : ForgeRegistries.ENTITIES.getValue(key);
        return e == null ? null : e.newInstance(world);
    }

    /** A new entity of the compound's "id" type, read from the compound (null if the id is unknown). */
    public static Entity func_75615_a(NBTTagCompound compound, World world) {
        Entity entity = func_188429_b(new ResourceLocation(compound.getString("id")), world);
        if (entity != null) entity.readFromNBT(compound);
        return entity;
    }

    public static class EntityEggInfo {
        public final ResourceLocation spawnedID;
        public final int primaryColor;
        public final int secondaryColor;

        public EntityEggInfo(ResourceLocation id, int primaryColor, int secondaryColor) {
            this.spawnedID = id;
            this.primaryColor = primaryColor;
            this.secondaryColor = secondaryColor;
        }
    }
}

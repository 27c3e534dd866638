// Stand-in for Minecraft 1.12 / Forge: the start. Loads the mod class the way FML does (instance, sided proxies,
// event bus subscribers, lifecycle handlers and registry events in Forge 1.12's order), then starts a world
// (server worlds for dims 0, -1, 1 with flat terrain, populated chunks around spawn, a player, a client world on
// the client side), ticks it a little and prints what was registered and generated.
package net.minecraftforge.fml.common;

import com.mojang.authlib.GameProfile;
import java.io.File;
import java.lang.reflect.*;
import java.net.URI;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.stream.*;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.gen.ChunkGeneratorFlat;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Unlike Forge's Loader, a singleton reached through instance() that discovers every mod on the
 * class path, this class works through static methods, loads exactly one named mod class and has a
 * main method that drives the whole start.
 */
public class Loader {
    public static final String DEFAULT_MOD = "com.bralevan.magitech.Magitech";
    public static final long SEED = 1234L;
    /** Chunks within this radius of spawn (chunk 0,0) are populated; one more ring is generated for them. */
    public static final int SPAWN_RADIUS = 2;
    public static final int START_TICKS = 20;

    private static String activeModId;
    private static boolean started;
    private static RuntimeException failure;
    private static Object modInstance;
    private static final Map<Integer, Map<String, Integer>> generated = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        String side = System.getProperty("side", "client");
        start(args.length > 0 ? args[0] : DEFAULT_MOD, "server".equalsIgnoreCase(side) ? Side.SERVER : Side.CLIENT);
        System.out.println("Started " + activeModId() + " on the " + FMLCommonHandler.instance().getSide() + " side");
        System.out.println(summary());
    }

    /** The id of the mod being loaded, which plain registry names get; "minecraft" outside a mod. */
    public static String activeModId() { return activeModId != null ? activeModId : "minecraft"; }


    /** The default mod on the side given by -Dside (client unless "server"). */
    public static void start() {
        start(DEFAULT_MOD, "server".equalsIgnoreCase(System.getProperty("side", "client")) ? Side.SERVER : Side.CLIENT);
    }

    /** Loads the mod and starts the world; a second call in the same JVM returns at once (rethrowing a failed start). */
    public static synchronized void start(String modClassName, Side side) {
        if (failure != null) throw failure;
        if (started) return;
        started = true;
        try {
            FMLCommonHandler.instance().setSide(side);
            Bootstrap.register();
            Class<?> modClass = Class.forName(modClassName, false, Loader.class.getClassLoader());
            Mod mod = modClass.getAnnotation(Mod.class);
            if (mod == null) throw new IllegalArgumentException(modClassName + " has no @Mod annotation");
            activeModId = mod.modid();
            loadMod(modClass, side);
            startWorld(side);
        } catch (ReflectiveOperationException e) {
            throw failure = new RuntimeException(e);
        } catch (RuntimeException e) {
            throw failure = e;
        } catch (Error e) {
            failure = new RuntimeException(e);
            throw e;
        }
    }

    private static void loadMod(Class<?> modClass, Side side) throws ReflectiveOperationException {
        Constructor<?> ctor = modClass.getDeclaredConstructor();
        ctor.setAccessible(true);
        modInstance = ctor.newInstance();
        for (Field f : modClass.getDeclaredFields()) {
            f.setAccessible(true);
            Object target = Modifier.isStatic(f.getModifiers()) ? null : modInstance;
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(target, modInstance);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            // Forge rejects a @SidedProxy on a field that is not static, while this stub also
            // fills an instance field of the mod object.
            if (proxy != null) {
                Class<?> pc = Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide());
                Constructor<?> pctor = pc.getDeclaredConstructor();
                pctor.setAccessible(true);
                f.set(target, pctor.newInstance());
            }
        }
        for (Class<?> c : findSubscribers(modClass, side)) MinecraftForge.EVENT_BUS.register(c);

        // No FMLConstructionEvent or FMLLoadCompleteEvent is sent here, unlike Forge, so handlers
        // receive only the pre-init, init and post-init events.
        callHandlers(modClass, new FMLPreInitializationEvent());
        for (IForgeRegistry<?> registry : ForgeRegistries.all()) postRegister(registry);
        if (side == Side.CLIENT) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        callHandlers(modClass, new FMLInitializationEvent());
        callHandlers(modClass, new FMLPostInitializationEvent());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void postRegister(IForgeRegistry registry) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register(registry));
    }

    private static void callHandlers(Class<?> modClass, Object event) throws ReflectiveOperationException {
        for (Method m : modClass.getDeclaredMethods()) {
            if (!m.isAnnotationPresent(Mod.EventHandler.class)) continue;
            if (m.getParameterCount() != 1 || !m.getParameterTypes()[0].isInstance(event)) continue;
            m.setAccessible(true);
            try {
                m.invoke(Modifier.isStatic(m.getModifiers()) ? null : modInstance, event);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException) throw (RuntimeException) c;
                if (c instanceof Error) throw (Error) c;
                throw e;
            }
        }
    }

    /** Classes of the mod (same code location and package tree as the mod class) marked @Mod.EventBusSubscriber for this side. */
    private static List<Class<?>> findSubscribers(Class<?> modClass, Side side) {
        String pkg = modClass.getPackage() == null ? "" : modClass.getPackage().getName();
        List<String> names = new ArrayList<>();
        try {
            URI location = modClass.getProtectionDomain().getCodeSource().getLocation().toURI();
            File file = new File(location);
            if (file.isDirectory()) {
                Path root = file.toPath();
                try (Stream<Path> s = Files.walk(root)) {
                    s.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString()));
                }
            } else {
                try (JarFile jar = new JarFile(file)) {
                    jar.stream().filter(e -> e.getName().endsWith(".class")).forEach(e -> names.add(e.getName()));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException("Cannot scan the mod's classes", e);
        }
        List<Class<?>> out = new ArrayList<>();
        Collections.sort(names);
        for (String n : names) {
            String cn = n.substring(0, n.length() - 6).replace(File.separatorChar, '.').replace('/', '.');
            if (!cn.startsWith(pkg)) continue;
            Class<?> c;
            try {
                c = Class.forName(cn, false, modClass.getClassLoader());
            } catch (Throwable t) {
                continue;
            }
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(side)) out.add(c);
        }
        return out;
    }

    private static void startWorld(Side side) {
        // Unlike a Forge server start, no FMLServerAboutToStartEvent, FMLServerStartingEvent or
        // FMLServerStartedEvent reaches the mod's handlers here.
        MinecraftServer server = new MinecraftServer(SEED);
        FMLCommonHandler.instance().setServer(server);
        for (int dim : new int[] { 0, -1, 1 }) {
            WorldServer world = server.func_71218_a(dim);
            for (int cx = -SPAWN_RADIUS - 1; cx <= SPAWN_RADIUS + 1; cx++)
                for (int cz = -SPAWN_RADIUS - 1; cz <= SPAWN_RADIUS + 1; cz++)
                    ChunkGeneratorFlat.generate(world, cx, cz);
            Map<String, Integer> before = countBlocks(world);
            for (int cx = -SPAWN_RADIUS; cx <= SPAWN_RADIUS; cx++)
                for (int cz = -SPAWN_RADIUS; cz <= SPAWN_RADIUS; cz++)
                    ChunkGeneratorFlat.populate(world, cx, cz);
            Map<String, Integer> placed = new TreeMap<>();
            countBlocks(world).forEach((k, n) -> {
                int d = n - before.getOrDefault(k, 0);
                if (d > 0) placed.put(k, d);
            });
            generated.put(dim, placed);
        }
        WorldServer overworld = server.func_71218_a(0);
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
        BlockPos spawn = surface(overworld, 0, 0);
        EntityPlayerMP player = new EntityPlayerMP(server, overworld, profile);
        player.func_70012_b(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5, 0f, 0f);
        overworld.func_72838_d(player);
        FMLCommonHandler.instance().setLocalServerPlayer(player);
        if (side == Side.CLIENT) {
            WorldClient client = new WorldClient(overworld);
            Minecraft mc = Minecraft.func_71410_x();
            mc.loadWorld(client);
            EntityPlayerSP clientPlayer = new EntityPlayerSP(client, profile);
            clientPlayer.func_70012_b(spawn.func_177958_n() + 0.5, spawn.func_177956_o(), spawn.func_177952_p() + 0.5, 0f, 0f);
            client.func_72838_d(clientPlayer);
            mc.player = clientPlayer;
        }
        for (int i = 0; i < START_TICKS; i++) server.tick();
    }

    /** The first air position above the highest non-air block of the column. */
    private static BlockPos surface(World world, int x, int z) {
        for (int y = 255; y >= 0; y--)
            if (!world.func_175623_d(new BlockPos(x, y, z))) return new BlockPos(x, y + 1, z);
        return new BlockPos(x, 64, z);
    }

    private static Map<String, Integer> countBlocks(World world) {
        Map<String, Integer> counts = new HashMap<>();
        int min = -SPAWN_RADIUS * 16 - 16, max = SPAWN_RADIUS * 16 + 31;
        for (int x = min; x <= max; x++)
            for (int z = min; z <= max; z++)
                for (int y = 0; y < 256; y++) {
                    IBlockState state = world.func_180495_p(new BlockPos(x, y, z));
                    Block block = state.func_177230_c();
                    counts.merge(String.valueOf(block.getRegistryName()), 1, Integer::sum);
                }
        return counts;
    }

    /** What was registered and what world start generated, as printed by main. */
    public static String summary() {
        StringBuilder sb = new StringBuilder();
        String mod = activeModId();
        for (IForgeRegistry<?> r : ForgeRegistries.all()) {
            List<String> names = r.getKeys().stream().map(Object::toString).collect(Collectors.toList());
            List<String> own = names.stream().filter(n -> n.startsWith(mod + ":")).collect(Collectors.toList());
            section(sb, r.getRegistrySuperType().getSimpleName() + " (" + names.size() + " registered, " + own.size() + " by " + mod + ")", own);
        }
        section(sb, "Tile entity classes", GameRegistry.getTileEntities().entrySet().stream()
                .map(e -> e.getKey() + "=" + e.getValue().getSimpleName()).collect(Collectors.toList()));
        section(sb, "Smelting entries", GameRegistry.getSmeltingList().stream()
                .map(s -> name(s.input) + " -> " + name(s.output)).collect(Collectors.toList()));
        section(sb, "Ore dictionary names", Arrays.asList(OreDictionary.getOreNames()));
        section(sb, "Network messages", NetworkRegistry.INSTANCE.describeMessages());
        section(sb, "World generators", GameRegistry.getWorldGenerators().stream()
                .map(g -> g.getClass().getName()).collect(Collectors.toList()));
        for (Map.Entry<Integer, Map<String, Integer>> e : generated.entrySet())
            section(sb, "Generated in dimension " + e.getKey() + " (blocks placed by population)", e.getValue().entrySet().stream()
                    .map(x -> x.getKey() + " x" + x.getValue()).collect(Collectors.toList()));
        return sb.toString();
    }

    private static String name(net.minecraft.item.ItemStack s) {
        return s.func_77973_b() == null ? "null" : s.func_77973_b().getRegistryName() + "@" + s.func_77960_j() + " x" + s.func_190916_E();
    }

    private static void section(StringBuilder sb, String title, List<String> items) {
        sb.append("== ").append(title).append(": ").append(items.size()).append('\n');
        for (String s : items) sb.append("   ").append(s).append('\n');
    }
}

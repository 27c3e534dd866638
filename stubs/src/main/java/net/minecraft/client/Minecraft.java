// Stand-in for Minecraft 1.12 / Forge: the client singleton holding the client world, player, open screen and render helpers.
package net.minecraft.client;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Callable;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.math.RayTraceResult;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    // The client world: field_71441_e is what the mod reads, world what stand-in code reads; set both with loadWorld.
    public WorldClient field_71441_e;
    public WorldClient world;
    public EntityPlayerSP player;
    public GuiScreen currentScreen;
    public RayTraceResult field_71476_x;
    public int displayWidth = 854;
    public int displayHeight = 480;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final TextureManager textureManager = new TextureManager();
    private final ItemColors itemColors = new ItemColors();
    private final RenderItem renderItem = new RenderItem();
    private final RenderManager renderManager = new RenderManager(textureManager);

    public static Minecraft func_71410_x() { return INSTANCE; }

    public void loadWorld(WorldClient worldIn) {
        this.field_71441_e = worldIn;
        this.world = worldIn;
        if (worldIn == null) this.player = null;
    }

    /**
     * The given screen, null included, is set as is. Minecraft replaces a null screen with the
     * main menu when no world is loaded, or with the game-over screen when the player is dead, and
     * it posts Forge's GuiOpenEvent first.
     */
    public void displayGuiScreen(GuiScreen screen) {
        if (currentScreen != null) currentScreen.func_146281_b();
        currentScreen = screen;
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    public ItemColors getItemColors() { return itemColors; }
    public RenderItem func_175599_af() { return renderItem; }
    public TextureManager func_110434_K() { return textureManager; }
    public RenderManager getRenderManager() { return renderManager; }

    // Scheduled tasks run at once on the calling thread; a failing task is reported and its future fails.
    public <V> ListenableFuture<V> func_152343_a(Callable<V> task) {
        // Minecraft runs the task directly only when called on the client thread and otherwise
        // queues it for that thread. Here every calling thread runs it immediately.
        try {
            return Futures.immediateFuture(task.call());
        } catch (Exception e) {
            e.printStackTrace();
            return Futures.immediateFailedFuture(e);
        }
    }

    public <V> ListenableFuture<V> addScheduledTask(Callable<V> task) { return func_152343_a(task); }

    public ListenableFuture<Object> addScheduledTask(Runnable task) {
        return func_152343_a(() -> { task.run(); return null; });
    }
}

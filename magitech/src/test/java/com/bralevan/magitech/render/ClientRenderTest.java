/*
 * Drives the client renderers in the test world. One helper looks up the renderer bound to a
 * tile's class and draws that tile. The other draws an entity through the render manager and
 * returns the renderer so its model can be inspected. The first test fills five tiles on the
 * server, draws their client copies, and reads which stacks the item renderer recorded and which
 * texture was bound last. The second test draws every mod mob that has a render factory, then
 * checks that the bird's wing angles and the glavor's mandible angle follow entity state.
 */
package com.bralevan.magitech.render;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.entity.MagitechEntityBird;
import com.bralevan.magitech.entity.MagitechEntityBoss.ACTION;
import com.bralevan.magitech.entity.MagitechEntityGlavor;
import com.bralevan.magitech.models.entity.MagitechModelBird;
import com.bralevan.magitech.models.entity.MagitechModelGlavor;
import com.bralevan.magitech.tile.MagitechTileEntityAltar;
import com.bralevan.magitech.tile.MagitechTileEntityForgeTable;
import com.bralevan.magitech.tile.MagitechTileEntityMachineCharger;
import com.bralevan.magitech.tile.MagitechTileEntityPedestal;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

class ClientRenderTest
{
    @SuppressWarnings("unchecked")
    private static void renderTile(TileEntity tile)
    {
        // The map is keyed by the tile's class; the cast to a renderer of plain TileEntity is
        // unchecked, which is why the warning is suppressed.
        TileEntitySpecialRenderer<TileEntity> renderer = (TileEntitySpecialRenderer<TileEntity>) ClientRegistry.TILE_RENDERERS.get(tile.getClass());
        renderer.func_192841_a(tile, 0, 0, 0, 0.5f, -1, 1f);
    }

    private static Render<Entity> render(Entity entity)
    {
        Render<Entity> render = Minecraft.func_71410_x().getRenderManager().getEntityRenderObject(entity);
        render.doRender(entity, 0, 0, 0, 0f, 0f);
        return render;
    }

    @Test
    void theBoundTileRenderersDrawTheClientTilesItemsAndCrystal()
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        // Five tile classes from the mod's package have renderers bound, one for each kind of tile
        // placed below.
        assertEquals(5, ClientRegistry.TILE_RENDERERS.keySet().stream().filter(c -> c.getName().startsWith("com.bralevan")).count());
        // The tiles stand two blocks apart along x, starting from (2, ground, 2).
        BlockPos pedestal = new BlockPos(2, MagitechTestWorld.GROUND, 2), altar = pedestal.func_177982_a(2, 0, 0);
        BlockPos charger = pedestal.func_177982_a(4, 0, 0), table = pedestal.func_177982_a(6, 0, 0), battery = pedestal.func_177982_a(8, 0, 0);
        w.placeAt(pedestal, new ItemStack(MagitechBlockList.PEDESTAL_BLOCK));
        ((MagitechTileEntityPedestal) w.tile(pedestal)).setInventorySlotContents(0, new ItemStack(Items.field_151045_i));
        w.placeAt(altar, new ItemStack(MagitechBlockList.ALTAR_BLOCK));
        ((MagitechTileEntityAltar) w.tile(altar)).setInventorySlotContents(0, new ItemStack(Items.field_151166_bC));
        w.placeAt(charger, new ItemStack(MagitechBlockList.MACHINE_CHARGER));
        ((MagitechTileEntityMachineCharger) w.tile(charger)).setInventorySlotContents(0, new ItemStack(Items.field_151042_j));
        w.placeAt(table, new ItemStack(MagitechBlockList.FORGE_TABLE));
        ((MagitechTileEntityForgeTable) w.tile(table)).setInventorySlotContents(1, new ItemStack(Items.field_151043_k));
        ItemStack charged = new ItemStack(MagitechBlockList.BATTERY_MED);
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("WattsStored", 5);
        charged.func_77982_d(nbt);
        w.placeAt(battery, charged);
        // Two ticks let the client tiles receive the items set on the server.
        w.tick(2);

        List<ItemStack> rendered = Minecraft.func_71410_x().func_175599_af().rendered;
        // The recorded list is cleared so it holds only the stacks drawn in this loop.
        rendered.clear();
        for(BlockPos pos : new BlockPos[] {pedestal, altar, charger, table, battery})
        {
            renderTile(w.clientTile(pos));
        }
        // Five tiles give four stacks, in drawing order: pedestal, altar, charger, then table. The
        // battery adds none.
        assertEquals(4, rendered.size());
        assertSame(Items.field_151045_i, rendered.get(0).func_77973_b());
        assertSame(Items.field_151166_bC, rendered.get(1).func_77973_b());
        assertSame(Items.field_151042_j, rendered.get(2).func_77973_b());
        assertSame(Items.field_151043_k, rendered.get(3).func_77973_b());
        // The texture bound last, after the battery is drawn, is the energy box.
        assertEquals("magitech:textures/entity/energy_box.png", Minecraft.func_71410_x().func_110434_K().lastBound.toString());
    }

    @Test
    void eachMobRendersWithItsTextureAndItsModelTakesThePoseOfItsState() throws ReflectiveOperationException
    {
        MagitechTestWorld w = MagitechTestWorld.create();
        int mobs = 0;
        // Only entity classes from the mod's package are drawn. Each one needs a constructor that
        // takes a World, which is given the client world.
        for(Class<? extends Entity> type : RenderingRegistry.FACTORIES.keySet())
        {
            if(!type.getName().startsWith("com.bralevan")) continue;
            Entity mob = type.getConstructor(net.minecraft.world.World.class).newInstance(w.client);
            render(mob);
            String texture = Minecraft.func_71410_x().getRenderManager().renderEngine.lastBound.toString();
            assertTrue(texture.startsWith("magitech:textures/entity/"), texture);
            mobs++;
        }
        // Exactly ten mod mob types have render factories.
        assertEquals(10, mobs);

        MagitechEntityBird bird = new MagitechEntityBird(w.client);
        MagitechModelBird birdModel = (MagitechModelBird) ((RenderLivingBase<?>) render(bird)).getMainModel();
        // A bird that is not flying keeps its left wing at 0 on field_78808_h.
        assertEquals(0f, birdModel.leftWing.field_78808_h);
        bird.setFlying(true);
        render(bird);
        // Flying swings the left wing to 5π/8, about 1.963, and the right wing mirrors it with the
        // opposite sign.
        assertEquals((float) Math.PI * 5 / 8, birdModel.leftWing.field_78808_h, 1e-5);
        assertEquals(-birdModel.leftWing.field_78808_h, birdModel.rightWing.field_78808_h);

        MagitechEntityGlavor glavor = new MagitechEntityGlavor(w.client);
        glavor.func_70012_b(20.5, MagitechTestWorld.GROUND, 20.5, 0f, 0f);
        w.client.func_72838_d(glavor);
        glavor.setAction(ACTION.ATTACK);
        // Five ticks into the attack, the mandible is expected at a quarter of π/4, about 0.196.
        w.tick(5);
        MagitechModelGlavor glavorModel = (MagitechModelGlavor) ((RenderLivingBase<?>) render(glavor)).getMainModel();
        assertEquals(0.25f * (float) Math.PI / 4, glavorModel.mandibleLeft.field_78808_h, 1e-4);
        glavor.setAction(ACTION.HURT);
        render(glavor);
        // Switching to HURT sets the mandible to the full π/4, about 0.785, on the next draw
        // without further ticks.
        assertEquals((float) Math.PI / 4, glavorModel.mandibleLeft.field_78808_h, 1e-5);
    }
}

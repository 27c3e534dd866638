package com.bralevan.magitech;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGeneratorFlat;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Loader;

/**
 * The shared test helper: starts the mod once through the stand-in's Loader, as the program does (client side, which
 * also runs the server), and gives each test a fresh flat world of its own, with a server player and its client copy,
 * and the player's actions as the game performs them.
 */
public final class MagitechTestWorld
{
    /** The top of the flat overworld terrain is at y 63, so blocks placed on the ground stand at y 64. */
    public static final int GROUND = 64;

    public final MinecraftServer server;
    public final WorldServer world;
    public final WorldClient client;
    public final EntityPlayerMP player;
    public final EntityPlayerSP clientPlayer;

    private MagitechTestWorld(int dim, Biome biome)
    {
        Loader.start();
        this.server = FMLCommonHandler.instance().getMinecraftServerInstance();
        this.world = new WorldServer(this.server, dim, Loader.SEED);
        for(int i = 0; i < this.server.worlds.length; i++)
        {
            if(this.server.worlds[i].field_73011_w.getDimension() == dim)
            {
                this.server.worlds[i] = this.world;
            }
        }
        for(int cx = -2; cx <= 2; cx++)
        {
            for(int cz = -2; cz <= 2; cz++)
            {
                if(biome != null)
                {
                    ChunkGeneratorFlat.setBiome(this.world, cx, cz, biome);
                }
                ChunkGeneratorFlat.generate(this.world, cx, cz);
            }
        }
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
        this.player = new EntityPlayerMP(this.server, this.world, profile);
        this.player.func_70012_b(0.5, GROUND, 0.5, 0f, 0f);
        this.world.func_72838_d(this.player);
        FMLCommonHandler.instance().setLocalServerPlayer(this.player);

        this.client = new WorldClient(this.world);
        Minecraft mc = Minecraft.func_71410_x();
        mc.displayGuiScreen(null);
        mc.loadWorld(this.client);
        this.clientPlayer = new EntityPlayerSP(this.client, profile);
        this.clientPlayer.func_70012_b(0.5, GROUND, 0.5, 0f, 0f);
        this.client.func_72838_d(this.clientPlayer);
        mc.player = this.clientPlayer;
    }

    /** A fresh flat overworld of the default biome. */
    public static MagitechTestWorld create()
    {
        return new MagitechTestWorld(0, null);
    }

    /** A fresh flat world of the dimension, its chunks near the origin of the biome given (null: the default). */
    public static MagitechTestWorld create(int dim, Biome biome)
    {
        return new MagitechTestWorld(dim, biome);
    }

    /** Populates the chunks cx0..cx1 by cz0..cz1 as the game does; chunks made for it get the biome of chunk 0,0. */
    public void populate(int cx0, int cz0, int cx1, int cz1)
    {
        Biome biome = ChunkGeneratorFlat.biomeAt(this.world, new BlockPos(0, 0, 0));
        for(int cx = cx0; cx <= cx1; cx++)
        {
            for(int cz = cz0; cz <= cz1; cz++)
            {
                for(int d = 0; d < 4; d++)
                {
                    ChunkGeneratorFlat.setBiome(this.world, cx + d / 2, cz + d % 2, biome);
                }
                ChunkGeneratorFlat.populate(this.world, cx, cz);
            }
        }
    }

    /** The positions of the block in the chunks cx0..cx1 by cz0..cz1, at every height. */
    public List<BlockPos> find(Block block, int cx0, int cz0, int cx1, int cz1)
    {
        List<BlockPos> found = new java.util.ArrayList<>();
        for(BlockPos pos : BlockPos.func_177975_b(new BlockPos(cx0 * 16, 0, cz0 * 16), new BlockPos(cx1 * 16 + 15, 255, cz1 * 16 + 15)))
        {
            if(this.block(pos) == block)
            {
                found.add(pos.func_185334_h());
            }
        }
        return found;
    }

    /** Server ticks: every world, the client world, then the queued network messages. */
    public void tick(int n)
    {
        for(int i = 0; i < n; i++)
        {
            this.server.tick();
        }
    }

    public IBlockState state(BlockPos pos)
    {
        return this.world.func_180495_p(pos);
    }

    public Block block(BlockPos pos)
    {
        return this.state(pos).func_177230_c();
    }

    public TileEntity tile(BlockPos pos)
    {
        return this.world.func_175625_s(pos);
    }

    public TileEntity clientTile(BlockPos pos)
    {
        return this.client.func_175625_s(pos);
    }

    /** Puts the stack in the player's main hand. */
    public MagitechTestWorld hold(ItemStack stack)
    {
        this.player.func_184611_a(EnumHand.MAIN_HAND, stack);
        return this;
    }

    public ItemStack held()
    {
        return this.player.func_184586_b(EnumHand.MAIN_HAND);
    }

    /**
     * A right-click on the face of a block, as the game handles it: the block is activated first (unless the player
     * sneaks with an item in hand), and only when it doesn't take the click is the held item used on it.
     */
    public EnumActionResult rightClick(BlockPos pos, EnumFacing face)
    {
        IBlockState state = this.state(pos);
        ItemStack stack = this.held();
        if(!(this.player.func_70093_af() && !stack.func_190926_b())
                && state.func_177230_c().func_180639_a(this.world, pos, state, this.player, EnumHand.MAIN_HAND, face, 0.5f, 0.5f, 0.5f))
        {
            return EnumActionResult.SUCCESS;
        }
        if(stack.func_190926_b())
        {
            return EnumActionResult.PASS;
        }
        return stack.func_77973_b().func_180614_a(this.player, this.world, pos, EnumHand.MAIN_HAND, face, 0.5f, 0.5f, 0.5f);
    }

    /** Places the held block item on top of the block below pos, as a right-click on its top face. */
    public EnumActionResult placeAt(BlockPos pos, ItemStack stack)
    {
        this.hold(stack);
        return this.rightClick(pos.func_177977_b(), EnumFacing.UP);
    }

    /** A player breaking the block, as the game does: the held item's onBlockStartBreak, removedByPlayer, then the harvest with its drops. */
    public void breakBlock(BlockPos pos)
    {
        IBlockState state = this.state(pos);
        TileEntity te = this.tile(pos);
        Block block = state.func_177230_c();
        ItemStack tool = this.held();
        boolean harvest = !this.player.func_184812_l_();
        if(!tool.func_190926_b() && tool.func_77973_b().onBlockStartBreak(tool, pos, this.player))
        {
            return;
        }
        if(block.removedByPlayer(state, this.world, pos, this.player, harvest))
        {
            if(harvest)
            {
                block.func_180657_a(this.world, this.player, pos, state, te, tool.func_190926_b() ? ItemStack.field_190927_a : tool.func_77946_l());
            }
        }
    }

    /** The item entities lying in the server world. */
    public List<ItemStack> drops()
    {
        return this.world.loadedEntityList.stream().filter(e -> e instanceof EntityItem && !e.field_70128_L)
                .map(e -> ((EntityItem) e).getItem()).collect(Collectors.toList());
    }
}

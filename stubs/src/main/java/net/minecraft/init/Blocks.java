// Stand-in for Minecraft 1.12 / Forge: the vanilla blocks the mod and the stand-in name, each registered into
// ForgeRegistries.BLOCKS under its minecraft: name on class init, with vanilla-like stats, harvest tools and drops.
package net.minecraft.init;

import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockNewLeaf;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLeaf;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPrismarine;
import net.minecraft.block.BlockRedstoneWire;
import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.BlockVine;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Unlike Minecraft 1.12, whose Blocks class only looks up blocks registered elsewhere, this stub
 * builds each block and puts it into ForgeRegistries.BLOCKS the first time the class loads.
 */
public class Blocks {
    public static final Block field_150350_a = register("air", new Block(Material.field_151579_a) {
        public AxisAlignedBB func_180646_a(IBlockState s, IBlockAccess w, BlockPos p) { return field_185506_k; }
        public boolean func_149662_c(IBlockState s) { return false; }
        public boolean func_149686_d(IBlockState s) { return false; }
        public EnumBlockRenderType func_149645_b(IBlockState s) { return EnumBlockRenderType.INVISIBLE; }
        public int func_149745_a(Random r) { return 0; }
        public net.minecraft.block.state.BlockFaceShape func_193383_a(IBlockAccess w, IBlockState s, BlockPos p, net.minecraft.util.EnumFacing f) { return net.minecraft.block.state.BlockFaceShape.UNDEFINED; }
    });
    public static final BlockStone field_150348_b = register("stone", stats(new BlockStone(), 1.5F, 10.0F, "pickaxe", 0));
    public static final Block field_150349_c = register("grass", stats(new Block(Material.field_151577_b) {
        public Item func_180660_a(IBlockState s, Random r, int f) { return Item.func_150898_a(field_150346_d); }
    }.func_149672_a(SoundType.field_185850_c), 0.6F, 0.0F, "shovel", 0));
    public static final BlockDirt field_150346_d = register("dirt", stats(new BlockDirt(), 0.5F, 0.0F, "shovel", 0));
    public static final Block field_150347_e = register("cobblestone", stats(new Block(Material.field_151576_e), 2.0F, 10.0F, "pickaxe", 0));
    public static final BlockSapling field_150345_g = register("sapling", new BlockSapling());
    public static final Block BEDROCK = register("bedrock", new Block(Material.field_151576_e).func_149722_s().func_149752_b(6000000.0F));
    public static final Block field_150358_i = register("flowing_water", liquid(Material.field_151586_h, 3, 0.0F));
    public static final Block field_150355_j = register("water", liquid(Material.field_151586_h, 3, 0.0F));
    public static final Block field_150356_k = register("flowing_lava", liquid(Material.field_151587_i, 0, 1.0F));
    public static final Block field_150353_l = register("lava", liquid(Material.field_151587_i, 0, 1.0F));
    /**
     * Sand and gravel here are plain Blocks, so unlike Minecraft 1.12 they never fall, and gravel
     * never drops flint.
     */
    public static final Block field_150354_m = register("sand", stats(new Block(Material.field_151595_p).func_149672_a(SoundType.field_185855_h), 0.5F, 0.0F, "shovel", 0));
    public static final Block field_150351_n = register("gravel", stats(new Block(Material.field_151595_p, MapColor.field_151665_m).func_149672_a(SoundType.field_185849_b), 0.6F, 0.0F, "shovel", 0));
    public static final Block field_150352_o = register("gold_ore", ore(null, 1, 1, 0, 2));
    public static final Block field_150366_p = register("iron_ore", ore(null, 1, 1, 0, 1));
    public static final Block field_150365_q = register("coal_ore", ore(() -> Items.field_151044_h, 1, 1, 0, 0));
    public static final BlockOldLog field_150364_r = register("log", stats(new BlockOldLog(), 2.0F, 0.0F, "axe", 0));
    public static final BlockOldLeaf field_150362_t = register("leaves", new BlockOldLeaf());
    public static final Block field_150369_x = register("lapis_ore", ore(() -> Items.field_151100_aR, 4, 8, 4, 1));
    public static final Block field_150367_z = register("dispenser", stats(new Block(Material.field_151576_e), 3.5F, 0.0F, "pickaxe", 0));
    public static final Block SANDSTONE = register("sandstone", stats(new Block(Material.field_151576_e, MapColor.field_151658_d), 0.8F, 0.0F, "pickaxe", 0));
    /**
     * This web defines neither the string drop nor the slowing of entities inside it that
     * Minecraft 1.12's web has.
     */
    public static final Block field_150321_G = register("web", stats(new Block(Material.field_151569_G) {
        public AxisAlignedBB func_180646_a(IBlockState s, IBlockAccess w, BlockPos p) { return field_185506_k; }
        public boolean func_149662_c(IBlockState s) { return false; }
        public boolean func_149686_d(IBlockState s) { return false; }
        public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }
    }.func_149713_g(1), 4.0F, 0.0F, null, 0));
    /**
     * There is no facing, extension or pushing here, all of which Minecraft 1.12's piston has.
     */
    public static final Block field_150331_J = register("piston", stats(new Block(Material.field_151576_e), 0.5F, 0.0F, null, 0));
    public static final BlockFlower YELLOW_FLOWER = register("yellow_flower", new BlockFlower() {
        public EnumFlowerColor func_176495_j() { return EnumFlowerColor.YELLOW; }
    });
    public static final BlockFlower field_150328_O = register("red_flower", new BlockFlower() {
        public EnumFlowerColor func_176495_j() { return EnumFlowerColor.RED; }
    });
    public static final Block field_150340_R = register("gold_block", stats(new Block(Material.field_151573_f, MapColor.field_151673_t).func_149672_a(SoundType.field_185852_e), 3.0F, 10.0F, "pickaxe", 2));
    public static final Block field_150339_S = register("iron_block", stats(new Block(Material.field_151573_f).func_149672_a(SoundType.field_185852_e), 5.0F, 10.0F, "pickaxe", 1));
    public static final Block BRICK_BLOCK = register("brick_block", stats(new Block(Material.field_151576_e, MapColor.field_151645_D), 2.0F, 10.0F, "pickaxe", 0));
    public static final Block field_150343_Z = register("obsidian", stats(new Block(Material.field_151576_e, MapColor.field_151646_E), 50.0F, 2000.0F, "pickaxe", 3));
    public static final Block field_150482_ag = register("diamond_ore", ore(() -> Items.field_151045_i, 1, 1, 0, 2));
    public static final BlockRedstoneWire field_150488_af = register("redstone_wire", new BlockRedstoneWire());
    public static final Block field_150462_ai = register("crafting_table", stats(new Block(Material.field_151575_d).func_149672_a(SoundType.field_185848_a), 2.5F, 0.0F, "axe", 0));
    public static final Block field_150458_ak = register("farmland", stats(new Block(Material.field_151578_c) {
        public Item func_180660_a(IBlockState s, Random r, int f) { return Item.func_150898_a(field_150346_d); }
    }.func_149672_a(SoundType.field_185849_b), 0.6F, 0.0F, "shovel", 0));
    public static final Block field_150460_al = register("furnace", stats(new Block(Material.field_151576_e), 3.5F, 0.0F, "pickaxe", 0));
    public static final Block REDSTONE_ORE = register("redstone_ore", ore(() -> Items.field_151137_ax, 4, 5, 0, 2));
    /**
     * No drop is overridden for clay, where Minecraft 1.12 drops 4 clay balls.
     */
    public static final Block field_150435_aG = register("clay", stats(new Block(Material.field_151571_B).func_149672_a(SoundType.field_185849_b), 0.6F, 0.0F, "shovel", 0));
    public static final Block field_150424_aL = register("netherrack", stats(new Block(Material.field_151576_e, MapColor.field_151655_K), 0.4F, 0.0F, "pickaxe", 0));
    public static final Block field_150426_aN = register("glowstone", stats(new Block(Material.field_151592_s, MapColor.field_151658_d) {
        public Item func_180660_a(IBlockState s, Random r, int f) { return Items.field_151114_aO; }
        public int func_149745_a(Random r) { return 2 + r.nextInt(3); }
    }.func_149715_a(1.0F).func_149672_a(SoundType.field_185853_f), 0.3F, 0.0F, null, 0));
    public static final Block STONEBRICK = register("stonebrick", stats(new Block(Material.field_151576_e), 1.5F, 10.0F, "pickaxe", 0));
    public static final Block field_150410_aZ = register("glass_pane", stats(new Block(Material.field_151592_s) {
        public boolean func_149662_c(IBlockState s) { return false; }
        public boolean func_149686_d(IBlockState s) { return false; }
        public int func_149745_a(Random r) { return 0; }
        public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT_MIPPED; }
    }.func_149672_a(SoundType.field_185853_f), 0.3F, 0.0F, null, 0));
    public static final Block PUMPKIN = register("pumpkin", stats(new BlockHorizontal(Material.field_151572_C, MapColor.field_151676_q) {
        protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_185512_D); }
        public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_185512_D, net.minecraft.util.EnumFacing.func_176731_b(meta)); }
        public int func_176201_c(IBlockState s) { return s.func_177229_b(field_185512_D).func_176736_b(); }
    }.func_149672_a(SoundType.field_185848_a), 1.0F, 0.0F, "axe", 0));
    /**
     * No drop is overridden for the melon block, where Minecraft 1.12 drops 3 to 7 melon slices.
     */
    public static final Block MELON_BLOCK = register("melon_block", stats(new Block(Material.field_151572_C, MapColor.field_151672_u).func_149672_a(SoundType.field_185848_a), 1.0F, 0.0F, "axe", 0));
    public static final Block field_150395_bd = register("vine", stats(new BlockVine().func_149672_a(SoundType.field_185850_c), 0.2F, 0.0F, "axe", 0));
    public static final Block field_150391_bh = register("mycelium", stats(new Block(Material.field_151577_b, MapColor.field_151678_z) {
        public Item func_180660_a(IBlockState s, Random r, int f) { return Item.func_150898_a(field_150346_d); }
    }.func_149672_a(SoundType.field_185850_c), 0.6F, 0.0F, "shovel", 0));
    public static final Block field_150385_bj = register("nether_brick", stats(new Block(Material.field_151576_e, MapColor.field_151655_K), 2.0F, 10.0F, "pickaxe", 0));
    /**
     * This cauldron has no water level state, while Minecraft 1.12's holds a level of 0 to 3.
     */
    public static final Block field_150383_bp = register("cauldron", stats(new Block(Material.field_151573_f, MapColor.field_151665_m) {
        public boolean func_149662_c(IBlockState s) { return false; }
        public boolean func_149686_d(IBlockState s) { return false; }
    }, 2.0F, 0.0F, "pickaxe", 0));
    public static final Block field_150377_bs = register("end_stone", stats(new Block(Material.field_151576_e, MapColor.field_151658_d), 3.0F, 15.0F, "pickaxe", 0));
    public static final Block field_150412_bA = register("emerald_ore", ore(() -> Items.field_151166_bC, 1, 1, 0, 2));
    public static final BlockHopper field_150438_bZ = register("hopper", stats(new BlockHopper(), 3.0F, 8.0F, "pickaxe", 0));
    public static final Block QUARTZ_BLOCK = register("quartz_block", stats(new Block(Material.field_151576_e, MapColor.field_151677_p), 0.8F, 0.0F, "pickaxe", 0));
    public static final Block field_150402_ci = register("coal_block", stats(new Block(Material.field_151576_e, MapColor.field_151646_E), 5.0F, 10.0F, "pickaxe", 0));
    /**
     * Hay here overrides no fall handling, while in Minecraft 1.12 landing on it takes only a
     * fifth of the fall damage.
     */
    public static final Block field_150407_cf = register("hay_block", stats(new BlockRotatedPillar(Material.field_151577_b, MapColor.field_151673_t) { }
        .func_149672_a(SoundType.field_185850_c), 0.5F, 0.0F, null, 0));
    public static final BlockNewLeaf field_150361_u = register("leaves2", new BlockNewLeaf());
    public static final BlockNewLog field_150363_s = register("log2", stats(new BlockNewLog(), 2.0F, 0.0F, "axe", 0));
    public static final BlockTallGrass TALLGRASS = register("tallgrass", new BlockTallGrass());
    public static final BlockDoublePlant DOUBLE_PLANT = register("double_plant", new BlockDoublePlant());
    public static final BlockPrismarine field_180397_cI = register("prismarine", stats(new BlockPrismarine(), 1.5F, 10.0F, "pickaxe", 0));
    public static final Block PURPUR_BLOCK = register("purpur_block", stats(new Block(Material.field_151576_e, MapColor.field_151675_r), 1.5F, 10.0F, "pickaxe", 0));
    public static final Block field_185772_cY = register("end_bricks", stats(new Block(Material.field_151576_e, MapColor.field_151658_d), 0.8F, 0.0F, "pickaxe", 0));
    /**
     * Magma here overrides nothing on contact, while in Minecraft 1.12 it hurts most entities that
     * walk on it.
     */
    public static final Block MAGMA = register("magma", stats(new Block(Material.field_151576_e, MapColor.field_151655_K).func_149715_a(0.2F), 0.5F, 0.0F, "pickaxe", 0));
    public static final Block field_189879_dh = register("red_nether_brick", stats(new Block(Material.field_151576_e, MapColor.field_151655_K), 2.0F, 10.0F, "pickaxe", 0));
    public static final BlockRotatedPillar BONE_BLOCK = register("bone_block", stats(new BlockRotatedPillar(Material.field_151576_e, MapColor.field_151658_d) { }, 2.0F, 0.0F, "pickaxe", 0));

    private static <T extends Block> T register(String name, T block) {
        // The translation key here is always the registry name, while Minecraft 1.12 gives many
        // blocks another one, such as workbench for crafting_table.
        block.func_149663_c(name);
        block.setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }

    private static <T extends Block> T stats(T block, float hardness, float resistance, String tool, int level) {
        block.func_149711_c(hardness);
        if (resistance > 0) block.func_149752_b(resistance);
        if (tool != null) block.setHarvestLevel(tool, level);
        return block;
    }

    /** An ore: drops itself (item null) or min..max of the given item with the given metadata. */
    private static Block ore(final java.util.function.Supplier<Item> item, final int min, final int max, final int meta, int level) {
        // This ore overrides no fortune bonus or experience drop, both of which Minecraft 1.12's
        // coal, diamond, emerald, lapis and redstone ores give.
        Block b = new Block(Material.field_151576_e) {
            public Item func_180660_a(IBlockState s, Random r, int f) {
                return item == null ? Item.func_150898_a(this) : item.get();
            }
            public int func_149745_a(Random r) { return min + r.nextInt(max - min + 1); }
            public int func_180651_a(IBlockState s) { return meta; }
        };
        return stats(b, 3.0F, 5.0F, "pickaxe", level);
    }

    /** A still or flowing liquid: no collision, not replaced by drops, lets light through by its opacity. */
    private static Block liquid(Material material, final int opacity, float light) {
        // Nothing here makes it flow or tick, so unlike Minecraft 1.12's liquids it never spreads.
        return new Block(material) {
            public AxisAlignedBB func_180646_a(IBlockState s, IBlockAccess w, BlockPos p) { return field_185506_k; }
            public boolean func_149662_c(IBlockState s) { return false; }
            public boolean func_149686_d(IBlockState s) { return false; }
            public int func_149745_a(Random r) { return 0; }
        }.func_149713_g(opacity).func_149715_a(light).func_149711_c(100.0F);
    }
}

/*
 * Adds a biome whose decoration, after the inherited pass, converts gravel below the water in a
 * few small boxes per chunk: gravel still under water becomes algae and other gravel becomes dirt.
 * The constructor appends two bird species to the ambient spawn list. The flower picker offers
 * three pansy colours, each tried in order at 1 in 10.
 */
package com.bralevan.magitech.biome;

import com.bralevan.magitech.blocks.MagitechBlockFlower;
import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.entity.MagitechEntityBird;
import com.bralevan.magitech.entity.MagitechEntityBirdCanary;
import com.bralevan.magitech.generator.MagitechGeneratorFloral;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MagitechBiomeLivingOcean extends MagitechBiome {

    private static final MagitechGeneratorFloral.FlowerEntry[] DEFAULT_FLOWER_TYPES = {
            new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.PANSY_BLUE.meta(), 10),
            new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.PANSY_PURPLE.meta(), 10),
            new MagitechGeneratorFloral.FlowerEntry(MagitechBlockList.PLANT_FLOWER, MagitechBlockFlower.Type.PANSY_YELLOW.meta(), 10)
    };

    public MagitechBiomeLivingOcean(String name, BiomeProperties properties) {
        super(properties);
        // The ambient list is appended to without clearing, with single birds at weight 50 each.
        List<SpawnListEntry> list = this.func_76747_a(EnumCreatureType.AMBIENT);
        list.add(new SpawnListEntry(MagitechEntityBird.class, 50, 1, 1));
        list.add(new SpawnListEntry(MagitechEntityBirdCanary.class, 50, 1, 1));
        this.setRegistryName("magitech", name);
    }

    @Override
    public void init() {
        // Nothing to set up, so it returns at once.
        return;
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        // The inherited decoration runs first, and the patch pass below works on its result.
        super.func_180624_a(worldIn, rand, pos);
        // 2 to 7 patches; each gets a width offset w of 4..7 and a corner offset of 0..7 on x and
        // z.
        int x, y, z,w, cnt = rand.nextInt(6) + 2;
        for (int i = 0; i < cnt; i++) {
            w = rand.nextInt(4) + 4;
            x = rand.nextInt(8);
            z = rand.nextInt(8);
            // Starts at a y offset of 62 and steps down only through still water. On land the scan
            // stops at 62 itself; otherwise it stops at the first block below the water.
            y = 62;
            while (worldIn.func_180495_p(pos.func_177982_a(x, y, z)).func_177230_c() == Blocks.field_150355_j) {
                y--;
            }

            // The box runs from that block down 4 layers and w further along x and z; for example,
            // w = 4 covers 5 × 5 × 5 = 125 positions.
            Iterable<BlockPos.MutableBlockPos> list = BlockPos.func_177975_b(pos.func_177982_a(x, y, z), pos.func_177982_a(x + w, y - 4, z + w));
            for(BlockPos.MutableBlockPos npos : list) {
                // Only gravel changes: gravel under still or flowing water becomes algae, and
                // gravel with anything else above becomes dirt. Flag 3 both updates neighbours and
                // sends the change to clients.
                if(worldIn.func_180495_p(npos).func_177230_c() == Blocks.field_150351_n){
                    IBlockState state1 = worldIn.func_180495_p(npos.func_177984_a());
                    if(state1.func_177230_c() == Blocks.field_150355_j || state1.func_177230_c() == Blocks.field_150358_i) {
                        worldIn.func_180501_a(npos, MagitechBlockList.ALGAE.func_176223_P(), 3);
                    }else{
                      worldIn.func_180501_a(npos, Blocks.field_150346_d.func_176223_P(), 3);
                    }
                }
            }
        }
    }

    @Override
    public MagitechGeneratorFloral.FlowerEntry pickRandomMagitechFlower(Random rand, BlockPos pos) {
        // Tried in order at 1 in 10 each, giving blue 10%, purple 9%, yellow 8.1% and null for the
        // remaining 72.9%.
        for (MagitechGeneratorFloral.FlowerEntry entry : DEFAULT_FLOWER_TYPES) {
            if (rand.nextInt(entry._weight) == 0) {
                return entry;
            }
        }
        return null;
    }

}

// Stand-in for Minecraft 1.12 / Forge: posted before a sapling grows into a tree; a DENY result stops the growth.
package net.minecraftforge.event.terraingen;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

@Event.HasResult
public class SaplingGrowTreeEvent extends Event {
    private final World world;
    private final Random rand;
    private final BlockPos pos;

    public SaplingGrowTreeEvent(World world, Random rand, BlockPos pos) {
        this.world = world;
        this.rand = rand;
        this.pos = pos;
    }

    public World getWorld() { return world; }

    public Random getRand() { return rand; }

    public BlockPos getPos() { return pos; }
}

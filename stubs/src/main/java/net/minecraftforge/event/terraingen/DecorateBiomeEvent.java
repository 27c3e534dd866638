// Stand-in for Minecraft 1.12 / Forge: events around biome decoration; Decorate asks listeners whether one decoration step may run.
package net.minecraftforge.event.terraingen;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class DecorateBiomeEvent extends Event {
    private final World world;
    private final Random rand;
    private final BlockPos pos;

    public DecorateBiomeEvent(World world, Random rand, BlockPos pos) {
        this.world = world;
        this.rand = rand;
        this.pos = pos;
    }

    public World getWorld() { return world; }

    public Random getRand() { return rand; }

    public BlockPos getPos() { return pos; }

    @Event.HasResult
    public static class Decorate extends DecorateBiomeEvent {
        /**
         * Only five decoration types exist here; Forge's enum also has others, such as CACTUS,
         * LAKE_WATER and CUSTOM, which code written against Forge may name.
         */
        public enum EventType { FLOWERS, GRASS, PUMPKIN, TREE, FOSSIL }

        private final EventType type;

        public Decorate(World world, Random rand, BlockPos pos, EventType type) {
            super(world, rand, pos);
            this.type = type;
        }

        public EventType getType() { return type; }
    }
}

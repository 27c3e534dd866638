// Stand-in for Minecraft 1.12 / Forge: a world's chunk generator, handed to world generators (ChunkGeneratorFlat is the one used).
package net.minecraft.world.gen;

public interface IChunkGenerator {
}

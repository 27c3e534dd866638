// Stand-in for Minecraft 1.12 / Forge: a world's chunk provider, handed to world generators (ChunkGeneratorFlat is the one used).
package net.minecraft.world.chunk;

public interface IChunkProvider {
}

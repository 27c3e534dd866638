// Stand-in for Minecraft 1.12 / Forge: how a structure template is placed: mirror, rotation, whether entities and structure
// blocks are skipped, an optional chunk the placement is clipped to and a template block that is left out.
package net.minecraft.world.gen.structure.template;

import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings {
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private boolean ignoreEntities, ignoreStructureBlock = true;
    private ChunkPos chunk;
    private Block replacedBlock;

    public PlacementSettings func_186214_a(Mirror mirror) { this.mirror = mirror; return this; }

    public PlacementSettings func_186220_a(Rotation rotation) { this.rotation = rotation; return this; }

    public PlacementSettings func_186222_a(boolean ignoreEntities) { this.ignoreEntities = ignoreEntities; return this; }

    public PlacementSettings func_186226_b(boolean ignoreStructureBlock) { this.ignoreStructureBlock = ignoreStructureBlock; return this; }

    public PlacementSettings func_186218_a(ChunkPos chunk) { this.chunk = chunk; return this; }

    public PlacementSettings func_186225_a(Block replacedBlock) { this.replacedBlock = replacedBlock; return this; }

    public Mirror getMirror() { return mirror; }

    public Rotation getRotation() { return rotation; }


    public boolean getIgnoreStructureBlock() { return ignoreStructureBlock; }

    public ChunkPos getChunk() { return chunk; }

    public Block getReplacedBlock() { return replacedBlock; }
}

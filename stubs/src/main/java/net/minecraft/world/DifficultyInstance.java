// Stand-in for Minecraft 1.12 / Forge: the difficulty at a place (passed to entities' onInitialSpawn): the world's difficulty and the world time it was taken at.
package net.minecraft.world;

public class DifficultyInstance {
    private final EnumDifficulty worldDifficulty;
    private final long worldTime;

    public DifficultyInstance(EnumDifficulty difficulty, long worldTime) {
        this.worldDifficulty = difficulty;
        this.worldTime = worldTime;
    }

    public EnumDifficulty func_186668_a() { return worldDifficulty; }
}

// Stand-in for Minecraft 1.12 / Forge: the base model of two-legged mobs (only its type is used here).
package net.minecraft.client.model;

public class ModelBiped extends ModelBase {
}

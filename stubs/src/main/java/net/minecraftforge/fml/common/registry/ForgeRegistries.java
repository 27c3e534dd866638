// Stand-in for Minecraft 1.12 / Forge: the game's registries, keyed by registry name.
package net.minecraftforge.fml.common.registry;

import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityList;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.potion.Potion;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class);
    public static final IForgeRegistry<Potion> POTIONS = new ForgeRegistry<>(Potion.class);
    public static final IForgeRegistry<Biome> BIOMES = new ForgeRegistry<>(Biome.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class);
    public static final IForgeRegistry<Enchantment> ENCHANTMENTS = new ForgeRegistry<>(Enchantment.class);
    /** Registering an entry with a spawn egg puts the egg into EntityList.ENTITY_EGGS. */
    public static final IForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<EntityEntry>(EntityEntry.class) {
        @Override
        public void register(EntityEntry value) {
            super.register(value);
            if (value.getEgg() != null) EntityList.field_75627_a.put(value.getRegistryName(), value.getEgg());
        }
    };
    public static final IForgeRegistry<IRecipe> RECIPES = new ForgeRegistry<>(IRecipe.class);

    /** All registries in the order their RegistryEvent.Register is fired. */
    public static List<IForgeRegistry<?>> all() {
        // Forge 1.12 also has potion type and villager profession registries; this stub has
        // neither, so findRegistry gives null for them.
        return Arrays.asList(BLOCKS, ITEMS, BIOMES, ENCHANTMENTS, ENTITIES, RECIPES, POTIONS, SOUND_EVENTS);
    }
}

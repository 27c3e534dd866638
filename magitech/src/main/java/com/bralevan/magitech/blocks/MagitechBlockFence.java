/*
 * Declares a fence block configured entirely from constructor arguments, exposing the
 * IMagitechBlock registration hooks. MAGITECHID serves as the registry path under "magitech", the
 * unlocalized name and the item model path. NAME is kept separately and returned by
 * getMagitechName. The block, a plain ItemBlock with the same id, and a single item model for
 * damage 0 are each registered through their own hook.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockFence extends BlockFence implements IMagitechBlock {

    protected String NAME = null;
    protected String MAGITECHID = null;

    public MagitechBlockFence(String unlocalizedName, String name, Material material, float hardness,
            float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel,
            MapColor color) {
        // Material and map colour go to the parent constructor; the remaining arguments are
        // applied through the setters below.
        super(material, color);
        this.NAME = name;
        this.MAGITECHID = unlocalizedName;
        func_149647_a(CreativeTabs.field_78030_b);
        func_149711_c(hardness);
        func_149752_b(resistance);
        func_149672_a(sound);
        func_149713_g(opacity);
        func_149715_a(lightlevel);
        this.setHarvestLevel(harvest, harvestlevel);
        this.setRegistryName("magitech", unlocalizedName);
        this.func_149663_c(unlocalizedName);
        this.field_149783_u = true;
    }

    @Override
    public String getMagitechName() {
        return this.NAME;
    }

    @Override
    public String getMagitechID() {
        return this.MAGITECHID;
    }

    @Override
    public Block getBlock() {
        return this;
    }

    @Override
    public void registerModel(ItemBlock item) {
        // A fence has no subtypes, so one model at damage 0 with the "normal" variant covers the
        // whole item.
        ModelResourceLocation itemModelResourceLocation =
                new ModelResourceLocation("magitech:" + MagitechBlockFence.this.MAGITECHID, "normal");
        ModelLoader.setCustomModelResourceLocation(item, 0, itemModelResourceLocation);
    }

    @Override
    public void registerItemBlock(IForgeRegistry<Item> registry) {
        // The item shares the block's id and, after registry registration, is also added to the
        // shared BLOCKS collection.
        ItemBlock item = new ItemBlock(this.getBlock());
        item.setRegistryName("magitech", this.getMagitechID());
        registry.register(item);
        MagitechRegistry.RegistrationHandler.BLOCKS.add(item);

    }

    @Override
    public void registerBlock(RegistryEvent.Register<Block> event) {
        // Registers only the block itself; its item is created and registered separately by
        // registerItemBlock.
        event.getRegistry().register(this);

    }
}

/*
 * Base for plain Magitech items. Every setting comes through the constructor, and the interface
 * getters return the stored name, the ID and the item itself.
 */
package com.bralevan.magitech.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

public class MagitechItem extends Item implements IMagitechItem{
	protected String NAME = null;
	protected String MAGITECHID = null;
	
	public MagitechItem(String unlocalizedName, String name, CreativeTabs tab, String toolClass, int level, boolean noRepair, int stackSize, int maxDam) {
        super();
        // The tab goes to func_77637_a. func_77625_d first gets 8 here, then gets stackSize
        // further down.
        this.func_77637_a(tab);
        this.func_77625_d(8);
        NAME = name;
        // One string, unlocalizedName, serves as the Magitech ID, as the registry path under the
        // "magitech" namespace, and as the argument to func_77655_b.
        MAGITECHID = unlocalizedName;
        setRegistryName("magitech", unlocalizedName);
        super.func_77655_b(unlocalizedName);
        // A harvest level is set only when a tool class is given, so a null toolClass leaves the
        // default.
        if(toolClass != null) {
        	super.setHarvestLevel(toolClass, level);
        }
        if(noRepair) {
        	super.setNoRepair();
        }
        super.func_77625_d(stackSize);
        // func_77656_e is called only for a positive maxDam, so 0 or a negative value leaves the
        // default untouched.
        if(maxDam > 0) {
        	this.func_77656_e(maxDam);
        }
    }

	@Override
	public String getMagitechName() { return NAME; }
	@Override
	public String getMagitechID() { return MAGITECHID; }
	@Override
	public Item getItem() { return this; }
}

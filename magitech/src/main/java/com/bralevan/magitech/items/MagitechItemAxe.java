/*
 * Axe variant that stores the Magitech name and ID and registers itself under the "magitech"
 * namespace.
 */
package com.bralevan.magitech.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;

public class MagitechItemAxe extends ItemAxe implements IMagitechItem {
	protected String NAME = null;
	protected String MAGITECHID = null;
	
	public MagitechItemAxe(String unlocalizedName, String name, ToolMaterial material,
			float damage, float speed) {
		// Material, damage and speed go straight to ItemAxe, and unlocalizedName then serves as
		// the ID, the registry path and the func_77655_b argument.
		super(material,damage, speed);
		NAME = name;
        MAGITECHID = unlocalizedName;
        setRegistryName("magitech", unlocalizedName);
        super.func_77655_b(unlocalizedName);
	}

	@Override
	public String getMagitechName() { return NAME; }
	@Override
	public String getMagitechID() { return MAGITECHID; }
	@Override
	public Item getItem() { return this; }
	
}

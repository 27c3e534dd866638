/*
 * Extends the library model part so it also keeps a name in _name. The four-argument form pairs
 * that name with a texture offset, and the one-argument form leaves it null.
 */
package com.bralevan.magitech.models;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

public class MagitechModelRenderer extends ModelRenderer
{
	public final String _name;

	public MagitechModelRenderer(ModelBase model) {
		super(model);
		_name = null;
	}

	public MagitechModelRenderer(ModelBase model, String boxNameIn) {
		super(model, boxNameIn);
		_name = boxNameIn;
	}

	public MagitechModelRenderer(ModelBase model, String boxname, int texOffX, int texOffY) {
		super(model, texOffX, texOffY);
		_name = boxname;
	}
}

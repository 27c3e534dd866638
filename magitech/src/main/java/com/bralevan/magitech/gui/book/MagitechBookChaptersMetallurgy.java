/*
 * Single-chapter book content that lists the constants of MagitechOreRegistry.Alloys, four per
 * page, in declaration order. No text, images or recipes are supplied.
 */
package com.bralevan.magitech.gui.book;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.recipes.MagitechRecipe;

public class MagitechBookChaptersMetallurgy extends MagitechBookChapters {
	protected final static String[] _chapters = { "Alloys and You" };
	
	@Override
	public String[] getChapterList() {
		return _chapters;
	}

	@Override
	public int numberOfPages(int chapter) {
		switch (chapter) {
		case 0:
			// Four alloys per page, counted from Alloys.values(); a last page may hold fewer.
			return (MagitechOreRegistry.Alloys.values().length + 3) / 4;
		}
		
		return 0;
	}

	@Override
	public BookImage getImage(int chapter, int page) {
		return null;
	}

	@Override
	public String[] getText(int chapter, int page) {
		// No page carries text.
		return null;
	}

	@Override
	public MagitechOreRegistry.Alloys[] getMixture(int chapter, int page) {
		if (chapter ==0) {
			MagitechOreRegistry.Alloys[] ret = new MagitechOreRegistry.Alloys[4];
			
			// values() keeps declaration order, so each page shows a stable slice. With 10 alloys,
			// page 2 has off 8 and holds alloys 8 and 9 followed by two nulls.
			int max = MagitechOreRegistry.Alloys.values().length;
			int off = page * 4;
			
			for (int i = 0; i < 4; ++i) {
				if (off + i < max) {
					ret[i] = MagitechOreRegistry.Alloys.values()[i + off];
				} else {
					ret[i] = null;
				}
			}
			
			return ret;
		}
		
		// Any other chapter returns null.
		return null;
	}

	@Override
	public MagitechRecipe[] getRecipe(int chapter, int page) {
		return null;
	}

}

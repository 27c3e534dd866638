/*
 * Nether-themed book content in two chapters. The first is a three-page story with SCENES_1 images
 * on pages 0 and 2. The second pages through the recipes registered under "magitech:welder", four
 * at a time. The recipe list is fetched when an instance is created, and the constructor rounds
 * its size up to a page count. getRecipe then slices the same list by page.
 */
package com.bralevan.magitech.gui.book;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.recipes.MagitechRecipe;
import com.bralevan.magitech.util.MagitechRecipes;

import java.util.LinkedList;

public class MagitechBookChaptersNether extends MagitechBookChapters {
	/**
	 * Regions of SCENES_1 given as x, y, width, height, stacked one above the other at x 91.
	 */
	protected static final BookImage _vulcanic = new BookImage(SCENES_1, 91, 131, 80, 48);
	protected static final BookImage _nether = new BookImage(SCENES_1, 91, 180, 80, 56);
	
	/**
	 * Index 0 is the story and index 1 the welder recipe pages.
	 */
	protected static final String[] _chapters = { "The Beginning", "Welding" };

	protected static final String[][] _chapter_1_story = {
		bindString("Lands of ash and fire, belching forth lava and scorching the world. "
			+ "They appeared as the the skies darkened. "
			+ "Slowly our world was overcome. "
			+ "Lava pouring from the ground, the sky covered by the hand of a dark god. "
			+ "The ground became warped, twisted by this dark being."),
		bindString("Soon the sky was gone, "
			+ "the forests burned down, "
			+ "the land twisted. "
			+ "All the water vanished, replaced by molten rock. "
			+ "The dark god was unrelenting as it sent it's minions to hunt us. "
			+ "Convert or die, that was the message we were given."),
		bindString("Those who converted were transformed, neither dead nor alive. "
			+ "Those who refuse were scorched, brought back as dark skeletons.")
	};

	/**
	 * Field initialisers run before the constructor, which then rounds this raw count up.
	 */
	protected LinkedList<MagitechRecipe> _recipes = MagitechRecipes.RECIPES.get("magitech:welder");
	protected int _recipe_pages = _recipes.size();

	public MagitechBookChaptersNether() {
		// Ceiling division: 4 recipes give exactly 1 page, and 5 give 2.
		if (_recipe_pages % 4 == 0)
			_recipe_pages = _recipe_pages / 4;
		else
			_recipe_pages = (_recipe_pages / 4) + 1;
	}

	@Override
	public String[] getChapterList() {
		return _chapters;
	}

	@Override
	public int numberOfPages(int chapter) {
		// Any other chapter reports zero pages.
		switch (chapter) {
		case 0:
			return _chapter_1_story.length;
		case 1:
			return _recipe_pages;
		}

		return 0;
	}

	@Override
	public BookImage getImage(int chapter, int page) {
		// Story page 1 and every recipe page show no image.
		if (chapter == 0) {
			switch (page) {
			case 0:
				return _vulcanic;
			case 2:
				return _nether;
			}
		}
		
		return null;
	}

	@Override
	public String[] getText(int chapter, int page) {
		switch (chapter) {
		case 0:
			// Only the story chapter has text. page must be below 3 or the array access throws.
			return _chapter_1_story[page];
		}

		return null;
	}

	@Override
	public MagitechOreRegistry.Alloys[] getMixture(int chapter, int page) {
		// No chapter supplies alloy mixtures.
		return null;
	}

	@Override
	public MagitechRecipe[] getRecipe(int chapter, int page) {
		if (chapter == 1) {
			MagitechRecipe[] rec = new MagitechRecipe[4];
			// Four slots per page, with nulls past the end. With 6 recipes, page 1 starts at off 4
			// and holds recipes 4 and 5 followed by two nulls.
			int off = page * 4;
			
			for (int i = 0; i < 4; ++i) {
				if (i + off < _recipes.size())
					rec[i] = _recipes.get(i + off);
				else
					rec[i] = null;
			}
			
			return rec;
		}
		
		return null;
	}

}

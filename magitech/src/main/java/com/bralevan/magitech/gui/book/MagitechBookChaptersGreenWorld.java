/*
 * Green-world book content in three chapters. Chapter 0 is a five-page story and chapter 1 a
 * four-page one, both pre-wrapped. Chapter 2 lists the recipes registered under
 * "magitech:stone_cutter", four per page. SCENES_1 images appear on chapter 0 pages 0, 2 and 3 and
 * on chapter 1 page 1. The recipe page count is fixed in the constructor from _recipes, while
 * getRecipe reads the list's size on each call.
 */
package com.bralevan.magitech.gui.book;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.recipes.MagitechRecipe;
import com.bralevan.magitech.util.MagitechRecipes;

import java.util.LinkedList;

public class MagitechBookChaptersGreenWorld extends MagitechBookChapters {
	
	/**
	 * Regions of SCENES_1 given as x, y, width, height. _tower is the tallest at 132.
	 */
	protected static final BookImage _magic_forest = new BookImage(SCENES_1, 0, 0, 88, 88);
	protected static final BookImage _darkland = new BookImage(SCENES_1, 90, 0, 88, 53);
	protected static final BookImage _tower = new BookImage(SCENES_1, 0, 88, 88, 132);
	protected static final BookImage _ritual = new BookImage(SCENES_1, 90, 54, 86, 76);
	
	/**
	 * Declared first but served as chapter index 1. The number in each story name is one above its
	 * chapter index.
	 */
	protected static final String[][] _chapter_2_story = {
	bindString("The magics we learned to use require a complex setup of carved pillars. "
			+ "The pedestals must contain the correct sacrifices. "
			+ "Four of each type of pillar may be required. "
			+ "Power can be from redstone, or more power from our machines. "
			+ "The altar is central."),

	bindString("Sometimes a sacrifice is placed in the altar as well. "
		+ "The pillars are stacked up to five meters tall. "
		+ "Though they need not always be fully charged."),
	
	bindString("Light rituals must have only powered marble pillars. "
		+ "Dark rituals muse have only powered basalt pillars. "
		+ "We have discovered the pedestals can be up to 8 meters from the altar, one meter below to one above. "
		+ "Pillars can be up to 9 meters away from the altar. "
		+ "With an enchanting staff we can complete the ritual."),
		
	bindString("Using a monolith we have been able to transfer our experience to the enchanting staves.")};

	
	/**
	 * Served as chapter index 0.
	 */
	protected static final String[][] _chapter_1_story = {bindString("We once lived in a world much like yours. "
			+ "From the very source of magic in Minecraftia. "
			+ "We had a love for gold, often hoarding it, which enouraged us to refine our metallurgic abilities."),
			
			bindString("We learned much about technology and used it "
					+ "to harness the powers of the magical trees. "
					+ "Not knowing the darkness we were attracting to our peaceful world. "
					+ "Soon we had become masters of our arts. "
					+ "Squeezing every bit of ore from the stone. "
					+ "Weilding the greatest magics against the invading mobs."),

			bindString("Then we saw them, lands twisted by some dark forces. We had no idea what these dark lands meant or what was hidden among them. The scouts we sent into those lands returned undead and hungered for our deaths."),
					
			bindString("Soon we saw towers being built by the dark inhabitants. Within these towers were metals we had forged ourselves. To what end? For what purpose?"),
					
			bindString("Some of our own formed a dark alliance with the insects of these lands. They were changed like the others, but not mindless. Was this our fate? To become undead and wander dead lands forever because of our greed?")};
	
	/**
	 * Titles 0 to 2 line up with _chapter_1_story, _chapter_2_story and the stone cutter recipe
	 * pages.
	 */
	protected static final String[] _chapters = { "The Source", "Magic", "Stonecutting" };
	
	/**
	 * Filled during instance creation, before the constructor body runs, so _recipe_pages starts
	 * as the raw recipe count.
	 */
	protected LinkedList<MagitechRecipe> _recipes = MagitechRecipes.RECIPES.get("magitech:stone_cutter");
	protected int _recipe_pages = _recipes.size();

	public MagitechBookChaptersGreenWorld() {
		// Rounds the count up to whole pages of four: 5 recipes give 1 + 1 = 2 pages.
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
		// The story chapters report their array lengths, and chapter 2 reports the rounded recipe
		// page count.
		switch (chapter) {
		case 0:
			return _chapter_1_story.length;
		case 1:
			return _chapter_2_story.length;
		case 2:
			return _recipe_pages;
		}
		
		return 0;
	}

	@Override
	public BookImage getImage(int chapter, int page) {
		// Any page not listed gets null, meaning no picture. Chapter 2 never has one.
		if (chapter == 0) {
			switch (page) {
			case 0:
				return _magic_forest;
			case 2:
				return _darkland;
			case 3:
				return _tower;
			}
		} else if (chapter == 1) {
			switch (page) {
			case 1:
				return _ritual;
			}
		}
		
		return null;
	}

	@Override
	public String[] getText(int chapter, int page) {
		// Chapter 2 falls through to null text because its pages carry recipes. Out-of-range pages
		// in chapters 0 and 1 throw from the array access.
		switch (chapter) {
		case 0:
			return _chapter_1_story[page];
		case 1:
			return _chapter_2_story[page];
		}
		
		return null;
	}

	@Override
	public MagitechOreRegistry.Alloys[] getMixture(int chapter, int page) {
		return null;
	}

	@Override
	public MagitechRecipe[] getRecipe(int chapter, int page) {
		if (chapter == 2) {
			// The result always has four slots, padded with null. With 5 recipes, page 1 has off
			// 4, so slot 0 is recipe 4 and slots 1 to 3 are null.
			MagitechRecipe[] rec = new MagitechRecipe[4];
			int off = page * 4;
			
			for (int i = 0; i < 4; ++i) {
				if (i + off < _recipes.size())
					rec[i] = _recipes.get(i + off);
				else
					rec[i] = null;
			}
			
			return rec;
		}
		
		// Chapters 0 and 1 have no recipes.
		return null;
	}

}

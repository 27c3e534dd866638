/*
 * Ender-themed book content with two chapters. The first is a seven-page story, with SCENES_1
 * images on pages 0, 2 and 4. The second pages through the recipes registered under
 * "magitech:printer", four per page. The recipe list is fetched when an instance is created, and
 * the constructor turns its size into a page count. numberOfPages reports that fixed count, while
 * getRecipe reads the list's current size.
 */
package com.bralevan.magitech.gui.book;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.recipes.MagitechRecipe;
import com.bralevan.magitech.util.MagitechRecipes;

import java.util.LinkedList;

public class MagitechBookChaptersEnder extends MagitechBookChapters {
	/**
	 * Regions of SCENES_1 given as x, y, width, height.
	 */
	protected static final BookImage _ender = new BookImage(SCENES_1, 178, 0, 78, 46);
	protected static final BookImage _summon = new BookImage(SCENES_1, 178, 46, 78, 44);
	protected static final BookImage _dragon = new BookImage(SCENES_1, 180, 93, 76, 83);
	
	protected static final String[] _chapters = { "The End", "Circuits" };

	/**
	 * Each entry is one page, already wrapped by bindString when the class loads.
	 */
	protected static final String[][] _chapter_1_story = {
		bindString("The few who survived found a portal to a new dimension. "
			+ "A void of unending darkness with islands of stone and magical plants. "
			+ "Had we found the source of all magic? The natives there were cold, indifferent. "
			+ "They did not like eye contact, but left us be otherwise. "),
		bindString("Then the insects appeared. The men of this dimension did not take well" 
			+ " to their invasion."),
		bindString("What is this? A ritual we witness that was nothing like we had seen. They surrounded their altar and cried to their god. "
				+ "A horrendous chorus. The sound was almost mechanical, it echoed across the void to the far reaches of their world."),
		bindString("When their please grew loud a portal opened and we could see their god for a moment. "
				+ "It sent shivers down our spines, but we knew it would not like the invading god. "
				+ "It swept a limb across the land, destroying the invading insects with ease. "
				+ "The hoards of the dark god screeched in death, a warning to their god."),
		bindString("But the dark god was not easily discouraged. We heard the leathery wings as a dragon flew in, twisted and not like the men. "
				+ "It breathed out a poisonous breath as the battle began. The tall men seemed to have no chance against this beast "),
		bindString("and new hoards of insects flooded back into their world as their god wrestled with the dark god. "
				+ "We fled that world quickly, how long would the battle last one could not know. "
				+ "The knowledge we gained from the tall men we used to craft one final ritual and machine. "
				+ "The teleporter brought us here, a new green world. "),
		bindString("But we seem to come and go like the tall men. Unstable, unwelcome.")
	};
	
	/**
	 * Field initialisers run before the constructor body, so _recipe_pages holds the raw recipe
	 * count when the constructor starts.
	 */
	protected LinkedList<MagitechRecipe> _recipes = MagitechRecipes.RECIPES.get("magitech:printer");
	protected int _recipe_pages = _recipes.size();

	public MagitechBookChaptersEnder() {
		// Ceiling division by 4: 9 recipes give 2 + 1 = 3 pages, 8 give exactly 2, and 0 give 0.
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
		// Any chapter other than 0 or 1 reports no pages.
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
		// Odd pages and pages from 6 onward have no image, and chapter 1 never has one.
		if (chapter == 0) {
			switch (page)
			{
			case 0:
				return _ender;
			case 2:
				return _summon;
			case 4:
				return _dragon;
			}
		}
		
		return null;
	}

	@Override
	public String[] getText(int chapter, int page) {
		switch (chapter) {
		case 0:
			// page is not range-checked and must stay below numberOfPages(0). Chapter 1 gets null
			// text because its pages show recipes.
			return _chapter_1_story[page];
		}

		return null;
	}

	@Override
	public MagitechOreRegistry.Alloys[] getMixture(int chapter, int page) {
		// No chapter here supplies alloy mixtures.
		return null;
	}

	@Override
	public MagitechRecipe[] getRecipe(int chapter, int page) {
		if (chapter == 1) {
			// The array always has four slots, with nulls past the end of _recipes. With 9
			// recipes, page 2 has off 8 and holds recipe 8 followed by three nulls.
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
		
		return null;
	}

}

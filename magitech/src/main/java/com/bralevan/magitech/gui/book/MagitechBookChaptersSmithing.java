/*
 * Supplies the text and pictures for a two-chapter smithing section of the in-game book: building
 * the forge, then making pieces. Callers address a page by chapter and page index. numberOfPages
 * bounds the page index, and getText and getImage then look up matching per-chapter data. Chapter
 * 0 reads _chapter_1_story and chapter 1 reads _chapter_2_story, so each array name sits one above
 * its chapter index.
 */
package com.bralevan.magitech.gui.book;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.recipes.MagitechRecipe;

public class MagitechBookChaptersSmithing extends MagitechBookChapters {

	/**
	 * Static constants built from SCENES_2, so every call for a given page returns the same
	 * BookImage instance.
	 */
	static protected final BookImage _forge_base = new BookImage(SCENES_2, 0, 0, 80, 73);
	static protected final BookImage _forge_start = new BookImage(SCENES_2, 80, 0, 80, 49);
	static protected final BookImage _forge_tallest = new BookImage(SCENES_2, 161, 0, 80, 131);
	static protected final BookImage _forge_smallest = new BookImage(SCENES_2, 80, 50, 80, 59);
	static protected final BookImage _forge_complete = new BookImage(SCENES_2, 0, 73, 80, 39);
	
	static protected final BookImage _piece_mold = new BookImage(SCENES_2, 0, 113, 80, 65);
	static protected final BookImage _piece_steps = new BookImage(SCENES_2, 81, 111, 80, 45);
	
	/**
	 * Each entry is one page, holding the String[] that bindString returns for that page's text.
	 */
	static protected final String[][] _chapter_2_story = {
		bindString("Before making the pieces for more gear, you need molds. \n These are crafted by pressing patterns of stone into plates."),
		bindString("Liquid metal is then poured into the mold on a table. \n Once cooled you are then able to craft these pieces into gear.")
	};
	
	static protected final String[][] _chapter_1_story = {
		bindString("The basic forge begins with a single layer of fire proof bricks. \n These bricks are crafted into blocks then laid 3x3."),
		bindString("Then walls are stacked up on all four sides. \n These walls can be up to 8 tall. \n Though they only need one."),
		bindString("A controller is then placed in the center of one wall. \n From this controller one can select which metal is poured."),
		bindString("At least one block in the walls must be a transfer block. \n Here a spout can be attached as well as a smelter."),
		bindString("A completed forge allows you to pour liquid metals into molds on a table or into a storage.")
	};
	
	static final protected String[] _chapters = {"The Forge", "Pieces"};
	
	@Override
	public String[] getChapterList() {
		return _chapters;
	}

	@Override
	public int numberOfPages(int chapter) {
		// Page counts come straight from the story arrays: 5 for chapter 0 and 2 for chapter 1.
		// Any other chapter has 0 pages.
		switch(chapter) {
		case 0: return _chapter_1_story.length;
		case 1: return _chapter_2_story.length;
		}
		return 0;
	}

	@Override
	public BookImage getImage(int chapter, int page) {
		// Images are listed by page rather than by array order, so page 2 shows _forge_smallest
		// and page 3 shows _forge_tallest. Any other page or chapter gets null.
		if(chapter == 0) {
			switch(page) {
			case 0: return _forge_base;
			case 1: return _forge_start;
			case 2: return _forge_smallest;
			case 3: return _forge_tallest;
			case 4: return _forge_complete;
			}
		}
		if(chapter == 1) {
			switch(page) {
			case 0: return _piece_mold;
			case 1: return _piece_steps;
			}
		}
		return null;
	}

	@Override
	public String[] getText(int chapter, int page) {
		switch(chapter) {
		// The page is used as a raw array index, so a page outside 0 to length-1 throws
		// ArrayIndexOutOfBoundsException.
		case 0: return _chapter_1_story[page];
		case 1: return _chapter_2_story[page];
		default: return null;
		}
	}

	@Override
	public MagitechOreRegistry.Alloys[] getMixture(int chapter, int page) {
		// Returns null for every chapter and page, so these chapters carry no mixtures or recipes.
		return null;
	}

	@Override
	public MagitechRecipe[] getRecipe(int chapter, int page) {
		return null;
	}

}

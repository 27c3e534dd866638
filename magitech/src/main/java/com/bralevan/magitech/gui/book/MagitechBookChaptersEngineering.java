/*
 * Text-only book content in three chapters, each a static array of pages pre-wrapped by
 * bindString. No images, mixtures or recipes are supplied. numberOfPages and getText select the
 * same array for each chapter index, so the page count matches the text available.
 */
package com.bralevan.magitech.gui.book;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.recipes.MagitechRecipe;

public class MagitechBookChaptersEngineering extends MagitechBookChapters {

	/**
	 * Each inner array is one page of lines, built when the class loads.
	 */
	protected static final String[][] _chapter_1_story = {
		
	bindString("Many machines can have their processes improved by stacking verious elements around them. Fans are the most common, they will improve the crusher and smelter."),
		
	bindString("Capacitor blocks will help improve the charger and the crystalizer. The infuser and the smelter will benefit from heated tanks."),

	bindString("Tanks full of water will improve the washer, and all crafting machines work best when computer banks are placed near them.")
	};
	
	protected static final String[][] _chapter_2_story = {
		
	bindString("With the ore processing machines we are able to milk all the metals from the stone. "),
		
	bindString("The crusher will turn all ore lumps, fragments, and blocks into dust. It will also crush other stone down to sand."),

	bindString("The washer will remove impurities from ore and lumps, leaving fragments of ore for the crusher."),
	
	bindString("The crystalizer causes the stone from ores to fall apart, leaving lumps of purer minerals.")	
	};
	
	protected static final String[][] _chapter_3_story = {
		
		bindString("The presser is a wonderous machine that will compress many materials down to solid stone. It can even press dirt into a more dense material."),
			
		bindString("Placing metal dust into the presser will make sheets of the metal. Duralium can be pressed into blank molds for the forge. We find many uses for this machine.")
		};
	
	/**
	 * Title positions 0 to 2 pair with _chapter_1_story, _chapter_2_story and _chapter_3_story in
	 * numberOfPages and getText.
	 */
	protected static final String[] _chapters = { "Ore Process", "Metal Smelting", "Processing Materials" };
	
	
	@Override
	public String[] getChapterList() {
		return _chapters;
	}

	@Override
	public int numberOfPages(int chapter) {
		// Chapters beyond 2 report zero pages.
		switch (chapter) {
		case 0:
			return _chapter_1_story.length;
		case 1:
			return _chapter_2_story.length;
		case 2:
			return _chapter_3_story.length;
		}
		
		return 0;
	}

	@Override
	public BookImage getImage(int chapter, int page) {
		// No page in any chapter has an image.
		return null;
	}

	@Override
	public String[] getText(int chapter, int page) {
		// page indexes the array directly, so a value at or above numberOfPages(chapter) throws
		// ArrayIndexOutOfBoundsException.
		switch (chapter) {
		case 0:
			return _chapter_1_story[page];
		case 1:
			return _chapter_2_story[page];
		case 2:
			return _chapter_3_story[page];
		}
		
		// Unknown chapters yield null text.
		return null;
	}

	@Override
	public MagitechOreRegistry.Alloys[] getMixture(int chapter, int page) {
		// This book gives null mixtures and null recipes for every chapter and page.
		return null;
	}

	@Override
	public MagitechRecipe[] getRecipe(int chapter, int page) {
		return null;
	}

}

/*
 * Abstract source of content for an in-game book. Each subclass lists chapter titles, reports a
 * page count per chapter, and for any chapter and page may supply an image, wrapped text lines,
 * alloy mixtures or recipes, returning null for whatever that page lacks. Subclasses index their
 * arrays directly with the page number, so callers are expected to keep pages within 0 to
 * numberOfPages(chapter)-1. bindString is the shared wrapper that subclasses use to build their
 * static text pages.
 */
package com.bralevan.magitech.gui.book;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.recipes.MagitechRecipe;

import java.util.LinkedList;
import java.util.StringTokenizer;

import net.minecraft.util.ResourceLocation;

public abstract class MagitechBookChapters {
	/**
	 * Fixed rectangle within a texture. The constructor takes x and y before the width and height.
	 */
	public static class BookImage {
		public final ResourceLocation _image;
		public final int _width, _height, _x, _y;

		public BookImage(ResourceLocation image, int x, int y, int w, int h) {
			_height = h;
			_image = image;
			_width = w;
			_x = x;
			_y = y;
		}
	}

	/**
	 * Texture sheets that subclasses cut BookImage regions from.
	 */
	public static final ResourceLocation SCENES_1 = new ResourceLocation(
			"magitech", "textures/gui/book/scenes_1.png");
	public static final ResourceLocation SCENES_2 = new ResourceLocation(
			"magitech", "textures/gui/book/scenes_2.png");

	public abstract String[] getChapterList();

	public abstract int numberOfPages(int chapter);

	public abstract BookImage getImage(int chapter, int page);

	/**
	 * One String per line, or null when the page has no text. Entries inside the array may
	 * themselves be null.
	 */
	public abstract String[] getText(int chapter, int page);

	public abstract MagitechOreRegistry.Alloys[] getMixture(int chapter,
			int page);

	public abstract MagitechRecipe[] getRecipe(int chapter, int page);

	// splits text into lines of at most 16 characters; a "\n" word forces a break
	public static String[] bindString(String txt) {
		String ltxt = null, ctxt = null;
		LinkedList<String> list = new LinkedList<String>();
		// The tokenizer skips runs of spaces, so an empty or all-space string yields an empty
		// array.
		StringTokenizer toke = new StringTokenizer(txt, " ");

		while (toke.hasMoreElements()) {
			ltxt = toke.nextToken();
			String ttxt = null;

			// A standalone "\n" token flushes the current line, which may be null. Because ttxt
			// stays null, it also adds a null entry after it.
			if (ltxt.compareTo("\n") == 0) {
				list.add(ctxt);
				ctxt = null;
			} else if (ctxt == null)
				ttxt = ltxt;
			else
				ttxt = ctxt + " " + ltxt;
			// Example: "The few who survived found" builds "The few who", overflows at 20
			// characters with "survived", and ends with ["The few who", "survived found"].
			if (ttxt == null)
				list.add((String)null);
			else if (ttxt.length() > 16)
				if (ctxt != null) {
					list.add(ctxt);
					ctxt = ltxt;
				}else
					list.add(ttxt);
			else
				ctxt = ttxt;

			// The last line is flushed after the final token. It is null if that token was "\n" or
			// an over-long lone word.
			if (!toke.hasMoreElements()) {
				list.add(ctxt);
			}
		}

		String[] ret = new String[list.size()];

		for (int i = 0; i < ret.length; ++i) {
			ret[i] = list.get(i);
		}

		return ret;
	}
}

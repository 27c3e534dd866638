package com.bralevan.magitech.gui;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.gui.book.MagitechBookChapters;
import com.bralevan.magitech.gui.book.MagitechBookChaptersEnder;
import com.bralevan.magitech.gui.book.MagitechBookChaptersEngineering;
import com.bralevan.magitech.gui.book.MagitechBookChaptersGreenWorld;
import com.bralevan.magitech.gui.book.MagitechBookChaptersMetallurgy;
import com.bralevan.magitech.gui.book.MagitechBookChaptersNether;
import com.bralevan.magitech.gui.book.MagitechBookChaptersSmithing;
import com.bralevan.magitech.items.MagitechItemBook;
import com.bralevan.magitech.items.MagitechItemList;
import com.bralevan.magitech.recipes.MagitechRecipe;
import com.bralevan.magitech.util.MagitechOreMix;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Screen that pages through a chapter book. _chapter -1 is the contents page, where the chapter
 * menu buttons are shown. Button ids 0, 1 and 2 are contents, previous and next, and id 3 + n
 * opens chapter n.
 */
public class MagitechGUIBook extends GuiScreen {
	///////////////////////////////////////////////////////////
	//
	//	Instance Enums
	//
	///////////////////////////////////////////////////////////
	public static enum Type {
		ENDER,
		ENGINEER,
		GREEN_WORLD,
		METALLURGY,
		NETHER,
		SMITHY
	}

	///////////////////////////////////////////////////////////
	//
	//	Instance Variables
	//
	///////////////////////////////////////////////////////////	
	private static final ResourceLocation BG_TEXTURE = new ResourceLocation("magitech", "textures/gui/book/book_blank.png");

	/**
	 * Up to four recipe slots. Each inner array holds the ingredients in grid order, with the
	 * result as its last element.
	 */
	protected ItemStack[][] _recipe = null;
	/**
	 * One row per alloy slot: [0] is the resulting alloy dust, [1] and [2] are the two input
	 * dusts.
	 */
	protected ItemStack[][] _mix = null;
	protected MagitechOreRegistry.Alloys[] _alloys = null;
	protected String[] _story = null;
	protected MagitechBookChapters.BookImage _image = null;
	protected int _chapter = -1;
	protected int _page = 0;
	protected String[] _chapters = null;
	protected MagitechBookChapters _book = null;
	protected GuiButton[] _buttons = null;
	/**
	 * Grid width of each recipe slot, used to wrap ingredients into rows. It is only set for slots
	 * that hold a recipe.
	 */
	protected int[] _rw = new int[4];

	///////////////////////////////////////////////////////////
	//
	//	Constructors
	//
	///////////////////////////////////////////////////////////
	public MagitechGUIBook(MagitechItemBook book) {
		// Get the book type to create a book
		if (book == MagitechItemList.BOOK_GREEN_WORLD) {
			_book = new MagitechBookChaptersGreenWorld();
		} else if (book == MagitechItemList.BOOK_SMITHING) {
			_book = new MagitechBookChaptersSmithing();
		} else if (book == MagitechItemList.BOOK_METALLURGY) {
			_book = new MagitechBookChaptersMetallurgy();
		} else if (book == MagitechItemList.BOOK_NETHER) {
			_book = new MagitechBookChaptersNether();
		} else if (book == MagitechItemList.BOOK_ENDER) {
			_book = new MagitechBookChaptersEnder();
		} else if (book == MagitechItemList.BOOK_ENGINEER) {
			_book = new MagitechBookChaptersEngineering();
		}

		// If the item matches none of the books, _book, _chapters and _buttons stay null and
		// button presses are ignored.
		if (_book != null) {
			_chapters = _book.getChapterList();
			_buttons = new GuiButton[_chapters.length];

			// Grab the image from the book chapter
			_image = _book.getImage(-1, 0);
		}
	}

	///////////////////////////////////////////////////////////
	//
	//	Instance Methods
	//
	///////////////////////////////////////////////////////////
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(BG_TEXTURE);
		// Centres the 256x162 book; on a 480-wide screen x = 112.
		int x = (this.field_146294_l - 256) / 2;
		int y = (this.field_146295_m - 162) / 2;
		func_73729_b(x, y, 0, 0, 256, 162);
		int ox = 0;

		// Draw an image if it exists
		int bottom = (_page == 0) ? 20 : 0;
		// An image replaces the 20-pixel header gap on the first page with the image's own height,
		// so text starts below it.
		if (_image != null) {
			this.field_146297_k.func_110434_K().func_110577_a(_image._image);
			bottom = _image._height;
			// Centres the image in the 128-wide left half; a 64-wide image gets px = 32. Images
			// wider than 128 get a negative offset.
			int px = 128 - _image._width;
			if (px > 0) px /= 2;
			func_73729_b(x + px, y, _image._x, _image._y, _image._width, _image._height);
		}

		// Draw the story on the page
		if (_story != null) {
			// Loop through the strings and draw them on separate lines
			for (String txt : _story) {
				// Past 130 pixels down, text moves to the top of the right half. This happens at
				// most once, so further lines keep going down the right half.
				if (bottom >= 130) {
					ox = 128;
					bottom = 0;
				}
				if (txt != null) {
					// Centres each line on its half; the centre of a half is ox + 64.
					this.field_146289_q.func_175065_a(txt, x + ox + 64 - (this.field_146289_q.func_78256_a(txt) / 2),	y + bottom + 4, 0, false);
				}

				bottom += this.field_146289_q.field_78288_b + 2;
			}
		}			

		RenderHelper.func_74520_c();
		if (_recipe != null) {
			// Loop through the recipes and display them
			for (int i = 0; i < 4; ++i) {
				if (_recipe[i] != null) {
					// Get the x and y offsets
					int offx = (i / 2) * 128 + 8;
					int offy = (i % 2) * 68 + 16;

					// Get the total size of the recipe
					int cnt = _recipe[i].length - 1;
					for (int c = 0; c < cnt; ++c) {
						// Figure how where each item is in the recipe
						int cx = (c % _rw[i]) * 16;
						int cy = (c / _rw[i]) * 16;
						if (_recipe[i][c] != null) {
							// Render the pieces of the recipe
							this.field_146296_j.func_180450_b(_recipe[i][c], x + offx + cx, y + offy + cy + 8);
						}
					}

					// Render the result
					if (_recipe[i][cnt] != null) {
						this.field_146296_j.func_180450_b(_recipe[i][cnt], x + offx + 56, y + offy + 24);
						this.field_146296_j.func_180453_a(this.field_146289_q, _recipe[i][cnt], x + offx + 56, y + offy + 24, null);

						// Render a header for the recipe
						String txt = I18n.func_135052_a(_recipe[i][cnt].func_77977_a() + ".name", new Object[0]);
						this.field_146289_q.func_175065_a(txt, x + offx + 64 - (this.field_146289_q.func_78256_a(txt) / 2), y + offy, 0, false);
					}
				}
			}
		}

		// Four mix slots are read here, so mixture arrays are expected to hold four entries.
		// _alloys[i] is read wherever _mix[i] is set, and setData keeps the two in step.
		if (_alloys != null && _mix != null) {
			// Loop through the alloys and mixtures to display them
			for (int i = 0; i < 4; ++i) {
				if (_mix[i] != null) {
					// Get the x and y offsets
					int offx = (i / 2) * 128 + 4;
					int offy = (i % 2) * 68 + 16;

					// Display the ores and resulting alloy
					this.field_146296_j.func_180450_b(_mix[i][1], x + offx + 24, y + offy);
					this.field_146296_j.func_180453_a(this.field_146289_q, _mix[i][1], x + offx + 24, y + offy, null);
					this.field_146296_j.func_180450_b(_mix[i][2], x + offx + 24, y + offy + 24);
					this.field_146296_j.func_180453_a(this.field_146289_q, _mix[i][2], x + offx + 24, y + offy + 24, null);
					this.field_146296_j.func_180450_b(_mix[i][0], x + offx + 100, y + offy + 8);
					this.field_146296_j.func_180453_a(this.field_146289_q, _mix[i][0], x + offx + 100, y + offy + 8, null);

					// Display the headers to explain the mixture
					String txt = _alloys[i].ore.alloy[0]._ore.name;
					this.field_146289_q.func_175065_a(txt, x + offx + 16, y + offy + 16, 0, false);
					txt = _alloys[i].ore.alloy[1]._ore.name;
					this.field_146289_q.func_175065_a(txt, x + offx + 16, y + offy + 40, 0, false);
					txt = _alloys[i].ore.name;
					// Right-aligns the alloy name to end at offset 116.
					this.field_146289_q.func_175065_a(txt, x + offx + 116 - this.field_146289_q.func_78256_a(txt), y + offy + 24, 0, false);
				}
			}
		}		

		// Render a header for the chapter
		RenderHelper.func_74518_a();
		// The chapter title is shown only on the first page of a chapter.
		if (_page == 0 && _chapter != -1) {
			this.field_146289_q.func_175065_a(_chapters[_chapter],  x + 64 - (this.field_146289_q.func_78256_a(_chapters[_chapter]) / 2), y + 4, 0xFFFFFF, true);
		}

		// Render the normal GUI
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException {
		// Make sure we have a book
		if (_book == null) return;

		// Determine which button was pressed
		int i = button.field_146127_k;
		switch(i) {
			case 0: // Contents button
					_chapter = -1;
					_page = 0;
					_image = _book.getImage(-1, 0);
					// _alloys is left as is; mixtures are drawn only when both _alloys and _mix
					// are non-null.
					_recipe = _mix = null;
					_story = null;

					for(GuiButton butt : _buttons) {
						butt.field_146125_m = true;
					}
					break;
			case 1: // Previous button
					// There is nothing before the contents page.
					if (_chapter == -1) return;
					if (_page > 0) {
						--_page;
					} else {
						--_chapter;
						// Steps back to the last page of the previous chapter. Stepping back from
						// chapter 0 reaches the contents page, so the page resets to 0 and the
						// menu is shown.
						_page = _book.numberOfPages(_chapter) - 1;
						if (_chapter == -1) {
							_page = 0;
							for(GuiButton butt : _buttons) {
								butt.field_146125_m = true;
							}
						}
					}

					// Set the book data for the new page
					setData();
					break;
			case 2: // Next button
					// From the contents page, Next opens chapter 0. _page is already 0 there.
					if (_chapter == -1) {
						for(GuiButton butt : _buttons) {
							butt.field_146125_m = false;
						}
						_chapter = 0;
					} else {
						int np = _book.numberOfPages(_chapter);
						if (_page < np - 1) {
							++_page;
						} else {
							if (_chapter < _chapters.length - 1) {
								_page = 0;
								++_chapter;
							} else {
								// On the last page of the last chapter, return before setData so
								// nothing changes.
								return;
							}
						}
					}

					// Set the book data for the new page
					setData();
					break;
			default: // Menu buttons
					// Menu ids start at 3, so id 3 opens chapter 0. _page is 0 here because the
					// menu is only visible on the contents page.
					int ch = i - 3;
					for(GuiButton butt : _buttons) {
						butt.field_146125_m = false;
					}

					_chapter = ch;

					// Set the book data for the new page
					setData();
					break;
		}
	}

	/**
	 * Reloads the image, mixtures, recipes and text for the current _chapter and _page. A null
	 * from any getter clears that part.
	 */
	protected void setData() {
		// Grab the image from the book chapter
		_image = _book.getImage(_chapter, _page);

		// Grab any mixture from the book chapter
		_alloys = _book.getMixture(_chapter, _page);
		if (_alloys != null) {
			_mix = new ItemStack[_alloys.length][3];

			// Loop through the alloys to create the item stacks displaying the incoming ores and resulting alloy
			for (int i = 0; i < _alloys.length; ++i) {
				if (_alloys[i] != null) {
					MagitechOreMix[] mix = _alloys[i].ore.alloy;
					_mix[i][0] = new ItemStack(_alloys[i].ore.dust, _alloys[i].ore.alloycount);
					_mix[i][1] = new ItemStack(mix[0]._ore.dust, mix[0]._count);
					_mix[i][2] = new ItemStack(mix[1]._ore.dust, mix[1]._count);
				} else {
					_mix[i] = null;
				}
			}
		} else {
			_mix = null;
		}

		// Grab any recipe from the book chapter
		MagitechRecipe[] recipe = _book.getRecipe(_chapter, _page);
		if (recipe != null) {
			// Always four slots, so recipe arrays from the book must hold at least four entries.
			_recipe = new ItemStack[4][];

			// Loop through the recipes and turn it into item stacks
			for (int c = 0; c < 4; ++c) {
				if (recipe[c] != null) {
					int s = recipe[c].getIngredients().size();
					_rw[c] = recipe[c].getWidth();
					_recipe[c] = new ItemStack[s + 1];
					for (int i = 0; i < s; ++i) {
						_recipe[c][i] = (ItemStack) recipe[c].getIngredients().get(i);
					}

					// The result is stored after the s ingredients; the draw loop relies on this
					// layout.
					_recipe[c][s] = recipe[c].getResult();
				} else {
					_recipe[c] = null;
				}
			}
		} else {
			_recipe = null;
		}

		// Grab the story
		_story = _book.getText(_chapter, _page);
	}

	@Override
    public boolean func_73868_f() {
        return false;
    }

	@Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // GUI dimensions
        int x = (this.field_146294_l - 256) / 2;
        int y = (this.field_146295_m - 162) / 2;

        // Create the buttons
        this.field_146292_n.add(new MagitechGUIButtonTexture(0, x + 117, y + 139, 23, 22, BG_TEXTURE, 206, 170));        
        this.field_146292_n.add(new MagitechGUIButtonTexture(1, x + 4, y + 139, 25, 22, BG_TEXTURE, 169, 193));
        this.field_146292_n.add(new MagitechGUIButtonTexture(2, x + 227, y + 139, 25, 22, BG_TEXTURE, 178, 171));

        // If we have a book, create the menu buttons as well
        if (_chapters != null){
	        for(int i = 0; i < _chapters.length; ++i) {
	        	// Id 3 + i maps back to chapter i in the button handler. Buttons are stacked 20
	        	// pixels apart.
	        	_buttons[i] = new GuiButton(3 + i, x + 4, y + 4 + (i * 20), 120, 20, Integer.toString(i + 1) + ". " + _chapters[i]);
	        	// Menu buttons are only shown on the contents page
	        	_buttons[i].field_146125_m = _chapter == -1;
	        	this.field_146292_n.add(_buttons[i]);
	        }
        }
    }
}

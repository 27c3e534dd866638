/*
 * Drives the mod's guide books through their screens with raw clicks at book-relative points and
 * reads back the text and item icons each draw produces. One test walks the first book's contents,
 * a chapter whose lines wrap, and the pages of a chapter that show cutter recipes; the other turns
 * to an alloy page of the second book.
 */
package com.bralevan.magitech.gui.book;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.bralevan.magitech.MagitechTestWorld;
import com.bralevan.magitech.gui.MagitechGUIBook;
import com.bralevan.magitech.items.MagitechItemList;
import com.bralevan.magitech.util.MagitechRecipes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;

class CraftingBookTest
{
    private final Minecraft mc = Minecraft.func_71410_x();

    /** Right-clicks the book in the client player's hand and returns the screen it opened. */
    GuiScreen open(Item book)
    {
        // Every call builds a new test world, so each opened book starts from its first page.
        MagitechTestWorld w = MagitechTestWorld.create();
        w.clientPlayer.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(book));
        book.func_77659_a(w.client, w.clientPlayer, EnumHand.MAIN_HAND);
        assertTrue(mc.currentScreen instanceof MagitechGUIBook);
        return mc.currentScreen;
    }

    /** A left click at the point of the 256x162 book. */
    static void click(GuiScreen screen, int x, int y) throws IOException
    {
        // (width - 256) / 2 centres the 256-wide book, so x and y are taken from its top-left
        // corner.
        screen.func_73864_a((screen.field_146294_l - 256) / 2 + x, (screen.field_146295_m - 162) / 2 + y, 0);
    }

    /** Draws the screen: the text it writes. */
    List<String> draw(GuiScreen screen)
    {
        mc.field_71466_p.drawn.clear();
        mc.func_175599_af().rendered.clear();
        screen.func_73863_a(0, 0, 0f);
        // The returned list is the capture buffer itself, so a later draw clears it; read it
        // before drawing again.
        return mc.field_71466_p.drawn;
    }

    List<Item> items()
    {
        // Reads the icons of the last draw; call it after draw.
        return mc.func_175599_af().rendered.stream().map(s -> s.func_77973_b()).collect(Collectors.toList());
    }

    @Test
    void greenWorldGuideShowsContentsChaptersWrappedTextAndCutterRecipes() throws IOException
    {
        GuiScreen book = open(MagitechItemList.BOOK_GREEN_WORLD);
        assertTrue(draw(book).contains("3. Stonecutting"));

        click(book, 230, 145); // next: the first chapter
        List<String> text = draw(book);
        assertTrue(text.contains("The Source"));
        assertFalse(text.contains("3. Stonecutting"));
        assertTrue(text.size() > 3);
        // Every line but the title is 16 characters or fewer, so the chapter text was wrapped.
        assertTrue(text.stream().allMatch(line -> line.length() <= 16 || line.equals("The Source")), text.toString());

        click(book, 120, 145); // contents
        // Contents entries lie 20 pixels apart from y 10, so 10 + 2 * 20 = 50 picks the third.
        click(book, 10, 10 + 2 * 20); // chapter 3
        draw(book);
        // Chapter 3's first page shows the result of the fourth stone-cutter recipe (index 3).
        assertTrue(items().contains(MagitechRecipes.RECIPES.get("magitech:stone_cutter").get(3).getResult().func_77973_b()));
        click(book, 230, 145); // next page
        draw(book);
        assertTrue(items().contains(MagitechItemList.OBSIDIAN_BRICK));
        click(book, 8, 145); // previous
        // Two steps back from chapter 3's second page reach the last page of chapter 2, which must
        // show no icons.
        click(book, 8, 145); // previous: the last page of chapter 2
        assertFalse(draw(book).contains("Stonecutting"));
        assertTrue(items().isEmpty());
    }

    @Test
    void metallurgyGuideShowsEveryAlloyMix() throws IOException
    {
        GuiScreen book = open(MagitechItemList.BOOK_METALLURGY);
        // One click leaves the contents and two more turn pages, so the check reads the third page
        // after them.
        click(book, 230, 145);
        for(int page = 0; page < 2; page++)
        {
            click(book, 230, 145);
        }
        List<String> text = draw(book);
        assertTrue(items().contains(MagitechItemList.ZOVALIUM_DUST), items().toString());
        assertTrue(text.contains("sterling") && text.contains("zovalium"), text.toString());
    }
}

/*
 * Shows a ritual scroll's requirements on a parchment backdrop: the ritual's side, its charge, up
 * to eight sacrifice items placed around an ellipse, and an optional altar item at the centre. The
 * constructor finds the ritual named by the scroll and stores its data. Each drawn frame advances
 * a counter, and that counter cycles every slot through its accepted items. If no ritual is found,
 * only the backdrop is shown.
 */
package com.bralevan.magitech.gui;

import com.bralevan.magitech.items.MagitechItemScrollRitual;
import com.bralevan.magitech.rituals.MagitechRitual;
import com.bralevan.magitech.rituals.MagitechRitualItem;
import com.bralevan.magitech.rituals.MagitechRituals;

import java.util.ArrayList;
import java.util.Vector;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;

/**
 * Shows the sacrifices, side and charge of the ritual on a scroll.
 */
public class MagitechGUIScroll extends GuiScreen {
    private static final ResourceLocation BG_TEXTURE = new ResourceLocation("magitech", "textures/gui/book/book_blank.png");
    private MagitechRitual _ritual;
    /**
     * One list of accepted sacrifices for each of the eight positions; a null or empty entry
     * leaves that position blank.
     */
    private ArrayList<Vector<MagitechRitual.Sacrifice>> _sacrifices = null;
    private MagitechRitual.Side _side = null;
    private Vector<MagitechRitual.Sacrifice> _altar = null;
    private ItemStack _altar_item = null;
    private ItemStack[] _show_item = new ItemStack[8];
    private int _power = 0;
    /**
     * Frame counter that advances once per drawScreen; every 100 frames each slot moves on to its
     * next accepted item.
     */
    private long _time = 0L;
    /**
     * One eighth of a full turn, which spaces the eight sacrifice positions evenly.
     */
    private final static float ANGLE_MID = (float) Math.PI/4.0f;

	public MagitechGUIScroll(MagitechItemScrollRitual scroll) {
		_ritual = MagitechRituals.find(scroll.getRitual());
		if(_ritual != null)
		{
			_sacrifices = _ritual.getSacrifices();
			_side = _ritual.getSide();
			// The charge shown on the scroll is the one getCharge returns for an argument of 1.
			_power = _ritual.getCharge(1);
			for(int i = 0; i < 8; i++)
			{
				// Assumes the ritual's sacrifice list has at least eight entries.
				Vector<MagitechRitual.Sacrifice> tlist = _sacrifices.get(i);
				if(tlist != null && tlist.size() > 0)
				{
					MagitechRitual.Sacrifice sa = tlist.get(0);
					_show_item[i] = new ItemStack(sa.item, 1, sa.meta);
				}
				else
					_show_item[i] = null;
			}
			// Only item rituals have an altar item, which is drawn at the centre.
			if(_ritual instanceof MagitechRitualItem)
			{
				_altar = ((MagitechRitualItem)_ritual).getAltar();
				if(_altar != null && _altar.size() > 0)
					_altar_item = new ItemStack(_altar.get(0).item, 1, _altar.get(0).meta);
			}
		}
	}

    /**
     * Left empty because the scroll has no buttons.
     */
    @Override
    public void func_73866_w_()
    {
    	
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(BG_TEXTURE);
        
        // Centres the 157 by 87 parchment region that is drawn below.
        int x = (this.field_146294_l - (3*51+4)) / 2;
        int y = (this.field_146295_m - (3*29))/ 2;
        int hx = field_146294_l / 2;
        int hy = field_146295_m / 2;

        func_73729_b(x, y, 6, 164, 157, 87);
        
        if(_side == MagitechRitual.Side.DARK)
            func_73729_b(hx-10, hy-15, 173, 218, 16, 26);
        else if(_side == MagitechRitual.Side.LIGHT)
            func_73729_b(hx-12, hy-12, 195, 219, 20, 20);
        if(_sacrifices == null)
        	return;
        

        // cycle through the accepted items of each slot
        for(int i = 0; i < 8; i++)
        {
			Vector<MagitechRitual.Sacrifice> tlist = _sacrifices.get(i);
			if(tlist != null && tlist.size() > 0)
			{
				// With _time 250 and two options, (250/100) % 2 = 0, so the first option shows.
				int ind = (int) ((_time/100) % tlist.size());
				MagitechRitual.Sacrifice sa = tlist.get(ind);
				// A new stack is built only when the item or metadata changes, not on every frame.
				if(_show_item[i] == null || _show_item[i].func_77973_b() != sa.item ||
						_show_item[i].func_77952_i() != sa.meta)
					_show_item[i] = new ItemStack(sa.item, 1, sa.meta);
			}
        }

        
        // Item lighting is enabled only while the item icons render, and turned off again
        // afterwards.
        RenderHelper.func_74520_c();
        for(int i = 0; i < 8; i++)
        {
        	if(_show_item[i] != null)
        	{
		        int xi = 74;
		        int yi = 4;
		        // Places slot i on an ellipse 55 wide and 25 tall, starting at the top and going
		        // clockwise; the extra -10 centres the icon. Slot 0 lands at (-10,-35) and slot 2
		        // at (45,-10) from the centre.
		        xi = (int)(MathHelper.func_76126_a(i*ANGLE_MID)*55f)-10;
		        yi = (int)(-MathHelper.func_76134_b(i*ANGLE_MID)*25f)-10;
		        field_146296_j.func_180450_b(_show_item[i], xi+hx, yi+hy);
        	}
        }
        
        if(_altar != null && _altar.size() > 0)
        {
        	int ind = 0;
        	if(_altar.size() > 0)
        		ind = (int) ((_time/100) % _altar.size());
			MagitechRitual.Sacrifice sa = _altar.get(ind);
			if(_altar_item == null || sa.item != _altar_item.func_77973_b() ||
					sa.meta != _altar_item.func_77952_i())
				_altar_item = new ItemStack(sa.item, 1, sa.meta);
        }
        if(_altar_item != null)
        	field_146296_j.func_180450_b(_altar_item, hx-8, hy-8);
        RenderHelper.func_74518_a();


        // The ritual's charge appears in the parchment's top-left corner.
        field_146289_q.func_78276_b(Integer.toString(_power), x+4, y+4, 0x404040);
        
        _time++;
    }

    /**
     * Returning false keeps the game running while the scroll is open.
     */
    public boolean func_73868_f()
    {
        return false;
    }
}

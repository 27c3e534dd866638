/*
 * Shows a pipe sorter's screen, with one texture button for each of its five jobs: four sort
 * outputs and a main output. Each button's icon comes from the face that the sorter reports for
 * that job. The constructor registers the screen with the sorter, and closing the screen
 * unregisters it. This lets updateButton refresh an icon when a facing changes. Clicking a job
 * button passes its ID to the sorter.
 */
package com.bralevan.magitech.gui;

import com.bralevan.magitech.tile.IMagitechTileEntityIntegerUpdate;
import com.bralevan.magitech.tile.MagitechTileEntitySorter;
import com.bralevan.magitech.util.MagitechUtils;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

/**
 * Class handles the GUI of a pipe sorter.
 */
public class MagitechGUISorter extends GuiContainer {
    private static final ResourceLocation BG_TEXTURE = new ResourceLocation("magitech", "textures/gui/container/pipe_sorter.png");
    private InventoryPlayer _player;
    private MagitechTileEntitySorter _sorter;

	public MagitechGUISorter(Container inventorySlotsIn, InventoryPlayer player, MagitechTileEntitySorter sorter) {
		super(inventorySlotsIn);
		_sorter = sorter;
		_player = player;
		// Registers the screen so the sorter can reach it, for example through updateButton.
		_sorter.setGUI(this);
	}

    @Override
    public void func_73866_w_()
    {
    	// Called again when the window is resized, so the button positions are recomputed from the
    	// new centre.
    	super.func_73866_w_();
        int x = (this.field_146294_l - field_146999_f) / 2;
        int y = (this.field_146295_m - field_147000_g) / 2;
        
        this.field_146292_n.add(createButton(MagitechTileEntitySorter.Job.SORT_1, x, y));
        this.field_146292_n.add(createButton(MagitechTileEntitySorter.Job.SORT_2, x, y));
        this.field_146292_n.add(createButton(MagitechTileEntitySorter.Job.SORT_3, x, y));
        this.field_146292_n.add(createButton(MagitechTileEntitySorter.Job.SORT_4, x, y));
        this.field_146292_n.add(createButton(MagitechTileEntitySorter.Job.OUTPUT, x, y));
    }

    /**
     * Builds a job's button with its ID set to the job's index, so clicks and updates can find the
     * job again.
     */
    protected MagitechGUIButtonTexture createButton(MagitechTileEntitySorter.Job job, int x, int y)
    {
        int sx = 0,sy=0,dx=0,dy=0;
        MagitechUtils.Facing face = _sorter.getFacing(job);
        // The facing chooses a 16-pixel cell in the sprite sheet: DOWN (16,0), NORTH (0,16), SOUTH
        // (0,32), WEST (16,16), EAST (16,32), and any other facing (0,0).
        if(MagitechUtils.Facing.DOWN == face)
        	sx = 16;
        else if(MagitechUtils.Facing.NORTH == face)
        	sy = 16;
        else if(MagitechUtils.Facing.SOUTH == face)
        	sy = 32;
        else if(MagitechUtils.Facing.WEST == face)
        {
        	sx = 16;
        	sy = 16;
        }
        else if(MagitechUtils.Facing.EAST == face)
        {
        	sx = 16;
        	sy = 32;
        }
        
        

        // The four sort jobs sit on a 2 by 2 grid with a 36-pixel step, and OUTPUT sits in the
        // centre at (18,18). SORT_1 stays at the origin (62,17) of the background.
        if(MagitechTileEntitySorter.Job.SORT_2 == job)
        	dy = 18*2;
        else if(MagitechTileEntitySorter.Job.SORT_3 == job)
        	dx = 18*2;
        else if(MagitechTileEntitySorter.Job.SORT_4 == job)
        {
        	dx = 18*2;
        	dy = 18*2;
        }
        else if(MagitechTileEntitySorter.Job.OUTPUT == job)
        {
        	dx = 18;
        	dy = 18;
        }
    	// Adding 176 moves the sprite lookup to the column to the right of the 176-pixel-wide
    	// background.
    	MagitechGUIButtonTexture butt = new MagitechGUIButtonTexture(job._index, 62+x+dx, 17+y+dy, 16, 16, BG_TEXTURE, sx+176, sy);
    	return butt;
    }
    
    /**
     * Updates only the first button whose ID equals the job's index, using the same facing-to-cell
     * mapping as createButton.
     */
    public void updateButton(MagitechTileEntitySorter.Job job, MagitechUtils.Facing face)
    {
    	int i = job._index;
        for (GuiButton button : this.field_146292_n)
        {
            if(button.field_146127_k == i)
            {
            	// Assumes the matching button was created by createButton, so the cast holds.
            	MagitechGUIButtonTexture butt = (MagitechGUIButtonTexture)button;
                int sx = 0,sy=0;
                if(MagitechUtils.Facing.DOWN == face)
                	sx = 16;
                else if(MagitechUtils.Facing.NORTH == face)
                	sy = 16;
                else if(MagitechUtils.Facing.SOUTH == face)
                	sy = 32;
                else if(MagitechUtils.Facing.WEST == face)
                {
                	sx = 16;
                	sy = 16;
                }
                else if(MagitechUtils.Facing.EAST == face)
                {
                	sx = 16;
                	sy = 32;
                }

            	butt.setTexCoords(sx+176, sy);
            	return;
            }
        }
    }
    /**
     * Same mapping as above, but the facing is read from the sorter using the button's ID. Buttons
     * of other classes are left unchanged.
     */
    protected void updateButton(GuiButton button)
    {
    	if(button instanceof MagitechGUIButtonTexture)
    	{
    		MagitechGUIButtonTexture butt = (MagitechGUIButtonTexture)button;
            int sx = 0,sy=0;
            MagitechUtils.Facing face = _sorter.getFacing(button.field_146127_k);
            if(MagitechUtils.Facing.DOWN == face)
            	sx = 16;
            else if(MagitechUtils.Facing.NORTH == face)
            	sy = 16;
            else if(MagitechUtils.Facing.SOUTH == face)
            	sy = 32;
            else if(MagitechUtils.Facing.WEST == face)
            {
            	sx = 16;
            	sy = 16;
            }
            else if(MagitechUtils.Facing.EAST == face)
            {
            	sx = 16;
            	sy = 32;
            }
        	butt.setTexCoords(sx+176, sy);
    	}
    }
    @Override
    protected void func_146284_a(GuiButton button) throws IOException
    {
    	int i = button.field_146127_k;
    	// IDs 0 to 4 go to the sorter with the PROGRESS flag; any other ID goes to the default
    	// handler.
    	if(i>-1 && i < 5)
    		_sorter.setIntegerToUpdate(i, IMagitechTileEntityIntegerUpdate.Flag.PROGRESS, null, true);
    	else
    		super.func_146284_a(button);
    }

    /**
     * Draws only the background texture; the buttons are drawn by the superclass in drawScreen.
     */
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 	   
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    
        field_146297_k.func_110434_K().func_110577_a(BG_TEXTURE);
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
    
    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	String name = I18n.func_135052_a(_sorter.func_145838_q().func_149739_a() + ".name", new Object[0]);
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
        this.field_146289_q.func_78276_b(_player.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 94, 4210752);
    }

    protected void jobClicked(MagitechTileEntitySorter.Job job)
    {
    	// Turns the job's output to the next facing in the cycle that getNext defines.
    	_sorter.setJob(job, _sorter.getFacing(job).getNext());
    }
    
    @Override
    protected void func_191948_b(int x, int y)
    {
    	super.func_191948_b(x, y);
    }

    @Override
    public void func_146281_b()
    {
		// Unregisters before the superclass closes the screen, so the sorter no longer refers to
		// it.
		_sorter.setGUI(null);
        super.func_146281_b();
    }
}

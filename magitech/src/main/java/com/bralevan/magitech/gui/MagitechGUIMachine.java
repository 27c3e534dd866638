/*
 * Draws the shared screen for all machine types, choosing the icon animation from the type that
 * the machine reports. The constructor registers the screen with the machine, and closing the
 * screen unregisters it. setFluid stores a fluid and amount that the background and foreground
 * drawing then read. An internal frame counter, advanced only while the machine is powered, drives
 * every animation. Progress is drawn as an arrow scaled from the machine's progress value.
 */
package com.bralevan.magitech.gui;

import com.bralevan.magitech.MagitechOreRegistry;
import com.bralevan.magitech.tile.IMagitechTileMachine;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Class handles the GUI of machines.
 */
public class MagitechGUIMachine extends GuiContainer {
	/**
	 * The machine reports one of these values through getGUIType, and that value chooses which
	 * icon animation is drawn.
	 */
	public enum Type { SMELTER, CRUSHER, CRYSTALIZER, WASHER, CHARGER, INFUSER, CRAFTER, PRESSER, };

    private static final ResourceLocation BG_TEXTURE = new ResourceLocation("magitech", "textures/gui/container/gui_machine.png");
    private InventoryPlayer _player;
    private IMagitechTileMachine _machine;
    private TileEntity _entity;
    /**
     * Frame counter from 0 to 200, increased once per background draw while powered; all
     * animations are timed by it.
     */
    private int _tick = 0;
    /**
     * Fluid amount set by setFluid; the fluid icon needs at least 1 and the number needs at least
     * 2.
     */
    private int _data = 0;
    private MagitechOreRegistry.Fluids _fluid;

	public MagitechGUIMachine(Container inventorySlotsIn, InventoryPlayer player, TileEntity entity) {
		super(inventorySlotsIn);
		// The entity must implement IMagitechTileMachine, or the cast throws.
		_machine = (IMagitechTileMachine) entity;
		_machine.setGUI(this);
		_fluid = null;
		_entity = entity;
		_player = player;
	}

	@Override
	public void func_146281_b()
	{
		super.func_146281_b();
		// Unregisters the screen so the machine no longer refers to a closed GUI.
		_machine.setGUI(null);
	}
	
	public void setFluid(MagitechOreRegistry.Fluids f, int l)
	{
		_fluid = f;
		_data = l;
	}
	
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 	   
    {
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    
        field_146297_k.func_110434_K().func_110577_a(BG_TEXTURE);
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        
        int prog = _machine.getProgress();
        boolean powered = _machine.getIsPowered();
        if(powered)
        	_tick++;
        // The counter resets only after it passes 200, so it takes values from 0 to 200 inclusive.
        if(_tick > 200)
        	_tick = 0;
        if(_machine.getGUIType() == Type.CRUSHER)
        {
            // _tick/100 is 1 or 2 for ticks 100 to 200, so the second frame shows for about half
            // of each cycle.
            if(_tick/100 != 0 && powered)
            	func_73729_b(60+x, 36+y, 190, 0, 14, 14);
            else
            	func_73729_b(60+x, 36+y, 176, 0, 14, 14);
        }
        else if(_machine.getGUIType() == Type.PRESSER)
        {
            if(_tick/100 != 0 && powered)
            	func_73729_b(60+x, 36+y, 218, 42, 14, 14);
            else
            	func_73729_b(60+x, 36+y, 204, 42, 14, 14);
        }
        else if(_machine.getGUIType() == Type.CRYSTALIZER)
        {
        	int val = 0;
        	int inval = 14;
        	if(powered)
        	{
        		// The fill height grows with the counter: at tick 100, val = 100*14/200 = 7, so
        		// the top 7 rows come from the empty icon and the bottom 7 rows come from the full
        		// one.
        		val = (_tick*14/200);
        		inval = 14 - val;
        	}
        	if(val < 14)
	        	func_73729_b(60+x, 36+y, 204, 14, 14, inval);
        	if(inval < 14)
	        	func_73729_b(60+x, 36+y+inval, 218, 14+inval, 14, val);
        }
        else if(_machine.getGUIType() == Type.WASHER)
        {
        	int val = 0;
        	int inval = 14;
        	if(powered)
        	{
        		val = (_tick*14/200);
        		inval = 14 - val;
        	}
        	if(val < 14)
	        	func_73729_b(60+x, 36+y+val, 204, 28+val, 14, inval);
        	if(inval < 14)
	        	func_73729_b(60+x, 36+y, 218, 28, 14, val);
        }
        else if(_machine.getGUIType() == Type.SMELTER)
        {
        	int val = 0;
        	int inval = 14;
        	if(powered)
        	{
        		val = (_tick*14/200);
        		inval = 14 - val;
        	}
        	if(val < 14)
	        	func_73729_b(60+x, 36+y, 204, 0, 14, inval);
        	if(inval < 14)
	        	func_73729_b(60+x, 36+y+inval, 218, inval, 14, val);
        	
        	if(_fluid != null && _data > 0)
        	{
	        	// Steps through 16 frames of 16 pixels, one per 6.25 ticks; at tick 50, 50*16/100
	        	// = 8, so texy = 128.
	        	int texy = (((_tick*16/100)) % 16)*16;
	        	int color = _fluid.getColor();
	        	// Unpacks the 0xRRGGBB colour channels into 0 to 1 floats for the tint.
	        	float red = (float)((color >> 16) & 255) / 255;
	        	float blue = (float)((color) & 255) / 255;
	        	float green = (float)((color >> 8) & 255) / 255;
	        	GlStateManager.func_179124_c(red, green, blue);
	        	func_73729_b(115+x, 35+y, 240, texy, 16, 16);
	        	// Resets the tint to white so later drawing is not coloured.
	        	GlStateManager.func_179124_c(1.0F, 1.0F, 1.0F);
        	}
        }
        else if(_machine.getGUIType() == Type.CHARGER)
        	prog *= 10;
        // Scales the progress to the 24-pixel arrow: a progress of 50 gives 50*24/100 = 12 pixels.
        prog = prog * 24 / 100;
        if(prog > 0)
        	func_73729_b(79+x, 35+y, 176, 14, prog, 17);
    }
    
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // The darkened backdrop is drawn first, then the container, then the tooltip of the
        // hovered slot on top.
        this.func_191948_b(mouseX, mouseY);
    }
    
    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	// The title is the translation of the block's unlocalized name plus ".name", centred
    	// horizontally.
    	String name = I18n.func_135052_a(_entity.func_145838_q().func_149739_a() + ".name", new Object[0]);
        this.field_146289_q.func_78276_b(name, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(name) / 2, 6, 4210752);
        this.field_146289_q.func_78276_b(_player.func_145748_c_().func_150260_c(), 8, this.field_147000_g - 94, 4210752);
        if(_fluid != null && _data > 1)
        	this.field_146289_q.func_175063_a(Integer.toString(_data), 113.0F, 46.0F, 16777215);
    }
}

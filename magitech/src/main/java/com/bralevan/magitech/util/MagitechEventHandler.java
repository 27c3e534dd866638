/*
 * Hooks into game and render events: it draws an overlay at the crosshair, gives a rare head drop
 * when a player kills with certain weapons, thickens and tints fog near two custom biome types in
 * dimension 0, and narrows the view while a bowgun is in use. The static Random and OVERLAY are
 * shared, and OVERLAY stays null, so nothing is drawn, until something assigns it. Both fog
 * handlers sample a 9x9 square of biome columns centred on the player's block.
 */
package com.bralevan.magitech.util;

import com.bralevan.magitech.biome.MagitechBiomeDark;
import com.bralevan.magitech.biome.MagitechBiomeVulcanic;
import com.bralevan.magitech.gui.MagitechOverlay;
import com.bralevan.magitech.items.MagitechItemBowgun;
import com.bralevan.magitech.items.MagitechItemList;
import com.mojang.authlib.GameProfile;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTUtil;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "magitech")
public class MagitechEventHandler {

	public static final Random rand = new Random();
	
	public static MagitechOverlay OVERLAY = null;
	
	@SubscribeEvent(receiveCanceled = true)
	@SideOnly(Side.CLIENT) 
	public void onEvent(RenderGameOverlayEvent.Post event) {
		// Post fires once per overlay element, so filtering to the crosshair element draws the
		// overlay once per frame.
		if (OVERLAY != null && event.getType() == RenderGameOverlayEvent.ElementType.CROSSHAIRS) {
			OVERLAY.render(event.getResolution(), Minecraft.func_71410_x());
		}
	}

	@SubscribeEvent(receiveCanceled = true)
	public void onLivingDropsEvent(LivingDropsEvent event) {
		// Only kills whose source entity is a player qualify, and only with one of two held items.
		if (event.getSource().func_76346_g() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)event.getSource().func_76346_g();
			Item swing = player.func_184614_ca().func_77973_b();
			if (swing == MagitechItemList.SWORD_QUEENFELL || swing == MagitechItemList.AXE_BATTLE) {
				// nextInt(50) yields 0 to 49, so execution continues only on 0, a 1 in 50 chance
				// per kill.
				if (rand.nextInt(50) > 0) return;
				Entity target = event.getEntity();
				BlockPos pos = event.getEntity().func_180425_c();
				// These checks are separate ifs, not else-if, so an entity matching several types
				// gets one item each; each type uses its own damage value on the same item.
				if (target instanceof EntitySkeleton) {
					EntityItem item = new EntityItem(target.func_130014_f_(), pos.func_177958_n()+0.5, pos.func_177956_o()+0.5, pos.func_177952_p()+0.5, new ItemStack(Items.field_151144_bL, 1, 0));
					event.getDrops().add(item);
				}
				if (target instanceof EntityCreeper) {
					EntityItem item = new EntityItem(target.func_130014_f_(), pos.func_177958_n()+0.5, pos.func_177956_o()+0.5, pos.func_177952_p()+0.5, new ItemStack(Items.field_151144_bL, 1, 4));
					event.getDrops().add(item);				
				}
				if (target instanceof EntityZombie) {
					EntityItem item = new EntityItem(target.func_130014_f_(), pos.func_177958_n()+0.5, pos.func_177956_o()+0.5, pos.func_177952_p()+0.5, new ItemStack(Items.field_151144_bL, 1, 2));
					event.getDrops().add(item);				
				}
				if (target instanceof EntityWitherSkeleton) {
					EntityItem item = new EntityItem(target.func_130014_f_(), pos.func_177958_n()+0.5, pos.func_177956_o()+0.5, pos.func_177952_p()+0.5, new ItemStack(Items.field_151144_bL, 1, 1));
					event.getDrops().add(item);				
				}
				if (target instanceof EntityPlayer) {
					GameProfile prof = ((EntityPlayer)target).func_146103_bH();
					// Returning here drops nothing extra; it is the last branch, so no other drop
					// is skipped.
					if (prof == null) return;
					ItemStack stack = new ItemStack(Items.field_151144_bL, 1,3);
					NBTTagCompound tag = stack.func_77978_p();
					// A newly built stack may have no tag, so an empty compound is made before
					// SkullOwner is added.
					if (tag == null) tag = new NBTTagCompound();
					NBTTagCompound skulltag = new NBTTagCompound();
					NBTUtil.func_180708_a(skulltag, prof);
					tag.func_74782_a("SkullOwner", skulltag);
					stack.func_77982_d(tag);
					EntityItem item = new EntityItem(target.func_130014_f_(), pos.func_177958_n()+0.5, pos.func_177956_o()+0.5, pos.func_177952_p()+0.5, stack);
					event.getDrops().add(item);					
				}
			}
		}
	}
	
	@SubscribeEvent(receiveCanceled = true)
	public void fogRenderEvent(EntityViewRenderEvent.RenderFogEvent event) {
		if (event.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)event.getEntity();
			if (player.field_70170_p != null && player.field_71093_bK == 0) {
				BlockPos pos = player.func_180425_c();
				float count = 0;
				// x and z run from -4 to 4, giving 81 columns at the player's own height.
				for(int x = -4; x < 5; ++x) {
					for(int z = -4; z < 5; ++z) {
						BlockPos tpos = pos.func_177982_a(x, 0, z);
						Biome biome = player.field_70170_p.func_180494_b(tpos);
						if (biome instanceof MagitechBiomeDark || biome instanceof MagitechBiomeVulcanic) {
							++count;
						}
					}
				}
				float base = 8;
				// With that effect active the fog distance base rises from 8 to 12.
				if (player.func_70644_a(MobEffects.field_76439_r)) base = 12;
				// one is the share of sampled columns in the two biomes, and it blends the base
				// distances with the far plane. With base 8 and all 81 columns matching, nf = 8
				// and ne = 32, and the first call gets 6. With none matching, both equal the far
				// plane.
				float one = (count / 81f);
				float oneless = 1f - one;
				float farPlane = event.getFarPlaneDistance();
				float fone = farPlane * oneless;
				float nf = base * one + fone;
				float ne = base * 4.0f * one + fone;
				GlStateManager.func_179102_b(nf * 0.75f);
				GlStateManager.func_179153_c(ne);
			}
		}
	}
	
	public float timeBrightness(World world, float percent) {
		// Cosine of the world's angle times 2π, doubled and shifted, then clamped. An angle of 0
		// gives 2.5, clamped to 1. An angle of 0.25 gives 0.5. An angle of 0.5 gives -1.5, clamped
		// to 0.
		float brightness = MathHelper.func_76134_b(world.func_72826_c(percent) * 6.2831855F) * 2.0F + 0.5F;
		brightness = MathHelper.func_76131_a(brightness, 0.0F, 1.0F);
		return brightness;
	}
	
	@SubscribeEvent(receiveCanceled = false)
	public void onFogColor(EntityViewRenderEvent.FogColors event) {
		if (event.getEntity() instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer)event.getEntity();
			World world = player.field_70170_p;
			if (world != null && player.field_71093_bK == 0) {
				BlockPos pos = player.func_180425_c();
				float ticks = world.func_72820_D() / 24000f;
				// Each of the two world values takes off up to 5/16. With both at 1 the factor is
				// (11/16)^2, about 0.47.
				float skyBrightness = (float) (1.0 - world.func_72867_j( ticks ) * 5.0f / 16.0);
				skyBrightness = (float) (skyBrightness * (1.0 - world.func_72819_i( ticks ) * 5.0f / 16.0));
				
				float light = skyBrightness * timeBrightness(world, ticks);
				int r = 0;
				int g = 0;
				int b = 0;
				// 9x9 samples, so the sums are divided by 81 * 255
				for(int x = -4; x < 5; ++x) {
					for(int z = -4; z < 5; ++z) {
						BlockPos npos = pos.func_177982_a(x, 0, z);
						Biome biome = world.func_180494_b(npos);
						// colour is a packed 0xRRGGBB int, split into channels that are summed
						// over all 81 samples.
						int colour = biome.func_76731_a(biome.func_180626_a(npos));
						r += (colour & 0xff0000) >> 16;
						g += (colour & 0xff00) >> 8;
						b += colour & 0xff;
					}
				}
				
				// Each channel becomes a 0 to 1 average, then light scales it. If all 81 samples
				// have red 255, r is 20655 and red becomes exactly light.
				event.setBlue((b / 20655f) * light);
				event.setGreen((g / 20655f) * light);
				event.setRed((r / 20655f) * light);										
			}
		}
	}
	
	@SubscribeEvent(receiveCanceled = false)
	public void onFOVChange( FOVUpdateEvent event ) {
		ItemStack stack = event.getEntity().func_184607_cu();
		// func_184605_cv counts the ticks left, so the ticks in use are the duration less those.
		int useTicks = stack.func_77973_b().func_77626_a(stack) - event.getEntity().func_184605_cv();
		if (stack.func_77973_b() instanceof MagitechItemBowgun && useTicks > 0) {
			// progress is squared below one second (20 ticks) and capped at 1 after that. At 10
			// ticks progress is 0.25, so the FOV is multiplied by 0.9625. From 20 ticks on it is
			// multiplied by 0.85.
			float progress = useTicks / 20.0f;
			if ( progress > 1.0f ) {
				progress = 1.0f;
			} else {
				progress *= progress;
			}
			event.setNewfov(event.getFov() * ( 1.0f - progress * 0.15f));
		}
	}
	
}

/*
 * Altar block that acts when used on the server with a charged enchanting staff in the main hand.
 * It needs a pedestal in each of eight directions and at least four magic pillars nearby, then
 * looks up a ritual from the pedestal offerings, the altar's own item and the pillar tier. An
 * accepted ritual is stored on the altar tile and its charge is taken from the staff. A delayed
 * block update then lets func_180650_b apply the ritual after a lightning effect. While the altar
 * holds an item, client display ticks show particles around it.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.items.MagitechStaffEnchanting;
import com.bralevan.magitech.rituals.MagitechRitual;
import com.bralevan.magitech.rituals.MagitechRituals;
import com.bralevan.magitech.tile.MagitechTileEntityAltar;
import com.bralevan.magitech.tile.MagitechTileEntityPedestal;
import com.bralevan.magitech.tile.MagitechTileEntityPillarMagic;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MagitechBlockAltar extends MagitechBlockPedestal {

	public MagitechBlockAltar(String unlocalizedName, String name, Material material, float hardness, float resistance, SoundType sound, int opacity, float lightlevel, String harvest, int harvestlevel) {
		super(unlocalizedName, name, material, hardness, resistance, sound, opacity, lightlevel, harvest, harvestlevel);
	}
	
	@Nullable
	@Override
	public TileEntity createTileEntity(World worldIn, IBlockState state)
	{
		return new MagitechTileEntityAltar();
	}
	
    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // The client side defers to the pedestal behaviour, so all ritual logic runs on the
        // server.
        if (worldIn.field_72995_K)
        {
            return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
        }
        else
        {
            TileEntity tile = worldIn.func_175625_s(pos);
            if(tile instanceof MagitechTileEntityAltar) {
            	MagitechTileEntityAltar altar = (MagitechTileEntityAltar)tile;
            	if(EnumHand.MAIN_HAND == hand) {
            		final ItemStack item = playerIn.func_184614_ca();
            		if( item.func_77973_b() instanceof MagitechStaffEnchanting) {
            			NBTTagCompound nbt = item.func_77978_p();
            			// A staff with no NBT tag, or with no "magitech_charge" entry, falls
            			// through to the pedestal behaviour.
            			if(nbt == null) return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
            			if( nbt.func_74764_b("magitech_charge")) {
            				int charge = nbt.func_74762_e("magitech_charge");
            				boolean isready = true;
            				//Look for a pedestal in each of the eight directions, up to eight blocks out and from one block above to one block below the altar.
            				MagitechTileEntityPedestal[] peds = 
            						{ null, null, null, null, 
            						  null, null, null, null };
            				BlockPos[] pedestal = 
            						{ null, null, null, null, 
            						  null, null, null, null };
            				// Directions are scanned in Offset order, and a direction with no
            				// pedestal clears isready and skips the rest. For each direction,
            				// layers y = 1, 0 and -1 are tried in that order, each stepping
            				// outward eight positions. For offset (1, 0), the y = 1 layer tests
            				// pos + (1, 1, 0) through pos + (8, 1, 0).
            				for(int i = 0; i < 8 && isready; i++) {
            					for( int y = 1; y > -2 && pedestal[i] == null ; y--) {
            						int offx = MagitechRitual.Offset.values()[i].offset._x;
            						int offz = MagitechRitual.Offset.values()[i].offset._y;
            						BlockPos tpos = pos.func_177982_a(offx, y, offz); //Start one step away and move outwards
            						for(int off = 1; off < 9 && pedestal[i] == null; off++) {
            							TileEntity ctile = worldIn.func_175625_s(tpos);
            							if(ctile != null) {
                    						// The match is on the block class, so any
                    						// MagitechBlockPedestal subclass counts, this altar
                    						// class included; the first hit in scan order fills
                    						// the direction.
                    						if(ctile.func_145838_q() instanceof MagitechBlockPedestal) {
                    							pedestal[i] = tpos;
                    							peds[i] = (MagitechTileEntityPedestal) ctile;
                    						}
            							}
                						if(off < 9) { 
                							tpos = tpos.func_177982_a(offx, 0, offz);
                						}
            						}
    							}
            					if(pedestal[i] == null) {
            						isready = false;
            					}
            				}
            				if(!isready) {
            					System.out.println("Missing Pedestals");
            				}
            				//Scan the area around the altar for magic pillars and measure their height.
            				int shortest = 0;
            				int pillarcount = 0;
            				boolean isdark = false;
            				boolean islight = false;
            				if(isready) {
            					// Scans every column with x and z in -9..9 except the altar's own,
            					// 360 in all, from pos.y - 2 up to pos.y + 2; Y values outside
            					// 1..255 are skipped.
            					for(int x = -9; x < 10; x++) {
            						for(int z = -9; z < 10; z++) {
            							if(x == 0 && z == 0) continue;
            							int tag = 1;
            							int height = 0;
            							BlockPos tpos = pos.func_177982_a(x, -3, z);
            							for(int y = -2; y < 3 && height == 0; y++) {
            								tpos = tpos.func_177984_a();
            								if(tpos.func_177956_o() >= 256 || tpos.func_177956_o() <= 0) continue;
            								TileEntity ctile = worldIn.func_175625_s(tpos);
                							if(ctile == null || !(ctile instanceof MagitechTileEntityPillarMagic)) continue;
            								// Bit 0 of the tile's func_145832_p value marks a
            								// pillar block that counts; a pillar tile without it
            								// is passed over and the upward search goes on.
            								tag =  ctile.func_145832_p();
            								if((tag & 1) != 0) {
            									pillarcount++;
                    							boolean dark = ((MagitechBlockPillarMagic) ctile.func_145838_q()).isDark();
                    							//Scan for size.
                    							for(int yy = 0; yy < 5 && (tag & 1) != 0; yy++) {
                    								if(tpos.func_177956_o() >= 256) {
        												tag = 0;
        												continue;
        											}
                    								ctile = worldIn.func_175625_s(tpos);
                    								if( ctile != null && ctile instanceof MagitechTileEntityPillarMagic ) {
                    									tag = ctile.func_145832_p();
                    									boolean ndark = ((MagitechBlockPillarMagic) ctile.func_145838_q()).isDark();
                    									if(ndark != dark) tag = 0;
                    									else
	                    									if((tag & 1) != 0) {
	                    										height++;
	                    									}
            										}
                    								tpos = tpos.func_177984_a();
            									}
                    							
                    							isdark |= dark;
                    							islight |= !dark;
                    							// shortest is the minimum height over the counted
                    							// pillars and sets the tier, so heights 4, 3, 5 and
                    							// 3 give the "third" tier.
                    							if(shortest == 0) shortest = height;
                    							else
                    								if(height < shortest) shortest = height;
            								}
            							}
            						}
            					}
            				}
            				// Requires all eight pedestals, at least four pillars and a nonzero
            				// shortest; shortest can only be 1 to 5 here, and 1 keeps "first".
            				if(isready && pillarcount > 3 && shortest > 0) {
            					String type = "neutral";
            					if(isdark && !islight) type = "dark";
            					if(!isdark && islight) type = "light";
            					String ext = "first";
            					switch(shortest) {
            						case 2: ext = "second"; break;
            						case 3: ext = "third"; break;
            						case 4: ext = "fourth"; break;
            						case 5: ext = "fifth"; break;            						
            					}
            					playerIn.func_146105_b( new TextComponentString("The " + ext + " tier " + type + " ritual begins ..."), false);
        						//Collect the offered items.
        						ItemStack[] itemset = 
        								{ null, null, null, null, 
        								  null, null, null, null };
        						for(int i = 0; i < 8; i++) {
        							MagitechTileEntityPedestal ctile = (MagitechTileEntityPedestal) worldIn.func_175625_s(pedestal[i]);
        							// Slot 0 counts as an offering only when it is neither null
        							// nor the ItemStack.field_190927_a instance, compared by
        							// identity; any other direction keeps null in itemset.
        							if(ctile.getStackInSlot(0) != null && ctile.getStackInSlot(0) != ItemStack.field_190927_a ) {
	        							// The final true argument makes the bolt a visual effect
	        							// only.
	        							playerIn.field_70170_p.func_72942_c( new EntityLightningBolt( playerIn.field_70170_p, pedestal[i].func_177958_n(), pedestal[i].func_177956_o() , pedestal[i].func_177952_p(), true));
	        							itemset[i] = ctile.getStackInSlot(0);
        							}
        						}
        						MagitechRitual ritual = MagitechRituals.find(itemset, altar.getStackInSlot(0),shortest);
        						// Mixed pillars give NEUTRAL, dark-only pillars give DARK and
        						// anything else gives LIGHT; the ritual's side must match exactly.
        						MagitechRitual.Side side = MagitechRitual.Side.NEUTRAL;
        						if(isdark) {
        							if(islight) side = MagitechRitual.Side.NEUTRAL;
        							else side = MagitechRitual.Side.DARK;
        						} else side = MagitechRitual.Side.LIGHT;
        						// A staff with charge 50 and a ritual costing 20 at this tier is
        						// accepted, and 30 is written back into the staff's tag.
        						if( ritual != null && ritual.getSide() == side && charge >= ritual.getCharge(shortest)) {
        							altar.setRitual(ritual, shortest);
        							// Schedules an update of this block 40 ticks later, which
        							// func_180650_b uses to fire the stored ritual.
        							worldIn.func_175684_a(pos, this, 40);
        							// The ritual name is green for mixed pillars, black for dark
        							// only and yellow for light only.
        							TextFormatting cc = isdark?(islight?TextFormatting.GREEN:TextFormatting.BLACK):TextFormatting.YELLOW; 
        							TextComponentString msg = new TextComponentString("The sacrifices for ");
        							TextComponentString name = new TextComponentString(ritual.getName());
        							name.func_150256_b().func_150238_a(cc);
        							msg.func_150257_a(name).func_150257_a(new TextComponentString(" have been accepted."));
        							playerIn.func_146105_b( msg, false);
        							nbt.func_74768_a("magitech_charge", charge - ritual.getCharge(shortest));
        						} else {
        							playerIn.func_146105_b( new TextComponentString("The sacrifices were unacceptible."), false);
        						}
        						//Consume the offerings.
        						if( !playerIn.func_184812_l_() )
        						for(MagitechTileEntityPedestal ped :  peds) {
        							ped.setInventorySlotContents(0, ItemStack.field_190927_a);
        						}
        						return true;
        					} else {
        						System.out.println("Pillars: " + pillarcount + " " + shortest);
        					}
            			}
            		}
            	}
            	
            }
        }
        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ); // Default
    }

	/**
	 * Spawns smoke or flame particles moving out in the eight ritual directions.
	 */
	public void spawnSmoke( World world, BlockPos pos, boolean smoke ) {
		// Emits one particle per ritual direction from the block centre; smoke moves at 0.15 per
		// offset unit, while flame moves at 0.05 with a slight rise.
		for(int i = 0; i < 8; i++) {
			double ox = MagitechRitual.Offset.values()[i].offset._x;
			double oz = MagitechRitual.Offset.values()[i].offset._y;
			if(smoke)
				world.func_175688_a(EnumParticleTypes.SMOKE_LARGE, (double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D, 0.15 * ox, 0.0D, 0.15 * oz, new int[0]);
			else
				world.func_175688_a(EnumParticleTypes.FLAME, (double)pos.func_177958_n() + 0.5D, (double)pos.func_177956_o() + 0.5D, (double)pos.func_177952_p() + 0.5D, 0.05 * ox, 0.001D, 0.05 * oz, new int[0]);
		}
	}
	
	@Override
    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
        TileEntity tile = world.func_175625_s(pos);
        if(!(tile instanceof MagitechTileEntityAltar)) return;
        MagitechTileEntityAltar altar = (MagitechTileEntityAltar)tile;
        // Particles only appear while slot 0 holds something other than the field_190927_a
        // instance.
        if(altar.getStackInSlot(0) == ItemStack.field_190927_a) return;
        // Each coordinate is the centre minus a random value from 0 to 1, and one shared spread in
        // (-0.4, 0.4] is added to all three. Only one call in ten spawns a particle.
        double px = pos.func_177958_n() + 0.5D - rand.nextFloat();
        double py = pos.func_177956_o() + 0.5D - rand.nextFloat();
        double pz = pos.func_177952_p() + 0.5D - rand.nextFloat();
        double spread = 0.4F - (rand.nextFloat() + rand.nextFloat()) * 0.4F;
        if(rand.nextInt(10) == 0)
        	world.func_175688_a(EnumParticleTypes.END_ROD, px + spread, py + spread, pz + spread, rand.nextGaussian() * 0.05D, rand.nextGaussian() * 0.025D, rand.nextGaussian() * 0.05D, new int[0]);
    }

	@Override
	public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random random) {
		// Runs only on the server.
		if(worldIn.field_72995_K) return;
        TileEntity tile = worldIn.func_175625_s(pos);
        if(tile instanceof MagitechTileEntityAltar) {
        	MagitechTileEntityAltar altar = (MagitechTileEntityAltar) tile;
        	MagitechRitual ritual = altar.getRitual();
        	// A ritual stored on the tile by activation fires here: first an effect-only bolt
        	// strikes the altar, then the tile applies the rite.
        	if(ritual != null) {
        		worldIn.func_72942_c( new EntityLightningBolt( worldIn, pos.func_177958_n() , pos.func_177956_o(), pos.func_177952_p() , true));
        		altar.applyRite();
        	}
        }
    }
}

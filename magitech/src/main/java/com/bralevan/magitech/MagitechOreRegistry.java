/*
 * Central table of the mod's metals: each Ore constant fixes its metadata index, tint, optional
 * two-part alloy mix, furnace flag and tool material, while its block and item fields start empty
 * and are filled in later. registerBlocks fills the block fields and two dust fields.
 * registerFurnace and setRepairItems read the item fields, so they must run after those are
 * assigned. The static by* lookups scan Ore in declaration order and return the first constant
 * whose field is the same object. Fluids and Alloys are index-addressed views over Ore, and byMix
 * uses Alloys to recognise a pair of dust stacks.
 */
package com.bralevan.magitech;

import com.bralevan.magitech.blocks.MagitechBlockList;
import com.bralevan.magitech.items.MagitechItemList;
import com.bralevan.magitech.items.MagitechItemOreFragment;
import com.bralevan.magitech.items.MagitechItemOreLump;
import com.bralevan.magitech.util.MagitechOreMix;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.Item.ToolMaterial;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class MagitechOreRegistry {
	//@formatter:off
	public static enum Ore implements IStringSerializable {
		//Vanilla Ores
		IRON(0,"iron",0xAAAAAA,null,0,true,Item.ToolMaterial.IRON),
		GOLD(1,"gold",0xEEFF00,null,0,true,Item.ToolMaterial.GOLD),
		//Real Ores
		LEAD(2,"lead",0x555555,null,0,true,EnumHelper.addToolMaterial("lead",1,128,1.0f,1.0f,4)),
		TIN(3,"tin",0xDDDDDD,null,0,true,EnumHelper.addToolMaterial("tin",2,128,5.0f,2.0f,6)),
		COPPER(4,"copper",0xFFAA88,null,0,true,EnumHelper.addToolMaterial("copper",2,128,4.0f,1.0f,14)),
		ALUMINUM(5,"aluminum",0xCCCCCC,null,0,false,EnumHelper.addToolMaterial("aluminum",3,850,6.0f,3.0f,10)),
		CARBON(6,"carbon",0x333333,null,0,false,null),
		TITANIUM(7,"titanium",0xFFCCFF,null,0,false,EnumHelper.addToolMaterial("titanium",4,3000,8.0f,4.0f,20)),
		//Ender Ores
		SILVER(8,"silver",0xFFFFFF,null,0,false,EnumHelper.addToolMaterial("silver",2,250,5.0f,3.0f,22)),
		BETROX(9,"betrox",0x99FF99,null,0,false,EnumHelper.addToolMaterial("betrox",2,500,7.0f,4.0f,26)),
		CHEVLOX(10,"chevlox",0xFFAAAA,null,0,false,EnumHelper.addToolMaterial("chevlox",4,1000,4.0f,7.0f,26)),
		EVLIUM(11,"evlium",0xFFAAFF,null,0,false,EnumHelper.addToolMaterial("evlium",4,1500,4.0f,4.0f,26)),
		//Alloys
		BILLON(12,"billon",0xFFAAAA,new MagitechOreMix[]{new MagitechOreMix(Ore.COPPER,3),new MagitechOreMix(Ore.SILVER,2)},5,false,EnumHelper.addToolMaterial("billon",1,500,3.0f,4.0f,24)),
		/**
		 * Each alloy's mix refers to constants declared above it, so those are already built when
		 * its mix array is created.
		 */
		BRONZE(13,"bronze",0xFFAA77,new MagitechOreMix[]{new MagitechOreMix(Ore.COPPER,4),new MagitechOreMix(Ore.TIN,1)},5,true,EnumHelper.addToolMaterial("bronze",3,250,5.0f,3.0f,20)),
		STEEL(14,"steel",0xCCCCFF,new MagitechOreMix[]{new MagitechOreMix(Ore.IRON,4),new MagitechOreMix(Ore.CARBON,1)},4,false,EnumHelper.addToolMaterial("steel",4,1561,7.0f,6.0f,22)),
		BRASS(15,"brass",0xFF8877,new MagitechOreMix[]{new MagitechOreMix(Ore.GOLD,1),new MagitechOreMix(Ore.COPPER,1)},2,false,EnumHelper.addToolMaterial("brass",2,800,3.0f,3.0f,28)),
		BRITANNIUM(16,"britannium",0xAA8888,new MagitechOreMix[]{new MagitechOreMix(Ore.TIN,8),new MagitechOreMix(Ore.COPPER,1)},8,false,EnumHelper.addToolMaterial("britannium",3,900,4.0f,3.0f,28)),
		DURALIUM(17,"duralium",0xFFEEAA,new MagitechOreMix[]{new MagitechOreMix(Ore.ALUMINUM,4),new MagitechOreMix(Ore.COPPER,1)},4,false,EnumHelper.addToolMaterial("duralium",3,2500,5.0f,4.0f,18)),
		ELECTRUM(18,"electrum",0xFFFFAA,new MagitechOreMix[]{new MagitechOreMix(Ore.SILVER,1),new MagitechOreMix(Ore.GOLD,1)},2,false,EnumHelper.addToolMaterial("electrum",1,500,4.0f,2.0f,30)),
		SOLDER(19,"solder",0x666666,new MagitechOreMix[]{new MagitechOreMix(Ore.LEAD,2),new MagitechOreMix(Ore.TIN,1)},3,true,EnumHelper.addToolMaterial("solder",1,200,1.0f,1.0f,8)),
		STERLING(20,"sterling",0xFFFFEE,new MagitechOreMix[]{new MagitechOreMix(Ore.SILVER,4),new MagitechOreMix(Ore.COPPER,1)},4,false,EnumHelper.addToolMaterial("sterling",3,1000,6.0f,4.0f,28)),
		/**
		 * GLOWSTONE and DRASHIM come before ZOVALIUM despite higher meta values because ZOVALIUM's
		 * mix reads Ore.DRASHIM during construction, and a constant not yet built would still be
		 * null there.
		 */
		GLOWSTONE(22,"glowstone",0xFFDDAA,null,4,false,null),
		DRASHIM(23,"drashim",0xDDDDFF,null,4,false,null),
		ZOVALIUM(21,"zovalium",0xDDDDFF,new MagitechOreMix[]{new MagitechOreMix(Ore.BRASS,4),new MagitechOreMix(Ore.DRASHIM,1)},4,false,EnumHelper.addToolMaterial("zovalium",5,1500,8.0f,8.0f,30))
		;
		//@formatter:on

		private static final MagitechOreRegistry.Ore[] META_LOOKUP = new MagitechOreRegistry.Ore[values().length];

		/**
		 * Slot in META_LOOKUP; the values 0..23 are each used once, so every slot is filled.
		 */
		public final int meta;
		public final String name;
		/**
		 * Natural ore blocks that byOre maps back to this constant; null for the alloys.
		 */
		public Block ore[];
		public Block block;
		public Item ingot;
		public Item dust;
		public MagitechItemOreLump lump;
		public MagitechItemOreFragment fragment;
		/**
		 * Not final, and Fluids.getColor reads it on every call, so a change shows up in the
		 * linked fluid.
		 */
		public int color;
		/**
		 * Null for non-alloys; byMix reads exactly entries 0 and 1.
		 */
		public final MagitechOreMix[] alloy;
		public final int alloycount;
		/**
		 * When true, registerFurnace adds a dust-to-ingot smelting recipe.
		 */
		public final boolean furnace;
		/**
		 * Null for CARBON, GLOWSTONE and DRASHIM, vanilla for IRON and GOLD, otherwise created
		 * through EnumHelper when the enum initialises.
		 */
		public final ToolMaterial material;

		private Ore(int meta, String name, int col, MagitechOreMix[] alloy, int acount, boolean furnace, ToolMaterial mat) {
			this.meta = meta;
			this.name = name;
			this.ingot = null;
			this.color = col;
			this.dust = null;
			this.lump = null;
			this.fragment = null;
			this.alloy = alloy;
			this.alloycount = acount;
			this.furnace = furnace;
			this.material = mat;
		}

		/**
		 * Keeps the given array itself rather than a copy.
		 */
		public void setBlocks(Block[] oreb, Block blockb) {
			this.ore = oreb;
			this.block = blockb;
		}

		static {
			// Runs once all constants exist; these three are the only ingots assigned in this
			// file, taken from the game's Items class.
			for (Ore entry : values())
				META_LOOKUP[entry.meta] = entry;
			IRON.ingot = Items.field_151042_j;
			GOLD.ingot = Items.field_151043_k;
			CARBON.ingot = Items.field_151044_h;

		}

		/**
		 * Returns the lowercase key given at construction, e.g. "copper".
		 */
		@Override
		public String func_176610_l() {
			return name;
		}

	}

	//@formatter:off
	public static enum Fluids {
		/**
		 * Only WATER and LAVA carry their own block, color and name, and only LAVA has a cooled
		 * block; ore-backed entries pass -1 and null and take both from their Ore.
		 */
		WATER(0,null,Blocks.field_150355_j,null,0xFF,"WATER"),
		LAVA(1,null,Blocks.field_150353_l,Blocks.field_150343_Z,0xFFEE00,"LAVA"),
		IRON(2,Ore.IRON,null,null,-1,null),
		GOLD(3,Ore.GOLD,null,null,-1,null),
		LEAD(4,Ore.LEAD,null,null,-1,null),
		TIN(5,Ore.TIN,null,null,-1,null),
		COPPER(6,Ore.COPPER,null,null,-1,null),
		ALUMINUM(7,Ore.ALUMINUM,null,null,-1,null),
		TITANIUM(8,Ore.TITANIUM,null,null,-1,null),
		SILVER(9,Ore.SILVER,null,null,-1,null),
		BETROX(10,Ore.BETROX,null,null,-1,null),
		CHEVLOX(11,Ore.CHEVLOX,null,null,-1,null),
		EVLIUM(12,Ore.EVLIUM,null,null,-1,null),
		BILLON(13,Ore.BILLON,null,null,-1,null),
		BRONZE(14,Ore.BRONZE,null,null,-1,null),
		STEEL(15,Ore.STEEL,null,null,-1,null),
		BRASS(16,Ore.BRASS,null,null,-1,null),
		BRITANNIUM(17,Ore.BRITANNIUM,null,null,-1,null),
		DURALIUM(18,Ore.DURALIUM,null,null,-1,null),
		ELECTRUM(19,Ore.ELECTRUM,null,null,-1,null),
		SOLDER(20,Ore.SOLDER,null,null,-1,null),
		STERLING(21,Ore.STERLING,null,null,-1,null),
		ZOVALIUM(22,Ore.ZOVALIUM,null,null,-1,null),
		;
		//@formatter:on

		private static final MagitechOreRegistry.Fluids[] META_LOOKUP = new MagitechOreRegistry.Fluids[values().length];

		public final Ore ore;
		public final Block block;
		public final Block cooled;
		public final int index;
		protected final int color;
		public final String name;

		private Fluids(int id, Ore o, Block b, Block cool, int col, String n) {
			this.index = id;
			this.block = b;
			this.ore = o;
			this.cooled = cool;
			this.color = col;
			// With no explicit name the Ore key is upper-cased, so COPPER's fluid is named
			// "COPPER".
			if (o != null && n == null)
				this.name = o.name.toUpperCase();
			else
				this.name = n;
		}

		/**
		 * Ore-backed fluids use the live Ore color, so their -1 placeholder is never returned;
		 * WATER and LAVA return their own value.
		 */
		public int getColor() {
			if (this.ore == null) {
				return this.color;
			}
			return this.ore.color;
		}

		/**
		 * Returns null for ores without a fluid, such as CARBON or GLOWSTONE; a null argument
		 * returns WATER, the first entry with no ore.
		 */
		public static Fluids getByOre(Ore o) {
			for (Fluids f : values()) {
				if (f.ore == o) {
					return f;
				}
			}
			return null;
		}

		static {
			for (Fluids entry : values())
				META_LOOKUP[entry.index] = entry;

		}

		/**
		 * No range check: an index outside 0..22 throws ArrayIndexOutOfBoundsException.
		 */
		public static Fluids find(int i) {
			return META_LOOKUP[i];
		}
	}

	/**
	 * The ten alloy Ores indexed 0..9, in the order byMix tries them.
	 */
	public static enum Alloys {
		BILLON(0,Ore.BILLON),
		BRONZE(1,Ore.BRONZE),
		STEEL(2,Ore.STEEL),
		BRASS(3,Ore.BRASS),
		BRITANNIUM(4,Ore.BRITANNIUM),
		DURALIUM(5,Ore.DURALIUM),
		ELECTRUM(6,Ore.ELECTRUM),
		SOLDER(7,Ore.SOLDER),
		STERLING(8,Ore.STERLING),
		ZOVALIUM(9,Ore.ZOVALIUM)
		;
		//@formatter:on

		private static final MagitechOreRegistry.Alloys[] META_LOOKUP = new MagitechOreRegistry.Alloys[values().length];

		public final Ore ore;
		public final int index;

		private Alloys(int id, Ore o) {
			this.ore = o;
			this.index = id;
		}

		static {
			for (Alloys entry : values())
				META_LOOKUP[entry.index] = entry;
		}

		public static Alloys find(int i) {
			return META_LOOKUP[i];
		}
	}

	/**
	 * Out-of-range values fall back to 0, so byMetadata(-1) or byMetadata(30) yields IRON instead
	 * of throwing.
	 */
	public static MagitechOreRegistry.Ore byMetadata(int meta) {
		if ((meta < 0) || (meta >= Ore.META_LOOKUP.length))
			meta = 0;
		return Ore.META_LOOKUP[meta];
	}

	/**
	 * Entries with a null ore array are skipped; TITANIUM and SILVER match either of their two
	 * blocks.
	 */
	public static Ore byOre(Block o) {
		for (Ore m : Ore.values()) {
			if (m.ore != null)
				for (Block b : m.ore)
					if (o == b)
						return m;
		}
		return null;
	}

	/**
	 * A null argument matches the first constant whose ingot is still null.
	 */
	public static Ore byIngot(Item i) {
		for (Ore m : Ore.values()) {
			if (m.ingot == i)
				return m;
		}
		return null;
	}

	/**
	 * All three fields of one constant are checked before the next constant, so the earliest
	 * constant matching any of them wins.
	 */
	public static Ore byIngotLumpFragment(Item i) {
		for (Ore m : Ore.values()) {
			if (m.ingot == i)
				return m;
			if (m.fragment == i)
				return m;
			if (m.lump == i)
				return m;
		}
		return null;
	}

	/**
	 * Also matches dust, so the vanilla item given to GLOWSTONE as dust resolves to GLOWSTONE.
	 */
	public static Ore byAll(Item i) {
		for (Ore m : Ore.values()) {
			if (m.ingot == i)
				return m;
			if (m.fragment == i)
				return m;
			if (m.lump == i)
				return m;
			if (m.dust == i)
				return m;
		}
		return null;
	}

	public static Ore byLumpFragment(Item i) {
		for (Ore m : Ore.values()) {
			if (m.fragment == i)
				return m;
			if (m.lump == i)
				return m;
		}
		return null;
	}

	public static Ore byLump(Item i) {
		for (Ore m : Ore.values()) {
			if (m.lump == i)
				return m;
		}
		return null;
	}

	public static Ore byDust(Item i) {
		for (Ore m : Ore.values()) {
			if (m.dust == i)
				return m;
		}
		return null;
	}

	/**
	 * DRASHIM and GLOWSTONE use one block for ore and storage, so byBlock and byOre both find
	 * them.
	 */
	public static Ore byBlock(Block i) {
		for (Ore m : Ore.values()) {
			if (m.block == i)
				return m;
		}
		return null;
	}

	/**
	 * Accepts the stacks in either order: for BRONZE (copper 4, tin 1), copper dust in one with a
	 * count of 4 or more and tin dust in two with 1 or more returns BRONZE, and so does the
	 * swapped pair. Both stacks must be non-null, and the first alloy in Alloys order that fits
	 * wins.
	 */
	public static Ore byMix(ItemStack one, ItemStack two) {
		for (Alloys a : Alloys.values()) {
			MagitechOreMix[] al = a.ore.alloy;
			if ((one.func_77973_b() == al[0]._ore.dust) && (two.func_77973_b() == al[1]._ore.dust) && (one.func_190916_E() >= al[0]._count)
					&& (two.func_190916_E() >= al[1]._count)) {
				return a.ore;
			} else if ((one.func_77973_b() == al[1]._ore.dust) && (two.func_77973_b() == al[0]._ore.dust) && (one.func_190916_E() >= al[1]._count)
					&& (two.func_190916_E() >= al[0]._count)) {
				return a.ore;
			}
		}
		return null;
	}

	/**
	 * Besides the three explicit ore recipes, IRON, GOLD, LEAD, TIN, COPPER, BRONZE and SOLDER
	 * each smelt dust into ingot, so their dust and ingot must already be assigned.
	 */
	public static void registerFurnace() {
		GameRegistry.addSmelting(MagitechBlockList.COPPER_ORE,new ItemStack(MagitechItemList.COPPER_INGOT,1),1.0f);
		GameRegistry.addSmelting(MagitechBlockList.TIN_ORE,new ItemStack(MagitechItemList.TIN_INGOT,1),1.0f);
		GameRegistry.addSmelting(MagitechBlockList.LEAD_ORE,new ItemStack(MagitechItemList.LEAD_INGOT,1),1.0f);
		for (Ore r : Ore.values()) {
			if (r.furnace) {
				GameRegistry.addSmelting(r.dust,new ItemStack(r.ingot,1),1.0f);
			}
		}
	}

	/**
	 * Alloys get a null ore array so byOre skips them; ZOVALIUM gets neither ore nor storage
	 * block.
	 */
	public static void registerBlocks() {
		Ore.IRON.setBlocks(new Block[] { Blocks.field_150366_p }, Blocks.field_150339_S);
		Ore.GOLD.setBlocks(new Block[] { Blocks.field_150352_o }, Blocks.field_150340_R);
		Ore.LEAD.setBlocks(new Block[] { MagitechBlockList.LEAD_ORE }, MagitechBlockList.LEAD_BLOCK);
		Ore.TIN.setBlocks(new Block[] { MagitechBlockList.TIN_ORE }, MagitechBlockList.TIN_BLOCK);
		Ore.COPPER.setBlocks(new Block[] { MagitechBlockList.COPPER_ORE }, MagitechBlockList.COPPER_BLOCK);
		Ore.ALUMINUM.setBlocks(new Block[] { MagitechBlockList.ALUMINUM_ORE }, MagitechBlockList.ALUMINUM_BLOCK);
		Ore.CARBON.setBlocks(new Block[] { Blocks.field_150365_q }, Blocks.field_150402_ci);
		Ore.TITANIUM.setBlocks(new Block[] { MagitechBlockList.TITANIUM_ORE, MagitechBlockList.TITANIUM_ORE_NETHER },
				MagitechBlockList.TITANIUM_BLOCK);
		Ore.SILVER.setBlocks(new Block[] { MagitechBlockList.SILVER_ORE, MagitechBlockList.SILVER_ORE_END }, MagitechBlockList.SILVER_BLOCK);
		Ore.BETROX.setBlocks(new Block[] { MagitechBlockList.BETROX_ORE_END }, MagitechBlockList.BETROX_BLOCK);
		Ore.CHEVLOX.setBlocks(new Block[] { MagitechBlockList.CHEVLOX_ORE_END }, MagitechBlockList.CHEVLOX_BLOCK);
		Ore.EVLIUM.setBlocks(new Block[] { MagitechBlockList.EVLIUM_ORE_END }, MagitechBlockList.EVLIUM_BLOCK);
		Ore.BILLON.setBlocks(null, MagitechBlockList.BILLON_BLOCK);
		Ore.BRONZE.setBlocks(null, MagitechBlockList.BRONZE_BLOCK);
		Ore.STEEL.setBlocks(null, MagitechBlockList.STEEL_BLOCK);
		Ore.BRASS.setBlocks(null, MagitechBlockList.BRASS_BLOCK);
		Ore.BRITANNIUM.setBlocks(null, MagitechBlockList.BRITANNIUM_BLOCK);
		Ore.DURALIUM.setBlocks(null, MagitechBlockList.DURALIUM_BLOCK);
		Ore.ELECTRUM.setBlocks(null, MagitechBlockList.ELECTRUM_BLOCK);
		Ore.SOLDER.setBlocks(null, MagitechBlockList.SOLDER_BLOCK);
		Ore.STERLING.setBlocks(null, MagitechBlockList.STERLING_BLOCK);
		Ore.ZOVALIUM.setBlocks(null, null);
		// Glowstone and drashim have no ingot, so their dust is set here for the dust-based
		// lookups and setRepairItems.
		Ore.DRASHIM.dust = MagitechItemList.DRASHIM_DUST;
		Ore.DRASHIM.setBlocks(new Block[] { MagitechBlockList.DRASHIM_BLOCK }, MagitechBlockList.DRASHIM_BLOCK);
		Ore.GLOWSTONE.dust = Items.field_151114_aO;
		Ore.GLOWSTONE.setBlocks(new Block[] { Blocks.field_150426_aN }, Blocks.field_150426_aN);
	}

	/**
	 * Vanilla and null materials are skipped; each remaining material is repaired with one ingot,
	 * or one dust when no ingot is set, and left unchanged when both are null.
	 */
	public static void setRepairItems() {
		for (Ore or : Ore.values()) {
			if (or.material == null || or.material == ToolMaterial.GOLD || or.material == ToolMaterial.IRON)
				continue;
			if (or.ingot != null) {
				or.material.setRepairItem(new ItemStack(or.ingot,1));
			} else if (or.dust != null) {
				or.material.setRepairItem(new ItemStack(or.dust,1));
			}
		}
	}
}

/*
 * A bush-type plant block with four variants held in one VARIANT property, where each variant's
 * metadata number also serves as its item damage, lookup index and model key. Each Type carries
 * its own map color, light value and an optional seed item, and Type.lookUp turns metadata back
 * into a variant for the state and name conversions. The soil checks accept only
 * Blocks.field_150424_aL or MagitechBlockList.ASH_BLOCK below the plant. FIREROSE and FIREWEED
 * give off particles, and FIREWEED alone hurts living entities inside it.
 */
package com.bralevan.magitech.blocks;

import com.bralevan.magitech.MagitechRegistry;
import com.bralevan.magitech.items.MagitechItemBlockVariant;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.registries.IForgeRegistry;

public class MagitechBlockFlowerNether extends BlockBush implements IMagitechBlock, IMagitechBlockVariant {
	
	/**
	 * Each constant's first argument is its metadata number. The second is the name used in the
	 * unlocalized item name and the model variant string, and the fourth is the value
	 * getLightValue returns.
	 */
	public static enum Type implements IStringSerializable {
		FIREROSE(0, "fire_rose", MapColor.field_151645_D, 4),
		FIRELILLYBLUE(1, "fire_lilly_blue", MapColor.field_151649_A, 3), 
		FIRELILLYPINK(2, "fire_lilly_pink", MapColor.field_151671_v, 3),
		FIREWEED(3, "fire_weed", MapColor.field_151673_t, 2);

	    /**
	     * Sized by the constant count and filled by the static block, so metas must be unique and
	     * lie in 0..length-1. A larger meta would throw during class initialization, and with
	     * duplicate metas the constant written last wins.
	     */
	    private static final Type[] META_LOOKUP = new Type[values().length];
	    
	    protected final int _meta;
	    protected final String _name;
	    protected final MapColor _color;
	    protected final int _light;
	    /**
	     * Not set by the constructor, so getSeed returns null until setSeed runs. It lives on the
	     * enum constant, so every block using that Type sees the same seed.
	     */
	    protected Item _seed;
	    
	    private Type(int meta, String name, MapColor color, int light) {
	        this._meta = meta;
	        this._color = color;
	        this._light = light;
	        this._name = name;
	    }
	    
	    public void setSeed (Item s) {
	    	this._seed = s;
	    }
	    
	    public Item getSeed () {
	    	return this._seed;
	    }
	    
	    public String func_176610_l() {
	        return this._name;
	    }

	    public int light() {
	        return _light;
	    }
	    
	    public MapColor color() {
	        return _color;
	    }

	    public int meta() {
	        return _meta;
	    }

	    /**
	     * A direct array index with no bounds check: lookUp(2) gives FIRELILLYPINK, and lookUp(4)
	     * or lookUp(-1) throws ArrayIndexOutOfBoundsException.
	     */
	    public static Type lookUp(int m) {
	        return META_LOOKUP[m];
	    }

	    static {
	        // Runs after every constant and META_LOOKUP exist, since enum statics initialize in
	        // textual order after the constants.
	        for (Type type : values())
	            META_LOOKUP[type.meta()] = type;
	    }
	}
	
	public static final PropertyEnum <Type> VARIANT = PropertyEnum.<Type>func_177709_a("variant", Type.class);
	/**
	 * Both are set only by the constructor; MAGITECHID is reused as the registry path, the
	 * unlocalized name and the model path.
	 */
	protected String NAME = null;
	protected String MAGITECHID = null;
	
	public MagitechBlockFlowerNether(String unlocalizedName, String name) {
		super(Material.field_151585_k);
		this.NAME = name;
		this.MAGITECHID = unlocalizedName;
		this.func_149713_g(0);
		// The registry path comes from unlocalizedName, so two instances built with the same
		// unlocalizedName would clash at registration.
		this.setRegistryName("magitech", unlocalizedName);
		this.func_149663_c(unlocalizedName);
		this.field_149783_u = true;
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149675_a(true);
		// The default state picks FIREROSE, meta 0, which is what func_176203_a also returns for
		// meta 0.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(VARIANT, Type.FIREROSE));
	}
	
    @Override
    public String getUnlocalizedName(int meta) {
        return this.func_149739_a() + "." + Type.lookUp(meta).func_176610_l();
    }
    
    @Override
	public String getMagitechName() {return this.NAME;}
    
    @Override
	public String getMagitechID() {return this.MAGITECHID;}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)  {
	    return Item.func_150898_a(this);
	}
	
	@Override
    public int func_180651_a(IBlockState state) {
		Type type = (Type)state.func_177229_b(VARIANT);
        return type.meta();
    }
	
	@Override
	public MapColor func_180659_g(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
	    return ((Type)state.func_177229_b(VARIANT)).color();
	}
	
	@Override
	public int func_176201_c(IBlockState state) {
		Type type = (Type)state.func_177229_b(VARIANT);
		return type.meta();
	}
	
	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {VARIANT});
	}
	
	@Override
	public IBlockState func_176203_a(int meta) {
		return this.func_176223_P().func_177226_a(VARIANT, Type.lookUp(meta));
	}
	
	@Override
	public Block getBlock() {
		return this;
	}
	
	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos) {
	    IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
	    return (soil.func_177230_c() == Blocks.field_150424_aL || soil.func_177230_c() == MagitechBlockList.ASH_BLOCK);
	}
	
	@Override
	protected boolean func_185514_i(IBlockState state) {
	    return state.func_177230_c() == Blocks.field_150424_aL || state.func_177230_c() == MagitechBlockList.ASH_BLOCK;
	}
	
	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {
	    IBlockState soilState = worldIn.func_180495_p(pos.func_177977_b());
	    return (soilState.func_177230_c() == Blocks.field_150424_aL || soilState.func_177230_c() == MagitechBlockList.ASH_BLOCK);
	}
	
	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Nether;
	}
	
	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
	    return ((Type)state.func_177229_b(VARIANT)).light();
	}
	
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items)  {
	    for (Type type : Type.values())
	        items.add(new ItemStack(this, 1, type.meta()));
	}
	
	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face)  {
	    return 0;
	}
	
	@Override
	public void registerModel(ItemBlock item) {
		for (Type type : Type.values()) {
			ModelResourceLocation itemModelResourceLocation = new ModelResourceLocation("magitech:" + this.MAGITECHID, "variant=" + type.func_176610_l());
            ModelLoader.setCustomModelResourceLocation(item, type.meta(), itemModelResourceLocation);
		}
	}

	@Override
	public void registerItemBlock(IForgeRegistry <Item> registry) {
		MagitechItemBlockVariant item = new MagitechItemBlockVariant(this.getBlock());
		item.setRegistryName("magitech", this.getMagitechID());
		item.func_77627_a(true);
		registry.register(item);
		MagitechRegistry.RegistrationHandler.BLOCKS.add(item);
	}
	
	@Override
	public void registerBlock(RegistryEvent.Register<Block> event) {
		event.getRegistry().register(this);
	}
	
	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return super.func_185496_a(state, source, pos).func_191194_a(state.func_191059_e(source, pos));
	}
	
	@SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		if (state.func_177229_b(VARIANT) != Type.FIREROSE && state.func_177229_b(VARIANT) != Type.FIREWEED) {
			return;
		}
		
        if (rand.nextInt(5) == 0)
        {
            // nextFloat() - nextFloat() lies in (-1, 1), so scaled by 0.25 it moves the point up
            // to 0.25 from the block center at 0.5. The shared offset adds up to 0.4 more to both
            // X and Z, reaching 0.65 from center, so a particle may appear just outside the block
            // column, always one block above the base.
            double particleX = (double)pos.func_177958_n() + (rand.nextFloat() - rand.nextFloat()) * 0.25F + 0.5D;
            double particleZ = (double)pos.func_177952_p() + (rand.nextFloat() - rand.nextFloat()) * 0.25F + 0.5D;
            double offset = (rand.nextFloat() - rand.nextFloat()) * 0.4F;

            // FIREROSE uses FLAME with a 0.001 bias added to the second velocity component;
            // FIREWEED uses LAVA with a wider 0.005 spread on that component and no bias.
            if (state.func_177229_b(VARIANT) == Type.FIREROSE) {
	            world.func_175688_a(EnumParticleTypes.FLAME, particleX + offset, (double)pos.func_177956_o() + 1D, particleZ + offset, rand.nextGaussian() * 0.001D, rand.nextGaussian() * 0.001D + 0.001D, rand.nextGaussian() * 0.001D, new int[0]);
            } else {
            	world.func_175688_a(EnumParticleTypes.LAVA, particleX + offset, (double)pos.func_177956_o() + 1D, particleZ + offset, rand.nextGaussian() * 0.001D, rand.nextGaussian() * 0.005D, rand.nextGaussian() * 0.001D, new int[0]);
            }
        }
    }
    
    @Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
    	if (state.func_177229_b(VARIANT) != Type.FIREWEED) {
			return;
		}
    	
    	if (!entityIn.func_70045_F() && entityIn instanceof EntityLivingBase && !EnchantmentHelper.func_189869_j((EntityLivingBase)entityIn))
        {
            entityIn.func_70097_a(DamageSource.field_190095_e, 1.0F);
        }
    }
}

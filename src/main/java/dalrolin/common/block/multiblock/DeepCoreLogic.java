/*
 * Keeps the state of a formed deep core miner that has to outlive the multiblock: the block states
 * and tile NBT of one slice of the matched pattern, the slot counts of the chests in its third
 * column, mining progress and lens durability. It is built either from a matched pattern, whose
 * front top left must sit two blocks above the main tile, or from saved NBT. Each update hands the
 * ticks to the lens item in slot 4 of the main tile's intern inventory and moves an item in from
 * slot 0 when slot 4 holds no lens. restoreUsedBlocks puts the captured blocks back and moves the
 * miner's storage into them or into the world.
 */
package dalrolin.common.block.multiblock;

import dalrolin.api.interfaces.IDeepCoreLogic;
import dalrolin.api.interfaces.IItemDeepCoreLens;
import dalrolin.common.FPLog;
import dalrolin.common.block.FPBlocks;
import dalrolin.common.block.TileEntityBedrockRift;
import dalrolin.common.crafting.multiblock.MultiblockPatterns;
import dalrolin.depend.api.helper.HelperInventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.BlockWorldState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockPattern;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class DeepCoreLogic implements INBTSerializable<NBTTagCompound>, IDeepCoreLogic
{
	private final TileEntityDeepCoreMinerMain main;
	private final EnumFacing direction;
	private final EnumFacing forwards;
	
	/**
	 * Indexed [width][height] over the miner pattern at depth 0; null entries are skipped with a
	 * warning on restore.
	 */
	private IBlockState[][] usedBlocks;
	/**
	 * Entries stay null for positions without a tile entity and for the deep core miner block
	 * itself.
	 */
	private NBTTagCompound[][] tileData;
	
	/**
	 * Slot counts of the chests in column 2, rows 0 to 2; a row whose tile offered no modifiable
	 * item handler keeps its earlier value.
	 */
	private int chest1;
	private int chest2;
	private int chest3;
	
	private float progress;
	/**
	 * Lens wear as a fraction, 1 for unworn and falling toward 0; set to 0 while no lens is in
	 * place.
	 */
	private float durability;
	
	public DeepCoreLogic(TileEntityDeepCoreMinerMain main, NBTTagCompound tag)
	{
		this.main = main;
		this.direction = EnumFacing.func_82600_a(tag.func_74771_c("direction"));
		// The counter-rotation of the turn applied in the pattern constructor, so forwards comes
		// out as it was when the structure formed.
		forwards = direction.func_176735_f();
		deserializeNBT(tag);
	}
	
	public DeepCoreLogic(TileEntityDeepCoreMinerMain main, BlockPattern.PatternHelper helper)
	{
		this.main = main;
		this.forwards = helper.func_177669_b();
		this.direction = forwards.func_176746_e();
		// restoreUsedBlocks adds the same two blocks back, so blocks only return to their captured
		// spots if this corner check holds.
		if(!helper.func_181117_a().equals(main.func_174877_v().func_177981_b(2)))
		{
			throw new RuntimeException("Not the Main Block " + main.func_174877_v() + " " + helper.func_181117_a());
		}
		storeUsedBlocks(helper);
	}
	
	/**
	 * Runs the lens once per tick; each step the lens reports as used wears it down and marks the
	 * tile changed.
	 */
	public void update(int ticks)
	{
		IItemDeepCoreLens lens = getLense();
		if(lens!=null)
		{
			for(int i=0;i<ticks;i++)
			{
				if(lens.updateProgress(getLenseStack(), this))
				{
					damageLens();
					
					main.func_70296_d();
					// A lens that broke in this step is gone; the remaining ticks do nothing.
					if(getLense() == null)
						break;
				}
			}
			
		}
		else
		{
			// Without a lens, one item is split off the stack in slot 0 and placed in slot 4,
			// replacing whatever was there, and starts at full durability.
			durability = 0;
			ItemStack st = main.internInventory.getStackInSlot(0);
			
			if(!st.func_190926_b())
			{
				ItemStack newLense = st.func_77979_a(1);
				main.internInventory.setStackInSlot(4, newLense);
				durability = 1;
			}
		}
	}
	
	public boolean isWorking()
	{
		// A ready rift and a lens that reports itself working are both needed; on the server any
		// other result also clears progress, so a stalled miner starts over.
		boolean working = isRiftReady() && getLense()!=null && getLense().isWorking(getLenseStack(), this);
		if(!working)
		{
			if(!main.func_145831_w().field_72995_K)
				setProgress(0);
		}
		return working;
	}
	
	public int getNeededEnergie()
	{
		return getLense() == null ? 0 : getLense().getNeededEnergie(getLenseStack(), this);
	}
	
	public void restoreUsedBlocks()
	{
		BlockPattern miner = MultiblockPatterns.getDeepMinerPattern();
		for(int w = 0; w < miner.func_177684_c(); w++)
		{
			for(int h = 0; h < miner.func_177685_b(); h++)
			{
				if(usedBlocks[w][h] != null)
				{
					// This is the same up-2 offset the pattern constructor requires, so each block
					// returns to where it was captured.
					BlockPos pos = translateOffset(w, h, 0).func_177981_b(2);
					main.func_145831_w().func_175656_a(pos, usedBlocks[w][h]);
					TileEntity tile = main.func_145831_w().func_175625_s(pos);
					if(tile != null)
					{
						if(tileData[w][h] != null)
						{
							// The saved coordinates are overwritten with the target position
							// before the tile reads them, so the tile loads at the spot it was
							// placed in.
							tileData[w][h].func_74768_a("x", pos.func_177958_n());
							tileData[w][h].func_74768_a("y", pos.func_177956_o());
							tileData[w][h].func_74768_a("z", pos.func_177952_p());
							tile.func_145839_a(tileData[w][h]);
						}
						
						// Column 2 holds the chests; the miner's storage is moved into each one
						// through its top side.
						if(w == 2)
						{
							IItemHandler handler = HelperInventory.getHandler(tile, EnumFacing.UP);
							if(handler != null)
								HelperInventory.transferItemStacks(main.getDeepCoreInventory(false), handler);
						}
					}
				}
				else FPLog.logger.warn("DeepCoreMiner had null BlockStates");
			}
		}
		// Whatever the chests did not take is ejected one block from the main tile against
		// direction, and the slots returned as ejected are then emptied.
		IItemHandler deep = main.getDeepCoreInventory(false);
		List<HelperInventory.SlotContent> list = new ArrayList<>(deep.getSlots());
		for(int i = 0; i < deep.getSlots(); i++)
		{
			if(!deep.getStackInSlot(i).func_190926_b())
				list.add(new HelperInventory.SlotContent(deep, i));
		}
		
		List<HelperInventory.SlotContent> removed = HelperInventory.ejectItemsIntoWorld(main.func_145831_w(), main.func_174877_v().func_177967_a(direction, -1), list);
		removed.forEach(s -> s.remove());
	}
	
	/**
	 * Maps pattern offsets to world positions with the main tile as origin: palm is forwards
	 * crossed with up, and thumb points down. Example: forwards NORTH gives palm (1, 0, 0), so
	 * offsets (2, 1, 0) land at (+2, -1, 0), or (+2, +1, 0) after up(2).
	 */
	private BlockPos translateOffset(int palmOffset, int thumbOffset, int fingerOffset)
	{
		// A vertical forwards is parallel to the fixed up vector, and their cross product, the
		// palm direction, would be zero.
		if(forwards == EnumFacing.UP || forwards == EnumFacing.DOWN)
		{
			throw new IllegalArgumentException("Invalid forwards & up combination");
		}
		
		//same offset translation as in BlockPattern, with the up direction fixed to (0, 1, 0)
		Vec3i forwardsVec = new Vec3i(forwards.func_82601_c(), forwards.func_96559_d(), forwards.func_82599_e());
		Vec3i upVec = new Vec3i(0, 1, 0);
		Vec3i palmVec = forwardsVec.func_177955_d(upVec);
		return main.func_174877_v().func_177982_a(palmVec.func_177958_n() * palmOffset + forwardsVec.func_177958_n() * fingerOffset, -thumbOffset + palmVec.func_177956_o() * palmOffset + forwardsVec.func_177956_o() * fingerOffset, palmVec.func_177952_p() * palmOffset + forwardsVec.func_177952_p() * fingerOffset);
	}
	
	/**
	 * Captures only depth 0 of the pattern, one width-by-height slice, into freshly sized arrays.
	 */
	public void storeUsedBlocks(BlockPattern.PatternHelper helper)
	{
		BlockPattern miner = MultiblockPatterns.getDeepMinerPattern();

		usedBlocks = new IBlockState[miner.func_177684_c()][miner.func_177685_b()];
		tileData = new NBTTagCompound[miner.func_177684_c()][miner.func_177685_b()];
		
		for(int w = 0; w < miner.func_177684_c(); w++)
		{
			for(int h = 0; h < miner.func_177685_b(); h++)
			{
				BlockWorldState bws = helper.func_177670_a(w, h, 0);
				IBlockState state = bws.func_177509_a();
				usedBlocks[w][h] = state;
				// Tiles of the deep core miner block are left out; only other tiles have their NBT
				// copied.
				if(bws.func_177507_b() != null && state.func_177230_c() != FPBlocks.deep_core_miner)
				{
					tileData[w][h] = bws.func_177507_b().func_189515_b(new NBTTagCompound());
					
					if(w == 2)
					{
						TileEntity tile = bws.func_177507_b();
						// Chest slot counts come from the side opposite direction and count only
						// when that handler is modifiable; rows past 2 are ignored.
						if(tile.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, direction.func_176734_d()))
						{
							IItemHandler handler = tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, direction.func_176734_d());
							if(handler instanceof IItemHandlerModifiable)
							{
								switch(h)
								{
								case 0:
									chest1 = handler.getSlots();
									break;
								case 1:
									chest2 = handler.getSlots();
									break;
								case 2:
									chest3 = handler.getSlots();
									break;
								default:
								}
							}
						}
					}
				}
			}
		}
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74774_a("direction", (byte) direction.ordinal());
		// Needs at least one row, since the height is read from usedBlocks[0].
		nbt.func_74768_a("x", usedBlocks.length);
		nbt.func_74768_a("y", usedBlocks[0].length);
		for(int i = 0; i < usedBlocks.length; i++)
		{
			for(int j = 0; j < usedBlocks[i].length; j++)
			{
				// Each cell is stored under the key i-j as registry name and meta, and its tile
				// NBT, if any, goes under tile plus the same key.
				nbt.func_74778_a(i + "-" + j, saveBlockState(usedBlocks[i][j]));
				
				if(tileData[i][j] != null)
				{
					nbt.func_74782_a("tile" + i + "-" + j, tileData[i][j]);
				}
			}
		}
		nbt.func_74783_a("chests", new int[] {chest1, chest2, chest3});
		nbt.func_74776_a("progress", progress);
		nbt.func_74776_a("durability", durability);
		return nbt;
	}
	
	/**
	 * Only metadata is kept, so properties that are not stored in meta, such as ones filled in by
	 * getActualState, are lost.
	 */
	private String saveBlockState(IBlockState state)
	{
		ResourceLocation res = state.func_177230_c().getRegistryName();
		int meta = state.func_177230_c().func_176201_c(state);
		return res + ":" + meta;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// Array sizes come straight from the saved x and y values.
		usedBlocks = new IBlockState[nbt.func_74762_e("x")][nbt.func_74762_e("y")];
		tileData = new NBTTagCompound[nbt.func_74762_e("x")][nbt.func_74762_e("y")];
		for(int i = 0; i < usedBlocks.length; i++)
		{
			for(int j = 0; j < usedBlocks[i].length; j++)
			{
				usedBlocks[i][j] = loadBlockState(nbt.func_74779_i(i + "-" + j));
				if(nbt.func_74764_b("tile" + i + "-" + j))
					tileData[i][j] = nbt.func_74775_l("tile" + i + "-" + j);
			}
		}
		int[] chests = nbt.func_74759_k("chests");
		chest1 = chests[0];
		chest2 = chests[1];
		chest3 = chests[2];
		progress = nbt.func_74760_g("progress");
		durability = nbt.func_74760_g("durability");
	}
	
	/**
	 * The string is split at each colon, so minecraft:chest:2 gives block minecraft:chest with
	 * meta 2; a null lookup gives a null state, which restoreUsedBlocks skips with a warning.
	 */
	private IBlockState loadBlockState(String s)
	{
		String[] parts = s.split(":");
		ResourceLocation res = new ResourceLocation(parts[0], parts[1]);
		int meta = Integer.valueOf(parts[2]);
		Block bl = Block.field_149771_c.func_82594_a(res);
		if(bl != null)
		{
			return bl.func_176203_a(meta);
		}
		return null;
	}
	
	@Override
	public EnumFacing getFacing()
	{
		return direction;
	}

	@Override
	public TileEntityDeepCoreMinerMain getTileEntity() 
	{
		return main;
	}

	public boolean needSupport()
	{
		return getLense() == null ? false : getLense().isSupportConsumer(getLenseStack(), this);
	}

	/**
	 * 
	 * @return The Tile Entity of the rift under the dcm, null if no rift is there
	 */
	@Override
	@Nullable
	public TileEntityBedrockRift getRift()
	{
		// The rift is looked for one block along direction and one block down from the main tile.
		BlockPos rift = main.func_174877_v();
		rift = rift.func_177972_a(direction);
		rift = rift.func_177977_b();
		TileEntity tile = main.func_145831_w().func_175625_s(rift);
		if(tile==null)
			return null;
		else if(tile instanceof TileEntityBedrockRift)
			return (TileEntityBedrockRift) tile;
		else
			return null;
	}
	
	@Nullable
	public IItemDeepCoreLens getLense()
	{
		ItemStack stack = getLenseStack();
		if(stack.func_190926_b())
			return null;
		else if(stack.func_77973_b() instanceof IItemDeepCoreLens)
			return (IItemDeepCoreLens) stack.func_77973_b();
		else
			return null;
	}
	
	@Nullable
	public ItemStack getLenseStack()
	{
		return main.internInventory.getStackInSlot(4);
	}
	
	/**
	 * Each call wears the lens with chance 1 - 0.2 × chip power; chip power 2 gives 0.4, so 60% of
	 * calls add damage. The count lives in the stack's lense sub-tag, which is created if absent.
	 */
	private void damageLens()
	{
		ItemStack lense = getLenseStack();
		NBTTagCompound nbt = lense.func_190925_c("lense");
		int damage = nbt.func_74762_e("damage");
		int maxDamage = getMaxDurability();
		

		float ki = main.getChipPower(1) * 0.2f;
		if(main.func_145831_w().field_73012_v.nextFloat() > ki)
		{
			damage++;
			// Example: max 100 and damage 25 give durability 0.75; at damage 100 the stack shrinks
			// by one, which empties a single lens so update's getLense check then finds none.
			durability = (float)(maxDamage - damage) / (float)(maxDamage);
			if(damage >= maxDamage)
			{
				lense.func_190918_g(1);
			}
			nbt.func_74768_a("damage", damage);
		}
	}
	
	/**
	 * Total slots over the three chest rows, recorded when the structure formed or loaded.
	 */
	@Override
	public int getTotalChestSize()
	{
		return chest1 + chest2 + chest3;
	}
	
	@Override
	public float getProgress()
	{
		return progress;
	}
	
	@Override
	public void setProgress(float value)
	{
		progress = value;
	}
	
	/**
	 * Requires a lens in slot 4; damageLens calls it only after update has found one.
	 */
	public int getMaxDurability()
	{
		IItemDeepCoreLens lens = getLense();
		return lens.getMaxDurability(getLenseStack(), this);
	}
	
	/**
	 * Rebuilds the item for the chest block captured at column 2, row h: the block's dropped item,
	 * falling back to its own item form, with the damage value the block drops.
	 */
	public ItemStack getChestItem(int h)
	{
		IBlockState state = usedBlocks[2][h];
		Item item = state.func_177230_c().func_180660_a(state, new Random(), 0);
		if(item == null)
		{
			item = Item.func_150898_a(state.func_177230_c());
		}
		return new ItemStack(item, 1, state.func_177230_c().func_180651_a(state));
	}
	
	public float getDurability()
	{
		return durability;
	}
	
	public void setDurability(float value)
	{
		durability = value;
	}
}

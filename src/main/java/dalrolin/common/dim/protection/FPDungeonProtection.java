/*
 * Marks blocks inside chunks as unbreakable and/or unplaceable, and enforces those flags by
 * cancelling block break, block place and bucket events and by dropping flagged blocks from
 * explosions; every handler returns early when the world's field_72995_K flag is set. The flags
 * live in a per-chunk IChunkProtection capability that addChunkCaps attaches through
 * ProtectionProvider, and addProtection writes both flags over every block of a bounding box. A
 * per-world DungeonProtection keeps a queue of flag maps keyed by chunk position. onWorldLoad
 * fills that queue from FPDungeons.dat, onChunkOpen merges a chunk's saved flags and its queued
 * entry into the chunk's capability, and onWorldSave writes the remaining queue back on the shared
 * file IO thread. init() has to run first so the capability is registered and the handlers receive
 * events.
 */
package dalrolin.common.dim.protection;

import dalrolin.common.FPLog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByteArray;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.storage.IThreadedFileIO;
import net.minecraft.world.storage.ThreadedFileIOBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.ChunkDataEvent;
import net.minecraftforge.event.world.ExplosionEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class FPDungeonProtection
{
	// kept sorted by order() so it can be searched with Collections.binarySearch
	public static final List<Block> whitelist = new ArrayList<>();

	/**
	 * Forge fills this in when init() registers IChunkProtection, so it stays null before that;
	 * every check and lookup below goes through it.
	 */
	@CapabilityInject(IChunkProtection.class)
	public static final Capability<IChunkProtection> cap_PROTECTION = null;
	
	/**
	 * Holds one DungeonProtection per world, created on first request by getInstance and keyed
	 * weakly by the world.
	 */
	private static WeakHashMap<World, DungeonProtection> worlds = new WeakHashMap<>();
	
	/**
	 * Resolves the whitelisted names when the class initializes; a name that resolves to null or
	 * Blocks.field_150350_a is skipped by addBlockToWhiteList and adds nothing.
	 */
	static
	{
		addBlockToWhiteList(new ResourceLocation("gravestone:gravestone"));
		addBlockToWhiteList(new ResourceLocation("erebus:block_of_bones"));
	}
	
	public static void init()
	{
		// The Storage and factory given here back every CapabilityChunkProtection, and registering
		// an instance on the bus is what routes the @SubscribeEvent methods below.
		CapabilityManager.INSTANCE.register(IChunkProtection.class, new CapabilityChunkProtection.Storage(), CapabilityChunkProtection::new);
		MinecraftForge.EVENT_BUS.register(new FPDungeonProtection());
	}
	
	/**
	 * do not use!
	 */
	@Deprecated
	public static DungeonProtection getInstance(World w)
	{
		// Returns null for a world with field_72995_K set instead of creating an entry; each
		// caller in this class tests that flag first, so none of them gets null.
		if(w.field_72995_K)
		{
			FPLog.logger.error("Someone tried to get a DungeonProtecctor for a ClientWorld!");
			return null;
		}
		DungeonProtection pro = worlds.get(w);
		if(pro == null)
		{
			pro = new DungeonProtection(w);
			worlds.put(w, pro);
		}
		return pro;
	}
	
	public static void addProtection(World w, StructureBoundingBox box)
	{
		// Shifting right by 4 turns block coordinates into chunk coordinates and floors negatives
		// too: x from -5 to 40 gives chunks -1..2, so the array is 4 wide.
		int cx1 = box.field_78897_a >> 4;
		int cx2 = box.field_78893_d >> 4;
		
		int cz1 = box.field_78896_c >> 4;
		int cz2 = box.field_78892_f >> 4;
		
		// Each chunk that covers the box is fetched once here, so the column loop below can index
		// it by (x>>4)-cx1 and (z>>4)-cz1 without another lookup.
		Chunk[][] chunks = new Chunk[cx2-cx1+1][cz2-cz1+1];
		for(int cx=cx1;cx<=cx2;cx++)
		{
			for(int cz=cz1;cz<=cz2;cz++)
			{
				chunks[cx-cx1][cz-cz1] = w.func_72964_e(cx, cz);
			}
		}
		
		for(int x=box.field_78897_a;x<=box.field_78893_d;x++)
			for(int z=box.field_78896_c;z<=box.field_78892_f;z++)
			{
				Chunk c = chunks[(x>>4) - cx1][(z>>4) - cz1];
				// Columns in a chunk without the capability are skipped and stay unprotected.
				if(c.hasCapability(cap_PROTECTION, null))
				{
					IChunkProtection pro = c.getCapability(cap_PROTECTION, null);
					for(int y=box.field_78895_b;y<=box.field_78894_e;y++)
					{
						BlockPos pos = new BlockPos(x,y,z);
						// The value written is BLOCK_NOT_BREAKABLE|BLOCK_NOT_PLACABLE, that is 1|2
						// = 3, for every y from the box's lower to upper bound inclusive.
						pro.setRawProtectionState(pos, (byte) (IChunkProtection.BLOCK_NOT_BREAKABLE | IChunkProtection.BLOCK_NOT_PLACABLE));
					}
				}
			}
	}
	
	public static boolean isUnbreakable(World w, BlockPos pos)
	{
		if(w.field_72995_K)
			return false;
		
		Block bl = w.func_180495_p(pos).func_177230_c();
		// Whitelisted blocks are never reported unbreakable; the search is only valid because
		// addBlockToWhiteList re-sorts with this same comparator after every add.
		if(Collections.binarySearch(whitelist, bl, FPDungeonProtection::order) >= 0)
			return false;
		
		Chunk c = w.func_175726_f(pos);
		// A chunk without the capability counts as unprotected, and check needs every bit of the
		// flag to be set in the raw state.
		if(c.hasCapability(cap_PROTECTION, null))
		{
			IChunkProtection proc = c.getCapability(cap_PROTECTION, null);
			byte s = proc.getRawProtectionState(pos);
			return IChunkProtection.check(s, IChunkProtection.BLOCK_NOT_BREAKABLE);
		}
		return false;
	}
	
	/**
	 * Does the same lookup as isUnbreakable but with no whitelist exemption, and tests
	 * BLOCK_NOT_PLACABLE instead.
	 */
	public static boolean isUnplaceable(World w, BlockPos pos)
	{
		if(w.field_72995_K)
			return false;
		
		Chunk c = w.func_175726_f(pos);
		if(c.hasCapability(cap_PROTECTION, null))
		{
			IChunkProtection proc = c.getCapability(cap_PROTECTION, null);
			byte s = proc.getRawProtectionState(pos);
			return IChunkProtection.check(s, IChunkProtection.BLOCK_NOT_PLACABLE);
		}
		return false;
	}
	
	@SubscribeEvent
	public void addChunkCaps(AttachCapabilitiesEvent e)
	{
		// Only chunk attach events are handled, and only for worlds without field_72995_K, so
		// chunks of the other worlds never carry the capability.
		if(e.getGenericType() == Chunk.class)
		{
			Chunk c = (Chunk)e.getObject();
			if(!c.func_177412_p().field_72995_K)
			{
				e.addCapability(new ResourceLocation("fp", "protectiob"), new ProtectionProvider());
			}
		}
	}
	
	@SubscribeEvent
	public void onChunkOpen(ChunkDataEvent.Load event)
	{
		if(event.getWorld().field_72995_K)
			return;
		
		DungeonProtection dun = getInstance(event.getWorld());
		ChunkPos pcp = event.getChunk().func_76632_l();
		// Flags are read from the "protection" entry inside the chunk's "fp" compound; a missing
		// compound reads as empty and only the queued flags are applied.
		NBTTagCompound nbt = event.getData().func_74775_l("fp");
		NBTBase base = nbt.func_74781_a("protection");
		// The chunk is touched only if it has saved flags or a queued entry; the saved bytes are
		// read first and the queued map is added on top, and removing the entry means it is merged
		// into a chunk only once.
		if(base!=null || dun.queed.containsKey(pcp))
		{
			// If the capability is missing, the queued entry is not removed, so it stays in the
			// map and is written again on the next save.
			if(event.getChunk().hasCapability(cap_PROTECTION, null))
			{
				CapabilityChunkProtection protection = (CapabilityChunkProtection) event.getChunk().getCapability(cap_PROTECTION, null);
				if(base!=null)
					protection.deserializeNBT((NBTTagByteArray) base);
				
				Map<Integer, Byte> map = dun.queed.remove(pcp);
				if(map!=null)
				{
					protection.addProtection(map);
					FPLog.logger.info("Applied queed protection to %s (todo:%s)", pcp, dun.queed.size());
				}
			}
			else
				System.out.println("FPDungeonProtection.DungeonProtection.onChunkOpen() - chunk has no capability!");
		}
	}
	
	@SubscribeEvent
	public void onPlayerBreakBlock(BlockEvent.BreakEvent event)
	{
		if(event.getWorld().field_72995_K)
			return;
		
		if(isUnbreakable(event.getWorld(), event.getPos()))
			event.setCanceled(true);
	}
	
	@SubscribeEvent
	public void onPlayerPlaceBlock(BlockEvent.PlaceEvent event)
	{
		if(event.getWorld().field_72995_K)
			return;
	
		if(isUnplaceable(event.getWorld(), event.getPos()))
			event.setCanceled(true);
	}
	
	@SubscribeEvent
	public void onExplosion(ExplosionEvent.Detonate event)
	{
		if(event.getWorld().field_72995_K)
			return;
		
		getInstance(event.getWorld());
		
		// Flagged positions are removed from the explosion's affected list through the iterator,
		// so the rest of the blast goes ahead; the whitelist is not consulted here, unlike in
		// isUnbreakable.
		Iterator<BlockPos> iter = event.getAffectedBlocks().iterator();
		while(iter.hasNext())
		{
			BlockPos pos = iter.next();
			Chunk c = event.getWorld().func_175726_f(pos);
			if(c.hasCapability(cap_PROTECTION, null))
			{
				IChunkProtection prot = c.getCapability(cap_PROTECTION, null);
				byte state = prot.getRawProtectionState(pos);
				if(IChunkProtection.check(state, IChunkProtection.BLOCK_NOT_BREAKABLE))
				{
					iter.remove();
				}
			}
		}
	}
	
	@SubscribeEvent
	public void onBucketUsed(FillBucketEvent event)
	{
		if(event.getWorld().field_72995_K)
			return;
		
		getInstance(event.getWorld());
		
		// With no target there is no position to test, so the event passes unchanged.
		if(event.getTarget()==null)
			return;
		
		BlockPos pos = event.getTarget().func_178782_a();
		Chunk c = event.getWorld().func_175726_f(pos);
		if(c.hasCapability(cap_PROTECTION, null))
		{
			IChunkProtection prot = c.getCapability(cap_PROTECTION, null);
			byte state = prot.getRawProtectionState(pos);
			
			// When the bucket item is Items.field_151133_ar the target is tested against
			// BLOCK_NOT_BREAKABLE; for any other item it is tested against BLOCK_NOT_PLACABLE.
			if(event.getEmptyBucket().func_77973_b() == Items.field_151133_ar && IChunkProtection.check(state, IChunkProtection.BLOCK_NOT_BREAKABLE))
			{
				event.setCanceled(true);
				return;
			}
			else if(event.getEmptyBucket().func_77973_b() != Items.field_151133_ar && IChunkProtection.check(state, IChunkProtection.BLOCK_NOT_PLACABLE))
			{
				event.setCanceled(true);
				return;
			}
		}
	}
	
	@SubscribeEvent
	public void onWorldLoad(WorldEvent.Load event)
	{
		World w = event.getWorld();
		if(w.field_72995_K)
			return;
		
		// The file sits in the directory given by w.func_72860_G().func_75765_b(), under the
		// provider's save folder when it has one, so worlds whose providers give different save
		// folders keep separate files.
		String subDir = w.field_73011_w.getSaveFolder();
		subDir = subDir==null ? "" : subDir;
		File dir = new File(w.func_72860_G().func_75765_b(), subDir);
		dir.mkdirs();
		
		File file = new File(dir, "FPDungeons.dat");
		
		// A missing file leaves the queue empty; on any other IO error, entries read before the
		// failure stay queued.
		try(FileInputStream in = new FileInputStream(file); GZIPInputStream gin = new GZIPInputStream(in))
		{
			FPDungeonProtection.getInstance(event.getWorld()).loadQueed(gin);
		}
		catch (FileNotFoundException e)
		{
			return;
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}
	
	@SubscribeEvent
	public void onWorldSave(WorldEvent.Save event)
	{
		World w = event.getWorld();
		if(w.field_72995_K)
			return;
		
		String subDir = w.field_73011_w.getSaveFolder();
		subDir = subDir==null ? "" : subDir;
		File dir = new File(w.func_72860_G().func_75765_b(), subDir);
		dir.mkdirs();
		
		File file = new File(dir, "FPDungeons.dat");
		
		// The write runs on the shared file IO thread, so the instance is looked up here; returning
		// false tells it this job needs no further passes.
		DungeonProtection pro = FPDungeonProtection.getInstance(w);
		ThreadedFileIOBase.func_178779_a().func_75735_a(new IThreadedFileIO()
		{
			
			@Override
			public boolean func_75814_c()
			{
				// Each save rewrites the whole file from the queue as it stands when the IO thread
				// runs this job.
				try(FileOutputStream out = new FileOutputStream(file); GZIPOutputStream gout = new GZIPOutputStream(out))
				{
					pro.saveQueed(gout);
				}
				catch (FileNotFoundException e)
				{
					e.printStackTrace();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				return false;
			}
		});
	}
	
	/**
	 * Holds the queue for one world; entries are added only by loadQueed and leave when
	 * onChunkOpen applies them to a loaded chunk.
	 */
	private static class DungeonProtection
	{
		/**
		 * Pending flags keyed by chunk, then by the in-chunk index from
		 * IChunkProtection.getPosition; synchronized, as the file IO thread saves it.
		 */
		private Map<ChunkPos, Map<Integer, Byte>> queed = Collections.synchronizedMap(new HashMap<ChunkPos, Map<Integer, Byte>>());
		public final World w;
		
		public DungeonProtection(World w)
		{
			super();
			this.w = w;
		}
		
		private void loadQueed(InputStream s) throws IOException
		{
			// Reads an int count, then for each entry a long packed chunk position, an int byte
			// length and that many bytes in the capability's byte-array form.
			DataInputStream in = new DataInputStream(s);
			int count = in.readInt();
			
			for(int i=0;i<count;i++)
			{
				long packedPos = in.readLong();
				
				int length = in.readInt();
				if(length < 0) throw new IOException("File is corrupted, tried to read negative amount of bytes");
				byte[] data = new byte[length];
				in.readFully(data);
				
				// x comes from the low 32 bits and z from the high 32 bits: 0x0000000500000003
				// gives x=3, z=5, and a low half of 0xFFFFFFFF gives x=-1.
				int x = (int) (packedPos & 0xFFFFFFFFL);
				int z = (int) ((packedPos>>32) & 0xFFFFFFFFL);
				ChunkPos pos = new ChunkPos(x, z);	
				
				CapabilityChunkProtection protection = new CapabilityChunkProtection();
				protection.deserializeNBT(new NBTTagByteArray(data));
				
				// When a position is already queued, the earlier map is passed to addProtection on
				// the newly read protection, and that protection's map then replaces the entry.
				if(queed.containsKey(pos))
				{
					Map<Integer, Byte> map = queed.get(pos);
					protection.addProtection(map);
					queed.put(pos, protection.map);
				}
				else
				{
					queed.put(pos, protection.map);
				}
			}
			
			in.close();
		}
		
		private void saveQueed(OutputStream o) throws IOException
		{
			// The entries are copied into an array, in one step under the map's lock, before writing.
			@SuppressWarnings("unchecked")
			Map.Entry<ChunkPos, HashMap<Integer, Byte>>[] entries = queed.entrySet().toArray(new Map.Entry[0]);
			DataOutputStream out = new DataOutputStream(o);
			
			// Writes the layout that loadQueed reads; the count is the array length, so it matches
			// the entries written even if the map changes while writing.
			out.writeInt(entries.length);
			for(Map.Entry<ChunkPos, HashMap<Integer, Byte>> e : entries)
			{
				CapabilityChunkProtection protection = new CapabilityChunkProtection();
				protection.addProtection(e.getValue());
				
				byte[] data = protection.serializeNBT().func_150292_c();
				
				// This packing has to put x in the low 32 bits and z in the high 32 bits for
				// loadQueed to decode it.
				long packedPos = ChunkPos.func_77272_a(e.getKey().field_77276_a, e.getKey().field_77275_b);
				
				out.writeLong(packedPos);
				out.writeInt(data.length);
				out.write(data);
			}
			out.flush();
			out.close();
		}
	}
	
	/**
	 * Looks the name up through Block.field_149771_c, ignores duplicates, and re-sorts after each
	 * add so the binarySearch in isUnbreakable stays valid.
	 */
	public static void addBlockToWhiteList(ResourceLocation block)
	{
		Block bl = Block.field_149771_c.func_82594_a(block);
		if(bl != null && bl != Blocks.field_150350_a)
		{
			if(!whitelist.contains(bl))
			{
				whitelist.add(bl);	
				whitelist.sort(FPDungeonProtection::order);
			}
		}
	}
	
	/**
	 * Orders blocks by hashCode: hashes 10 and 7 give 3, which puts b1 after b2. sort and
	 * binarySearch both have to use this same comparator.
	 */
	public static int order(Block b1, Block b2)
	{
		return b1.hashCode() - b2.hashCode();
	}
	
	/**
	 * Gives each chunk it is attached to its own CapabilityChunkProtection; NBT reading and
	 * writing go through the Storage registered in init, reached through cap_PROTECTION.
	 */
	private static class ProtectionProvider implements ICapabilityProvider, INBTSerializable<NBTBase>
	{

		CapabilityChunkProtection cap = new CapabilityChunkProtection();
		
		@Override
		public NBTBase serializeNBT()
		{
			return cap_PROTECTION.writeNBT(cap, null);
		}

		@Override
		public void deserializeNBT(NBTBase nbt)
		{
			cap_PROTECTION.readNBT(cap, null, nbt);
		}

		@Override
		public boolean hasCapability(Capability<?> capability, EnumFacing facing)
		{
			return capability == cap_PROTECTION;
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T> T getCapability(Capability<T> capability, EnumFacing facing)
		{
			if(capability == cap_PROTECTION)
				return (T) cap;
			return null;
		}
		
	}
}

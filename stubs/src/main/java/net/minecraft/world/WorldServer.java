// Stand-in for Minecraft's WorldServer (host, not rebuilt): the overworld of the single-player game, saved in a folder, or another dimension's world beside it.
package net.minecraft.world;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.storage.DerivedWorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.world.ChunkDataEvent;
import net.minecraftforge.event.world.WorldEvent;

public class WorldServer extends World
{
	private final File dir;
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public WorldServer(long seed)
	{
		this(seed, tempDir());
	}

	/** Opens the world saved in dir (or a new one there) and posts its load event. */
	public WorldServer(long seed, File dir)
	{
		super(false, seed);
		this.dir = dir;
		this.saveHandler = () -> dir;
		DimensionManager.setOverworld(this);
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(this));
	}

	public WorldServer(WorldServer overworld, int dimension)
	{
		super(false, new DerivedWorldInfo(overworld.func_72912_H()), DimensionManager.createProviderFor(dimension));
		this.dir = new File(overworld.dir, String.valueOf(field_73011_w.getSaveFolder()));
		this.saveHandler = overworld.saveHandler;
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(this));
	}

	public ListenableFuture<Object> func_152344_a(Runnable task)
	{
		// Every task waits in the queue for the next tick here, unlike Minecraft's server, which
		// runs a task at once when it is called from the server thread.
		ListenableFutureTask<Object> t = ListenableFutureTask.create(task, null);
		tasks.add(t);
		return t;
	}

	/** A block update sends the tile's update packet, when it gives one, to the client's world. */
	@Override
	public void func_184138_a(BlockPos pos, IBlockState old, IBlockState now, int flags)
	{
		// The tile goes straight to the client's world, unlike Minecraft, which sends block
		// changes to watching players through the player chunk map.
		World client = Minecraft.func_71410_x().field_71441_e;
		TileEntity te = func_175625_s(pos);
		if(te != null && client instanceof WorldClient)
			((WorldClient) client).handleUpdate(te);
	}

	@Override
	public void tick()
	{
		for(Runnable t; (t = tasks.poll()) != null;)
			t.run();
		super.tick();
	}

	private static File tempDir()
	{
		try
		{
			File f = Files.createTempDirectory("world").toFile();
			f.deleteOnExit();
			return f;
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	private File chunkFile(int x, int z)
	{
		// Each chunk gets its own compressed NBT file here, unlike Minecraft, which packs chunks
		// into shared region files.
		return new File(new File(dir, "chunks"), "c." + x + "." + z + ".dat");
	}

	/** Saves every chunk (states, tiles, entities and capabilities) after posting the save event. */
	public void save() throws IOException
	{
		MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(this));
		new File(dir, "chunks").mkdirs();
		// Unlike Minecraft's chunk loader, no ChunkDataEvent.Save is posted for a saved chunk,
		// although loading does post ChunkDataEvent.Load. Blocks are stored one by one as a
		// registry name plus metadata, not as palette sections.
		for(Chunk c : chunks.values())
		{
			NBTTagCompound level = new NBTTagCompound();
			NBTTagList blocks = new NBTTagList();
			for(Map.Entry<BlockPos, IBlockState> e : c.states.entrySet())
			{
				NBTTagCompound b = new NBTTagCompound();
				b.func_74772_a("p", e.getKey().toLong());
				b.func_74778_a("b", e.getValue().func_177230_c().getRegistryName().toString());
				b.func_74768_a("m", e.getValue().func_177230_c().func_176201_c(e.getValue()));
				blocks.func_74742_a(b);
			}
			level.func_74782_a("Blocks", blocks);
			NBTTagList tiles = new NBTTagList();
			for(TileEntity te : c.tiles.values())
				tiles.func_74742_a(te.func_189515_b(new NBTTagCompound()));
			level.func_74782_a("TileEntities", tiles);
			NBTTagList entities = new NBTTagList();
			for(Entity e : field_72996_f)
			{
				NBTTagCompound n = new NBTTagCompound();
				if(e.func_180425_c().func_177958_n() >> 4 == c.field_76635_g && e.func_180425_c().func_177952_p() >> 4 == c.field_76647_h && e.func_70039_c(n))
					entities.func_74742_a(n);
			}
			level.func_74782_a("Entities", entities);
			NBTTagCompound caps = new NBTTagCompound();
			for(Map.Entry<ResourceLocation, ICapabilityProvider> e : c.caps.entrySet())
				if(e.getValue() instanceof INBTSerializable)
					caps.func_74782_a(e.getKey().toString(), ((INBTSerializable<?>) e.getValue()).serializeNBT());
			level.func_74782_a("ForgeCaps", caps);
			NBTTagCompound root = new NBTTagCompound();
			root.func_74782_a("Level", level);
			try(DataOutputStream out = new DataOutputStream(new FileOutputStream(chunkFile(c.field_76635_g, c.field_76647_h))))
			{
				CompressedStreamTools.func_74800_a(root, out);
			}
		}
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	protected Chunk func_186025_d(int x, int z)
	{
		Chunk c = super.func_186025_d(x, z);
		File f = chunkFile(x, z);
		if(!f.exists())
			return c;
		NBTTagCompound root;
		try(DataInputStream in = new DataInputStream(new FileInputStream(f)))
		{
			root = CompressedStreamTools.func_74794_a(in);
		}
		catch(IOException e)
		{
			throw new UncheckedIOException(e);
		}
		NBTTagCompound level = root.func_74775_l("Level");
		NBTTagList blocks = level.func_150295_c("Blocks", 10);
		for(int i = 0; i < blocks.func_74745_c(); i++)
		{
			NBTTagCompound b = blocks.func_150305_b(i);
			Block block = Block.func_149684_b(b.func_74779_i("b"));
			c.setState(BlockPos.fromLong(b.func_74763_f("p")), block.func_176203_a(b.func_74762_e("m")));
		}
		NBTTagList tiles = level.func_150295_c("TileEntities", 10);
		for(int i = 0; i < tiles.func_74745_c(); i++)
		{
			TileEntity te = TileEntity.func_190200_a(this, tiles.func_150305_b(i));
			if(te != null)
			{
				te.func_145829_t();
				c.tiles.put(te.func_174877_v(), te);
				field_147482_g.add(te);
			}
		}
		NBTTagList entities = level.func_150295_c("Entities", 10);
		for(int i = 0; i < entities.func_74745_c(); i++)
			func_72838_d(EntityList.func_75615_a(entities.func_150305_b(i), this));
		NBTTagCompound caps = level.func_74775_l("ForgeCaps");
		for(Map.Entry<ResourceLocation, ICapabilityProvider> e : c.caps.entrySet())
			if(e.getValue() instanceof INBTSerializable && caps.func_74764_b(e.getKey().toString()))
				((INBTSerializable) e.getValue()).deserializeNBT((NBTBase) caps.func_74781_a(e.getKey().toString()));
		MinecraftForge.EVENT_BUS.post(new ChunkDataEvent.Load(c, root));
		return c;
	}
}

// Stand-in for Minecraft's Minecraft (host, not rebuilt): the one game, holding the client's world, player and screen, and beside
// them the server's world and player, as single player runs them.
package net.minecraft.client;

import java.util.UUID;

import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();

	public World field_71441_e;
	public EntityPlayer field_71439_g;
	public GuiScreen field_71462_r;
	private EntityPlayerMP serverPlayer;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public FontRenderer field_71466_p = new FontRenderer();
	private final TextureManager textureManager = new TextureManager();
	private final TextureMap blockAtlas = new TextureMap();
	private final RenderItem renderItem = new RenderItem();
	private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
	private final RenderManager renderManager = new RenderManager();

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	/** Opens the game window with its GL context, once, as the game does at start. */
	public static void createDisplay()
	{
		if(Display.isCreated())
			return;
		System.setProperty("org.lwjgl.librarypath", System.getProperty("org.lwjgl.librarypath", "/usr/lib/jni"));
		try
		{
			Display.setDisplayMode(new DisplayMode(INSTANCE.field_71443_c, INSTANCE.field_71440_d));
			Display.create();
		}
		catch(LWJGLException e)
		{
			throw new IllegalStateException("No GL display", e);
		}
	}

	/** Starts a new single-player game: the server's world with its player, and the client's world with its own. */
	public World loadWorld(long seed)
	{
		func_147108_a(null);
		GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes()), "Player");
		WorldServer server = new WorldServer(seed);
		serverPlayer = new EntityPlayerMP(server, profile);
		server.func_72838_d(serverPlayer);
		field_71441_e = new WorldClient(server);
		field_71439_g = new EntityPlayer(field_71441_e, profile);
		field_71441_e.func_72838_d(field_71439_g);
		field_71439_g.field_71071_by.copyFrom(serverPlayer.field_71071_by);
		return server;
	}

	/** The server's player: code that acts as the server (placing, breaking, ticking) uses this one. */
	public EntityPlayerMP serverPlayer()
	{
		return serverPlayer;
	}

	/**
	 * A null screen stays null here; Minecraft opens the main menu without a world, or game over
	 * for a dead player.
	 */
	public void func_147108_a(GuiScreen screen)
	{
		if(field_71462_r != null)
			field_71462_r.func_146281_b();
		field_71462_r = screen;
		// Half the window here; Minecraft passes the GUI-scaled size.
		if(screen != null)
			screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
	}

	public TextureManager func_110434_K()
	{
		return textureManager;
	}

	public TextureMap func_147117_R()
	{
		return blockAtlas;
	}

	public RenderItem func_175599_af()
	{
		return renderItem;
	}

	public BlockRendererDispatcher func_175602_ab()
	{
		return blockRenderer;
	}

	public RenderManager func_175598_ae()
	{
		return renderManager;
	}
}

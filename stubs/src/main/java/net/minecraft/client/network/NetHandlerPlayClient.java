// Stand-in for Minecraft's NetHandlerPlayClient (host, not rebuilt): only a type; nothing is sent in the stand-in.
package net.minecraft.client.network;

public class NetHandlerPlayClient
{
}

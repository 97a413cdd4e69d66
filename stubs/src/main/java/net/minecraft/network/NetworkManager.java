// Stand-in for Minecraft's NetworkManager (host, not rebuilt): a parameter type only; nothing is sent.
package net.minecraft.network;

public class NetworkManager
{
}

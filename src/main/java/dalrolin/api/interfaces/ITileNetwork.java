package dalrolin.api.interfaces;

import dalrolin.api.PacketBase;

/**
 * A tile that can be part of a network: wires carry packets, other members receive them.
 */
public interface ITileNetwork
{
	boolean isNetworkAble();

	/**
	 * Wires pass packets on; other members take them in onFunkPacket.
	 */
	boolean isWire();

	void onFunkPacket(PacketBase packet);
}

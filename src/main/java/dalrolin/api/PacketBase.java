package dalrolin.api;

/**
 * A packet sent by radio ("Funk") through a network of tiles.
 */
public abstract class PacketBase
{
}

package dalrolin.depend.api;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

import dalrolin.api.EnumLogisticIO;
import dalrolin.api.EnumLogisticType;
import dalrolin.api.capabilities.CapabilityLogistic.ILogisticInterface;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

/**
 * The I/O mode of each face for each supported type, with a default and a set of allowed modes per type.
 */
public class LogisticStorage
{
	/**
	 * Only types given to the constructor have entries. Any other type reads as NONE and cannot be
	 * set.
	 */
	private final Map<EnumLogisticType, EnumLogisticIO[]> faces = new EnumMap<>(EnumLogisticType.class);
	private final Map<EnumLogisticType, EnumLogisticIO> defaults = new EnumMap<>(EnumLogisticType.class);
	private final Map<EnumLogisticType, EnumSet<EnumLogisticIO>> allowed = new EnumMap<>(EnumLogisticType.class);

	public LogisticStorage(EnumLogisticType... types)
	{
		for(EnumLogisticType t : types)
		{
			// One entry per facing, indexed by the facing's index; null means the face uses the
			// default.
			faces.put(t, new EnumLogisticIO[EnumFacing.field_82609_l.length]);
			defaults.put(t, EnumLogisticIO.NONE);
			allowed.put(t, EnumSet.allOf(EnumLogisticIO.class));
		}
	}

	/** Sets the mode every face has until it is changed. */
	public void setDefaut(EnumLogisticIO io, EnumLogisticType type)
	{
		// The default is not checked against the allowed modes.
		defaults.put(type, io);
	}

	/** Forbids a mode for a type; faces holding it fall back to the default. */
	public void removeState(EnumLogisticIO io, EnumLogisticType type)
	{
		// A cleared face is set to null and so follows the default mode.
		allowed.get(type).remove(io);
		EnumLogisticIO[] f = faces.get(type);
		for(int i = 0; i < f.length; i++)
			if(f[i] == io)
				f[i] = null;
	}

	/** A null face (the tile itself) has the default mode; an unsupported type is NONE. */
	public EnumLogisticIO getModeForFace(EnumFacing face, EnumLogisticType type)
	{
		EnumLogisticIO[] f = faces.get(type);
		if(f == null)
			return EnumLogisticIO.NONE;
		EnumLogisticIO io = face == null ? null : f[face.func_176745_a()];
		// A null face or an unset face gives the default.
		return io == null ? defaults.get(type) : io;
	}

	public boolean setModeForFace(EnumFacing face, EnumLogisticIO io, EnumLogisticType type)
	{
		// A null face, an unsupported type or a forbidden mode gives false and changes nothing.
		// containsKey is tested before allowed.get, which would be null for an unsupported type.
		if(face == null || !faces.containsKey(type) || !allowed.get(type).contains(io))
			return false;
		faces.get(type)[face.func_176745_a()] = io;
		return true;
	}

	/**
	 * The interface reads and writes this storage directly, for the one face it was made for.
	 */
	public ILogisticInterface getInterfaceforSide(EnumFacing face)
	{
		return new ILogisticInterface()
		{
			@Override
			public EnumLogisticIO getMode(EnumLogisticType type)
			{
				return getModeForFace(face, type);
			}

			@Override
			public boolean setMode(EnumLogisticIO mode, EnumLogisticType type)
			{
				return setModeForFace(face, mode, type);
			}
		};
	}

	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		for(Map.Entry<EnumLogisticType, EnumLogisticIO[]> e : faces.entrySet())
		{
			// An unset face is stored as -1, any other face as the mode's ordinal. Renaming a type
			// changes its key; reordering the modes changes saved values.
			byte[] b = new byte[e.getValue().length];
			for(int i = 0; i < b.length; i++)
				b[i] = (byte) (e.getValue()[i] == null ? -1 : e.getValue()[i].ordinal());
			nbt.func_74773_a(e.getKey().name(), b);
		}
		return nbt;
	}

	public void deserializeNBT(NBTTagCompound nbt)
	{
		for(Map.Entry<EnumLogisticType, EnumLogisticIO[]> e : faces.entrySet())
		{
			// A missing key gives an empty array, which leaves this type's faces as they are.
			byte[] b = nbt.func_74770_j(e.getKey().name());
			// Bound by both lengths, so a shorter or longer saved array cannot overrun either one.
			for(int i = 0; i < b.length && i < e.getValue().length; i++)
			{
				EnumLogisticIO io = b[i] < 0 ? null : EnumLogisticIO.values()[b[i]];
				// A mode that is no longer allowed loads as null, so that face falls back to the
				// default.
				e.getValue()[i] = allowed.get(e.getKey()).contains(io) ? io : null;
			}
		}
	}
}

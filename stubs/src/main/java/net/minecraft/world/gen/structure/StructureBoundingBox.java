// Stand-in for Minecraft's StructureBoundingBox (host, not rebuilt): an inclusive block box.
package net.minecraft.world.gen.structure;

public class StructureBoundingBox
{
	public int field_78897_a;
	public int field_78895_b;
	public int field_78896_c;
	public int field_78893_d;
	public int field_78894_e;
	public int field_78892_f;

	public StructureBoundingBox(int x1, int y1, int z1, int x2, int y2, int z2)
	{
		// Sorts each pair here, while the game's six-int constructor keeps the corners as given.
		field_78897_a = Math.min(x1, x2);
		field_78895_b = Math.min(y1, y2);
		field_78896_c = Math.min(z1, z2);
		field_78893_d = Math.max(x1, x2);
		field_78894_e = Math.max(y1, y2);
		field_78892_f = Math.max(z1, z2);
	}
}

// Stand-in for Minecraft's FactoryBlockPattern (host, not rebuilt): aisles of rows of characters, each character a predicate; ' ' matches anything.
package net.minecraft.block.state.pattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.base.Predicate;

import net.minecraft.block.state.BlockWorldState;

public class FactoryBlockPattern
{
	private final List<String[]> aisles = new ArrayList<>();
	private final Map<Character, Predicate<BlockWorldState>> symbols = new HashMap<>();

	private FactoryBlockPattern()
	{
		symbols.put(' ', bws -> true);
	}

	public static FactoryBlockPattern func_177660_a()
	{
		return new FactoryBlockPattern();
	}

	/**
	 * Unlike Minecraft, which throws IllegalArgumentException for an empty aisle or rows of
	 * unequal length, this stub adds any aisle unchecked.
	 */
	public FactoryBlockPattern func_177659_a(String... aisle)
	{
		aisles.add(aisle);
		return this;
	}

	public FactoryBlockPattern func_177662_a(char symbol, Predicate<BlockWorldState> pred)
	{
		symbols.put(symbol, pred);
		return this;
	}

	@SuppressWarnings("unchecked")
	public BlockPattern func_177661_b()
	{
		Predicate<BlockWorldState>[][][] grid = new Predicate[aisles.size()][][];
		for(int f = 0; f < grid.length; f++)
		{
			String[] rows = aisles.get(f);
			grid[f] = new Predicate[rows.length][];
			for(int t = 0; t < rows.length; t++)
			{
				grid[f][t] = new Predicate[rows[t].length()];
				for(int p = 0; p < rows[t].length(); p++)
				{
					grid[f][t][p] = symbols.get(rows[t].charAt(p));
					if(grid[f][t][p] == null)
						throw new IllegalStateException("Predicates for character(s) " + rows[t].charAt(p) + " are missing");
				}
			}
		}
		return new BlockPattern(grid);
	}
}

// Stand-in for Morpheus' INewDayHandler (outside API, not rebuilt): called by Morpheus when the sleepers start a new day.
package net.quetzi.morpheus.api;

public interface INewDayHandler
{
	void startNewDay();
}

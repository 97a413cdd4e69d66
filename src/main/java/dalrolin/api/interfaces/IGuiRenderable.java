package dalrolin.api.interfaces;

/**
 * Something a screen draws at x, y; mouseX, mouseY let it react to the cursor.
 */
public interface IGuiRenderable
{
	/**
	 * Cursor coordinates come first, then the draw position.
	 */
	void render(int mouseX, int mouseY, int x, int y);
}

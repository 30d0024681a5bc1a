/*
 * Default item for TitledForm: zero height, unselectable, and painting and editing do nothing.
 * Subclasses override what they need.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

class BaseScreen
{
	BaseScreen(ScreenContext context)
	{
	}

	int getHeight()
	{
		return 0;
	}

	boolean isSelectable()
	{
		return false;
	}

	void paint(Graphics g, int off, boolean focused)
	{
	}

	void openEditor()
	{
	}

	void setValue(String value)
	{
	}
}

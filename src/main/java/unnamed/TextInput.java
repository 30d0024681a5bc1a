/*
 * Labeled field painted as label: text inside a box as wide as the clip, with a border color that
 * depends on focus. openEditor opens a ValueEditor whose OK calls setValue.
 */
package unnamed;

import javax.microedition.lcdui.*;

class TextInput extends BaseScreen
{
	String text;
	String label;
	Font font = Fonts.get(false, Fonts.itemSize);

	TextInput(String label, String text)
	{
		super(null);
		this.label = label;
		this.text = text;
	}

	int getHeight()
	{
		return font.getHeight() + 4;
	}

	boolean isSelectable()
	{
		return true;
	}

	void paint(Graphics g, int off, boolean focused)
	{
		g.setFont(font);
		// The text uses the caller's current color, because the border color is set only
		// afterwards.
		g.drawString(label + ": " + text, 4, 2, Graphics.TOP | Graphics.LEFT);
		g.setColor(Theme.color(focused ? 35 : 44));
		g.drawRect(0, 0, g.getClipWidth() - 1, getHeight() - 1);
	}

	void openEditor()
	{
		new ValueEditor(ScreenContext.get().display, text, this, 0);
	}

	void setValue(String value)
	{
		text = value;
	}
}

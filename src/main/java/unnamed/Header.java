/*
 * Title strip drawn in a bold small font at x 2, y 1. Its height adds 2 pixels to the font height
 * for that margin.
 */
package unnamed;

import javax.microedition.lcdui.*;

class Header
{
	String title;
	Font font = Fonts.get(true, Fonts.labelSize);

	Header(int style, Image icon, String title, boolean wrap)
	{
		this.title = title;
	}

	int getHeight()
	{
		return font.getHeight() + 2;
	}

	void paint(Graphics g, int width)
	{
		g.setColor(Theme.color(35));
		g.setFont(font);
		g.drawString(title, 2, 1, Graphics.TOP | Graphics.LEFT);
	}
}

/*
 * Builds system-face fonts, bold or plain per call: medium size for items, small for labels.
 */
package unnamed;

import javax.microedition.lcdui.Font;

class Fonts
{
	static int itemSize = Font.SIZE_MEDIUM, labelSize = Font.SIZE_SMALL;

	static Font get(boolean bold, int size)
	{
		return Font.getFont(Font.FACE_SYSTEM, bold ? Font.STYLE_BOLD : Font.STYLE_PLAIN, size);
	}
}

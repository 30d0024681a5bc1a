/*
 * Callback a CommandMenu invokes with the MenuCommand the user picked.
 */
package unnamed;

import javax.microedition.lcdui.Displayable;

interface CommandHandler
{
	void commandAction(MenuCommand c, Displayable d);
}

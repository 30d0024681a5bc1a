/*
 * Command subtype carried through CommandMenu to a CommandHandler.
 */
package unnamed;

import javax.microedition.lcdui.Command;

class MenuCommand extends Command
{
	MenuCommand(String label, int type, int priority)
	{
		super(label, type, priority);
	}
}

/*
 * Full-screen list of MenuCommand labels, appended in vector order so list index and vector index
 * match. Picking one puts the handler back on screen and then, through callSerially, passes it
 * that command.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.*;

class CommandMenu extends List implements CommandListener, Runnable
{
	Display display;
	CommandHandler handler;
	Vector commands;

	CommandMenu(Display disp, Displayable previous, CommandHandler handler, String title, Image icon, Vector commands)
	{
		super(title, IMPLICIT);
		display = disp;
		this.handler = handler;
		this.commands = commands;
		for (int i = 0; i < commands.size(); i++)
			append(((Command) commands.elementAt(i)).getLabel(), icon);
		setCommandListener(this);
		disp.setCurrent(this);
	}

	public void commandAction(Command c, Displayable d)
	{
		// The handler must itself be a Displayable. It becomes current before it runs the command,
		// so it can replace itself with another screen.
		display.setCurrent((Displayable) handler);
		display.callSerially(this);
	}

	public void run()
	{
		handler.commandAction((MenuCommand) commands.elementAt(getSelectedIndex()), this);
	}
}

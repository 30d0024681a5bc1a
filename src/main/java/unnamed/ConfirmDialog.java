/*
 * Modal yes/no alert that shows itself on construction. On either answer it restores the back
 * screen, then calls confirmed or cancelled.
 */
package unnamed;

import javax.microedition.lcdui.*;

abstract class ConfirmDialog extends Alert implements CommandListener
{
	Display display;
	Displayable back;

	ConfirmDialog(String title, String text, Display disp, Displayable back)
	{
		super(title, text, null, null);
		display = disp;
		this.back = back;
		setTimeout(FOREVER);
		addCommand(new Command(Texts.yes, Command.OK, 1));
		addCommand(new Command(Texts.no, Command.CANCEL, 2));
		setCommandListener(this);
		disp.setCurrent(this);
	}

	abstract void confirmed();

	abstract void cancelled();

	public void commandAction(Command c, Displayable d)
	{
		// Restoring first means a screen shown by a callback is not overwritten.
		display.setCurrent(back);
		if (c.getCommandType() == Command.OK) confirmed();
		else cancelled();
	}
}

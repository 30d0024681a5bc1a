/*
 * Full-screen text box that edits a BaseScreen's value. It remembers the screen that was current
 * before it. On OK it passes the text to setValue, and on any command it returns to that screen.
 */
package unnamed;

import javax.microedition.lcdui.*;

class ValueEditor extends TextBox implements CommandListener
{
	/**
	 * Shared instances, compared by identity in several listeners.
	 */
	static final Command OK = new Command(Texts.ok, Command.OK, 1), BACK = new Command(Texts.back, Command.BACK, 2);
	Display display;
	Displayable form;
	BaseScreen item;

	ValueEditor(Display disp, String value, BaseScreen item, int commandId)
	{
		super(null, value, 65535, TextField.ANY);
		display = disp;
		form = disp.getCurrent();
		this.item = item;
		addCommand(OK);
		addCommand(BACK);
		setCommandListener(this);
		disp.setCurrent(this);
	}

	void setValue(String value)
	{
		item.setValue(value);
	}

	public void commandAction(Command c, Displayable d)
	{
		if (c == OK) setValue(getString());
		display.setCurrent(form);
	}
}

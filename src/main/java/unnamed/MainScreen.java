/*
 * Main form listing entry names, with entries loaded from storage before the constructor body
 * runs. Its two commands differ only by priority: 1 opens EntryListForm, any other opens
 * ViewListForm.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.*;

class MainScreen extends Form implements CommandListener
{
	Vector entries = Storage.load("entries");

	MainScreen()
	{
		super(Texts.entriesTitle);
		addCommand(new Command(Texts.entriesTitle, Command.SCREEN, 1));
		addCommand(new Command(Texts.views, Command.SCREEN, 2));
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable d)
	{
		if (c.getPriority() == 1) new EntryListForm(ScreenContext.get().display, this, null);
		else new ViewListForm(ScreenContext.get().display, this);
	}
}

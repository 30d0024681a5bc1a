/*
 * Works on an entry found by name, which must exist. For renaming it shows itself as a text box:
 * OK stores the new name, saves and reloads, and either command returns to the caller. Otherwise
 * it sorts the entries in place and saves without showing itself.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.*;

// Modes 1-3 sort by name, date, type; 4 renames
class SortScreen extends TextBox implements CommandListener
{
	Display display;
	Displayable caller;
	Entry entry;

	SortScreen(Display disp, Displayable caller, String name, short mode)
	{
		super(Texts.rename, name, 65535, TextField.ANY);
		display = disp;
		this.caller = caller;
		entry = EntryStore.getInstance().find(name);
		if (mode == 4)
		{
			addCommand(ValueEditor.OK);
			addCommand(ValueEditor.BACK);
			setCommandListener(this);
			disp.setCurrent(this);
			return;
		}
		Vector entries = EntryStore.getInstance().mainScreen.entries;
		// This is a stable insertion sort, because after is strict and equal keys keep their
		// order. Sorting [b, c, a] by name: c stays, then a passes c and b, giving [a, b, c].
		for (int i = 1; i < entries.size(); i++)
		{
			Entry moved = (Entry) entries.elementAt(i);
			int j = i;
			while (j > 0 && after((Entry) entries.elementAt(j - 1), moved, mode)) j--;
			entries.removeElementAt(i);
			entries.insertElementAt(moved, j);
		}
		new MainReloader(true);
	}

	static boolean after(Entry a, Entry b, int mode)
	{
		return (mode == 1) ? a.name.compareTo(b.name) > 0 : (mode == 2) ? a.date > b.date : a.type > b.type;
	}

	public void commandAction(Command c, Displayable d)
	{
		if (c == ValueEditor.OK)
		{
			entry.name = getString();
			new MainReloader(true);
		}
		display.setCurrent(caller);
	}
}

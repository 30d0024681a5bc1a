/*
 * Form item whose value is picked from a full-screen implicit list. openEditor swaps the list in
 * and remembers the screen it replaced. A selection copies the index and its label into the shown
 * text, then restores that screen.
 */
package unnamed;

import javax.microedition.lcdui.*;

class ChoiceInput extends TextInput implements CommandListener
{
	int selectedIndex;
	Display display;
	Displayable form;
	List list;

	ChoiceInput(Display disp, String label)
	{
		super(label, "");
		display = disp;
		list = new List(label, List.IMPLICIT);
		list.setCommandListener(this);
	}

	void append(String choice)
	{
		list.append(choice, null);
	}

	/**
	 * The index must exist in the list, so choices are appended before this is called.
	 */
	void setSelectedIndex(int index)
	{
		selectedIndex = index;
		text = list.getString(index);
	}

	void openEditor()
	{
		form = display.getCurrent();
		display.setCurrent(list);
	}

	public void commandAction(Command c, Displayable d)
	{
		setSelectedIndex(list.getSelectedIndex());
		display.setCurrent(form);
	}
}

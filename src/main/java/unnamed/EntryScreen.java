/*
 * Editor for one Entry, built as a TitledForm of name, source, text and type fields and shown at
 * once. save copies the fields back and stamps the date. A new entry (index -1) is handed to
 * EntryListForm, while an existing one is persisted with the whole list, the main form is rebuilt,
 * and the caller is restored. open writes the given source and data into the main form as its only
 * item.
 */
package unnamed;

import javax.microedition.lcdui.*;

class EntryScreen extends TitledForm
{
	Display display;
	Entry entry;
	int index;
	ValueItem nameItem, sourceItem, textItem;
	ChoiceInput typeChoice;

	EntryScreen(Display disp, Displayable caller)
	{
		this(disp, caller, new Entry(), -1);
	}

	EntryScreen(Display disp, Displayable caller, Entry entry, int index)
	{
		super(disp, caller, (index < 0) ? Texts.newEntry : entry.name);
		display = disp;
		this.entry = entry;
		this.index = index;
		items.addElement(nameItem = new ValueItem(disp, Texts.viewName, entry.name, null, 0));
		items.addElement(sourceItem = new ValueItem(disp, Texts.source, entry.source, null, 0));
		items.addElement(textItem = new ValueItem(disp, Texts.text, entry.getData(), null, 0));
		items.addElement(typeChoice = new ChoiceInput(disp, Texts.viewType));
		for (int i = 0; i < ViewSettings.typeNames.length; i++)
			typeChoice.append(ViewSettings.typeNames[i]);
		// entry.type must be 0 to 2, the indices of typeNames.
		typeChoice.setSelectedIndex(entry.type);
		show(disp);
	}

	void save()
	{
		entry.name = nameItem.getValue();
		entry.source = sourceItem.getValue();
		entry.data = textItem.getValue();
		entry.type = typeChoice.selectedIndex;
		entry.date = System.currentTimeMillis();
		if (index < 0)
		{
			new EntryListForm(display, previous, entry);
			return;
		}
		new MainReloader(true);
		returnToParent();
	}

	void returnToParent()
	{
		display.setCurrent(previous);
	}

	static void open(String source, String data, int type, int mode)
	{
		Form main = EntryStore.getInstance().mainScreen;
		main.deleteAll();
		main.append(new StringItem(source, data));
	}
}

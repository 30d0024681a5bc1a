/*
 * MenuForm listing the saved views, with their count in the header. FIRE opens a CommandMenu of
 * New view, Edit and Back, and the pick returns here. Back restores the caller; the other two open
 * an ItemEditorForm with null for a new view or the selected view to edit.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.*;

class ViewListForm extends MenuForm implements CommandHandler
{
	Vector views = Storage.load("views");

	ViewListForm(Display disp, Displayable caller)
	{
		addCommand(new MenuCommand(Texts.newView, MenuCommand.ITEM, 1));
		addCommand(new MenuCommand(Texts.edit, MenuCommand.ITEM, 2));
		addCommand(new MenuCommand(Texts.back, MenuCommand.BACK, 3));
		rebuildItems();
		show(disp);
		previous = caller;
	}

	int getItemCount()
	{
		return views.size();
	}

	StoredItem getItem(int index)
	{
		return (StoredItem) views.elementAt(index);
	}

	void saveViews()
	{
		Storage.save("views", views);
	}

	void rebuildItems()
	{
		header = new Header(2, null, Texts.views + " (" + views.size() + ")", false);
		refresh();
	}

	void reload()
	{
		new CommandMenu(display, previous, this, Texts.views, null, commands);
	}

	public void commandAction(MenuCommand c, Displayable d)
	{
		if (c.getCommandType() == MenuCommand.BACK) display.setCurrent(previous);
		else new ItemEditorForm(display, this, this, (c.getPriority() == 1) ? null : (ViewSettings) getSelected());
	}
}

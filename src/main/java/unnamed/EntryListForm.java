/*
 * A menu screen that lists the entries held in the shared store's main-screen vector and runs an
 * action on the selected entry. It opens, views, sends, imports, sorts, renames, exports, moves
 * and deletes entries. The constructor may first append a pending new entry. Every read and change
 * goes through store.mainScreen.entries, which getItemCount, getItem, moveItem and removeSelected
 * all use. After a change to that vector, reloadMain starts a MainReloader so the main screen
 * picks it up. commandAction dispatches on command identity and needs a non-empty list for every
 * selection-based action.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

/**
 *
 * Implements the simple sub menu screen of the app which shows all existing 
 * item groups in a Vector.
 */

public final class EntryListForm extends MenuForm implements CommandHandler
{
	private Entry newItem; /* Reference to the new item to be appended */
	/**
	 * Singletons shared with the rest of the app; the entry vector lives on the store's main
	 * screen, not in this form.
	 */
	private EntryStore store = EntryStore.getInstance();
	private Options options = Options.getInstance();
	
	private MenuCommand backCommand = new MenuCommand(Texts.back,
			MenuCommand.BACK, 99);
	private MenuCommand openCommand = new MenuCommand(Texts.open, MenuCommand.OK, 1);
	private MenuCommand viewCommand = new MenuCommand(Texts.view, MenuCommand.ITEM, 2);
	private MenuCommand newCommand = new MenuCommand(Texts.newEntry, MenuCommand.ITEM, 4);
	private MenuCommand importCommand = new MenuCommand(Texts.importEntry, MenuCommand.ITEM, 5);
	private MenuCommand sendCommand = new MenuCommand(Texts.send, MenuCommand.ITEM, 6);
	private MenuCommand moveUpCommand = new MenuCommand(Texts.moveUp, MenuCommand.ITEM, 7);
	private MenuCommand moveDownCommand = new MenuCommand(Texts.moveDown, MenuCommand.ITEM, 8);
	private MenuCommand exportCommand = new MenuCommand(Texts.export, MenuCommand.ITEM, 9);
	private MenuCommand refreshCommand = new MenuCommand(Texts.refresh, MenuCommand.ITEM, 10);
	
	private MenuCommand sortByNameCommand = new MenuCommand(Texts.sortByName, MenuCommand.ITEM, 11);
	private MenuCommand sortByDateCommand = new MenuCommand(Texts.sortByDate, MenuCommand.ITEM, 12);
	private MenuCommand sortByTypeCommand = new MenuCommand(Texts.sortByType, MenuCommand.ITEM, 13);
	private MenuCommand renameCommand = new MenuCommand(Texts.rename, MenuCommand.ITEM, 14);
	private MenuCommand deleteCommand = new MenuCommand(Texts.delete, MenuCommand.ITEM, 15);

	public EntryListForm(Display disp, Displayable caller, Entry newItem)
	{
		// Nothing to list: go straight to creating an entry
		if (getItemCount() == 0 && newItem == null)
		{
			new EntryScreen(disp, caller);
			// Returning here skips the header, the commands and show, so this form is never
			// displayed and the entry screen takes over with caller as its return target.
			return;
		}

		this.newItem = newItem;
		// Appending before the header is built makes the title count include the new entry, e.g. 3
		// stored plus 1 pending gives "(4)".
		if (newItem != null) addPendingItem();

		super.header = new Header(2, null,
				Texts.entriesTitle + " (" + getItemCount() + ") ", false);

		rebuildCommands();
		show(disp);
		this.previous = caller;
	}

	private void rebuildCommands()
	{
		// The list is emptied first, so calling this again from reload re-adds the same commands
		// in a fixed order instead of stacking duplicates.
		commands.removeAllElements();

		addCommand(openCommand);
		addCommand(viewCommand);

		addCommand(newCommand);
		addCommand(moveUpCommand);
		addCommand(moveDownCommand);
		addCommand(refreshCommand);

		addCommand(exportCommand);
		addCommand(sendCommand);
		addCommand(deleteCommand);

		addCommand(sortByNameCommand);
		addCommand(sortByDateCommand);
		addCommand(sortByTypeCommand);

		addCommand(renameCommand);
		addCommand(importCommand);
		addCommand(backCommand);
	}

	public final int getItemCount()
	{
		// A null vector counts as empty, so callers can test for zero instead of checking for null
		// themselves.
		if (store.mainScreen.entries == null)
		{
			return 0;
		}
		else
		{
			return store.mainScreen.entries.size();
		}
	}

	public final StoredItem getItem(int index)
	{
		return (StoredItem)store.mainScreen.entries.elementAt(index);
	}

	// Add the new item at the end of item groups to the vector
	private void addPendingItem()
	{
		if(newItem == null)
		{
			return;
		}

		store.mainScreen.entries.addElement(newItem);
		EntryListForm.reloadMain();
	}

	public final void openSelected()
	{
		// Does nothing when the list is empty, nothing is selected, or the entry is locked;
		// otherwise it opens the entry's source, data and type using the user's open mode option.
		if (getItemCount() == 0)
		{
			return;
		}

		Entry selected = (Entry) getSelected();

		if (selected == null)
		{
			return;
		}
		if (selected.locked)
		{
			return;
		}

		EntryScreen.open(selected.source,
				selected.getData(),
				selected.type, options.openMode);
		display.setCurrent(store.mainScreen);
	}

	public final void commandAction(MenuCommand c, Displayable d)
	{
		if (c == backCommand)
		{
			returnToMain();
		}

		if (c == newCommand)
		{
			new EntryScreen(display, this);
			return;
		}

		if (c == this.openCommand)
		{
			openSelected();
		}

		// Every branch below reads the selected entry, so an empty list stops here; back, new and
		// open are handled above without this guard.
		if (getItemCount() == 0)
		{
			return;
		}

		// The name is read once, up front, because the send, import, sort and rename screens all
		// take it as their argument.
		String itemName = ((Entry)getSelected()).name;

		if (c == viewCommand)
		{
			new EntryScreen(display, this, (Entry) getSelected(), selectedIndex);
		}
		else if (c == deleteCommand)
		{
			removeSelected();

			// The header is rebuilt so the shown count drops with the removal. This branch returns
			// early because removeSelected already refreshes.
			super.header = new Header(2,
					null, Texts.entriesTitle + " (" + getItemCount() + ") ", false);
			return;
		}
		else if (c == sendCommand)
		{
			new SendScreen(display, itemName, null, false);
		}
		else if (c == importCommand)
		{
			new ImportScreen(display, itemName);
		}
		else if (c == sortByNameCommand)
		{
			new SortScreen(display, this, itemName, (short) 1);
		}
		else if (c == sortByDateCommand)
		{
			new SortScreen(display, this, itemName, (short) 2);
		}
		else if (c == sortByTypeCommand)
		{
			new SortScreen(display, this, itemName, (short) 3);
		}
		else if (c == renameCommand)
		{
			new SortScreen(display, this, itemName, (short) 4);
		}
		else if (c == exportCommand)
		{
			exportEntries(store.mainScreen.entries);
		}
		else if (c == refreshCommand)
		{
			EntryListForm.reloadMain();
		}
		else if (c == moveUpCommand)
		{
			// The selection follows the moved entry, so repeated presses keep moving the same
			// entry.
			moveItem(-1);
			selectPrevious();
		}
		else if (c == moveDownCommand)
		{
			moveItem(1);
			selectNext();
		}

		refresh();
	}

	private void removeSelected()
	{
		Entry selected = (Entry) getSelected();
		if (selected == null)
		{
			return;
		}
		if (selected.locked)
		{
			return;
		}
		store.mainScreen.entries.removeElement(selected);
		// Pulls the selection back inside the list when the removed entry was last, e.g. 3 entries
		// with index 2 selected leave a count of 2, and 2 <= 2 triggers fixSelection.
		if (getItemCount() <= this.selectedIndex)
		{
			fixSelection();
		}
		EntryListForm.reloadMain();

		refresh();
	}

	// Reload the main screen
	private static void reloadMain()
	{
		new MainReloader(true);
	}

	private void returnToMain()
	{
		display.setCurrent(store.mainScreen);
	}

	// Swaps the selected entry with its neighbour; out-of-range moves are ignored
	private void moveItem(int direction)
	{
		// Both neighbours are read before either write. If selectedIndex + direction is outside
		// the vector, e.g. index 0 with direction -1, elementAt throws before any setElementAt,
		// and the vector stays unchanged.
		try
		{
			final Entry selectedItem =
					(Entry) getItem(selectedIndex);
			final Entry otherItem =
					(Entry) getItem(selectedIndex + direction);
			store.mainScreen.entries.setElementAt(selectedItem,
					selectedIndex + direction);
			store.mainScreen.entries.setElementAt(otherItem, selectedIndex);
		}
		catch (Exception e)
		{
		}
	}

	public final void handleKey(int keyCode)
	{
		super.handleKey(keyCode);

		switch (keyCode)
		{
			case KEY_NUM4:
				scrollLeft();
				return;

			case KEY_NUM6:
				scrollRight();
				break;

			default:
				break;
		}
	}

	public final void confirmDelete()
	{
		// Deletion runs only from the dialog's confirmed callback; cancelling leaves the list as
		// it is.
		new ConfirmDialog(Texts.deleteEntry, ((Entry)getSelected()).name, display, this)
		{
			public final void confirmed() { EntryListForm.this.removeSelected(); }
			public final void cancelled() { }
		};
	}

	public final void reload()
	{
		// Commands are rebuilt before the menu is created, so the menu gets the full current list.
		rebuildCommands();
		new CommandMenu(display, previous, this, Texts.entriesTitle, null, commands);
	}
}

/*
 * Canvas list of StoredItems that subclasses supply through getItemCount, getItem and reload. Its
 * MenuCommands are kept in a vector rather than added to the canvas, so a subclass can show them
 * in a CommandMenu. Keys move selectedIndex within the items, FIRE calls reload, and every key
 * repaints. Subclasses must set header before the first paint.
 */
package unnamed;

import java.io.*;
import java.util.Vector;
import javax.microedition.io.*;
import javax.microedition.io.file.*;
import javax.microedition.lcdui.*;

abstract class MenuForm extends Canvas
{
	Vector commands = new Vector();
	Header header;
	Displayable previous;
	Display display;
	int selectedIndex, offset;

	abstract int getItemCount();

	abstract StoredItem getItem(int index);

	abstract void reload();

	void addCommand(MenuCommand c)
	{
		commands.addElement(c);
	}

	void show(Display disp)
	{
		display = disp;
		disp.setCurrent(this);
	}

	StoredItem getSelected()
	{
		// Null when the index is past the end, as on an empty list.
		return (selectedIndex < getItemCount()) ? getItem(selectedIndex) : null;
	}

	void selectPrevious()
	{
		if (selectedIndex > 0) selectedIndex--;
	}

	void selectNext()
	{
		if (selectedIndex < getItemCount() - 1) selectedIndex++;
	}

	void fixSelection()
	{
		// Clamps to the last item; with no items both bounds give 0.
		selectedIndex = Math.max(0, Math.min(selectedIndex, getItemCount() - 1));
	}

	void refresh()
	{
		repaint();
	}

	void scrollLeft()
	{
		offset = Math.max(0, offset - 8);
	}

	void scrollRight()
	{
		// There is no upper bound. paint shifts text left by offset, so an offset of 8 draws it
		// from x -6.
		offset += 8;
	}

	void handleKey(int keyCode)
	{
		int action = getGameAction(keyCode);
		if (action == UP) selectPrevious();
		if (action == DOWN) selectNext();
		if (action == FIRE) reload();
		refresh();
	}

	protected void keyPressed(int keyCode)
	{
		handleKey(keyCode);
	}

	protected void paint(Graphics g)
	{
		g.setColor(Theme.color(2));
		g.fillRect(0, 0, getWidth(), getHeight());
		header.paint(g, getWidth());
		g.setFont(Fonts.get(false, Fonts.itemSize));
		for (int i = 0, h = g.getFont().getHeight(), y = header.getHeight(); i < getItemCount(); i++, y += h)
		{
			g.setColor(Theme.color((i == selectedIndex) ? 35 : 2));
			g.fillRect(0, y, getWidth(), h);
			g.setColor(0);
			g.drawString(getItem(i).toString(), 2 - offset, y, Graphics.TOP | Graphics.LEFT);
		}
	}

	void exportEntries(Vector items)
	{
		try
		{
			// Writes each item's record back to back, without the leading count Storage.save adds,
			// to export.dat in the first file system root. Any exception goes to the failure
			// alert.
			FileConnection file = (FileConnection) Connector.open("file:///" + FileSystemRegistry.listRoots().nextElement() + "export.dat");
			if (file.exists()) file.truncate(0);
			else file.create();
			DataOutputStream out = file.openDataOutputStream();
			for (int i = 0; i < items.size(); i++)
				((StoredItem) items.elementAt(i)).write(out);
			out.close();
			file.close();
		}
		catch (Exception e)
		{
			ScreenContext.get().fail(e);
		}
	}
}

/*
 * Canvas form of BaseScreen items stacked vertically, with one focused item. DOWN skips to the
 * next selectable item, UP steps back by one, and FIRE opens the focused item's editor. Save calls
 * save and Back calls returnToParent.
 */
package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.*;

abstract class TitledForm extends Canvas implements CommandListener
{
	Vector items = new Vector();
	Displayable previous;
	Header header;
	int focus;

	TitledForm(Display disp, Displayable parent, String title)
	{
		header = new Header(2, null, title, false);
		previous = parent;
		addCommand(new Command(Texts.save, Command.OK, 1));
		addCommand(ValueEditor.BACK);
		setCommandListener(this);
	}

	abstract void save();

	abstract void returnToParent();

	void show(Display disp)
	{
		disp.setCurrent(this);
	}

	BaseScreen item(int index)
	{
		return (BaseScreen) items.elementAt(index);
	}

	int nextFocusable(int from)
	{
		for (int i = from + 1; i < items.size(); i++)
			if (item(i).isSelectable()) return i;
		// With no later selectable item, focus stays where it is.
		return from;
	}

	void setFocus(int index)
	{
		focus = index;
		repaint();
	}

	protected void keyPressed(int keyCode)
	{
		int action = getGameAction(keyCode);
		if (action == DOWN) setFocus(nextFocusable(focus));
		if (action == UP && focus > 0) setFocus(focus - 1);
		if (action == FIRE) item(focus).openEditor();
	}

	public void commandAction(Command c, Displayable d)
	{
		if (c.getCommandType() == Command.OK) save();
		else returnToParent();
	}

	protected void paint(Graphics g)
	{
		int w = getWidth();
		g.setColor(Theme.color(2));
		g.fillRect(0, 0, w, getHeight());
		header.paint(g, w);
		// Each item starts 2 pixels below the previous one. With a header 16 high, the first item
		// is at 18; if it is 20 high, the next is at 40.
		for (int i = 0, y = header.getHeight() + 2; i < items.size(); y += item(i++).getHeight() + 2)
		{
			// Translating lets each item paint from its own origin, clipped to its height.
			// Translating back restores the base for the next item.
			g.translate(0, y);
			g.setClip(0, 0, w, item(i).getHeight());
			g.setColor(0);
			item(i).paint(g, 0, i == focus);
			g.translate(0, -y);
		}
	}
}

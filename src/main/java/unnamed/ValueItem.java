/*
 * A form item that draws an optional label above a filled, bordered box holding a text value. The
 * value is either given directly or, when it is null and a record name is set, read as one UTF
 * string from that stored record. Its height is the value font height, plus the label font height
 * when a label was passed. paint shifts text left by the scroll offset only when it is wider than
 * the clip. openEditor hands the value and command id to a ValueEditor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.EOFException;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class ValueItem extends BaseScreen
{
	private String value = "";
	private String label = "";
	private boolean selectable = true;
	private Display display;
	
	public String recordName;
	private int commandId;
	
	private Font valueFont;
	private int itemHeight;
	private Font labelFont;
	private int labelHeight;
	private int totalHeight = 0;
	
	private int borderColor;
	private int focusColor;
	private int fillColor;

	public ValueItem(Display disp, String label, String value, String name, int commandId) 
	{
		super(null);
		this.display = disp;
		this.label = (label == null) ? "" : label;
		this.recordName = name;
		this.commandId = commandId;
		
		borderColor = Theme.color(44);
		focusColor = Theme.color(35);
		
		fillColor = Theme.color(2);
		
		valueFont = Fonts.get(false, Fonts.itemSize);
		itemHeight = valueFont.getHeight();
		totalHeight = itemHeight;
		
		// This tests the parameter, not the field, so a null label leaves labelFont unset and adds
		// no label height. labelWidth returns 0 for the resulting empty label without touching the
		// font.
		if(label != null)
		{
			labelFont = Fonts.get(true, Fonts.labelSize);
			labelHeight = labelFont.getHeight();
			totalHeight += labelHeight;
		}
		
		// No value given: read it from the named record
		if(value == null && name != null)
		{
			String text = "";
			try
			{
				// Any failure to open or read the record leaves the value as an empty string. A
				// record ending before a full string is closed and also gives an empty value.
				DataInputStream is = Storage.openInput(name, 0);
				try
				{
					text = is.readUTF();
					is.close();
				}
				catch (EOFException eof)
				{
					is.close();
				}
			}
			catch (Exception e) {	}
			this.value = (text == null) ? "" : text;
		}
		else
		{
			this.value = (value == null) ? "" : value; 
		}
	}

	public final int labelWidth()
	{
		if (label == null) return 0;
		if (label.equals("")) return 0;
		return labelFont.stringWidth(label);
	}

	public final int valueWidth()
	{
		if (value == null) return 0;
		if (value.equals("")) return 0;
		return valueFont.stringWidth(value);
	}

	public String toString()
	{
		// Returns whichever text is wider in pixels, and a tie goes to the value; e.g. a 40 px
		// label against a 30 px value returns the label.
		if (labelWidth() > valueWidth())
		{			
			return label;
		}
		else
		{			
			return getValue();
		}
	}

	public final void openEditor()
	{
		new ValueEditor(display, value, this, commandId);
	}

	public String getValue()
	{
		if (value == null)
		{
			return "";
		}
		else
		{
			return value;
		}
	}

	public final void setValue(String value)
	{
		this.value = (value == null) ? "" : value;
	}

	public final int getHeight()
	{
		return totalHeight;
	}
	
	public String getDisplayText()
	{
		return getValue();
	}

	public final void paint(Graphics g, int off, boolean focused)
	{
		int startx = 0;
		int y = 0;
		int itemW = g.getClipWidth();

		int savedCol = g.getColor();
		if (label != null)
		{
			startx = 2;
			if (labelWidth() > itemW) startx = -off;
			g.setFont(labelFont);
			g.drawString(label, startx, 0, Graphics.TOP | Graphics.LEFT);
			y = labelHeight;
		}

		// item part
		g.setColor(fillColor);
		// Width and height are reduced by one so the border drawn at the same spot stays inside
		// the item's area.
		g.fillRect(0, y, itemW - 1, itemHeight - 1);

		g.setColor(focused ? focusColor : borderColor);
		g.drawRect(0, y, itemW - 1, itemHeight - 1);
		// The caller's colour is restored before the value is drawn, so the text uses it rather
		// than the fill or border colour.
		g.setColor(savedCol);

		if (valueWidth() > 0)
		{
			startx = 4;
			// Wide text scrolls with off but keeps its 4 px inset; e.g. a 200 px value in a 120 px
			// clip with off 50 starts at x = -46.
			if (valueWidth() > itemW) startx = -off + 4;
			g.setFont(valueFont);
			g.drawString(getDisplayText(), startx, y, Graphics.TOP | Graphics.LEFT);
		}
	}

	public final boolean isSelectable()
	{
		return selectable;
	}
}

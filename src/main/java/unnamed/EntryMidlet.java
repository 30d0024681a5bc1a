/*
 * Startup fills the main form from stored entries without saving. It then records the Display in
 * ScreenContext and shows the main form.
 */
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class EntryMidlet extends MIDlet
{
	protected void startApp()
	{
		new MainReloader(false);
		(ScreenContext.get().display = Display.getDisplay(this)).setCurrent(EntryStore.getInstance().mainScreen);
	}

	protected void pauseApp()
	{
	}

	protected void destroyApp(boolean unconditional)
	{
	}
}

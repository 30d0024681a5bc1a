/*
 * Singleton sharing the Display. fail shows an Alert with the exception's text, so display must be
 * set before any failure.
 */
package unnamed;

import javax.microedition.lcdui.*;

class ScreenContext implements Runnable
{
	static ScreenContext context = new ScreenContext();
	Display display;
	Alert alert;

	static ScreenContext get()
	{
		return context;
	}

	// Shown after the screens already set
	void fail(Exception e)
	{
		alert = new Alert(null, "" + e, null, null);
		display.callSerially(this);
	}

	public void run()
	{
		display.setCurrent(alert);
	}
}

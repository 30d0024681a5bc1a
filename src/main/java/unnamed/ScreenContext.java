package unnamed;

import javax.microedition.lcdui.Display;

class ScreenContext
{
	static ScreenContext context = new ScreenContext();
	Display display;

	static ScreenContext get()
	{
		return context;
	}
}

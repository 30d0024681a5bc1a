/*
 * Address editor that sends an entry. OK on the text box reaches setValue, which locks the entry
 * and starts a thread. The thread connects to the typed address and runs transfer, and the entry
 * is unlocked after success or failure.
 */
package unnamed;

import java.io.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.Display;

class SendScreen extends ValueEditor implements Runnable
{
	Entry entry;

	SendScreen(Display disp, String name, String address, boolean unused)
	{
		super(disp, address, null, 0);
		entry = EntryStore.getInstance().find(name);
	}

	void setValue(String address)
	{
		entry.locked = true;
		new Thread(this).start();
	}

	public void run()
	{
		try
		{
			transfer(Connector.open(getString()));
		}
		catch (Exception e)
		{
			ScreenContext.get().fail(e);
		}
		entry.locked = false;
	}

	void transfer(Connection connection) throws IOException
	{
		OutputStream out = ((OutputConnection) connection).openOutputStream();
		try
		{
			out.write(entry.getData().getBytes("UTF-8"));
		}
		finally
		{
			out.close();
			connection.close();
		}
	}
}

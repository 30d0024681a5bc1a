/*
 * Address editor that downloads into an entry, prefilled with the entry's stored source. On
 * SendScreen's background thread it reads the stream to its end and stores the UTF-8 text as the
 * entry's data and the address as its source. It then saves and rebuilds the main form.
 */
package unnamed;

import java.io.*;
import javax.microedition.io.*;
import javax.microedition.lcdui.Display;

class ImportScreen extends SendScreen
{
	ImportScreen(Display disp, String name)
	{
		super(disp, name, null, false);
		setString(entry.source);
	}

	void transfer(Connection connection) throws IOException
	{
		InputStream in = ((InputConnection) connection).openInputStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try
		{
			for (int b; (b = in.read()) != -1;)
				bytes.write(b);
		}
		finally
		{
			in.close();
			connection.close();
		}
		entry.data = new String(bytes.toByteArray(), "UTF-8");
		entry.source = getString();
		entry.date = System.currentTimeMillis();
		new MainReloader(true);
	}
}

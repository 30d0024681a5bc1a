/*
 * Integration test that boots the MIDlet in a headless emulator and drives it through the current
 * Displayable. run performs one action chosen by screen kind, then waits so serial calls and
 * threads finish. type opens one item's editor on the current form and enters text.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.Texts.*;

import java.io.*;
import java.net.ServerSocket;
import javax.microedition.lcdui.*;
import org.junit.*;

public class AppTest
{
	// Opens an editor, runs a list command or answers OK
	static Displayable run(Object screen, String text) throws Exception
	{
		if (screen instanceof BaseScreen) ((BaseScreen) screen).openEditor();
		if (screen instanceof TextBox) ((TextBox) screen).setString(text);
		// A TextBox is also a Screen, so it gets its text and then OK. A List such as CommandMenu
		// forwards OK to its handler.
		if (screen instanceof Screen) ((CommandListener) screen).commandAction(ValueEditor.OK, null);
		if (screen instanceof MenuForm)
			for (Object c : ((MenuForm) screen).commands)
				if (((Command) c).getLabel() == text) ((CommandHandler) screen).commandAction((MenuCommand) c, null);
		Thread.sleep(200);
		return ScreenContext.get().display.getCurrent();
	}

	static TitledForm type(int item, String text) throws Exception
	{
		return (TitledForm) run(run(((TitledForm) run(null, null)).items.elementAt(item), null), text);
	}

	static String saved()
	{
		return "" + Storage.load("entries");
	}

	@Test
	public void jobs() throws Exception
	{
		// Puts emulator storage under target, where the export file is read later.
		System.setProperty("user.home", "target");
		org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--impl", "org.microemu.cldc.file.FileSystem", "unnamed.EntryMidlet"});
		MainScreen main = EntryStore.getInstance().mainScreen;
		assertSame(main, run(null, null));
		run(main, null);
		for (int i = 0; i < 3; i++)
		{
			// Gives the names b, c and a, each with text x.
			type(0, "" + "bca".charAt(i));
			type(2, "x").save();
			run(run(null, null), newEntry);
		}
		EntryListForm list = (EntryListForm) run(main, null);
		assertEquals("Entries (3) ", list.header.title);
		run(list, view);
		type(2, "y").save();
		run(list, open);
		assertEquals("y", ((StringItem) main.get(0)).getText());
		run(list, refresh);
		assertEquals("b\n", ((StringItem) main.get(0)).getText());
		list.handleKey(list.getKeyCode(Canvas.FIRE));
		((List) run(null, null)).setSelectedIndex(4, true);
		run(run(null, null), null);
		assertEquals("[c, b, a]", "" + main.entries);
		run(list, moveUp);
		list.handleKey('6');
		assertEquals(8, list.offset);
		run(list, sortByName);
		assertEquals("[a, b, c]", saved());
		run(list, sortByDate);
		assertEquals("[c, a, b]", saved());
		((Entry) main.entries.elementAt(2)).type = -1;
		run(list, sortByType);
		assertEquals("[b, c, a]", saved());
		run(run(list, rename), "d");
		((Entry) main.entries.elementAt(0)).locked = true;
		run(list, open);
		run(list, delete);
		list.selectNext();
		run(list, delete);
		assertEquals("[d, a]", saved());
		assertEquals("d\n", ((StringItem) main.get(0)).getText());
		// Port 0 picks a free port for the socket peer.
		ServerSocket server = new ServerSocket(0);
		String address = "socket://localhost:" + server.getLocalPort();
		run(run(list, send), address);
		// The first byte received is x, the sent entry's text.
		assertEquals('x', server.accept().getInputStream().read());
		run(run(list, importEntry), address);
		OutputStream out = server.accept().getOutputStream();
		out.write("\u00e9".getBytes("UTF-8"));
		// Closing ends the stream, so the import's read loop can stop.
		out.close();
		assertSame(main, run(list, back));
		run(list, export);
		DataInputStream in = new DataInputStream(new FileInputStream("target/.microemulator/filesystem/c/export.dat"));
		new Entry(in);
		assertEquals("\u00e9", new Entry(in).getData());
		ViewListForm views = new ViewListForm(ScreenContext.get().display, main);
		run(views, newView);
		type(0, "v").save();
		run(views, edit);
		type(0, "w").save();
		assertEquals("[w]", "" + Storage.load("views"));
		((Entry) main.entries.elementAt(0)).data = new String(new char[40000]);
		assertTrue(run(list, refresh) instanceof Alert);
	}
}

/*
 * Optionally saves entries, then rebuilds the main form with one line per entry name.
 */
package unnamed;

class MainReloader
{
	MainReloader(boolean save)
	{
		MainScreen main = EntryStore.getInstance().mainScreen;
		if (save) EntryStore.getInstance().save();
		main.deleteAll();
		for (int i = 0; i < main.entries.size(); i++)
			main.append(main.entries.elementAt(i) + "\n");
	}
}

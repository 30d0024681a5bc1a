/*
 * Singleton owning the main form and its entries vector. save persists that vector, and find
 * returns the first entry with the given name, which must exist, or elementAt throws past the end.
 */
package unnamed;

class EntryStore
{
	static EntryStore store = new EntryStore();
	MainScreen mainScreen = new MainScreen();

	static EntryStore getInstance()
	{
		return store;
	}

	void save()
	{
		Storage.save("entries", mainScreen.entries);
	}

	Entry find(String name)
	{
		int i = 0;
		while (!name.equals(mainScreen.entries.elementAt(i).toString())) i++;
		return (Entry) mainScreen.entries.elementAt(i);
	}
}

/*
 * UI strings held as shared fields. The test matches menu commands by reference to these same
 * objects, so commands must be built from them.
 */
package unnamed;

class Texts
{
	static String entriesTitle = "Entries", views = "Views",
		back = "Back", ok = "OK", save = "Save", yes = "Yes", no = "No",
		open = "Open", view = "View", edit = "Edit", newEntry = "New entry", importEntry = "Import",
		send = "Send", moveUp = "Move up", moveDown = "Move down", export = "Export",
		refresh = "Refresh", sortByName = "Sort by name", sortByDate = "Sort by date",
		sortByType = "Sort by type", rename = "Rename", delete = "Delete", deleteEntry = "Delete entry?",
		source = "Source", text = "Text",
		newView = "New view", viewName = "Name", viewType = "Type", viewOrder = "Order";
}

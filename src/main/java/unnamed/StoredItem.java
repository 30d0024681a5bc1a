/*
 * Serialization contract shared by Storage.save and MenuForm.exportEntries.
 */
package unnamed;

import java.io.*;

interface StoredItem
{
	void write(DataOutputStream out) throws IOException;
}

/*
 * Persists a vector of StoredItems as one RecordStore record: a count followed by each item's
 * write. load builds ViewSettings for the store named views and Entry for any other.
 */
package unnamed;

import java.io.*;
import java.util.Vector;
import javax.microedition.rms.RecordStore;

class Storage
{
	static DataInputStream openInput(String name, int index) throws Exception
	{
		// Record ids start at 1, so index 0 reads record 1.
		return new DataInputStream(new ByteArrayInputStream(RecordStore.openRecordStore(name, false).getRecord(index + 1)));
	}

	static Vector load(String name)
	{
		Vector items = new Vector();
		try
		{
			DataInputStream in = openInput(name, 0);
			// Any failure, such as a missing store, ends loading and keeps the items read so far.
			for (int n = in.readInt(); n > 0; n--)
				items.addElement(name.equals("views") ? new ViewSettings(in) : new Entry(in));
		}
		catch (Exception e)
		{
		}
		return items;
	}

	static void save(String name, Vector items)
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(items.size());
			for (int i = 0; i < items.size(); i++)
				((StoredItem) items.elementAt(i)).write(out);
			RecordStore rs = RecordStore.openRecordStore(name, true);
			// An empty store gets a blank record so setRecord(1) has one to overwrite.
			if (rs.getNumRecords() == 0) rs.addRecord(null, 0, 0);
			rs.setRecord(1, bytes.toByteArray(), 0, bytes.size());
			rs.closeRecordStore();
		}
		catch (Exception e)
		{
			ScreenContext.get().fail(e);
		}
	}
}

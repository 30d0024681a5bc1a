/*
 * Stored record with a name, source, text, type index and timestamp. The stream constructor must
 * read fields in the same order write emits them, and locked is never written, so a loaded entry
 * starts unlocked.
 */
package unnamed;

import java.io.*;

class Entry implements StoredItem
{
	String name = "", source = "", data = "";
	int type;
	long date = System.currentTimeMillis();
	boolean locked;

	Entry()
	{
	}

	Entry(DataInputStream in) throws IOException
	{
		name = in.readUTF();
		source = in.readUTF();
		data = in.readUTF();
		type = in.readInt();
		date = in.readLong();
	}

	public void write(DataOutputStream out) throws IOException
	{
		out.writeUTF(name);
		out.writeUTF(source);
		out.writeUTF(data);
		out.writeInt(type);
		out.writeLong(date);
	}

	String getData()
	{
		return data;
	}

	public String toString()
	{
		return name;
	}
}

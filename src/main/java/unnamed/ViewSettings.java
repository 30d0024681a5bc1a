/*
 * Stored view with a name, a type index into typeNames, and an order that starts at -1. The stream
 * constructor reads fields in the order write emits them.
 */
package unnamed;

import java.io.*;

class ViewSettings implements StoredItem
{
	static String[] typeNames = { "Note", "Link", "Task" }, orderNames = { "Name", "Date", "Type" };
	String name = "";
	int type, order = -1;

	ViewSettings()
	{
	}

	ViewSettings(DataInputStream in) throws IOException
	{
		name = in.readUTF();
		type = in.readInt();
		order = in.readInt();
	}

	public void write(DataOutputStream out) throws IOException
	{
		out.writeUTF(name);
		out.writeInt(type);
		out.writeInt(order);
	}

	public String toString()
	{
		return name;
	}
}

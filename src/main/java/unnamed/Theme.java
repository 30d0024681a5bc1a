/*
 * Maps a color id to RGB: 2, 35 and 44 have fixed values, and any other id gives 0.
 */
package unnamed;

class Theme
{
	static int color(int id)
	{
		return (id == 2) ? 0xFFFFFF : (id == 35) ? 0x66AAFF : (id == 44) ? 0x999999 : 0;
	}
}

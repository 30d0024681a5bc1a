/*
 * Singleton holding the open mode, 0 until set.
 */
package unnamed;

class Options
{
	static Options options = new Options();
	int openMode;

	static Options getInstance()
	{
		return options;
	}
}

package unnamed;

/**
 * Simple data class saving a name and value. toString will
 * return the name if non-null and the value in other cases
 */
public final class NamedItem extends BaseScreen
{
	public String value;
	private String label;

	public final int getKind()
	{
		return 36;
	}

	public NamedItem(String label, String value)
	{
		super(ScreenContext.get());
		this.label = label;
		this.value = value;
	}

	public final String toString()
	{
		// The label takes precedence; the value is returned only when the label is null.
		if (label != null) return label;
		return value;
	}
}

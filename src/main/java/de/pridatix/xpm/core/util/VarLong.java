/*
 * Works like VarInteger, but on a long. Parsing is done with Long.parseLong, and null strings are
 * rejected with MELDUNG. The sum wraps silently past Long.MAX_VALUE, so adding 1 to it gives
 * Long.MIN_VALUE.
 */
package de.pridatix.xpm.core.util;

/**
 * Langganzzahl zum Aufaddieren.
 */

public class VarLong
{
	private static final String MELDUNG = "Null als Wert ist nicht erlaubt!";
	private long value_;

	public VarLong (long value)
	{
		value_ = value;
	}

	public VarLong (final String value) throws NumberFormatException
	{
		if (value == null) {
			throw new NumberFormatException(MELDUNG);
		}
		value_ = Long.parseLong(value);
	}
	
	public long getValue()
	{
		return value_;
	}
	
	/**
	 * A null argument throws NullPointerException.
	 */
	public void add (final VarLong value)
	{
		value_ += value.value_;
	}
	
	public void add (final String value)
	{
		if (value == null) {
			throw new NumberFormatException(MELDUNG);
		}
		value_ += Long.parseLong(value);
	}
	
	public void add (long value)
	{
		value_ += value;
	}
	
	@Override
	public String toString()
	{
		return Long.toString(value_);
	}
}

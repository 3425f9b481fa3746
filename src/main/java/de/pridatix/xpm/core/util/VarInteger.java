/*
 * A mutable int that other code can add to, built from an int or from a decimal string. Null
 * strings are rejected with MELDUNG instead of parseInt's own message. Sums wrap on overflow as
 * Java int arithmetic does; for example, new VarInteger("5").add("-7") leaves -2.
 */
package de.pridatix.xpm.core.util;

/**
 * Integer, den man verändern kann =-)
 */

public class VarInteger
{
	private static final String MELDUNG = "Null als Wert ist nicht erlaubt!";
	private int value_;

	public VarInteger (int value)
	{
		value_ = value;
	}

	public VarInteger (final String value) throws NumberFormatException
	{
		if (value == null) {
			throw new NumberFormatException(MELDUNG);
		}
		value_ = Integer.parseInt(value);
	}
	
	public int getValue()
	{
		return value_;
	}
	
	/**
	 * Reads the other instance's field directly, so a null argument throws NullPointerException.
	 */
	public void add (final VarInteger value)
	{
		value_ += value.value_;
	}
	
	public void add (final String value)
	{
		if (value == null) {
			throw new NumberFormatException(MELDUNG);
		}
		value_ += Integer.parseInt(value);
	}
	
	public void add (int value)
	{
		value_ += value;
	}
	
	@Override
	public String toString()
	{
		return Integer.toString(value_);
	}
}

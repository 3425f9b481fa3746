package com.cg.cgsw.utilities.converter;

public class NumeralConverter {

	/**
	 * 
	 * @param value
	 *            des Wertes, der Gerundet werden soll
	 * @param place
	 *            Auf wieviele Stellen hinter dem komma gerundet werden soll
	 * @return gerundeter Wert
	 */
	public static double rounding(double value, int place) {
		// Example: rounding(3.14159, 2) uses factor 100, rounds 314.159 to 314 and returns 3.14. A
		// negative place rounds to tens, hundreds and so on.
		double factor = Math.pow(10, place);
		return (double) Math.round(value * factor) / factor;
	}
}

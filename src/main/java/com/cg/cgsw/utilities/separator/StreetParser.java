package com.cg.cgsw.utilities.separator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StreetParser {

	private Pattern streetHouseNrPattern = null;
	private Pattern postBoxPattern = null;

	/**
	 * Creates a new StreetParser.
	 */
	public StreetParser() {
		/* Normal stuff like House number or building number e.g `` ``Bäckerstr. 5"` */
		streetHouseNrPattern = Pattern.compile("(\\s)*\\d+(\\s)*(-)?(\\s)*\\d*(\\s)*[a-zA-Z]{0,2}");
		
		/* Weird stuff like `` ``Postfach 11 20 5"` */
		this.postBoxPattern = Pattern.compile("(\\s)*(Postfach)\\d{0,8}");
	}

	/**
	 * Seperates the given string `streetAndStreetNr`into `street´ and `streetNr´.
	 *
	 * @param streetAndStreetNr
	 *            - the string that contains street an street nr, as eg `` ``Bäckerstr.
	 *            5" etc.
	 * @param street
	 *            - gets filled with the street name
	 * @param streetNr
	 *            - gets filled with the street nr
	 */
	public final void searchStreet(final String streetAndStreetNr, StringBuilder street, StringBuilder streetNr) {
		String number;
		Matcher postBoxMatcher = postBoxPattern.matcher(streetAndStreetNr);
		if (postBoxMatcher.find()) {
			// A post box address goes wholly into street with "Postfach:" removed; streetNr stays
			// empty.
			street.append(streetAndStreetNr.replace("Postfach:", "").trim());
			return;
		} else {
			Matcher streetHouseNrMatcher = streetHouseNrPattern.matcher(streetAndStreetNr);
			if (streetHouseNrMatcher.find()) {
				street.append(streetAndStreetNr.substring(0, streetHouseNrMatcher.start()).trim());
				number = streetAndStreetNr.substring(streetHouseNrMatcher.start(), streetHouseNrMatcher.end()).trim();
				// Inner spaces are removed so "5 - 7 a" is stored as "5-7a".
				number = number.replace(" ", "");
				streetNr.append(number);
				return;
			} else {
				street.append(streetAndStreetNr);
				return;
			}
		}
	}
}

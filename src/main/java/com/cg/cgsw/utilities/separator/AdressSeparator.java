package com.cg.cgsw.utilities.separator;

import javax.annotation.Nonnull;

/***************************************************************************
 * Separates the parts of an address.
 ***************************************************************************/
public class AdressSeparator {

	/**
	 * Picks the shortest first segment before a space, "-" or "/" as the prefix and strips all
	 * separators from the rest. Example: "0711 123-45" gives prefix "0711" and number "12345";
	 * with no separator everything goes to phoneNumber.
	 */
	public void separatePhoneNumber(String phoneNumberWithPrefix, StringBuilder prefix, StringBuilder phoneNumber) {
		// The shortest leading part before a separator is used as the prefix
		String tmp = "";
		String[] separate1 = phoneNumberWithPrefix.split(" ");
		String[] separate2 = phoneNumberWithPrefix.split("-");
		String[] separate3 = phoneNumberWithPrefix.split("/");
		if (separate1.length > 1) {
			tmp = separate1[0];
		}
		if (separate2.length > 1) {
			// Comparison uses ==, which holds only because tmp is still the literal "" when no
			// split was taken.
			if (tmp == "" || (separate2[0].length() < tmp.length() && tmp != "")) {
				tmp = separate2[0];
			}
		}
		if (separate3.length > 1) {
			if (tmp == "" || (separate3[0].length() < tmp.length() && tmp != "")) {
				tmp = separate3[0];
			}
		}
		if (tmp != "") {
			prefix.append(tmp);
			// The +1 skips the one separator character that follows the prefix.
			tmp = phoneNumberWithPrefix.substring(tmp.length() + 1);
			tmp = tmp.replace(" ", "");
			tmp = tmp.replace("-", "");
			tmp = tmp.replace("/", "");
			phoneNumber.append(tmp);
		} else {
			phoneNumber.append(phoneNumberWithPrefix);
		}
	}

	/**
	 * Receive a full phone number and write it down to the given StringBuilder's.
	 * If no prefix can be detected it returns false, true otherwise
	 *
	 * @param phoneNumberWithPrefix the full phone number we want to split
	 * @param prefix the StringBuilder to contain the prefix
	 * @param phoneNumber the default phone number as String
	 * @return true or false
	 */
	public boolean parsePhoneNumberTheDMPWay(@Nonnull String phoneNumberWithPrefix, StringBuilder prefix, StringBuilder phoneNumber) {
		String temp = "";

		separatePhoneNumber(phoneNumberWithPrefix, prefix, phoneNumber);
		// prefix is checked without clearing, so text already in it counts as a detected prefix.
		if (!prefix.isEmpty()) {
			return true;
		} else {
			// Copy over the first four chars to prefix, if it is possible
			if (phoneNumber.length() > 4) {
				temp = phoneNumber.substring(4, phoneNumber.toString().length());
				prefix.setLength(0);
				prefix.append(phoneNumber.substring(0, 4));
				phoneNumber.setLength(0);
				phoneNumber.append(temp);
				return true;
			}
		}
		return false;
	}

	/**
	 * Trennt aus dem übergebenen String die Strasse und die Hausnummer in
	 * weitere Strings auf.
	 *
	 * @param streetAndStreetNr
	 *            String Strasse und Hausnummer getrennt von " "
	 * @param street
	 *            -Strasse
	 * @param streetNr
	 *            -Hausnummer
	 */
	public void separateStreetAndHouseNumber(String streetAndStreetNr, StringBuilder street, StringBuilder streetNr) {
		StreetParser streetParser = new StreetParser();
		streetParser.searchStreet(streetAndStreetNr, street, streetNr);
	}

	/**
	 * Splits the zip code from the city.
	 *
	 * @param zipAndCity
	 *            given String
	 * @param zip
	 *            gets the first five characters appended
	 * @param city
	 *            gets the trimmed rest appended
	 */
	public void separateZipAndCity(String zipAndCity, StringBuffer zip, StringBuffer city) {
		// Assumes a five-digit zip at the start. Input shorter than five characters throws
		// StringIndexOutOfBoundsException.
		zip.append(zipAndCity.substring(0, 5));
		city.append(zipAndCity.substring(5).trim());
	}
}

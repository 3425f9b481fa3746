package com.cg.cgsw.utilities.separator;

import com.cg.cgsw.utilities.logger.Logger;

public class NameSeparator {

	/***********************************************************************
	 * Teilt den Vor und Zunamen auf.
	 * 
	 * @param fullName Vor und Zuname
	 * @param firstName dieses Feld wird mit dem Vornamen gefuellt
	 * @param lastName dieses Feld wird mit dem Nachnamen gefuellt
	 * @param title dieses Feld wird mit dem Titel gefuellt
	 * @param additionalName dieses Feld wird mit Zusaetzen gefuellt
	 */
	public void separateFullName(String fullName, StringBuilder firstName, StringBuilder lastName, StringBuilder title, StringBuilder additionalName) {
		String[] split = fullName.split(" ");
		String token = null;
		String titleString = "";
		int titleCounter = 0;
		boolean normalOrder = true;

		// Any comma switches to "Last, First" handling.
		if (fullName.length() >= 1 && split.length > 0 && fullName.contains(",")) {
			normalOrder = false;
		}

		if (normalOrder) {
			// Identify the string's at the front with a dot
			// Every word which ends with a dot at the beginning will be seen
			// as the title
			for (int i = 0; i < split.length; i++) {
				token = split[i].trim();
				if (token.endsWith(".")) {
					titleString += token + " ";
					titleCounter++;
				} else {
					break;
				}
			}

			// split of a non-empty string always yields at least one element, so this else runs
			// only for degenerate input such as only spaces.
			if (split.length != 0) {
				int nameLength = split.length - titleCounter;

				title.append(titleString.trim());
				// The special order of filling happens so no important parts
				// get lost, no matter what fullname the user gave us
				// fill from behind
				if (nameLength >= 1) {
					// Last word always becomes the last name, then the first non-title word the
					// first name, and anything between goes to additionalName; here "Peter".
					lastName.append(split[split.length - 1]);
				}
				// Fill name from the front
				if (nameLength >= 2) {
					firstName.append(split[titleCounter]);
				}
				// Fill the remaining words/string's as additional field
				if (nameLength >= 3) {
					String middleName = "";
					for (int i = titleCounter + 1; i < split.length - 1; i++) {
						middleName += split[i] + " ";
					}
					additionalName.append(middleName.trim());
				}
			} else {
				Logger.getInstance().error(this, "Problems separating the name in the BDT file! (normalOrder=true)");
				lastName.append(fullName);
			}
		} else {
			// Words before the comma word are kept in lastName with trailing spaces. "Meier, Hans"
			// gives last "Meier", first "Hans". Words after the first name are dropped.
			if (split.length >= 1) {
				for (int i = 0; i < split.length; i++) {
					int commaValue = split[i].indexOf(",");
					if (commaValue != -1) {
						lastName.append(split[i].subSequence(0, commaValue));
						if (split.length > i + 1) {
							firstName.append(split[i + 1]);
						}
						return;
					} else {
						lastName.append(split[i] + " ");
					}
				}
			} else {
				Logger.getInstance().error(this, "Problems separating the name in the BDT file! (normalOrder=false)");
				lastName.append(fullName);
			}
		}
	}
}

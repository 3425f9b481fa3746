/*
 * Resolves a status number to its EInvalid constant, throwing IllegalArgumentException instead of
 * returning null when no constant has that number.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvalid;

public class InvalidMapping {
	public static EInvalid map(int statusNumber) throws IllegalArgumentException {
		EInvalid returnInvalid = null;

		for (EInvalid invalidType : EInvalid.values()) {
			// If two constants shared a number, the first declared would win.
			if (invalidType.getStatusNumber() == statusNumber) {
				returnInvalid = invalidType;
				break;
			}
		}

		if (returnInvalid == null)
			throw new IllegalArgumentException("StatusNumber: " + statusNumber + "  could not be mapped to an EInvalid");
		return returnInvalid;
	}
}

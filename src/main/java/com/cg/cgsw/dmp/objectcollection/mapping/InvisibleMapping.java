/*
 * Resolves a status number to its EInvisible constant, throwing when none matches, and builds the
 * SQL filter for a visibility level.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvisible;

public class InvisibleMapping {
	public static EInvisible map(int statusNumber) throws IllegalArgumentException {
		EInvisible returnInvisible = null;

		for (EInvisible invisibleType : EInvisible.values()) {
			if (invisibleType.getStatusNumber() == statusNumber) {
				returnInvisible = invisibleType;
				break;
			}
		}

		if (returnInvisible == null)
			throw new IllegalArgumentException("StatusNumber: " + statusNumber + "  could not be mapped to an EInvisible");
		return returnInvisible;
	}
	
	
	/**
	 * The fragment is appended to a query that aliases the documentation table as DOC. VISIBLE
	 * admits only INVISIBLE = 0, VISIBLE_NOT_EDITABLE admits 0 or 1, and null or any other level
	 * adds no filter. The trailing space keeps further concatenation valid.
	 */
	public static String getQuery(EInvisible considerInvisible) {
		if (considerInvisible != null) {
			if (considerInvisible.equals(EInvisible.VISIBLE)) {
				return "AND DOC.INVISIBLE = 0 ";
			} else if (considerInvisible.equals(EInvisible.VISIBLE_NOT_EDITABLE)) {
				return "AND (DOC.INVISIBLE = 0 OR DOC.INVISIBLE = 1) ";
			}
		}
		return "";
	}
}

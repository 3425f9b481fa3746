package com.cg.cgsw.dmp.objectcollection.entities.enums;

/**
 * 
 * states in which the VisibleEntries can be
 * 
 * <ul>
 * <li>visible and editable
 * <li>visible not editable
 * <li>automatically invisible
 * <li>manually invisible
 * </ul>
 * 
 */
public enum EInvisible {
	//@formatter:off
	VISIBLE(0),
	/**
	 * Status numbers 0 to 3 must stay unique, as getInvisible returns the first match.
	 */
	VISIBLE_NOT_EDITABLE(1),
	AUTOMATICALLY_INVISIBLE(2),
	MANUALLY_INVISIBLE(3);
	//@formatter:on

	/**
	 * the statusnumber of the state
	 */
	private int statusNumber;

	/**
	 * the constructor of EInvisible
	 * 
	 * @param statusNumber
	 */
	private EInvisible (int statusNumber) {
		this.statusNumber = statusNumber;
	}
	
	/**
	 * @param invisible the statusnumber
	 * @return the state with the given statusnumber or null
	 */
	public static EInvisible getInvisible(int invisible) {
		// Linear search over all states; a number outside 0 to 3 returns null rather than
		// throwing.
		for (EInvisible invisStatus : values()) {
			if(invisStatus.getStatusNumber() == invisible) {
				return invisStatus;
			}
		}
		return null;
	}

	/**
	 * @return the statusnumber of the state
	 */
	public int getStatusNumber() {
		return statusNumber;
	}
}

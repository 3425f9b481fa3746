package com.cg.cgsw.dmp.objectcollection.entities.enums;

/**
 * 
 * states in which the InvalidEntries can be
 * 
 * <ul>
 * <li>not invalided
 * <li>automatically invalided
 * <li>manually invalided by the User
 * </ul>
 * 
 */
public enum EInvalid {
	//@formatter:off
	VALID(0),
	/**
	 * Status numbers 0 to 2 identify the states as numbers; keep them unique and stable.
	 */
	AUTOMATICALLY_INVALID(1),
	MANUALLY_INVALID(2);
	//@formatter:on
	
	/**
	 * the statusnumber of the state
	 */
	private int statusNumber;
	
	/**
	 * the constructor of EInvalid
	 * 
	 * @param statusNumber
	 */
	private EInvalid (int statusNumber) {
		this.statusNumber = statusNumber;
	}
	
	/**
	 * @return the statusnumber of the state
	 */
	public int getStatusNumber() {
		return statusNumber;
	}
}

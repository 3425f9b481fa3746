package com.cg.cgsw.dmp.objectcollection.entities.enums;

/**
 * This Enum contains the status of a documentation
 * 
 */
public enum EDocumentStatus {
	// @formatter:off
	INCORRECT,
	/**
	 * Constant order is not by severity; code using ordinal or compareTo relies on this order.
	 */
	INCOMPLETE,
	SENDED,
	NOTSENDED,
	COMPLETE;
	// @formatter:on
}

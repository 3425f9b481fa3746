package com.cg.cgsw.dmp.objectcollection.entities.enums;

/**
 * This enum contains the possible actions on an entry
 * 
 */
public enum EAction {
	// @formatter:off
	CRREATE,
	UPDATE,
	DELETE
	// @formatter:on
}

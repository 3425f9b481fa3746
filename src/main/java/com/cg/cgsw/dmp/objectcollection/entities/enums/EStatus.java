/*
 * Four status outcomes: OK, error, and two existence states.
 */
package com.cg.cgsw.dmp.objectcollection.entities.enums;

public enum EStatus {
	STATE_OK, STATE_ERROR, STATE_EXIST_AND_CONNECTED, STATE_EXIST;
}

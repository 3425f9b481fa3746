package com.cg.cgsw.dmp.objectcollection.entities.enums;

/**
 * Arten von Headerdaten
 * 
 */

public enum EHeaderData {
	/**
	 * Kinds of header data; order and names are all this file defines.
	 */
	DMP, AIS, REGIO, DMPREGIO, KIS;
}

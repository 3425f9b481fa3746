/*
 * Maps each KBV check number to its AIS vendor; the DMP4, DMP4_83 and DMP5 variants of one vendor
 * all give the same EAis.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EAis;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EKBVCheckNumber;

public class KbvCheckNumberMapping {
	
	public static EAis map(EKBVCheckNumber kbvCheckNumber) {
		// Switching on a null enum throws NullPointerException; unlisted check numbers give
		// UNKNOWN.
		switch (kbvCheckNumber) {
		case Albis_DMP4:
		case Albis_DMP4_83:
		case Albis_DMP5:
			return EAis.ALBIS;
		case M1_DMP4:
		case M1_DMP4_83:
		case M1_DMP5:
			return EAis.M1;
		case DavidX_DMP4:
		case DavidX_DMP4_83:
		case DavidX_DMP5:
			return EAis.DATA_VITAL;
		default:
			return EAis.UNKNOWN;
		}
	}
	
}

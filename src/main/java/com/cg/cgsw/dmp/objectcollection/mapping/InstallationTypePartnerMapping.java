/*
 * Converts AIS values and partner names into installation partner constants by matching constant
 * names, falling back to UNKNOWN, and tells which partners count as certified.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EAis;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EInstallationTypePartner;

public class InstallationTypePartnerMapping {

	/**
	 * Matches on the constant name only, so EAis.M1 becomes EInstallationTypePartner.M1; an AIS
	 * without a same-named partner gives UNKNOWN.
	 */
	public static EInstallationTypePartner map(EAis ais){
		for (EInstallationTypePartner partner : EInstallationTypePartner.values()) {
			if(ais.name().equals(partner.name())){
				return partner;
			}
		}
		return EInstallationTypePartner.UNKNOWN;
	}
	
	/**
	 * Case-sensitive; a null name throws NullPointerException.
	 */
	public static EInstallationTypePartner map(String installationPartner) {
		for (EInstallationTypePartner partner : EInstallationTypePartner.values()) {
			if(installationPartner.equals(partner.name())){
				return partner;
			}
		}
		return EInstallationTypePartner.UNKNOWN;
	}
	
	/**
	 * Exactly ALBIS, M1 and DATA_VITAL are certified; a null argument throws NullPointerException.
	 */
	public static boolean isCertifiedAis(EInstallationTypePartner installationPartner) {
		return installationPartner.equals(EInstallationTypePartner.ALBIS) ||
			   installationPartner.equals(EInstallationTypePartner.M1) ||
			   installationPartner.equals(EInstallationTypePartner.DATA_VITAL);
	}
	
}

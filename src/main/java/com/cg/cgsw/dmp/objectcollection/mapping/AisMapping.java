package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EAis;

public class AisMapping {
	
	/**
	 * @return the first {@link EAis} whose description or name is contained in the given text, or EAis.UNKNOWN if none matches
	 */
	public static EAis map(String aisDescription) {
		EAis eAis = EAis.UNKNOWN;
		
		// Enum declaration order decides the winner when several constants match, so reordering
		// EAis changes the result.
		for (EAis ais : EAis.values()) {
			if(aisDescription.contains(ais.getDescription()) || 
					aisDescription.contains(ais.name())){
				eAis = ais;
				break;
			}
		}
		return eAis;
	}

}

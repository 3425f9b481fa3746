/*
 * Resolves an organization type by its description, ignoring case; a null or unknown description
 * throws IllegalArgumentException.
 */
package com.cg.cgsw.dmp.objectcollection.mapping;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EOrganizationType;

public class OrganizationMapping {
	public static EOrganizationType map(String description) {
		EOrganizationType organizationReturnType = null;

		for (EOrganizationType organization : EOrganizationType.values()) {
			if (organization.getDescription().equalsIgnoreCase(description)) {
				organizationReturnType = organization;
				break;
			}
		}

		if (organizationReturnType == null)
			throw new IllegalArgumentException("Organisation: " + description + " could not be mapped to an EOrganizationType");
		return organizationReturnType;
	}
}

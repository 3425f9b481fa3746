/*
 * Carries an organization's id, name, BSNR and type as strings that start empty; each setter
 * stores its argument unchanged, null included.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * One row of ADDON_CORE.ORGANIZATION as shown in the admin tool.
 */
public class DtoOrganization {

	private String organizationId = "";
	private String name = "";
	private String bsnr = "";
	private String type = "";

	public String getOrganizationId() {
		return organizationId;
	}

	public void setOrganizationId(String organizationId) {
		this.organizationId = organizationId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setBsnr(String bsnr) {
		this.bsnr = bsnr;
	}

	public void setType(String type) {
		this.type = type;
	}
}

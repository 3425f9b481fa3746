package com.cg.cgsw.dmp.objectcollection.entities;

import java.util.Date;

/**
 * Plain data holder for a software product; no field is validated on set.
 */
public class Software {
	/**
	 * @return liefert the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            --> the Name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return liefert the version
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * @param version
	 *            --> the Version to set
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/**
	 * @return liefert the servicepack
	 */
	public String getServicepack() {
		return servicepack;
	}

	/**
	 * @param servicepack
	 *            --> the Servicepack to set
	 */
	public void setServicepack(String servicepack) {
		this.servicepack = servicepack;
	}

	/**
	 * @return liefert the releasedate
	 */
	public Date getReleasedate() {
		return releasedate;
	}

	/**
	 * @param releasedate
	 *            --> the Releasedate to set
	 */
	public void setReleasedate(Date releasedate) {
		this.releasedate = releasedate;
	}

	/**
	 * @return liefert the producent
	 */
	public Organisation getProducent() {
		return producent;
	}

	/**
	 * @param producent
	 *            --> the Producent to set
	 */
	public void setProducent(Organisation producent) {
		this.producent = producent;
	}

	/**
	 * @return liefert the support
	 */
	public Organisation getSupport() {
		return support;
	}

	/**
	 * @param support
	 *            --> the Support to set
	 */
	public void setSupport(Organisation support) {
		this.support = support;
	}

	/**
	 * Name, version and servicepack are free strings; no format or ordering is enforced.
	 */
	private String name;
	private String version;
	private String servicepack;
	/**
	 * The Date is stored and returned as the same reference, so changes to it by a caller show up
	 * in this object.
	 */
	private Date releasedate;
	/**
	 * Both organisations start as empty instances, so a fresh object never returns null for them
	 * until a setter passes null.
	 */
	private Organisation producent = new Organisation();
	private Organisation support = new Organisation();

}

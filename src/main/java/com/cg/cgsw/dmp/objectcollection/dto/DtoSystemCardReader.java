/*
 * Plain carrier of four string fields for one card reader entry, read and written only through
 * getters and setters with no checks or conversion.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * Card reader of one workstation (table CARDREADER, keyed by the MAC address).
 */
public class DtoSystemCardReader {

	/**
	 * All four fields start empty rather than null; a setter given null stores null as is.
	 */
	private String macAddress = "";
	private String type = "";
	private String driver = "";
	private String port = "";

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getDriver() {
		return driver;
	}

	public void setDriver(String driver) {
		this.driver = driver;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}
}

/*
 * Groups three strings for one session: a MAC address, a user name and a bsnr value. Each starts
 * null and is set independently, with no format check.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 *
 * Usersession objects
 *
 */
public class DtoUserSession {

	private String macAddress;
	private String userName;
	private String bsnr;

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return userName;
	}

	public void setBsnr(String bsnr) {
		this.bsnr = bsnr;
	}

	public String getBsnr() {
		return bsnr;
	}

}

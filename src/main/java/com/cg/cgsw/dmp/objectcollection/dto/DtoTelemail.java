/*
 * Holds a telemail on/off flag, false by default, and an int timeout that starts at 10. Each
 * setter replaces its value directly.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * 
 * Special objects for telemail richtlinie
 *
 */
public class DtoTelemail {

	private boolean telemail = false;
	
	private int timeout = 10;

	public boolean isTelemail() {
		return telemail;
	}

	public void setTelemail(boolean telemail) {
		this.telemail = telemail;
	}

	public int getTimeout() {
		return timeout;
	}

	/**
	 * Any int is accepted, including zero or a negative number.
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

}

/*
 * Carries an update path string and an online-update flag, null and false until set. Nothing here
 * ties the two values together.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 *
 * Update objects
 *
 */
public class DtoUpdate {

	private String updatepath;
	private boolean onlineupdate;

	public void setUpdatepath(String updatepath) {
		this.updatepath = updatepath;
	}

	public String getUpdatepath() {
		return updatepath;
	}

	public void setOnlineupdate(boolean onlineupdate) {
		this.onlineupdate = onlineupdate;
	}

	public boolean isOnlineupdate() {
		return onlineupdate;
	}

}

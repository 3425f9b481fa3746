/*
 * Carries seven string fields of one practice login user, each read and written through a getter
 * and setter pair without any validation, so callers fill it field by field.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * Login user of a practice. All strings start empty; CheckDto.object replaces nulls passed to a setter by "".
 */
public class DtoUserShow {

	private String bsnr = "";
	private String userName = "";
	private String password = "";
	private String firstname = "";
	private String lastname = "";
	/**
	 * Both validity bounds are plain strings; no date format and no order between the from and
	 * up-to values is checked here.
	 */
	private String validityfrom = "";
	private String validityupto = "";

	public String getBsnr() {
		return bsnr;
	}

	public void setBsnr(String bsnr) {
		// The setters store their argument unchanged; this class itself replaces no null.
		this.bsnr = bsnr;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFirstname() {
		return firstname;
	}

	public void setFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getLastname() {
		return lastname;
	}

	public void setLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getValidityfrom() {
		return validityfrom;
	}

	public void setValidityfrom(String validityfrom) {
		this.validityfrom = validityfrom;
	}

	public String getValidityupto() {
		return validityupto;
	}

	public void setValidityupto(String validityupto) {
		this.validityupto = validityupto;
	}
}

/*
 * Holds contact numbers and an email as five Strings that start as "", so the getters return
 * non-null values unless a setter stores null. Adress creates one of these for each address it
 * holds.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public class Communication 
{
	private String preselection = "";
	private String phonenumber = "";
	private String faxnumber = "";
	private String hotline = "";
	/**
	 * This email is kept separately from Adress's own email field.
	 */
	private String email = "";

	public String getFaxnumber() 
	{
		return faxnumber;
	}

	public String getEmail() 
	{
		return email;
	}

	public void setEmail(String email) 
	{
		this.email = email;
	}

	public void setFaxnumber(String faxnumber) 
	{
		this.faxnumber = faxnumber;
	}

	public String getPreselection() {
		return preselection;
	}
	public void setPreselection(String preselection) {
		this.preselection = preselection;
	}
	public String getPhonenumber() {
		return phonenumber;
	}
	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}
	public String getHotline() {
		return hotline;
	}
	public void setHotline(String hotline) {
		this.hotline = hotline;
	}
}

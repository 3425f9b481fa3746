/*
 * Describes one medical practice: an id, several text fields, nested Communication and Adress
 * objects and an optional Licence. Communication and address are created with the practice, so
 * their getters return an object until a setter replaces it, possibly with null. The licence
 * starts null and stays so until setLicence is called. All setters store the given value or
 * reference without checks or copying.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

import java.util.UUID;

public class MedicalPractice 
{
	private UUID practiceid;
	private String nameofpractice;
	private String formofpractice;
	private String accountnumber;
	private String accountarea;
	private String bsnr;
	private String software;
	private String settlement;

	public String getNameofpractice()
	{
		return nameofpractice;
	}
	public void setNameofpractice(String nameofpractice)
	{
		this.nameofpractice = nameofpractice;
	}


	public String getSettlement()
	{
		return settlement;
	}


	public void setSettlement(String settlement)
	{
		this.settlement = settlement;
	}
	/**
	 * Declared below some methods, but field initialisers still run in textual order before the
	 * constructor body, so both objects exist as soon as construction ends.
	 */
	private Communication communication =  new Communication();
	private Adress address =  new Adress();
	/**
	 * Unlike communication and address, no object is created here, so callers of getLicence must
	 * handle null.
	 */
	private Licence licence = null;

	
	public UUID getPracticeid()
	{
		return practiceid;
	}
	public void setPracticeid(UUID practiceid)
	{
		this.practiceid = practiceid;
	}
	public MedicalPractice()
	{
	}

	public String getFormofpractice()
	{
		return formofpractice;
	}

	public void setFormofpractice(String formofpractice)
	{
		this.formofpractice = formofpractice;
	}

	public String getAccountnumber()
	{
		return accountnumber;
	}

	public void setAccountnumber(String accountnumber)
	{
		this.accountnumber = accountnumber;
	}

	public String getAccountarea()
	{
		return accountarea;
	}

	public void setAccountarea(String accountarea)
	{
		this.accountarea = accountarea;
	}

	public String getBsnr()
	{
		return bsnr;
	}

	public void setBsnr(String pbsnr)
	{
		this.bsnr = pbsnr;
	}

	public Communication getCommunication()
	{
		return communication;
	}

	public void setCommunication(Communication communication)
	{
		this.communication = communication;
	}

	public Adress getAddress()
	{
		return address;
	}

	public void setAddress(Adress address)
	{
		this.address = address;
	}

	public String getSoftware()
	{
		return software;
	}

	public void setSoftware(String software)
	{
		this.software = software;
	}
	public Licence getLicence()
	{
		return licence;
	}
	public void setLicence(Licence licence)
	{
		this.licence = licence;
	}



}

/*
 * Groups the dispatches of one submission with the practice header data, the doctors and the data
 * media they are sent on. It is a plain mutable holder: every string starts empty and every
 * collection starts as an empty ArrayList, so a freshly constructed object returns non-null values
 * from every getter before any setter is called.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

import com.cg.cgsw.dmp.objectcollection.dto.DataMedium;
import com.cg.cgsw.dmp.objectcollection.dto.DtoDoctorShow;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A {@link DispatchList} holds the different (patient) {@link Dispatch}
 * objects together with the practice, doctor and data medium information.
 * 
 */
@SuppressWarnings("checkstyle:magicnumber")
public class DispatchList
{
	private String creationDate = "";
	private String bsrn = "";
	private String practiceName = "";
	private String practiceStreet = "";
	private String practiceHouseNumber = "";
	private String practiceZip = "";
	private String practiceCity = "";
	private String sddaIk = "";
	private String specialHints = "";

	/**
	 * Collections are replaced by reference through the setters and returned live by the getters,
	 * so a caller that adds to a returned collection changes this list; a null passed to a setter
	 * is stored as given.
	 */
	private Collection<DtoDoctorShow> doctorCollection = new ArrayList<DtoDoctorShow>();
	private Collection<Dispatch> dispatchCollection = new ArrayList<Dispatch>();
	private Collection<DataMedium> dataMediumCollection = new ArrayList<DataMedium>();

	/**
	 * Leaves every field at its empty default; callers fill the list through the setters.
	 */
	public DispatchList()
	{

	}

	public void setSddaIk(String sddaIk)
	{
		this.sddaIk = sddaIk;
	}

	public String getSddaIk()
	{
		return this.sddaIk;
	}

	public String getPracticeStreet()
	{
		return practiceStreet;
	}

	public void setPracticeStreet(String practiceStreet)
	{
		this.practiceStreet = practiceStreet;
	}

	public String getPracticeHouseNumber()
	{
		return practiceHouseNumber;
	}

	public void setPracticeHouseNumber(String practiceHouseNumber)
	{
		this.practiceHouseNumber = practiceHouseNumber;
	}

	public String getPracticeZip()
	{
		return practiceZip;
	}

	public void setPracticeZip(String practiceZip)
	{
		this.practiceZip = practiceZip;
	}

	public String getPracticeCity()
	{
		return practiceCity;
	}

	public void setPracticeCity(String practiceCity)
	{
		this.practiceCity = practiceCity;
	}

	public String getCreationDate()
	{
		return creationDate;
	}

	public void setCreationDate(String creationDate)
	{
		this.creationDate = creationDate;
	}

	public String getBsrn()
	{
		return bsrn;
	}

	public void setBsrn(String bsrn)
	{
		this.bsrn = bsrn;
	}

	public void setPracticeName(String practiceName)
	{
		this.practiceName = practiceName;
	}

	public String getPracticeName()
	{
		return this.practiceName;
	}

	/**
	 * Returns the live collection of dispatches, so sorting or removing entries through it changes
	 * this list.
	 */
	public Collection<Dispatch> getDispatchCollection()
	{
		return dispatchCollection;
	}

	public void setDispatchCollection(Collection<Dispatch> dispatchCollection)
	{
		this.dispatchCollection = dispatchCollection;
	}

	public void setDataMediumCollection(Collection<DataMedium> dataMediumCollection)
	{
		this.dataMediumCollection = dataMediumCollection;
	}

	public Collection<DataMedium> getDataMediumCollection()
	{
		return this.dataMediumCollection;
	}

	public void setSpecialHints(String specialHints)
	{
		this.specialHints = specialHints;
	}

	public String getSpecialHints()
	{
		return this.specialHints;
	}

	public void setDoctorCollection(Collection<DtoDoctorShow> doctorCollection)
	{
		this.doctorCollection = doctorCollection;
	}

	public Collection<DtoDoctorShow> getDoctorCollection()
	{
		return this.doctorCollection;
	}

}

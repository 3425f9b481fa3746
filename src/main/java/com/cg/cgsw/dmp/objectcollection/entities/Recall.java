/*
 * Bundles a patient, one of their documents and a String array of dates for a recall entry. The
 * fields are package-private, so code in the same package can read or write them without the
 * accessors.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public class Recall
{
	Patient patient;
	MedicalDoc doc;
	String[] date;

	public Patient getPatient()
	{
		return patient;
	}

	public void setPatient(Patient patient)
	{
		this.patient = patient;
	}

	public MedicalDoc getDoc()
	{
		return doc;
	}

	public void setDoc(MedicalDoc doc)
	{
		this.doc = doc;
	}

	public String[] getDate()
	{
		return date;
	}

	public void setDate(String[] prefDates)
	{
		this.date = prefDates;
	}
}

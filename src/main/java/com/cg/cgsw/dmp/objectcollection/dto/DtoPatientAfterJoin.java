package com.cg.cgsw.dmp.objectcollection.dto;

/**
 * Diese Klasse soll als helper Klasse dienen, indem alles gespeichert wird, was nach einem Merge eines Patienten noch gebraucht wird.
 */
public class DtoPatientAfterJoin {
	private DtoPatientForSearch searchObject;
	private int oldId;
	private int newId;
	
	/**
	 * Holds the search row of the surviving patient so callers can refresh their lists after the
	 * merge without a new lookup.
	 */
	public void setSearchObject(DtoPatientForSearch searchObject)
	{
		this.searchObject = searchObject;
	}
	
	public DtoPatientForSearch getSearchObject()
	{
		return searchObject;
	}

	public void setOldId(int oldId) {
		this.oldId = oldId;
	}

	public int getOldId() {
		return oldId;
	}
	
	public void setNewId(int newId) {
		this.newId = newId;
	}

	public int getNewId() {
		return newId;
	}

}

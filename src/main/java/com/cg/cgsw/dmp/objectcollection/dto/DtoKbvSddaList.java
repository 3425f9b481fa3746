/*
 * Plain entry of strings with hand-written accessors. The cost group list has no setter and is
 * filled by adding to the list the getter returns.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import java.util.ArrayList;

public class DtoKbvSddaList {
	private String sddaId;
	private String ikNumber;
	private String name;
	private String modules;
	private ArrayList<String> costgroup = new ArrayList<String>();
	
	public void setIkNumber(String ikNumber) {
		this.ikNumber = ikNumber;
	}
	
	public String getIkNumber() {
		return ikNumber;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public void setModules(String modules) {
		this.modules = modules;
	}
	public String getModules() {
		return modules;
	}
	public void setSddaId(String sddaId) {
		this.sddaId = sddaId;
	}
	public String getSddaId() {
		return sddaId;
	}
	/**
	 * Returns the field itself, so changes the caller makes to the list show up in this object.
	 */
	public ArrayList<String> getCostgroup() {
		return costgroup;
	}

	
	
}

/*
 * Holds one insurance entry for display as strings and flags, with Lombok accessors and toString.
 * Equality covers name, cost unit group, office, vknr, ik and their validity dates. Entries that
 * differ only in kind, primary flag, contract area, wopState or merge data therefore count as
 * equal.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DtoKbvInsuranceShow {
	/**
	 * Strings default to empty rather than null, so equals and hashCode work on a freshly created
	 * object without throwing.
	 */
	private String name = "";
	private String costUnitGroup = "";
	private String office = "";
	private String kind = "";
	private String vknr = "";
	private String vknrValidFrom = "";
	private String vknrValidUpto = "";
	private String ik = "";
	private String ikValidFrom = "";
	private String ikValidUpto = "";
	private boolean primaryCostUnit;
	private String contractKvArea = "";
	/**
	 * Starts at -1 until a setter stores another value.
	 */
	private int wopState = -1;
	/**
	 * Lombok names the accessors isMerged() and setMerged() for this boolean field.
	 */
	private boolean isMerged;
	private String mergedVknr = "";
	private String mergedName = "";

	/**
	 * Vergleich zweier Objekte aus DtoKbvInsuranceShow (ohne Art, Vertragsbereich und Zusammenlegung)
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof DtoKbvInsuranceShow)) {
			return false;
		}
		DtoKbvInsuranceShow that = (DtoKbvInsuranceShow) obj;
		return this.getName().equals(that.getName()) &&
		this.getCostUnitGroup().equals(that.costUnitGroup) &&
		this.getOffice().equals(that.getOffice()) &&
		this.getVknr().equals(that.getVknr()) &&
		this.getVknrValidFrom().equals(that.getVknrValidFrom()) &&
		this.getVknrValidUpto().equals(that.vknrValidUpto) &&
		this.getIk().equals(that.getIk()) &&
		this.getIkValidFrom().equals(that.getIkValidFrom()) &&
		this.getIkValidUpto().equals(that.getIkValidUpto());
	}
	
	/**
	 * Hashwert eines Objektes zur wiedererkennung
	 */
	@Override
	public int hashCode() {
		// Sums the string hashes of every field compared in equals except vknr. Leaving a compared
		// field out still gives equal objects equal hashes.
		return this.name.hashCode() + this.costUnitGroup.hashCode() + this.office.hashCode() + this.vknrValidFrom.hashCode() + this.vknrValidUpto.hashCode() + this.ik.hashCode() + this.ikValidFrom.hashCode() + this.ikValidUpto.hashCode() ;
	}
}

/*
 * Holds a practice's address, contact, KIM and KV-Connect data together with its encryption, CD
 * and dispatch settings, with Lombok generating each getter and setter. Equality and hashing are
 * written by hand over only part of the fields: id, the KIM fields, emailOrga, bKimActivated,
 * defaultKvConnectDoctor and the default dispatch setting and path take part in neither. The cost
 * groups count only for equals, where each key's array is compared as a set of positive numbers,
 * so order and repeated entries inside an array do not matter.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDispatchMethod;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class DtoKbvSddaShow
{
	private String								id       = "";
	private String								kvArea   = "";
	/**
	 * Unlike the string fields it has no default; equals reads it on both objects through
	 * getCostGroup, so it must be set on each before two instances are compared.
	 */
	private HashMap<String, int[]>				costGroup;
	private String								ikNumber = "";
	private boolean								cryptData;
	private boolean								cryptEmail;
	private boolean								cryptDispatch;
	private boolean								burnCd;
	/**
	 * Indicates whether dispatch via KV-Connect is enabled.
	 */
	private boolean							bKvConnect;
	/**
	 * Indicates whether KIM is activated for the practice.
	 */
	private boolean							bKimActivated;
	private EDispatchMethod						defaultSetting = EDispatchMethod.NONE;
	private String								defaultSettingPath = "";
	private String								defaultKvConnectDoctor = "";
	private String								emailOrga = "";
	private String								name      = "";
	private String								longName  = "";
	private String								email     = "";
	private String								zip       = "";
	private String								residence = "";
	private String								street    = "";
	private String								streetNr  = "";
	private String								postBox   = "";
	private String								kvConnect = "";
	private String								kimEmail = "";
	private String								kimUserName = "";
	private String								contactFirstname = "";
	private String								contactLastname = "";
	private String								contactPhonePrefix = "";
	private String								contactPhone = "";
	private String								contactFaxPrefix = "";
	private String								contactFax = "";			

	/**
	 * Every field summed here is also compared in equals, so equal objects get equal hashes; the
	 * sum may overflow and wrap around, which is harmless for a hash value.
	 */
	@Override
	public int hashCode()
	{

		return kvArea.hashCode() + ikNumber.hashCode() + this.getBooleanHash()
				+ name.hashCode() + longName.hashCode()
				+ email.hashCode() + zip.hashCode() + residence.hashCode() + street.hashCode()
				+ streetNr.hashCode() + postBox.hashCode() + contactFirstname.hashCode()
				+ contactLastname.hashCode() + contactPhonePrefix.hashCode()
				+ contactPhone.hashCode() + contactFaxPrefix.hashCode()
				+ contactFax.hashCode() + kvConnect.hashCode();
		
	}

	/**
	 * Counts how many of the four flags are true, e.g. burnCd and cryptData set gives 2; the count
	 * ignores which flags are set, so {burnCd} and {cryptEmail} hash the same.
	 */
	private int getBooleanHash()
	{
		return parseBoolean1(burnCd) + parseBoolean1(cryptData) + parseBoolean1(cryptDispatch)
				+ parseBoolean1(cryptEmail);
	}

	private static int parseBoolean1(boolean b)
	{
		if (b)
		{
			return 1;
		}
		else
		{
			return 0;
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		// Exact class comparison means a subclass instance is never equal to a plain instance,
		// which keeps equals symmetric.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		DtoKbvSddaShow other = (DtoKbvSddaShow) obj;

		// Each string field is compared by calling equals on this object's value, so it must be
		// non-null; the field defaults provide that unless a setter stores null. bKvConnect is
		// compared alongside the kvConnect text, while bKimActivated is not.
		return contactFax.equals(other.contactFax) && contactFaxPrefix.equals(other.contactFaxPrefix)
				&& contactFirstname
						.equals(other.contactFirstname)
				&& contactLastname.equals(other.contactLastname)
				&& contactPhone.equals(other.contactPhone)
				&& contactPhonePrefix
						.equals(other.contactPhonePrefix)
				&& burnCd == other.burnCd
				&& cryptData == other.cryptData
				&& cryptDispatch == other.cryptDispatch
				&& cryptEmail == other.cryptEmail && email.equals(other.email)
				&& ikNumber.equals(other.ikNumber)
				&& kvArea.equals(other.kvArea)
				&& longName.equals(other.longName)
				&& name.equals(other.name) && postBox.equals(other.postBox)
				&& residence.equals(other.residence)
				&& street.equals(other.street)
				&& kvConnect.equals(other.kvConnect)
				&& bKvConnect == other.bKvConnect
				&& streetNr.equals(other.streetNr)
				&& zip.equals(other.zip)
				&& equalsCostGroup(other.getCostGroup());
	}

	/**
	 * Compares the cost groups of this object with the given cost groups.
	 * 
	 * @param other
	 *            The other cost groups.
	 * @return True if every cost group of this object is contained in the other one with the same positive values.
	 */
	private boolean equalsCostGroup(HashMap<String, int[]> other)
	{

		boolean returnValue = true;

		// Both maps must hold the same number of keys, and every key of this map must be in other.
		if (getCostGroup().size() != other.size()) {
			return false;
		}
		for (Map.Entry<String,int[]> value : getCostGroup().entrySet()) {
			if(!other.containsKey(value.getKey())){
				returnValue = false;
				break;
			}else{
				// Checking both directions makes the two arrays contain each other's positive
				// values; e.g. {3,0,5} and {5,3} pass, while {3} against {3,7} fails in the second
				// call.
				if(!equalsModuleArrays(value.getValue(),other.get(value.getKey())) ||
						!equalsModuleArrays(other.get(value.getKey()),value.getValue())){
					returnValue = false;
					break;
				}
			}
		}
		return returnValue;
	}

	// Checks that every positive value of thisArray also occurs in otherArray.
	private boolean equalsModuleArrays(int[] thisArray, int[] otherArray){
		boolean returnValue = true;
		boolean valueFound=false;

		for (int i=0; i < thisArray.length; i++) {
			int value = thisArray[i];
			// Zero and negative entries are skipped, so {0,4} and {4,-1} match; a repeated value
			// is only checked for presence, so {2,2} matches {2}.
			if(value>0) {
				valueFound = false;
				for (int j : otherArray) {
					if (j == value) {
						valueFound = true;
						break;
					}
				}
				if (!valueFound) {
					returnValue = false;
					break;
				}
			}
		}
		return returnValue;
	}

	@Override
	public String toString()
	{
		// HashMap.toString prints each int[] through Object.toString, so costGroup entries show a
		// type and identity hash rather than their numbers.
		return "DtoKbvSddaShow(id=" + this.getId() + ", kvArea=" + this.getKvArea() + ", costGroup=" + this.getCostGroup() + ", ikNumber=" + this.getIkNumber() + ", cryptData=" + this.isCryptData() + ", cryptEmail=" + this.isCryptEmail() + ", cryptDispatch=" + this.isCryptDispatch() + ", burnCd=" + this.isBurnCd() + ", bKvConnect=" + this.isBKvConnect() + ", bKimActivated=" + this.isBKimActivated() + ", defaultSetting=" + this.getDefaultSetting() + ", defaultSettingPath=" + this.getDefaultSettingPath() + ", defaultKvConnectDoctor=" + this.getDefaultKvConnectDoctor() + ", emailOrga=" + this.getEmailOrga() + ", name=" + this.getName() + ", longName=" + this.getLongName() + ", email=" + this.getEmail() + ", zip=" + this.getZip() + ", residence=" + this.getResidence() + ", street=" + this.getStreet() + ", streetNr=" + this.getStreetNr() + ", postBox=" + this.getPostBox() + ", kvConnect=" + this.getKvConnect() + ", kimEmail=" + this.getKimEmail() + ", kimUserName=" + this.getKimUserName() + ", contactFirstname=" + this.getContactFirstname() + ", contactLastname=" + this.getContactLastname() + ", contactPhonePrefix=" + this.getContactPhonePrefix() + ", contactPhone=" + this.getContactPhone() + ", contactFaxPrefix=" + this.getContactFaxPrefix() + ", contactFax=" + this.getContactFax() + ")";
	}

}

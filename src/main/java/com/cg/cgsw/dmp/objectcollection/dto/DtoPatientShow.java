/*
 * Holds the full detail view of one patient: identity, names, demographics, invalidity, insurance
 * and card data, two contact records and a list of DMP case entries. Every string field starts as
 * "", and the constructor creates both contacts, so equals and hashCode can call methods on all
 * compared fields until a setter stores null. equals and hashCode both index exactly two contacts,
 * which ties them to the array the constructor builds. isFemale maps the gender code to a boolean,
 * or throws for an empty or unknown code.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.ERecordtype;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvalid;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

public class DtoPatientShow {
	/**
	 * Unlike the string fields, this starts as null, and equals, hashCode and toString all leave
	 * it out.
	 */
	private UUID patUuid;
	private String patientId = "";

	private String patientAisId = "";
	private String lastname = "";
	private String firstname = "";
	private String additionalname = "";
	private String birthday = "";
	private String age = "";
	private String gender = "";
	private String country = "";
	private String firstvisit = "";
	/**
	 * Defaults to VALID, so a new view counts as valid until setInvalidity is called.
	 */
	private EInvalid invalidity = EInvalid.VALID;
	private String invalidityreason = "";
	private String invaliditydate = "";
	private String insurancefund = "";
	private String insuranceik = "";
	private String cardnr = "";
	private String wop = "";
	private String insurancenr = "";
	/**
	 * A new view starts as a manually inserted record; the field stores the enum's record number,
	 * not the enum itself.
	 */
	private int recordtyp = ERecordtype.MANUALLY_INSERTED.getRecordNumber();
	private String insurancestate = "";
	private String stateaddition = "";
	private String cardreaddate = "";
	private String cardvalidity = "";
	/**
	 * Always two slots. The constructor fills both, and equals and hashCode read indices 0 and 1
	 * without checking the length.
	 */
	private DtoPatientShowContact[] contacts = new DtoPatientShowContact[2];
	/**
	 * There is no setter; callers fill this through the live list that getDmpList returns.
	 */
	private ArrayList<DtoPatientShowDmp> dmpList = new ArrayList<DtoPatientShowDmp>();
	private String title = "";
	private boolean refund = false;
	private String insurancekind = "";
	private String insurancetype = "";
	private String insurenceid = "";
	private String headword = "";
	private int dmpidentification = 0;
	private String insurancebegin = "";//Beginn des Versicherungszeitraums
	private String custompersongroup = "";
	
	private String cmdVersion = "";
	private String patientAisGuid = "";
	/**
	 * Arrays.toString prints each contact with Object's default toString, because
	 * DtoPatientShowContact does not override it; dmpList entries print the same way. patUuid,
	 * stateaddition, insurancetype, insurenceid, headword, insurancebegin, custompersongroup and
	 * cmdVersion are not printed.
	 */
	@Override
	public String toString() {
		return "DtoPatientShow [patientId=" + patientId + ", patientAisId="
				+ patientAisId + ", lastname=" + lastname + ", firstname="
				+ firstname + ", additionalname=" + additionalname
				+ ", birthday=" + birthday + ", age=" + age + ", gender="
				+ gender + ", country=" + country + ", firstvisit=" + firstvisit
				+ ", invalidity=" + invalidity + ", invalidityreason="
				+ invalidityreason + ", invaliditydate=" + invaliditydate
				+ ", insurancefund=" + insurancefund + ", insuranceik="
				+ insuranceik + ", cardnr=" + cardnr + ", wop=" + wop
				+ ", insurancenr=" + insurancenr + ", recordtyp=" + recordtyp
				+ ", insurancestate=" + insurancestate + ", dmpidentification=" + dmpidentification
				+ ", insurancekind=" + insurancekind + ", cardreaddate=" + cardreaddate + ", cardvalidity="
				+ cardvalidity + ", contacts=" + Arrays.toString(contacts)
				+ ", dmpList=" + dmpList + ", title=" + title + ", refund="
				+ refund + ", patientAisGuid=" + patientAisGuid + "]";
	}
	/**
	 * Fills both contact slots with contacts whose fields are all "", so equals and hashCode never
	 * meet a null entry unless setContacts replaces the array. The inner class needs an enclosing
	 * instance, which new supplies here implicitly as this.
	 */
	public DtoPatientShow()
	{
		contacts[0] = new DtoPatientShowContact();
		contacts[1] = new DtoPatientShowContact();
	}

	public String getLastname()
	{
		return lastname;
	}
	public void setLastname(String lastname)
	{
		this.lastname = lastname;
	}
	public String getFirstname()
	{
		return firstname;
	}
	public void setFirstname(String firstname)
	{
		this.firstname = firstname;
	}
	public String getAdditionalname()
	{
		return additionalname;
	}
	public void setAdditionalname(String additionalname)
	{
		this.additionalname = additionalname;
	}
	public String getBirthday()
	{
		return birthday;
	}
	public void setBirthday(String birthday)
	{
		this.birthday = birthday;
	}
	public String getAge()
	{
		return age;
	}
	public void setAge(String age)
	{
		this.age = age;
	}
	public String getGender()
	{
		return gender;
	}
	public void setGender(String gender)
	{
		this.gender = gender;
	}
	public String getCountry()
	{
		return country;
	}
	public void setCountry(String country)
	{
		this.country = country;
	}
	public String getFirstvisit()
	{
		return firstvisit;
	}
	public void setFirstvisit(String firstvisit)
	{
		this.firstvisit = firstvisit;
	}
	public EInvalid getInvalidity()
	{
		return invalidity;
	}
	public void setInvalidity(EInvalid invalidity)
	{
		this.invalidity = invalidity;
	}
	public String getInvalidityreason()
	{
		return invalidityreason;
	}
	public void setInvalidityreason(String invalidityreason)
	{
		this.invalidityreason = invalidityreason;
	}
	public String getInvaliditydate()
	{
		return invaliditydate;
	}
	public void setInvaliditydate(String invaliditydate)
	{
		this.invaliditydate = invaliditydate;
	}
	public String getInsurancefund()
	{
		return insurancefund;
	}
	public void setInsurancefund(String insurancefund)
	{
		this.insurancefund = insurancefund;
	}
	public String getInsuranceik() {
		return insuranceik;
	}
	public void setInsuranceik(String insuranceik) {
		this.insuranceik = insuranceik;
	}
	public String getWop() {
		return wop;
	}
	public void setWop(String wop) {
		this.wop = wop;
	}
	public String getInsurancenr() {
		return insurancenr;
	}
	public void setInsurancenr(String insurancenr) {
		this.insurancenr = insurancenr;
	}
	public String getInsurancestate() {
		return insurancestate;
	}
	public void setInsurancestate(String insurancestate) {
		this.insurancestate = insurancestate;
	}
	public String getStateaddition() {
		return stateaddition;
	}
	public void setStateaddition(String stateaddition) {
		this.stateaddition = stateaddition;
	}
	public String getCardreaddate() {
		return cardreaddate;
	}
	public void setCardreaddate(String cardreaddate) {
		this.cardreaddate = cardreaddate;
	}
	public String getCardvalidity() {
		return cardvalidity;
	}
	public void setCardvalidity(String cardvalidity) {
		this.cardvalidity = cardvalidity;
	}
	public DtoPatientShowContact[] getContacts()
	{
		return contacts;
	}
	/**
	 * Stores the array reference as given. equals and hashCode later read indices 0 and 1, so an
	 * array shorter than two, or one with a null entry, makes them throw.
	 */
	public void setContacts(DtoPatientShowContact[] contacts)
	{
		this.contacts = contacts;
	}
	/**
	 * Returns the stored list itself, so callers add entries to it directly.
	 */
	public ArrayList<DtoPatientShowDmp> getDmpList()
	{
		return dmpList;
	}
	public int getRecordtyp() {
		return recordtyp;
	}
	public void setRecordtyp(int recordtyp) {
		this.recordtyp = recordtyp;
	}
	
	public int getDmpidentification() {
		return dmpidentification;
	}
	public void setDmpidentification(int dmpidentification) {
		this.dmpidentification = dmpidentification;
	}
	
	public void setCardnr(String cardnr) {
		this.cardnr = cardnr;
	}
	public String getCardnr() {
		return cardnr;
	}
	public void setPatientId(String patientId) {
		this.patientId = patientId;
	}
	public String getPatientId() {
		return patientId;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getTitle() {
		return title;
	}
	public void setPatientAisId(String patientAisId) {
		this.patientAisId = patientAisId;
	}
	public String getPatientAisId() {
		return patientAisId;
	}
	public void setRefund(boolean refund) {
		this.refund = refund;
	}
	public boolean isRefund() {
		return refund;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass is used rather than instanceof, so a subclass instance and a plain
		// DtoPatientShow are never equal in either direction.
		if (getClass() != obj.getClass())
			return false;
		DtoPatientShow other = (DtoPatientShow) obj;
		// Compares field by field with no null checks, so a setter given null makes equals throw
		// NullPointerException. patientId, stateaddition, patUuid, insurancetype, insurenceid
		// and the other fields added later are not compared, so two views differing only there are
		// equal.
		return 	   patientAisId.equals(other.patientAisId) &&
				   additionalname.equals(other.additionalname) &&
				   age.equals(other.age) &&
				   birthday.equals(other.birthday) &&
				   cardnr.equals(other.cardnr) &&
				   cardreaddate.equals(other.cardreaddate) &&
				   cardvalidity.equals(other.cardvalidity) &&
				   doesContactsEqual(other.getContacts()) &&
				   country.equals(other.country) &&
				   firstname.equals(other.firstname) &&
				   firstvisit.equals(other.firstvisit) &&
				   gender.equals(other.gender) &&
				   insurancefund.equals(other.insurancefund) &&
				   insuranceik.equals(other.insuranceik) &&
				   insurancekind.equals(other.insurancekind) &&
				   insurancenr.equals(other.insurancenr) &&
				   insurancestate.equals(other.insurancestate) &&
				   wop.equals(other.wop) &&
				   invalidity.equals(other.invalidity) &&
				   invaliditydate.equals(other.invaliditydate) &&
				   invalidityreason.equals(other.invalidityreason) &&
				   lastname.equals(other.lastname) &&
				   recordtyp == other.recordtyp &&
				   refund == other.refund &&
				   dmpidentification == other.dmpidentification &&
				   title.equals(other.title);

	}
	
	/**
	 * Compares the two contacts slot by slot on street, streetnr, zipcode, residence, phonePrefix
	 * and phone only; countrycode, the address line, the postbox fields and email do not affect
	 * equality. other must have at least two non-null entries. The enclosing class may read the
	 * inner class's private fields directly, as here.
	 */
	private boolean doesContactsEqual (DtoPatientShowContact[] other){
		boolean returnValue = true;
		
		for(int i = 0; i < 2; i++){
			// &= keeps returnValue false once a slot differs, and the loop still visits the second
			// slot.
			returnValue &= contacts[i].street.equals(other[i].street) &&
					       contacts[i].streetnr.equals(other[i].streetnr) &&
					       contacts[i].zipcode.equals(other[i].zipcode) &&
					       contacts[i].residence.equals(other[i].residence) &&
					       contacts[i].phonePrefix.equals(other[i].phonePrefix) &&
					       contacts[i].phone.equals(other[i].phone);
		}
		
		return returnValue;
	}

	/**
	 * invalidity.name().hashCode() is used rather than the enum's identity-based hashCode, so the
	 * same view hashes alike across JVM runs. age, cardnr, country, invaliditydate, refund and
	 * dmpidentification are compared in equals but not added here, which still gives equal views
	 * equal hashes. The sum may overflow and wrap, which int arithmetic allows without error.
	 */
	@Override
	public int hashCode() {
		// hashCode must stay consistent with equals: every field summed here must also be compared
		// in equals.
		return patientAisId.hashCode() + 
			   title.hashCode() + 
			   lastname.hashCode() + 
			   firstname.hashCode() + 
			   additionalname.hashCode() + 
			   gender.hashCode() + 
			   birthday.hashCode() + 
			   firstvisit.hashCode() + 
			   invalidity.name().hashCode() + 
			   invalidityreason.hashCode() + 
			   insurancefund.hashCode() + 
			   insuranceik.hashCode() + 
			   insurancekind.hashCode() + 
			   insurancenr.hashCode() + 
			   insurancestate.hashCode() + 
			   wop.hashCode() + 
			   recordtyp + 
			   cardreaddate.hashCode() + 
			   cardvalidity.hashCode() + 
			   getContactsHashCode();
	}

	/**
	 * Sums the same six fields that doesContactsEqual compares, for both slots, so equal contacts
	 * give equal contributions.
	 */
	private int getContactsHashCode() {
		int hash = 0;
		for(int i = 0; i < 2; i++){
			hash +=  contacts[i].street.hashCode() + 
					 contacts[i].streetnr.hashCode() +
					 contacts[i].zipcode.hashCode() +
					 contacts[i].residence.hashCode() + 
					 contacts[i].phonePrefix.hashCode() + 
					 contacts[i].phone.hashCode();
		}
		return hash;
	}

	/**
	 * Codes are matched case-insensitively: "w" or "W" gives true, and "m", "x" or "n" gives
	 * false. An empty gender throws NullPointerException with "Gender is empty", and a null gender
	 * throws NullPointerException from isEmpty. Any other code, such as "d", throws
	 * IllegalStateException with the code in the message.
	 */
	public boolean isFemale() throws NullPointerException, IllegalStateException{
		if(gender.isEmpty()){
			throw new NullPointerException("Gender is empty");
		}else if(gender.equalsIgnoreCase("w")){
			return true;
		}else if(gender.equalsIgnoreCase("m")){
			return false;
		}else if(gender.equalsIgnoreCase("x")){
			return false;
		}else if(gender.equalsIgnoreCase("n")){
			return false;
		}else{
			throw new IllegalStateException("Gender is not valid: " + gender);
		}
	}
	
	public UUID getPatUuid() {
		return patUuid;
	}
	public void setPatUuid(UUID patUuid) {
		this.patUuid = patUuid;
	}
	
	public String getInsurancekind() {
		return insurancekind;
	}
	public void setInsurancekind(String insurancekind) {
		this.insurancekind = insurancekind;
	}

	public String getInsurancetype() {
		return insurancetype;
	}
	public void setInsurancetype(String insurancetype) {
		this.insurancetype = insurancetype;
	}
	
	public String getInsurenceid() {
		return insurenceid;
	}
	
	public void setInsurenceid(String insurenceid) {
		this.insurenceid = insurenceid;
	}
	
	public String getHeadword() {
		return headword;
	}
	
	public void setHeadword(String headword) {
		this.headword = headword;
	}
	
	public String getInsurancebegin() {
		return insurancebegin;
	}
	
	public void setInsurancebegin(String insuranceBegin) {
		this.insurancebegin = insuranceBegin;
	}
	
	public String getCustompersongroup() {
		return custompersongroup;
	}
	
	public void setCustompersongroup(String custompersongroup) {
		this.custompersongroup = custompersongroup;
	}

	public String getCmdVersion() {
		return cmdVersion;
	}
	
	public void setCmdVersion(String cmdVersion) {
		this.cmdVersion = cmdVersion;
	}

	public String getPatientAisGuid() {
		return patientAisGuid;
	}
	public void setPatientAisGuid(String patientAisGuid) {
		this.patientAisGuid = patientAisGuid;
	}

	/**
	 * Non-static inner class for one DMP case row. Its fields start as null, unlike the outer
	 * strings, and dmpList takes no part in equals or hashCode of DtoPatientShow.
	 */
	public class DtoPatientShowDmp
	{
		private String module;
		private String casenr;
		private String doctor;
		private String sdda;
		private String created;
		private String lastDocumentation;
		public String getModule()
		{
			return module;
		}
		public void setModule(String module)
		{
			this.module = module;
		}
		public String getCasenr()
		{
			return casenr;
		}
		public void setCasenr(String casenr)
		{
			this.casenr = casenr;
		}
		public void setDoctor(String doctor) {
			this.doctor = doctor;
		}
		public String getDoctor() {
			return doctor;
		}
		public void setSdda(String sdda) {
			this.sdda = sdda;
		}
		public String getSdda() {
			return sdda;
		}
		public void setCreated(String created) {
			this.created = created;
		}
		public String getCreated() {
			return created;
		}
		public void setLastDocumentation(String lastDocumentation) {
			this.lastDocumentation = lastDocumentation;
		}
		public String getLastDocumentation() {
			return lastDocumentation;
		}
	}
	/**
	 * Non-static inner class for one address and phone record. All its fields start as "", so
	 * doesContactsEqual and getContactsHashCode can call methods on them unless a setter stores
	 * null.
	 */
	public class DtoPatientShowContact {
		private String street = "";
		private String streetnr = "";
		private String zipcode = "";
		private String residence = "";
		private String phone = "";
		private String phonePrefix = "";
		private String countrycode = "";
		
		/**
		 * Neither doesContactsEqual nor getContactsHashCode reads these fields or email, so
		 * changing them changes neither equality nor the hash.
		 */
		private String adressline = "";
		private String postboxzipcode = "";
		private String postboxzipnumber = "";
		private String postboxresidence = "";
		private String postboxcountrycode = "";
		
		private String email = "";

		public String getStreet() {
			return street;
		}
		public void setStreet(String street) {
			this.street = street;
		}
		public String getStreetnr() {
			return streetnr;
		}
		public void setStreetnr(String streetnr) {
			this.streetnr = streetnr;
		}
		public String getZipcode() {
			return zipcode;
		}
		public void setZipcode(String zipcode) {
			this.zipcode = zipcode;
		}
		public String getResidence() {
			return residence;
		}
		public void setResidence(String residence) {
			this.residence = residence;
		}
		public String getPhone() {
			return phone;
		}
		public void setPhone(String phone) {
			this.phone = phone;
		}
		public void setPhonePrefix(String phonePrefix) {
			this.phonePrefix = phonePrefix;
		}
		public String getPhonePrefix() {
			return phonePrefix;
		}
		public String getCountrycode() {
			return countrycode;
		}
		public void setCountrycode(String countrycode) {
			this.countrycode = countrycode;
		}
		public String getAdressline() {
			return adressline;
		}
		public void setAdressline(String adressline) {
			this.adressline = adressline;
		}
		public String getPostboxzipcode() {
			return postboxzipcode;
		}
		public void setPostboxzipcode(String postboxzipcode) {
			this.postboxzipcode = postboxzipcode;
		}
		public String getPostboxzipnumber() {
			return postboxzipnumber;
		}
		public void setPostboxzipnumber(String postboxzipnumber) {
			this.postboxzipnumber = postboxzipnumber;
		}
		public String getPostboxresidence() {
			return postboxresidence;
		}
		public void setPostboxresidence(String postboxresidence) {
			this.postboxresidence = postboxresidence;
		}
		public String getPostboxcountrycode() {
			return postboxcountrycode;
		}
		public void setPostboxcountrycode(String postboxcountrycode) {
			this.postboxcountrycode = postboxcountrycode;
		}
		public String getEmail() {
			return email;
		}
		public void setEmail(String email) {
			this.email = email;
		}
	}
}

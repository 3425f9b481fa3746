/*
 * Carries the data for one print job of a form: patient name and birth date, insurance details,
 * practice and hospital identifiers, a street address and a separate post-box address, a
 * collection of EDmpModule values, and the printer settings. Callers fill it through setters and
 * read it back through getters. No method derives or checks a value, so every field holds exactly
 * what was last set. String fields without an initializer stay null until set, so readers must
 * handle null, while the few initialized fields start as "" or 0.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import java.util.ArrayList;
import java.util.Collection;

public class DtoPrintEWE {

    private String                lastName;
    private String                firstName;
    private String                birthDate;
    private String                insuranceFund;
    private String                ik;
    private String                insuranceNumber;
    private String                insuranceState;
    private String                bsnr;
    private String				  hospitalIk;
    private String                lanr;

    /**
     * Created once as an empty ArrayList and never replaced, since there is no setter; callers add
     * or remove modules through the collection returned by getModules, and iteration follows
     * insertion order.
     */
    private Collection<EDmpModule> modules = new ArrayList<>();
    /**
     * Defaults to false, so a new instance describes a form with data unless
     * setEmptyFormular(true) is called.
     */
    private boolean                emptyFormular = false;

    /**
     * Starts at 0, the Java default for an int; the setter stores any value as given, zero and
     * negatives included, with no range check.
     */
    private int                 numberOfPrints;
    private String                defaultPrinter;

    /**
     * Unlike the other text fields, these two start as "" rather than null, and dmpidentification
     * starts at 0, so reads before any setter return those defaults instead of null.
     */
    private String        insurancetype = "";
    private String        custompersongroup = "";
    private int           dmpidentification = 0;

    private String        title;
    private String        additionalName;
    private String        headWord;
    private String        validityDate;
    private String        wop;
    /**
     * The street address fields (street, streetNr, city, zipCode, country) are kept apart from the
     * post-box fields below, so one instance can carry both addresses at the same time.
     */
    private String        street;
    private String        streetNr;
    private String        city;
    private String        zipCode;
    private String        country;
    //po box data
    private String        poZipCode;
    private String        poZipNumber;
    private String        poCity;
    private String        poCountry;

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName( String lastName )
    {
        this.lastName = lastName;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName( String firstName )
    {
        this.firstName = firstName;
    }

    public String getBirthDate()
    {
        return birthDate;
    }

    public void setBirthDate( String birthDate )
    {
        this.birthDate = birthDate;
    }

    public String getInsuranceFund()
    {
        return insuranceFund;
    }

    public void setInsuranceFund( String insuranceFund )
    {
        this.insuranceFund = insuranceFund;
    }

    public String getIk()
    {
        return ik;
    }

    public void setIk( String ik )
    {
        this.ik = ik;
    }

    public String getInsuranceNumber()
    {
        return insuranceNumber;
    }

    public void setInsuranceNumber( String insuranceNumber )
    {
        this.insuranceNumber = insuranceNumber;
    }

    public String getInsuranceState()
    {
        return insuranceState;
    }

    public void setInsuranceState( String insuranceState )
    {
        this.insuranceState = insuranceState;
    }

    public String getBsnr()
    {
        return bsnr;
    }

    public void setBsnr( String bsnr )
    {
        this.bsnr = bsnr;
    }

    public String getHospitalIk(){
    	return hospitalIk;
    }

    public void setHospitalIk(String hospitalIk){
    	this.hospitalIk=hospitalIk;
    }

    public String getLanr()
    {
        return lanr;
    }

    public void setLanr( String lanr )
    {
        this.lanr = lanr;
    }

    public int getNumberOfPrints()
    {
        return numberOfPrints;
    }

    public void setNumberOfPrints( int numberOfPrints )
    {
        this.numberOfPrints = numberOfPrints;
    }

    public String getDefaultPrinter()
    {
        return defaultPrinter;
    }

    /**
     * Stored as given; when it is never set it stays null, and no fallback printer is substituted
     * here.
     */
    public void setDefaultPrinter( String defaultPrinter )
    {
        this.defaultPrinter = defaultPrinter;
    }

    /**
     * Returns the internal collection itself, not a copy, so anything a caller adds or removes is
     * what every later reader of this object sees.
     */
    public Collection<EDmpModule> getModules()
    {
        return modules;
    }

    /**
     * Only the flag changes; no other field is cleared, so the data fields keep whatever they hold
     * when an empty form is requested.
     */
    public void setEmptyFormular( boolean emptyFormular )
    {
        this.emptyFormular = emptyFormular;
    }

    public boolean isEmptyFormular()
    {
        return emptyFormular;
    }

    public String getInsurancetype()
    {
        return insurancetype;
    }

    public void setInsurancetype( String insurancetype )
    {
        this.insurancetype = insurancetype;
    }

    public String getCustompersongroup()
    {
        return custompersongroup;
    }

    public void setCustompersongroup( String custompersongroup )
    {
        this.custompersongroup = custompersongroup;
    }

    public int getDmpidentification()
    {
        return dmpidentification;
    }

    public void setDmpidentification( int dmpidentification )
    {
        this.dmpidentification = dmpidentification;
    }

    public String getTitle()
    {
        return title;
    }
    public void setTitle (String title)
    {
        this.title = title;
    }
    public String getAdditionalName()
    {
        return additionalName;
    }

    public void setAdditionalName ( String additionalName)
    {
        this.additionalName = additionalName;
    }
    public String getHeadWord()
    {
        return headWord;
    }
    public void setHeadWord(String headWord)
    {
        this.headWord=headWord;
    }

    public String getValidityDate()
    {
        return validityDate;
    }

    public void setValidityDate(String validityDate)
    {
        this.validityDate=validityDate;
    }

    public String getWop()
    {
        return wop;
    }

    public void setWop(String wop)
    {
        this.wop=wop;
    }

    public String getStreet()
    {
        return street;
    }

    public void setStreet(String street)
    {
        this.street=street;
    }

    public String getStreetNr()
    {
        return streetNr;
    }

    public void setStreetNr(String streetNr)
    {
        this.streetNr=streetNr;
    }

    public String getCity()
    {
        return city;
    }
    public void setCity(String city)
    {
        this.city=city;
    }
    public String getZipCode()
    {
        return zipCode;
    }

    public void setZipCode(String zipCode)
    {
        this.zipCode=zipCode;
    }

    public String getCountry()
    {
        return country;
    }
    public void setCountry(String country)
    {
        this.country=country;
    }

    public String getPoZipCode(){
    	return poZipCode;
    }

    public void setPoZipCode(String poZipCode){
    	this.poZipCode=poZipCode;
    }

    public String getPoZipNumber(){
    	return poZipNumber;
    }

    public void setPoZipNumber(String poZipNumber){
    	this.poZipNumber=poZipNumber;
    }

    public String getPoCity(){
    	return poCity;
    }

    public void setPoCity(String poCity){
    	this.poCity=poCity;
    }

    public String getPoCountry(){
    	return poCountry;
    }

    public void setPoCountry(String poCountry){
    	this.poCountry=poCountry;
    }
}

/*
 * Holds one mutable postal address, made of street-level fields and a separate group of postbox
 * fields, plus a contact email. Every String starts as "" and the nested Communication is created
 * eagerly, so getters return non-null values until a setter stores null. The object stores values
 * without validating them. printAdress writes a readable subset of the fields to standard output.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public class Adress {
    private String street= "";
    private String housenumber = "";
    private String postcode= "";
    private String postbox= "";
    private String city= "";
    private String country= "";

    /**
     * Created with the address, so getCommunication is non-null by default. The getter returns
     * this same object, so changes made through it change this address.
     */
    private Communication communication = new Communication();
    
    /**
     * These postbox fields are separate from postcode and postbox above, and printAdress does not
     * print them.
     */
    private String adressline = "";
    private String postboxzipcode = "";
    private String postboxzipnumber = "";
    private String postboxresidence = "";
    private String postboxcountrycode = "";
    
    /**
     * This email is independent of the email inside communication; setting one does not update the
     * other.
     */
    private String email = "";

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHousenumber() {
        return housenumber;
    }

    public void setHousenumber(String housenumber) {
        this.housenumber = housenumber;
    }

    public String getPostcode() {
        return postcode;
    }

    public Communication getCommunication() {
        return communication;
    }

    /**
     * Replaces the nested object outright; passing null makes later getCommunication calls return
     * null.
     */
    public void setCommunication(Communication communication) {
        this.communication = communication;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostbox() {
        return postbox;
    }

    public void setPostbox(String postbox) {
        this.postbox = postbox;
    }

    /**
     * Prints only street, housenumber, postcode, city, postbox and country. For example, street
     * "Hauptstr" and housenumber "5" print "Hauptstr 5". With the "" defaults, the first two data
     * lines are a single space and the last two are blank.
     */
    public void printAdress() {
        System.out.println("******* Adress Data *******");
        System.out.println(street + " " + housenumber);
        System.out.println(postcode + " " + city);
        System.out.println(postbox);
        System.out.println(country);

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

/*
 * Holds a person's title, names, headword, birth date, sex and age as mutable fields, with getter
 * and setter pairs and a console dump. Age is a separate field and is never computed from the
 * birth date here, so the two can disagree unless the caller keeps them in step.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

/**
 * Personal data of a patient or contact person. Every string starts empty instead of null.
 */
public class Person {
    private String title = "";
    private String firstname = "";
    private String lastname = "";
    private String additionalname = "";
    private String headword = "";
    private String birthdate = "";
    private String sex = "";
    /**
     * Starts at zero, while the strings start empty.
     */
    private int age;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getAdditionalname() {
        return additionalname;
    }

    public void setAdditionalname(String additionalname) {
        this.additionalname = additionalname;
    }

    public String getHeadword() {
        return headword;
    }

    public void setHeadword(String headword) {
        this.headword = headword;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Writes three lines to standard output: a banner, then title, first and last name joined by
     * single spaces, then birth date, age in parentheses and sex; with the defaults the second
     * line is two spaces and the third is " (0) ".
     */
    public void printPerson() {
        System.out.println("******* Person Data *******");
        System.out.println(title + " " + firstname + " " + lastname);
        System.out.println(birthdate + " (" + age + ") " + sex);
    }
}

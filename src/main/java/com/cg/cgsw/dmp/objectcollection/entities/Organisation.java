package com.cg.cgsw.dmp.objectcollection.entities;

/**
 * Contact person and address are created eagerly, so their getters are non-null by default. The
 * name starts as null.
 */
public class Organisation 
{
	private String name; 	
	private Person contactperson = new Person();
	private Adress adresse = new Adress();
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}
	public Person getContactperson()
	{
		return contactperson;
	}
	public void setContactperson(Person contactperson)
	{
		this.contactperson = contactperson;
	}
	public Adress getAdresse()
	{
		return adresse;
	}
	public void setAdresse(Adress adresse)
	{
		this.adresse = adresse;
	} 
}

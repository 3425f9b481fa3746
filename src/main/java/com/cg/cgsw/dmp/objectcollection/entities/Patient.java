/*
 * Aggregates what is kept about one patient: identifiers, registration and inactivity data, the
 * practice, personal data, two addresses, a KVK card, and one document list per module (DMI, DMII,
 * KHK, COPD, AB, BK) with a matching registration Calendar. Text fields start as empty strings and
 * nested objects and lists are created up front, so their getters return non-null values until a
 * setter passes null; patid and the Calendars start null. Each document list has two setters: the
 * list overload replaces the whole list, while the single-document overload appends to the current
 * one. Getters hand out the live lists.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

import com.cg.cgsw.dmp.objectcollection.dto.DtoPatientShow;
import com.cg.cgsw.dmp.objectcollection.entities.enums.EInvalid;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.UUID;

public class Patient
{
	private UUID patid;
	
	private String patnumber ="";
	private String patnummberais = "";
	private String register = "";
	/**
	 * Starts as EInvalid.VALID; it is read through getInvalid but written through setInvalidity.
	 */
	private EInvalid invalidity = EInvalid.VALID;
	private String inactreason = "";
	private String inactdate = "";
	private String firstvisit = "";
	/**
	 * DMI and DMII lists both hold MedicalDocDM, so the type of a document does not tell which
	 * module it belongs to; only the list it sits in does.
	 */
	private ArrayList<MedicalDocDM> docDMI = new ArrayList<MedicalDocDM>();
	private ArrayList<MedicalDocDM> docDMII = new ArrayList<MedicalDocDM>();
	private ArrayList<MedicalDocKHK> docKHK = new ArrayList<MedicalDocKHK>();
	private ArrayList<MedicalDocCOPD> docCOPD = new ArrayList<MedicalDocCOPD>();
	private ArrayList<MedicalDocAB> docAB = new ArrayList<MedicalDocAB>();
	private ArrayList<MedicalDocBK> docBK = new ArrayList<MedicalDocBK>();

	/**
	 * One registration Calendar per document list; each stays null until its setter is called.
	 */
	private Calendar registerDMI;
	private Calendar registerDMII;
	private Calendar registerKHK;
	private Calendar registerCOPD;
	private Calendar registerAB;
	private Calendar registerBK;
	
	private KVK card = new KVK();
	private MedicalPractice praxis =  new MedicalPractice();
	private Person person = new Person();
	private Adress primaddress = new Adress();
	private Adress secaddress = new Adress();
	
	/**
	 * Has no setter, so it is only filled by adding to the list that getDmpList returns.
	 */
	private java.util.ArrayList<DtoPatientShow.DtoPatientShowDmp> dmpList =new java.util.ArrayList<DtoPatientShow.DtoPatientShowDmp>();
	private String patientAisGuid="";
	
	public String getPatnummberais()
	{
		return patnummberais;
	}

	public void setPatnummberais(String patnummberais)
	{
		this.patnummberais = patnummberais;
	}

	public Calendar getRegisterDMI()
	{
		return registerDMI;
	}

	public void setRegisterDMI(Calendar registerDMI)
	{
		this.registerDMI = registerDMI;
	}

	public Calendar getRegisterDMII()
	{
		return registerDMII;
	}

	public void setRegisterDMII(Calendar registerDMII)
	{
		this.registerDMII = registerDMII;
	}

	public Calendar getRegisterKHK()
	{
		return registerKHK;
	}

	public void setRegisterKHK(Calendar registerKHK)
	{
		this.registerKHK = registerKHK;
	}

	public Calendar getRegisterCOPD()
	{
		return registerCOPD;
	}

	public void setRegisterCOPD(Calendar registerCOPD)
	{
		this.registerCOPD = registerCOPD;
	}

	public Calendar getRegisterAB()
	{
		return registerAB;
	}

	public void setRegisterAB(Calendar registerAB)
	{
		this.registerAB = registerAB;
	}

	public Calendar getRegisterBK()
	{
		return registerBK;
	}

	public void setRegisterBK(Calendar registerBK)
	{
		this.registerBK = registerBK;
	}

	/**
	 * Replaces the list reference: after setDocDMI(list), later single-document calls add into the
	 * caller's list.
	 */
	public void setDocDMI(ArrayList<MedicalDocDM> docDMI)
	{
		this.docDMI = docDMI;
	}

	public void setDocDMII(ArrayList<MedicalDocDM> docDMII)
	{
		this.docDMII = docDMII;
	}

	public void setDocKHK(ArrayList<MedicalDocKHK> docKHK)
	{
		this.docKHK = docKHK;
	}

	public void setDocCOPD(ArrayList<MedicalDocCOPD> docCOPD)
	{
		this.docCOPD = docCOPD;
	}

	public void setDocAB(ArrayList<MedicalDocAB> docAB)
	{
		this.docAB = docAB;
	}

	public void setDocBK(ArrayList<MedicalDocBK> docBK)
	{
		this.docBK = docBK;
	}

	public ArrayList<MedicalDocDM> getDocDMII()
	{
		return docDMII;
	}

	/**
	 * Appends rather than replaces, for example calling it with A and then B on an empty list
	 * gives [A, B]; duplicates are not filtered, and if a null list was set before, add throws
	 * NullPointerException.
	 */
	public void setDocDMII(MedicalDocDM docDMII)
	{
		this.docDMII.add(docDMII);
	}

	public ArrayList<MedicalDocKHK> getDocKHK()
	{
		return docKHK;
	}

	public void setDocKHK(MedicalDocKHK docKHK)
	{
		this.docKHK.add(docKHK);
	}

	public ArrayList<MedicalDocCOPD> getDocCOPD()
	{
		return docCOPD;
	}

	public void setDocCOPD(MedicalDocCOPD docCOPD)
	{
		this.docCOPD.add(docCOPD);
	}

	public ArrayList<MedicalDocAB> getDocAB()
	{
		return docAB;
	}

	public void setDocAB(MedicalDocAB docAB)
	{
		this.docAB.add(docAB);
	}

	public ArrayList<MedicalDocBK> getDocBK()
	{
		return docBK;
	}

	public void setDocBK(MedicalDocBK docBK)
	{
		this.docBK.add(docBK);
	}

	public ArrayList<MedicalDocDM> getDocDMI()
	{
		return docDMI;
	}

	public void setDocDMI(MedicalDocDM docDMI)
	{
		this.docDMI.add(docDMI);
	}

	public UUID getPatid()
	{
		return patid;
	}

	public void setPatid(UUID patid)
	{
		this.patid = patid;
	}

	public String getPatnumber()
	{
		return patnumber;
	}

	public void setPatnumber(String patnumber)
	{
		this.patnumber = patnumber;
	}

	public EInvalid getInvalid()
	{
		return invalidity;
	}

	public void setInvalidity(EInvalid invalidity)
	{
		this.invalidity = invalidity;
	}

	public String getInactreason()
	{
		return inactreason;
	}

	public void setInactreason(String inactreason)
	{
		this.inactreason = inactreason;
	}

	public String getInactdate()
	{
		return inactdate;
	}

	public void setInactdate(String inactdate)
	{
		this.inactdate = inactdate;
	}

	public String getRegister()
	{
		return register;
	}

	public void setRegister(String register)
	{
		this.register = register;
	}

	public KVK getCard()
	{
		return card;
	}

	public void setCard(KVK card)
	{
		this.card = card;
	}

	public MedicalPractice getPraxis()
	{
		return praxis;
	}

	public void setPraxis(MedicalPractice praxis)
	{
		this.praxis = praxis;
	}

	public Person getPerson()
	{
		return person;
	}

	public String getFirstvisit()
	{
		return firstvisit;
	}

	public void setFirstvisit(String firstvisit)
	{
		this.firstvisit = firstvisit;
	}

	public void setPerson(Person person)
	{
		this.person = person;
	}

	public Adress getPrimAddress()
	{
		return primaddress;
	}

	public void setPrimAddress(Adress address)
	{
		this.primaddress = address;
	}

	public Adress getSecAddress()
	{
		return secaddress;
	}

	public void setSecAddress(Adress address)
	{
		this.secaddress = address;
	}
	
	/**
	 * Prints only the person, the primary address and the card, in that order; the secondary
	 * address, practice and documents are left out.
	 */
	public void printPatient()
	{
		person.printPerson();
		primaddress.printAdress();
		card.printCard();
	}

	public java.util.ArrayList<DtoPatientShow.DtoPatientShowDmp> getDmpList()
	{
		return dmpList;
	}

	public String getPatientAisGuid()
	{
		return patientAisGuid;
	}

	public void setPatientAisGuid(String aisGuid)
	{
		this.patientAisGuid = aisGuid;
	}

}

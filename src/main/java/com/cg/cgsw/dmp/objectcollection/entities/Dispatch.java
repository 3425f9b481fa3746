/*
 * Holds one DMP documentation dispatch as a mutable record built from a DtoDocumentationDispatch,
 * together with its check status, its XPM protocol records and error messages grouped by name. The
 * constructor copies the DTO fields and derives the module type through ModuleMapping, while file
 * names, status and records are filled in later through setters. getErrors merges the manually
 * added messages with messages built from the protocol records into a fresh map. Natural ordering
 * uses only the document status, while equals and hashCode compare almost every field.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

import com.cg.cgsw.dmp.objectcollection.dto.DtoDocumentationDispatch;
import com.cg.cgsw.dmp.objectcollection.dto.DtoXPMProtocolRecord;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleType;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EXPMCheckedStatus;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

@SuppressWarnings("checkstyle:magicnumber")
public class Dispatch implements Comparable<Dispatch>
{
	/**
	 * Identity fields start as empty strings, but the constructor overwrites them with the DTO
	 * values, which may be null; equals and hashCode tolerate null in each of them.
	 */
	private String docId = "";
	private String type = "";
	private String name = "";
	private String caseNr = ""; //Fallnummer oder ANR
	private String module = "";
	private String signatureDate = ""; //SigneDate;
	private String dispatchedDate = ""; //DispatchDate
	private String patientNr = "";
	private String patientNrAis = ""; //AISpatientId 
	private String exportFileName = "";
	private String protocolFileName = "";
	private String insuranceNumber = "";
	private String insuranceName = "";
	private String insuranceIk = "";
	private String medicalPersonGuid = "";
	private boolean modified = false;
	private EDmpModuleType moduleType;
	/**
	 * Starts as STATE_UNKNOWN and the constructor leaves it alone, so it keeps that value until
	 * setDocumentStatus is called; compareTo and toString read it and need it non-null.
	 */
	private EXPMCheckedStatus documentStatus = EXPMCheckedStatus.STATE_UNKNOWN;
	/**
	 * Protocol records whose messages become part of getErrors; it starts empty, so a new dispatch
	 * contributes no XPM errors.
	 */
	private Collection<DtoXPMProtocolRecord> recordCollection = new ArrayList<DtoXPMProtocolRecord>();
	private String sddaId; // KBV_SDDA ID!
	private String createDate;
	/**
	 * The only constructor overwrites this default with dto.getDmpversion(), so the V5 value never
	 * survives construction.
	 */
	private String dmpversion = "V5";
	// meta information
	private LinkedHashMap<String, ArrayList<String>> errorMessages = new LinkedHashMap<String, ArrayList<String>>();

	/**
	 * Copies the DTO into the fields. The name is built as "lastname, firstname", so Gurke and
	 * Tommy give "Gurke, Tommy", and a null part appears as the text null. Only dispatchedDate is
	 * turned from null into an empty string. getModulNr must hold a decimal integer, otherwise
	 * Integer.parseInt throws NumberFormatException and no object is created.
	 */
	public Dispatch(DtoDocumentationDispatch dto)
	{
		this.docId = dto.getDocumentId();
		this.caseNr = dto.getCaseNumber();
		this.name = dto.getLastname() + ", " + dto.getFirstname();
		this.patientNr = dto.getPatientId();
		this.patientNrAis = dto.getPatientIdAis();
		this.module = dto.getModul();
		this.type = dto.getType();
		this.signatureDate = dto.getSigneDate();
		this.dispatchedDate = dto.getDispatchDate();
		this.dmpversion = dto.getDmpversion();
		if (this.dispatchedDate == null)
		{
			this.dispatchedDate = "";
		}
		// The module type depends on both the module number and the type string, for example
		// number 4 with type ED in initDemo; ModuleMapping decides the result.
		this.setModuleType(ModuleMapping.map(Integer.parseInt(dto.getModulNr()), this.type));
		this.insuranceName = dto.getInsuranceName();
		this.insuranceIk = dto.getInsuranceIk();
		this.insuranceNumber = dto.getInsuranceNumber();
		this.sddaId = dto.getSddaId();
		this.setCreateDate(dto.getCreateDate());
		this.setMedicalPersonId(dto.getMedicalPersonId());
	}

	/**
	 * Builds a sample dispatch from fixed values. No dispatch date is set, so the constructor
	 * turns it into an empty string, and modulNr "4" passes the integer parse.
	 */
	public static Dispatch initDemo()
	{
		DtoDocumentationDispatch dispatch = new DtoDocumentationDispatch();
		dispatch.setDocumentId("1");
		dispatch.setCaseNumber("1234656");
		dispatch.setLastname("Gurke");
		dispatch.setFirstname("Tommy");
		dispatch.setPatientId("4711");
		dispatch.setPatientIdAis("2020");
		dispatch.setModulNr("4");
		dispatch.setType("ED");
		dispatch.setSigneDate("03.07.2009");
		dispatch.setInsuranceName("McD-Versicherung");
		dispatch.setInsuranceIk("14645");
		dispatch.setInsuranceNumber("1841654");
		dispatch.setSddaId("13");
		Dispatch dmp = new Dispatch(dispatch);
		return dmp;
	}

	/**
	 * Appends a message under a group in the manual error map, creating the group's list on first
	 * use; duplicate messages are kept.
	 */
	public void addErrors(String group, String message)
	{
		addError(this.errorMessages, group, message);
	}

	/**
	 * Returns a new map with the manual groups first, then the groups from protocol records.
	 * putAll replaces rather than merges, so when a record group has the same key as a manual
	 * group, only the record messages remain for it, at the manual group's original position. The
	 * manual lists are the same objects as in errorMessages, so adding to them changes this
	 * dispatch.
	 */
	public LinkedHashMap<String, ArrayList<String>> getErrors()
	{
		LinkedHashMap<String, ArrayList<String>> tmp = new LinkedHashMap<String, ArrayList<String>>();
		tmp.putAll(this.errorMessages);
		LinkedHashMap<String, ArrayList<String>> tmpXPMErrors = addXPMErrors();
		tmp.putAll(tmpXPMErrors);
		return tmp;
	}

	/**
	 * Builds one message per protocol record, keyed by its group, in the collection's iteration
	 * order. Message "Wrong value" with number "123" gives "Wrong value (123)", and an empty
	 * message with number "123" gives " (123)". When both are empty, an empty string is still
	 * added. Message and error number must be non-null, since isEmpty is called on them.
	 */
	private LinkedHashMap<String, ArrayList<String>> addXPMErrors()
	{
		LinkedHashMap<String, ArrayList<String>> errors = new LinkedHashMap<String, ArrayList<String>>();
		for (DtoXPMProtocolRecord pr : this.recordCollection)
		{
			String message = pr.getMessage();
			String result = "";
			String number = pr.getErrorNumber();
			if (!message.isEmpty())
			{
				result = message;
			}
			if (!number.isEmpty())
			{
				result += " (" + number + ")";
			}
			addError(errors, pr.getGroup(), result);
		}
		return errors;
	}

	/**
	 * Helper used for both maps. It appends value to the list under key and creates a one-element
	 * list when the key is absent. A null key is stored like any other, since LinkedHashMap
	 * permits it.
	 */
	public void addError(LinkedHashMap<String, ArrayList<String>> linkedHashMap, String key, String value)
	{
		if (linkedHashMap.containsKey(key))
		{
			ArrayList<String> list = linkedHashMap.get(key);
			list.add(value);
		} else
		{
			ArrayList<String> list = new ArrayList<String>();
			list.add(value);
			linkedHashMap.put(key, list);
		}
	}

	/**
	 * Summarises the identifying fields and the status, followed by the class's canonical name;
	 * documentStatus must be non-null or name() throws NullPointerException.
	 */
	@Override
	public String toString()
	{
		String print = "[docId:" + this.docId + "; caseNr:" + this.caseNr + "; patNr:";
		print += this.patientNr + "; module:" + this.module + "; type:";
		print += this.type + "; signatureDate:";
		print += this.signatureDate + "; docStatus:";
		print += this.documentStatus.name() + "; ";
		print += "]: " + this.getClass().getCanonicalName();
		return print;
	}

	/**
	 * Writes the same field as setMedicalPersonGuid; getMedicalPersonId and getMedicalPersonGuid
	 * likewise return the same value.
	 */
	public void setMedicalPersonId(String medicalPersonId)
	{
		this.medicalPersonGuid = medicalPersonId;
	}

	public String getMedicalPersonId()
	{
		return this.medicalPersonGuid;
	}

	/**
	 * Ranks dispatches only by the declaration order of their EXPMCheckedStatus constants. Two
	 * dispatches with the same status compare as 0 whatever their other fields, and a null status
	 * on either side throws NullPointerException.
	 */
	@Override
	public int compareTo(Dispatch o)
	{
		return this.documentStatus.compareTo(o.documentStatus);
	}

	/**
	 * Combines the same fields that equals compares, with each null counting as 0, so equal
	 * objects get equal hashes; dispatchedDate, dmpversion and errorMessages are left out of both.
	 * 1231 and 1237 are the values Boolean.hashCode uses for true and false. All fields are
	 * mutable, so changing one after the object is placed in a hash-based collection changes its
	 * hash.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((this.caseNr == null) ? 0 : this.caseNr.hashCode());
		result = prime * result + ((this.createDate == null) ? 0 : this.createDate.hashCode());
		result = prime * result + ((this.docId == null) ? 0 : this.docId.hashCode());
		result = prime * result + ((this.documentStatus == null) ? 0 : this.documentStatus.hashCode());
		result = prime * result + ((this.exportFileName == null) ? 0 : this.exportFileName.hashCode());
		result = prime * result + ((this.insuranceIk == null) ? 0 : this.insuranceIk.hashCode());
		result = prime * result + ((this.insuranceName == null) ? 0 : this.insuranceName.hashCode());
		result = prime * result + ((this.insuranceNumber == null) ? 0 : this.insuranceNumber.hashCode());
		result = prime * result + ((this.medicalPersonGuid == null) ? 0 : this.medicalPersonGuid.hashCode());
		result = prime * result + (this.modified ? 1231 : 1237);
		result = prime * result + ((this.module == null) ? 0 : this.module.hashCode());
		result = prime * result + ((this.moduleType == null) ? 0 : this.moduleType.hashCode());
		result = prime * result + ((this.name == null) ? 0 : this.name.hashCode());
		result = prime * result + ((this.patientNr == null) ? 0 : this.patientNr.hashCode());
		result = prime * result + ((this.patientNrAis == null) ? 0 : this.patientNrAis.hashCode());
		result = prime * result + ((this.protocolFileName == null) ? 0 : this.protocolFileName.hashCode());
		// Includes the records' own hash codes, so the result depends on how DtoXPMProtocolRecord
		// defines hashCode and on the collection type.
		result = prime * result + ((this.recordCollection == null) ? 0 : this.recordCollection.hashCode());
		result = prime * result + ((this.sddaId == null) ? 0 : this.sddaId.hashCode());
		result = prime * result + ((this.signatureDate == null) ? 0 : this.signatureDate.hashCode());
		result = prime * result + ((this.type == null) ? 0 : this.type.hashCode());
		return result;
	}

	/**
	 * Returns true only for objects of exactly this class whose compared fields all match, with
	 * two nulls counting as equal; an instance of a subclass never equals a Dispatch.
	 */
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
		if (getClass() != obj.getClass())
		{
			return false;
		}
		Dispatch other = (Dispatch) obj;
		if (this.caseNr == null)
		{
			if (other.caseNr != null)
			{
				return false;
			}
		} else if (!this.caseNr.equals(other.caseNr))
		{
			return false;
		}
		if (this.createDate == null)
		{
			if (other.createDate != null)
			{
				return false;
			}
		} else if (!this.createDate.equals(other.createDate))
		{
			return false;
		}
		if (this.docId == null)
		{
			if (other.docId != null)
			{
				return false;
			}
		} else if (!this.docId.equals(other.docId))
		{
			return false;
		}
		if (this.documentStatus == null)
		{
			if (other.documentStatus != null)
			{
				return false;
			}
		} else if (!this.documentStatus.equals(other.documentStatus))
		{
			return false;
		}
		if (this.exportFileName == null)
		{
			if (other.exportFileName != null)
			{
				return false;
			}
		} else if (!this.exportFileName.equals(other.exportFileName))
		{
			return false;
		}
		if (this.insuranceIk == null)
		{
			if (other.insuranceIk != null)
			{
				return false;
			}
		} else if (!this.insuranceIk.equals(other.insuranceIk))
		{
			return false;
		}
		if (this.insuranceName == null)
		{
			if (other.insuranceName != null)
			{
				return false;
			}
		} else if (!this.insuranceName.equals(other.insuranceName))
		{
			return false;
		}
		if (this.insuranceNumber == null)
		{
			if (other.insuranceNumber != null)
			{
				return false;
			}
		} else if (!this.insuranceNumber.equals(other.insuranceNumber))
		{
			return false;
		}
		if (this.medicalPersonGuid == null)
		{
			if (other.medicalPersonGuid != null)
			{
				return false;
			}
		} else if (!this.medicalPersonGuid.equals(other.medicalPersonGuid))
		{
			return false;
		}
		if (this.modified != other.modified)
		{
			return false;
		}
		if (this.module == null)
		{
			if (other.module != null)
			{
				return false;
			}
		} else if (!this.module.equals(other.module))
		{
			return false;
		}
		if (this.moduleType == null)
		{
			if (other.moduleType != null)
			{
				return false;
			}
		} else if (!this.moduleType.equals(other.moduleType))
		{
			return false;
		}
		if (this.name == null)
		{
			if (other.name != null)
			{
				return false;
			}
		} else if (!this.name.equals(other.name))
		{
			return false;
		}
		if (this.patientNr == null)
		{
			if (other.patientNr != null)
			{
				return false;
			}
		} else if (!this.patientNr.equals(other.patientNr))
		{
			return false;
		}
		if (this.patientNrAis == null)
		{
			if (other.patientNrAis != null)
			{
				return false;
			}
		} else if (!this.patientNrAis.equals(other.patientNrAis))
		{
			return false;
		}
		if (this.protocolFileName == null)
		{
			if (other.protocolFileName != null)
			{
				return false;
			}
		} else if (!this.protocolFileName.equals(other.protocolFileName))
		{
			return false;
		}
		// Collection equality depends on the runtime type: two lists compare element by element in
		// order, while a list and a set holding the same records are not equal.
		if (this.recordCollection == null)
		{
			if (other.recordCollection != null)
			{
				return false;
			}
		} else if (!this.recordCollection.equals(other.recordCollection))
		{
			return false;
		}
		if (this.sddaId == null)
		{
			if (other.sddaId != null)
			{
				return false;
			}
		} else if (!this.sddaId.equals(other.sddaId))
		{
			return false;
		}
		if (this.signatureDate == null)
		{
			if (other.signatureDate != null)
			{
				return false;
			}
		} else if (!this.signatureDate.equals(other.signatureDate))
		{
			return false;
		}
		if (this.type == null)
		{
			if (other.type != null)
			{
				return false;
			}
		} else if (!this.type.equals(other.type))
		{
			return false;
		}
		return true;
	}

	public String getDocId()
	{
		return this.docId;
	}

	public String getType()
	{
		return this.type;
	}

	public String getName()
	{
		return this.name;
	}

	public String getCaseNr()
	{
		return this.caseNr;
	}

	public String getModule()
	{
		return this.module;
	}

	public String getSignatureDate()
	{
		return this.signatureDate;
	}

	public String getDispatchedDate()
	{
		return this.dispatchedDate;
	}

	public String getPatientNr()
	{
		return this.patientNr;
	}

	public String getPatientNrAis()
	{
		return this.patientNrAis;
	}

	public String getExportFileName()
	{
		return this.exportFileName;
	}

	public String getProtocolFileName()
	{
		return this.protocolFileName;
	}

	public String getInsuranceNumber()
	{
		return this.insuranceNumber;
	}

	public String getInsuranceName()
	{
		return this.insuranceName;
	}

	public String getInsuranceIk()
	{
		return this.insuranceIk;
	}

	public String getMedicalPersonGuid()
	{
		return this.medicalPersonGuid;
	}

	public boolean isModified()
	{
		return this.modified;
	}

	public EDmpModuleType getModuleType()
	{
		return this.moduleType;
	}

	public EXPMCheckedStatus getDocumentStatus()
	{
		return this.documentStatus;
	}

	/**
	 * Returns the live collection, so records added through it show up in the next getErrors call.
	 */
	public Collection<DtoXPMProtocolRecord> getRecordCollection()
	{
		return this.recordCollection;
	}

	public String getSddaId()
	{
		return this.sddaId;
	}

	public String getCreateDate()
	{
		return this.createDate;
	}

	public String getDmpversion()
	{
		return this.dmpversion;
	}

	/**
	 * Returns the live map of manually added messages only; unlike getErrors, it leaves out the
	 * messages derived from protocol records.
	 */
	public LinkedHashMap<String, ArrayList<String>> getErrorMessages()
	{
		return this.errorMessages;
	}

	public void setDocId(String docId)
	{
		this.docId = docId;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setCaseNr(String caseNr)
	{
		this.caseNr = caseNr;
	}

	public void setModule(String module)
	{
		this.module = module;
	}

	public void setSignatureDate(String signatureDate)
	{
		this.signatureDate = signatureDate;
	}

	public void setDispatchedDate(String dispatchedDate)
	{
		this.dispatchedDate = dispatchedDate;
	}

	public void setPatientNr(String patientNr)
	{
		this.patientNr = patientNr;
	}

	public void setPatientNrAis(String patientNrAis)
	{
		this.patientNrAis = patientNrAis;
	}

	public void setExportFileName(String exportFileName)
	{
		this.exportFileName = exportFileName;
	}

	public void setProtocolFileName(String protocolFileName)
	{
		this.protocolFileName = protocolFileName;
	}

	public void setInsuranceNumber(String insuranceNumber)
	{
		this.insuranceNumber = insuranceNumber;
	}

	public void setInsuranceName(String insuranceName)
	{
		this.insuranceName = insuranceName;
	}

	public void setInsuranceIk(String insuranceIk)
	{
		this.insuranceIk = insuranceIk;
	}

	public void setMedicalPersonGuid(String medicalPersonGuid)
	{
		this.medicalPersonGuid = medicalPersonGuid;
	}

	public void setModified(boolean modified)
	{
		this.modified = modified;
	}

	public void setModuleType(EDmpModuleType moduleType)
	{
		this.moduleType = moduleType;
	}

	public void setDocumentStatus(EXPMCheckedStatus documentStatus)
	{
		this.documentStatus = documentStatus;
	}

	/**
	 * Replaces the record collection by reference; it must not be null, because addXPMErrors
	 * iterates it during getErrors.
	 */
	public void setRecordCollection(Collection<DtoXPMProtocolRecord> recordCollection)
	{
		this.recordCollection = recordCollection;
	}

	public void setSddaId(String sddaId)
	{
		this.sddaId = sddaId;
	}

	public void setCreateDate(String createDate)
	{
		this.createDate = createDate;
	}

	public void setDmpversion(String dmpversion)
	{
		this.dmpversion = dmpversion;
	}

	/**
	 * Replaces the manual error map, which addErrors and getErrors then use; it must not be null.
	 */
	public void setErrorMessages(LinkedHashMap<String, ArrayList<String>> errorMessages)
	{
		this.errorMessages = errorMessages;
	}
}

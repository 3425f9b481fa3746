package com.cg.cgsw.dmp.objectcollection.entities;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleType;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModuleTypeShort;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;

/**
 * Identifies a DMP document type by module, short module type and the optional supply area and
 * doctor LANR.
 */
public class DmpModul
{
	private EDmpModule modul = null;
	private EDmpModuleTypeShort modulTyp = null;
	private String dataPoint = null; 			// Versorgungsbereich
	private String doctorLanr = null; 		// Serial number of a medical person

	/**
	 * We need to hold the different parameters to identify the DMP document types.
	 * 
	 * @param modul An {@link EDmpModule} enumaration.
	 * @param modulTyp  An {@link EDmpModuleTypeShort} enumeration.
	 * @param dataPoint  The data point specify the identification of the
	 *            supply area (e.g. eingeschriebener Patient).
	 * @param doctorLanr The Serial number of a medical person.
	 */
	public DmpModul(EDmpModule modul, EDmpModuleTypeShort modulTyp, String dataPoint, String doctorLanr)
	{
		this.setModul(modul);
		this.setModulTyp(modulTyp);
		this.setDataPoint(dataPoint);
		this.setDoctorLanr(doctorLanr);
	}

	/**
	 * An alternative constructor using enumerations.
	 * 
	 * @see {@link #DmpModul(EDmpModule, EDmpModuleTypeShort, String, String)}
	 * @param modul An {@link EDmpModule} enumaration.
	 * @param modulTyp An {@link EDmpModuleTypeShort} enumeration.
	 */
	public DmpModul(EDmpModule modul, EDmpModuleTypeShort modulTyp)
	{
		this(modul, modulTyp, null, null);
	}

	/**
	 * Resolves the number through ModuleMapping.map, then leaves the data point and LANR null.
	 */
	public DmpModul(int modulNr, EDmpModuleTypeShort modulTyp)
	{
		this(ModuleMapping.map(modulNr), modulTyp);
	}

	public String getModulTypAsString()
	{
		// Throws NullPointerException when modulTyp is null.
		return this.modulTyp.name();
	}

	public int getModulNr()
	{
		return this.modul.getModuleNumber();
	}

	public EDmpModuleType getEDmpModuleType()
	{
		// Combines the module number and the short type name into the full module type.
		return ModuleMapping.map(this.getModulNr(), this.modulTyp.name());
	}

	public void setModul(EDmpModule modul)
	{
		this.modul = modul;
	}

	public EDmpModule getModul()
	{
		return modul;
	}

	public void setModulTyp(EDmpModuleTypeShort modulTyp)
	{
		this.modulTyp = modulTyp;
	}

	public EDmpModuleTypeShort getModulTyp()
	{
		return modulTyp;
	}

	public void setDataPoint(String dataPoint)
	{
		this.dataPoint = dataPoint;
	}

	public String getDataPoint()
	{
		return dataPoint;
	}

	public String getDoctorLanr()
	{
		return doctorLanr;
	}

	public void setDoctorLanr(String doctor)
	{
		this.doctorLanr = doctor;
	}
}

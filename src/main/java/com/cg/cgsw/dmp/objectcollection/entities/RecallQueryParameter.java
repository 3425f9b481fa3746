/*
 * Carries the filter for a recall query: a query type, a from and an up-to date as strings, and
 * the modules to include. Either the four-argument constructor sets all of them at once, or the
 * no-argument one leaves every field null for the setters to fill. The modules can be given as a
 * collection or as module numbers that are mapped to EDmpModule values.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;
import com.cg.cgsw.dmp.objectcollection.mapping.ModuleMapping;

import java.util.ArrayList;
import java.util.Collection;

public class RecallQueryParameter
{
	private EQueryType queryType;
	
	public static enum EQueryType
	{
		WITH_RECALL, OVERDUE_RECALL, WITHOUT_RECALL, APPOINTMENT_DEREGISTRATION_DANGER;
	};
	

	private Collection<EDmpModule> dmpModules = null;
	private String datefrom;
	private String dateupto;

	/**
	 * The up-to date comes before the from date in the parameter list, so callers must pass them
	 * in that order.
	 */
	public RecallQueryParameter(EQueryType paramQueryType, String paramUptoDate, String paramFromDate, Collection<EDmpModule> paramDmpModules)
	{
		this.queryType = paramQueryType;
		this.dateupto = paramUptoDate;
		this.datefrom = paramFromDate;
		this.dmpModules = paramDmpModules;
	}
	
	public RecallQueryParameter()
	{
		// leer
	}
	
	
	public void setDateupto(String paramDateupto)
	{
		this.dateupto = paramDateupto;
	}

	public String getDateupto()
	{
		return dateupto;
	}

	public void setDatefrom(String paramDatefrom)
	{
		this.datefrom = paramDatefrom;
	}

	public String getDatefrom()
	{
		return datefrom;
	}

	public void setDmpModules(Collection<EDmpModule> paramDmpModules)
	{
		this.dmpModules = paramDmpModules;
	}

	/**
	 * Replaces the current modules with the modules mapped from the given module numbers.
	 * @param paramModules module numbers to query
	 */
	public void setDmpModules(int[] paramModules)
	{
		// The collection is created lazily on first use here; if it was set with the Collection
		// overload, clear and add act on the caller's collection and throw
		// UnsupportedOperationException if that collection is unmodifiable.
		if ( null == this.dmpModules )
		{
			this.dmpModules = new ArrayList<EDmpModule>();
		}
		
		this.dmpModules.clear();
		// Numbers are mapped in array order, for example {1, 2} yields two entries,
		// ModuleMapping.map(1) then ModuleMapping.map(2); an empty array leaves an empty
		// collection and a null array throws NullPointerException.
		for ( int tmpModulNr : paramModules )
		{
			this.dmpModules.add(ModuleMapping.map(tmpModulNr));
		}
	}
	
	public Collection<EDmpModule> getDmpModules()
	{
		return dmpModules;
	}

	public void setQueryType(EQueryType paramQueryType)
	{
		this.queryType = paramQueryType;
	}

	public EQueryType getQueryType()
	{
		return queryType;
	}
}

/*
 * Carries a dispatch request: the chosen dispatches, the SDDA target, the dispatch method and a
 * method-specific argument held as a plain Object. The typed getters interpret that argument. The
 * CD, disk and data-medium variants cast it to String, and the e-mail variant parses its text as a
 * boolean, so which getter fits depends on what the argument holds.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

import com.cg.cgsw.dmp.objectcollection.dto.DtoKbvSddaShow;
import com.cg.cgsw.dmp.objectcollection.dto.enums.EDispatchMethod;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Transmision object that holds all the information needed for
 * Dispatching/Submitting documents.
 * 
 */
public class DispatchListTransmission
{
	private Collection<Dispatch> selection;
	private DtoKbvSddaShow sdda;
	private EDispatchMethod dispatchMethod;
	/**
	 * For the CD, disk and data-medium getters this is a String; for getEmailArgument it is any
	 * object whose text is "true" in any letter case.
	 */
	private Object dispatchMethodArguments;
	private boolean showDispatchList;

	public DispatchListTransmission(DtoKbvSddaShow sdda, boolean showDispatchList, Collection<Dispatch> selection,
			EDispatchMethod dispatchMethod, Object dispatchMethodArguments)
	{
		this.sdda = sdda;
		this.showDispatchList = showDispatchList;
		this.selection = selection;
		this.dispatchMethod = dispatchMethod;
		this.dispatchMethodArguments = dispatchMethodArguments;
	}

	/**
	 * Casts the argument to String. On a ClassCastException a warning goes to the root logger and
	 * null is returned. A null argument casts without error and also yields null.
	 */
	public String getCdArgument()
	{
		String result = null;
		try
		{
			result = (String) this.dispatchMethodArguments;
		} catch (java.lang.ClassCastException cce)
		{
			String em = "Invalid Argument given. Cd-Burner selection is not correct.";
			Logger.getLogger("", null).logp(Level.WARNING, this.getClass().toString(),
					"getCdArgument", em);
		}
		return result;
	}

	public String getDiskArgument()
	{
		String result = null;
		try
		{
			result = (String) this.dispatchMethodArguments;
		} catch (java.lang.ClassCastException cce)
		{
			String em = "Invalid Argument given. Disk Drive selection is not correct.";
			Logger.getLogger("", null).logp(Level.WARNING, this.getClass().toString(),
					"getDiskArgument", em);
		}
		return result;
	}

	public String getDataMediumArgument()
	{
		String result = null;
		try
		{
			result = (String) this.dispatchMethodArguments;
		} catch (java.lang.ClassCastException cce)
		{
			String em = "Invalid Argument given.";
			Logger.getLogger("", null).logp(Level.WARNING, this.getClass().toString(),
					"getDataMediumArgument", em);
		}
		return result;
	}

	/**
	 * Boolean.parseBoolean returns true only for the text "true" in any letter case, so
	 * Boolean.TRUE or "TRUE" give true and anything else gives false. The argument must be
	 * non-null, because toString is called on it.
	 */
	public boolean getEmailArgument()
	{
		boolean result = false;
		try
		{
			result = Boolean.parseBoolean(this.dispatchMethodArguments.toString());
		} catch (java.lang.ClassCastException cce)
		{
			String em = "Invalid Argument given.";
			Logger.getLogger("", null).logp(Level.WARNING, this.getClass().toString(),
					"getEmailArgument", em);
		}
		return result;
	}

	public Collection<Dispatch> getSelection()
	{
		return this.selection;
	}

	public DtoKbvSddaShow getSdda()
	{
		return this.sdda;
	}

	public EDispatchMethod getDispatchMethod()
	{
		return this.dispatchMethod;
	}

	public Object getDispatchMethodArguments()
	{
		return this.dispatchMethodArguments;
	}

	/**
	 * Needs a non-null sdda, since its name is read; the selection itself is not printed.
	 */
	@Override
	public String toString()
	{
		String result = "";
		result += "DtoDispatchListTransmission: [";
		result += "SDDA: " + this.sdda.getName();
		result += ", showDispatchList: " + this.showDispatchList;
		result += ", dispatchMethod: " + this.dispatchMethod;
		result += ", dispatchMethodArguments: " + this.dispatchMethodArguments;
		result += "]";
		return result;
	}

	/**
	 * Replaces the selected dispatches; this is the only field that can change after construction.
	 */
	public void setSelection(Collection<Dispatch> selection)
	{
		this.selection = selection;
	}

}

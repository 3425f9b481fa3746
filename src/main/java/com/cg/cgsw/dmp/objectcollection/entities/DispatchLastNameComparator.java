package com.cg.cgsw.dmp.objectcollection.entities;

import java.util.Comparator;

public class DispatchLastNameComparator implements Comparator<Dispatch>
{
	public DispatchLastNameComparator()
	{

	}

	/**
	 * Compares the names ("last name, first name") of the {@link Dispatch}
	 * objects, results in alphabetical sorting. The comparison therefore is
	 * based on the {@link String#compareTo(String)} function.
	 * 
	 */
	@Override
	public int compare(Dispatch o1, Dispatch o2)
	{
		// Compares the names case-sensitively, so uppercase letters sort before all lowercase
		// ones.
		int nameComp = o1.getName().compareTo(o2.getName());
		nameComp = (nameComp == 0 ? o1.getName().compareTo(o2.getName()) : nameComp);
		return nameComp;
	}
}

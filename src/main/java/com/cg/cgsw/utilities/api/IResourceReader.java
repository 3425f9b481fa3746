/*
 * Looks up string values by key, with a settable locale and a property source given either as an
 * EPathManager or as a path string.
 */
package com.cg.cgsw.utilities.api;

import com.cg.cgsw.utilities.path.EPathManager;

import java.util.Locale;


public interface IResourceReader  {
	

	String getValue(String key);
	void setLocale(Locale locale);
    Locale getLocale();
    void setPropertyPath(EPathManager propertyPath);
	void setPropertyPath(String path);
}

/*
 * Two shared constants: a long named for an empty date, and a default user name.
 */
package com.cg.cgsw.addon.dal.constants;

public class CCommonFunctions {
	public static final long DATE_NULL = -5364666000000L;
	public static final String DEFAULT_USER = "sysDMP";
}

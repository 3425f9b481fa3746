/*
 * Defines six theme identifier strings and six bracketed German labels as constants. Each label is
 * named like its identifier with an added "l" prefix, for example dmpcolor and ldmpcolor.
 * Interface fields are implicitly public, static and final.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public interface ColorTheme
{
	public final static String dmpcolor = "DEFAULT_RED";
	public final static String lblue = "LIGHT_BLUE";
	public final static String dblue = "DARK_BLUE";
	public final static String lgrey = "LIGHT_GREY";
	public final static String dgrey = "DARK_GREY";
	public final static String lyellow = "LIGHT_YELLOW";

	/**
	 * The labels are display texts; the order of this block matches the order of the identifiers
	 * above.
	 */
	public final static String ldmpcolor = "(DMP Standard)";
	public final static String llblue = "(hell blau)";
	public final static String ldblue = "(dunkel blau)";
	public final static String llgrey = "(hell grau)";
	public final static String ldgrey = "(dunkel grau)";
	public final static String llyellow = "(hell gelb)";
}

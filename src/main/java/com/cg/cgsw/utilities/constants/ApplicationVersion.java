package com.cg.cgsw.utilities.constants;

import com.cg.cgsw.utilities.date.Quarter;

/**
 * Holds the version data as compile-time constants, so classes that read them keep the old values
 * until they are recompiled.
 */
public class ApplicationVersion {
	
	// Programmversion
	public final static String DMPVERSION = "5.7.6003";	
	
	// Quartal (Q1, Q2, Q3, Q4) der Version
	public final static Quarter QUARTERVERSION = Quarter.Q3;
	
	// Jahr der Version
	public final static int YEAR = 2026;
	
	// Es wird privat gesetzt, damit keine Instanziierung dieser Klasse erfolgen
	// kann.
	private ApplicationVersion() {}
}

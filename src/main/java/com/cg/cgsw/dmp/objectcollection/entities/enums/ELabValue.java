/*
 * Fixed set of lab value identifiers, one constant per value kind.
 */
package com.cg.cgsw.dmp.objectcollection.entities.enums;

public enum ELabValue {
	HbA1c,
	KREA,
	LDL,
	Chol,
	FEV1,
	FEV,
	eGFR,
	BZ_VON,
	BZ_BIS,
	HDL,
	GLICERIDE,
	EGFR;
}

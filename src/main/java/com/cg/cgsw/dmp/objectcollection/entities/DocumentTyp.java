package com.cg.cgsw.dmp.objectcollection.entities;

/**
 * This enum defines all the valid document types used in the DMP.
 * 
 */
public enum DocumentTyp
{
	DMI,
	DMII,
	COPD,
	BK,
	AB,
	KHK,
	ALL,
	ED,
	VD,
	HI,
	DE,
	CR,
	RA,
	OST
}

/*
 * Three fixed serum options; VitalData stores one in its serumutil field.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public enum SerumOption {
	SERUM_MG, SERUM_MM, SERUM_NOT;
}

/*
 * Extends MedicalDoc without new members, so it behaves exactly like it.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public class MedicalDocCOPD extends MedicalDoc {



}

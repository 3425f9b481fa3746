/*
 * Adds no fields or methods, so a KHK document carries exactly what MedicalDoc holds.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public class MedicalDocKHK extends MedicalDoc	
{
}

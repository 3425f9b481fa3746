package com.cg.cgsw.dmp.objectcollection.entities.enums;

/**
 * according to the Practice Archiv Appointment there are the different ENUM
 * <ul>
 * <li>NO_APPOINTMENT: the Practice will get no Appointment
 * <li>GENERAL_APPOINTMENT: the Practice will get only a general Appointment
 * <li>DMP_APPOINTMENT: the Practice will get a detailed DMP-Appointment
 * </ul>
 * 
 */
public enum EPraxisArchivAppointment {
	// @formatter:off
	NO_APPOINTMENT, GENERAL_APPOINTMENT, DMP_APPOINTMENT;
	// @formatter:on
}

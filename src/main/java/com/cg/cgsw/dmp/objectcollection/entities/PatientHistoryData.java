package com.cg.cgsw.dmp.objectcollection.entities;

import java.util.Date;
import java.util.LinkedList;

/**
 * Maps patient identifiers to dates in the order they were added.
 */
public class PatientHistoryData
{
	private LinkedList<PatientJoinDate> patientList = new LinkedList<PatientJoinDate>();

	public void addHistoricalPatient(String patientId, Date date)
	{
		// Appends at the end. Entries keep insertion order, and the dates are not sorted.
		patientList.addLast(new PatientJoinDate(date, patientId));
	}

	public String getPatientUUIDAtDate(Date date)
	{
		// Stays empty when no entries were added. Entries run from the current patient back to
		// ever older join dates, so the last entry still dated after the given date decides.
		String returnPatientUUID = patientList.isEmpty() ? "" : patientList.getFirst().getPatientUUID();
		for (PatientJoinDate element : patientList)
		{
			if (date.before(element.getDate()))
			{
				returnPatientUUID = element.getPatientUUID();
			}
			else
			{
				break;
			}
		}
		return returnPatientUUID;
	}

	private class PatientJoinDate
	{
		private Date date;
		private String patientUUID;

		public PatientJoinDate(Date datePar, String patientUUIDPar)
		{
			this.date = datePar;
			this.patientUUID = patientUUIDPar;
		}

		public String getPatientUUID()
		{
			return patientUUID;
		}

		public Date getDate()
		{
			return date;
		}
	};
}

/*
 * Sortable entry naming a timer or treatment within a module. Lombok's @Data supplies equals and
 * hashCode over all five fields and keeps the hand-written toString shown here. compareTo orders
 * entries only by that toString text, which ignores idTimerTreatmentModul and idDmpModul. So two
 * entries that differ only in those fields compare as 0 while equals reports them different.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import lombok.Data;

@Data
public class DtoTimerTreatmentModul implements Comparable<DtoTimerTreatmentModul> {
    /**
     * Name des Timers und des Moduls mit Therapieform und aktuell angekreuzter
     * Therapie
     */
    String idTimerTreatmentModul;

    /**
     * der Name des Timer
     */
    String treatmentName;

    /**
     * die Timer Id
     */
    int treatmentId;

    /**
     * der Therapie Typ
     */
    int treatmentType;

    /**
     * die Id des Moduls
     */
    int idDmpModul;

    @Override
    public String toString() {

	// For example, name "Insulin", type 2 and id 15 give "NInsulin-T2-I15". A null name is
	// rendered as "Nnull-T2-I15".
	return "N" + treatmentName + "-" + "T" + treatmentType + "-" + "I" + treatmentId;

    }

    @Override
    public int compareTo(DtoTimerTreatmentModul dtoTimerTreatmentModul) {

	// A null argument sorts this entry after null and does not throw.
	if (dtoTimerTreatmentModul == null) {
	    return 1;
	}

	// The comparison is by text, so numbers order digit by digit. An entry with type 10
	// ("...-T10-...") sorts before one with type 2 ("...-T2-...") when the names match, because
	// '1' is less than '2'.
	return toString().compareTo(dtoTimerTreatmentModul.toString());

    }

    /*
     * Getter
     */

    public String getIdTimerTreatmentModul() {
	return idTimerTreatmentModul;
    }

    public String getTreatmentName() {
	return treatmentName;
    }

    public int getTreatmentId() {
	return treatmentId;
    }

    public int getTreatmentType() {
	return treatmentType;
    }

    public int getIdDmpModul() {
	return idDmpModul;
    }

    /*
     * Setter
     */

    public void setIdTimerTreatmentModul(String idTimerTreatmentModul) {
	this.idTimerTreatmentModul = idTimerTreatmentModul;
    }

    public void setTreatmentName(String treatmentName) {
	this.treatmentName = treatmentName;
    }

    public void setTreatmentId(int treatmentId) {
	this.treatmentId = treatmentId;
    }

    public void setTreatmentType(int treatmentType) {
	this.treatmentType = treatmentType;
    }

    public void setIdDmpModul(int idDmpModul) {
	this.idDmpModul = idDmpModul;
    }

}

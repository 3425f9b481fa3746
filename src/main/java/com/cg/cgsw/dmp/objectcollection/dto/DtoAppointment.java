/*
 * Holds one appointment for a patient using Joda-Time values: patient and appointment ids, date,
 * start and end time, service, practitioner, room, note, names and DMP module. The constructor is
 * package-private, so code in other packages creates instances through builder(), which copies the
 * builder's current field values into a new object. Appointments sort by date plus start time
 * alone. equals, hashCode and toString cover all twelve fields in the same order, so equal objects
 * always hash alike.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import com.cg.cgsw.dmp.objectcollection.dto.enums.EDmpModule;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.LocalTime;

public class DtoAppointment implements Comparable<DtoAppointment> {
    /**
     * A primitive, so it is compared with != in equals and added directly in hashCode; every other
     * field is null-checked.
     */
    private int timerIdPatient;
    private String timerIdAppointment;
    private LocalDate datum;
    private LocalTime startTime;
    private LocalTime endTime;
    private String leistung;
    private String behandler;
    private String zimmer;
    private String notiz;
    private String firstName;
    private String lastName;
    private EDmpModule dmpModule;

    /**
     * Combines datum with startTime into one LocalDateTime, for example 2024-03-05 and 09:30 give
     * 2024-03-05T09:30. It returns null if either part is missing, and endTime plays no part.
     */
    public LocalDateTime getLocalDateTime() {
        if (this.datum != null && this.startTime != null) {
            return this.datum.toLocalDateTime(this.startTime);
        } else {
            return null;
        }
    }

    /**
     * Requires a date and start time on this appointment, since otherwise the receiver is null and
     * the call throws. Only the date and start time are compared, so two appointments that differ
     * only in room or note compare as 0 while equals still returns false.
     */
    @Override
    public int compareTo(DtoAppointment dtoAppointment) {
        LocalDateTime theeesDateTime = this.getLocalDateTime();
        LocalDateTime dto = dtoAppointment.getLocalDateTime();
        return theeesDateTime.compareTo(dto);
    }

    /**
     * Assigns every argument as given, without checks or defaults, so any reference field may end
     * up null.
     */
    DtoAppointment(int timerIdPatient,
                   String timerIdAppointment,
                   LocalDate datum,
                   LocalTime startTime,
                   LocalTime endTime,
                   String leistung,
                   String behandler,
                   String zimmer,
                   String notiz,
                   String firstName,
                   String lastName,
                   EDmpModule dmpModule) {

        this.timerIdPatient = timerIdPatient;
        this.timerIdAppointment = timerIdAppointment;
        this.datum = datum;
        this.startTime = startTime;
        this.endTime = endTime;
        this.leistung = leistung;
        this.behandler = behandler;
        this.zimmer = zimmer;
        this.notiz = notiz;
        this.firstName = firstName;
        this.lastName = lastName;
        this.dmpModule = dmpModule;
    }

    /**
     * Each call returns a fresh builder with all fields at their defaults, 0 for the patient id
     * and null for the rest.
     */
    public static DtoAppointmentBuilder builder() {
        return new DtoAppointmentBuilder();
    }

    public int getTimerIdPatient() {
        return timerIdPatient;
    }

    public String getTimerIdAppointment() {
        return timerIdAppointment;
    }

    public LocalDate getDatum() {
        return datum;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public String getLeistung() {
        return leistung;
    }

    public String getBehandler() {
        return behandler;
    }

    public String getZimmer() {
        return zimmer;
    }

    public String getNotiz() {
        return notiz;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public EDmpModule getDmpModule() {
        return dmpModule;
    }

    public void setTimerIdPatient(int timerIdPatient) {
        this.timerIdPatient = timerIdPatient;
    }

    public void setTimerIdAppointment(String timerIdAppointment) {
        this.timerIdAppointment = timerIdAppointment;
    }

    public void setDatum(LocalDate datum) {
        this.datum = datum;
    }

    public void setStartTime(LocalTime startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(LocalTime endTime) {
        this.endTime = endTime;
    }

    public void setLeistung(String leistung) {
        this.leistung = leistung;
    }

    public void setBehandler(String behandler) {
        this.behandler = behandler;
    }

    public void setZimmer(String zimmer) {
        this.zimmer = zimmer;
    }

    public void setNotiz(String notiz) {
        this.notiz = notiz;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setDmpModule(EDmpModule dmpModule) {
        this.dmpModule = dmpModule;
    }

    /**
     * Compares the patient id first, then each reference field in declaration order, treating two
     * nulls as equal. The first mismatch leaves the nested ifs and ends at the final return false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DtoAppointment)) {
            return false;
        }
        DtoAppointment other = (DtoAppointment) o;
        // Asks the other object whether it accepts this one, so a subclass that overrides canEqual
        // can refuse equality with plain instances and keep the comparison symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        if (this.getTimerIdPatient() != other.getTimerIdPatient()) {
            return false;
        }
        Object thisTimerIdAppointment = this.getTimerIdAppointment();
        Object otherTimerIdAppointment = other.getTimerIdAppointment();
        // Each level below runs only when the field above matched, so all earlier fields are
        // already known to be equal by the time dmpModule is checked.
        if (thisTimerIdAppointment == null ? (otherTimerIdAppointment == null) : thisTimerIdAppointment.equals(otherTimerIdAppointment)) {
            Object thisDatum = this.getDatum();
            Object otherDatum = other.getDatum();
            if (thisDatum == null ? (otherDatum == null) : thisDatum.equals(otherDatum)) {
                Object thisStartTime = this.getStartTime();
                Object otherStartTime = other.getStartTime();
                if (thisStartTime == null ? (otherStartTime == null) : thisStartTime.equals(otherStartTime)) {
                    Object thisEndTime = this.getEndTime();
                    Object otherEndTime = other.getEndTime();
                    if (thisEndTime == null ? (otherEndTime == null) : thisEndTime.equals(otherEndTime)) {
                        Object thisLeistung = this.getLeistung();
                        Object otherLeistung = other.getLeistung();
                        if (thisLeistung == null ? (otherLeistung == null) : thisLeistung.equals(otherLeistung)) {
                            Object thisBehandler = this.getBehandler();
                            Object otherBehandler = other.getBehandler();
                            if (thisBehandler == null ? (otherBehandler == null) : thisBehandler.equals(otherBehandler)) {
                                Object thisZimmer = this.getZimmer();
                                Object otherZimmer = other.getZimmer();
                                if (thisZimmer == null ? (otherZimmer == null) : thisZimmer.equals(otherZimmer)) {
                                    Object thisNotiz = this.getNotiz();
                                    Object otherNotiz = other.getNotiz();
                                    if (thisNotiz == null ? (otherNotiz == null) : thisNotiz.equals(otherNotiz)) {
                                        Object thisFirstName = this.getFirstName();
                                        Object otherFirstName = other.getFirstName();
                                        if (thisFirstName == null ? (otherFirstName == null) : thisFirstName.equals(otherFirstName)) {
                                            Object thisLastName = this.getLastName();
                                            Object otherLastName = other.getLastName();
                                            if (thisLastName == null ? (otherLastName == null) : thisLastName.equals(otherLastName)) {
                                                Object thisDmpModule = this.getDmpModule();
                                                Object otherDmpModule = other.getDmpModule();
                                                // Returns true when both modules are null or both
                                                // are non-null and equal; only one null gives false.
                                                return !(thisDmpModule == null ? otherDmpModule != null : !thisDmpModule.equals(otherDmpModule));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first field that differs anywhere in the chain.
        return false;
    }

    /**
     * Must be overridden together with equals in a subclass; otherwise instances of that subclass
     * and of this class can compare as equal.
     */
    protected boolean canEqual(Object other) {
        return other instanceof DtoAppointment;
    }

    /**
     * Folds the fields into the result in the same order equals checks them, multiplying by 59
     * before each step. A null field adds 43 instead of its hash.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        // With a patient id of 7 the result becomes 1 * 59 + 7 = 66. A null timerIdAppointment
        // then gives 66 * 59 + 43 = 3937. Further steps wrap around silently on int overflow.
        result = result * PRIME + this.getTimerIdPatient();
        Object timerIdAppointment = this.getTimerIdAppointment();
        result = result * PRIME + (timerIdAppointment == null ? 43 : timerIdAppointment.hashCode());
        Object datum = this.getDatum();
        result = result * PRIME + (datum == null ? 43 : datum.hashCode());
        Object startTime = this.getStartTime();
        result = result * PRIME + (startTime == null ? 43 : startTime.hashCode());
        Object endTime = this.getEndTime();
        result = result * PRIME + (endTime == null ? 43 : endTime.hashCode());
        Object leistung = this.getLeistung();
        result = result * PRIME + (leistung == null ? 43 : leistung.hashCode());
        Object behandler = this.getBehandler();
        result = result * PRIME + (behandler == null ? 43 : behandler.hashCode());
        Object zimmer = this.getZimmer();
        result = result * PRIME + (zimmer == null ? 43 : zimmer.hashCode());
        Object notiz = this.getNotiz();
        result = result * PRIME + (notiz == null ? 43 : notiz.hashCode());
        Object firstName = this.getFirstName();
        result = result * PRIME + (firstName == null ? 43 : firstName.hashCode());
        Object lastName = this.getLastName();
        result = result * PRIME + (lastName == null ? 43 : lastName.hashCode());
        Object dmpModule = this.getDmpModule();
        result = result * PRIME + (dmpModule == null ? 43 : dmpModule.hashCode());
        return result;
    }

    /**
     * Lists all twelve fields by name in declaration order. Nulls print as "null" and the dates
     * use Joda's default text form.
     */
    @Override
    public String toString() {
        return "DtoAppointment(timerIdPatient=" + this.getTimerIdPatient() + ", timerIdAppointment=" + this.getTimerIdAppointment() + ", datum=" + this.getDatum() + ", startTime=" + this.getStartTime() + ", endTime=" + this.getEndTime() + ", leistung=" + this.getLeistung() + ", behandler=" + this.getBehandler() + ", zimmer=" + this.getZimmer() + ", notiz=" + this.getNotiz() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName() + ", dmpModule=" + this.getDmpModule() + ")";
    }

    /**
     * A fluent builder: each setter stores one value and returns the same builder, so calls can be
     * chained in any order, and fields left unset stay at their defaults.
     */
    public static class DtoAppointmentBuilder {
        private int timerIdPatient;
        private String timerIdAppointment;
        private LocalDate datum;
        private LocalTime startTime;
        private LocalTime endTime;
        private String leistung;
        private String behandler;
        private String zimmer;
        private String notiz;
        private String firstName;
        private String lastName;
        private EDmpModule dmpModule;

        /**
         * Package-private, so callers outside the package obtain a builder through
         * DtoAppointment.builder().
         */
        DtoAppointmentBuilder() {
        }

        public DtoAppointmentBuilder timerIdPatient(int timerIdPatient) {
            this.timerIdPatient = timerIdPatient;
            return this;
        }

        public DtoAppointmentBuilder timerIdAppointment(String timerIdAppointment) {
            this.timerIdAppointment = timerIdAppointment;
            return this;
        }

        public DtoAppointmentBuilder datum(LocalDate datum) {
            this.datum = datum;
            return this;
        }

        public DtoAppointmentBuilder startTime(LocalTime startTime) {
            this.startTime = startTime;
            return this;
        }

        public DtoAppointmentBuilder endTime(LocalTime endTime) {
            this.endTime = endTime;
            return this;
        }

        public DtoAppointmentBuilder leistung(String leistung) {
            this.leistung = leistung;
            return this;
        }

        public DtoAppointmentBuilder behandler(String behandler) {
            this.behandler = behandler;
            return this;
        }

        public DtoAppointmentBuilder zimmer(String zimmer) {
            this.zimmer = zimmer;
            return this;
        }

        public DtoAppointmentBuilder notiz(String notiz) {
            this.notiz = notiz;
            return this;
        }

        public DtoAppointmentBuilder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public DtoAppointmentBuilder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public DtoAppointmentBuilder dmpModule(EDmpModule dmpModule) {
            this.dmpModule = dmpModule;
            return this;
        }

        /**
         * Creates a new appointment from the current values on every call. The builder can
         * therefore be changed and reused, and earlier built objects are not affected by later
         * changes to it.
         */
        public DtoAppointment build() {
            return new DtoAppointment(this.timerIdPatient, this.timerIdAppointment, this.datum, this.startTime, this.endTime, this.leistung, this.behandler, this.zimmer, this.notiz, this.firstName, this.lastName, this.dmpModule);
        }

        /**
         * Shows the values that build() would currently pass on, including fields still unset.
         */
        public String toString() {
            return "DtoAppointment.DtoAppointmentBuilder(timerIdPatient=" + this.timerIdPatient + ", timerIdAppointment=" + this.timerIdAppointment + ", datum=" + this.datum + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ", leistung=" + this.leistung + ", behandler=" + this.behandler + ", zimmer=" + this.zimmer + ", notiz=" + this.notiz + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", dmpModule=" + this.dmpModule + ")";
        }
    }
}

/*
 * Collects the text for one serial letter: the doctor's name parts, the practice's address and
 * contact data, the patient's identity and address, and a set of documentation appointments. Every
 * String field starts as "" rather than null, so a template filled from a fresh instance gets
 * empty text until a setter supplies a value. Appointments are instances of the inner class
 * DocumentationAppointment, which need an enclosing letter to be created and which the letter's
 * HashSet keeps unique by date and type. Two letters are equal only when they are the same object.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

import java.util.Collection;
import java.util.HashSet;

public class DtoSerialLetter
{

    // doctor details
    private String doctorsAdditionalName = "";
    private String doctorsTitle          = "";
    private String doctorsFirstName      = "";
    private String doctorsLastName       = "";

    // praxis details
    private String praxisBsnr           = "";
    private String praxisAdditionalName = "";
    private String praxisTitle          = "";
    private String praxisFirstName      = "";
    private String praxisLastName       = "";
    private String praxisStreet         = "";
    private String praxisCity           = "";
    private String praxisZip            = "";
    private String praxisPhone          = "";
    private String praxisFax            = "";
    private String praxisStreetNr       = "";

    // patient details
    private String patientId          = "";
    /**
     * A second patient identifier held next to patientId; the two are set and read independently
     * and neither setter touches the other.
     */
    private String patientIdAis       = "";
    private String patientTitle       = "";
    private String patientFirstName   = "";
    private String patientLastName    = "";
    private String patientStreet      = "";
    private String patientHouseNumber = "";
    private String patientZip         = "";
    private String patientCity        = "";
    private String patientSex         = "";

    // documentation appointments
    private Collection<DocumentationAppointment> documentationAppointments = new HashSet<>();

    public String getDoctorsAdditionalName()
    {
        return doctorsAdditionalName;
    }

    public void setDoctorsAdditionalName( String doctorsAdditionalName )
    {
        this.doctorsAdditionalName = doctorsAdditionalName;
    }

    public String getDoctorsTitle()
    {
        return doctorsTitle;
    }

    public void setDoctorsTitle( String doctorsTitle )
    {
        this.doctorsTitle = doctorsTitle;
    }

    public String getDoctorsFirstName()
    {
        return doctorsFirstName;
    }

    public void setDoctorsFirstName( String doctorsFirstName )
    {
        this.doctorsFirstName = doctorsFirstName;
    }

    public String getDoctorsLastName()
    {
        return doctorsLastName;
    }

    public void setDoctorsLastName( String doctorsLastName )
    {
        this.doctorsLastName = doctorsLastName;
    }

    public String getPraxisBsnr()
    {
        return praxisBsnr;
    }

    public void setPraxisBsnr( String praxisBsnr )
    {
        this.praxisBsnr = praxisBsnr;
    }

    public String getPraxisAdditionalName()
    {
        return praxisAdditionalName;
    }

    public void setPraxisAdditionalName( String praxisAdditionalName )
    {
        this.praxisAdditionalName = praxisAdditionalName;
    }

    public String getPraxisTitle()
    {
        return praxisTitle;
    }

    public void setPraxisTitle( String praxisTitle )
    {
        this.praxisTitle = praxisTitle;
    }

    public String getPraxisFirstName()
    {
        return praxisFirstName;
    }

    public void setPraxisFirstName( String praxisFirstName )
    {
        this.praxisFirstName = praxisFirstName;
    }

    public String getPraxisLastName()
    {
        return praxisLastName;
    }

    public void setPraxisLastName( String praxisLastName )
    {
        this.praxisLastName = praxisLastName;
    }

    public String getPraxisStreet()
    {
        return praxisStreet;
    }

    public void setPraxisStreet( String praxisStreet )
    {
        this.praxisStreet = praxisStreet;
    }

    public String getPraxisCity()
    {
        return praxisCity;
    }

    public void setPraxisCity( String praxisCity )
    {
        this.praxisCity = praxisCity;
    }

    public String getPraxisZip()
    {
        return praxisZip;
    }

    public void setPraxisZip( String praxisZip )
    {
        this.praxisZip = praxisZip;
    }

    public String getPraxisPhone()
    {
        return praxisPhone;
    }

    public void setPraxisPhone( String praxisPhone )
    {
        this.praxisPhone = praxisPhone;
    }

    public String getPraxisFax()
    {
        return praxisFax;
    }

    public void setPraxisFax( String praxisFax )
    {
        this.praxisFax = praxisFax;
    }

    public String getPatientTitle()
    {
        return patientTitle;
    }

    public void setPatientTitle( String patientTitle )
    {
        this.patientTitle = patientTitle;
    }

    public String getPatientFirstName()
    {
        return patientFirstName;
    }

    public void setPatientFirstName( String patientFirstName )
    {
        this.patientFirstName = patientFirstName;
    }

    public String getPatientLastName()
    {
        return patientLastName;
    }

    public void setPatientLastName( String patientLastName )
    {
        this.patientLastName = patientLastName;
    }

    public String getPatientStreet()
    {
        return patientStreet;
    }

    public void setPatientStreet( String patientStreet )
    {
        this.patientStreet = patientStreet;
    }

    public String getPatientHouseNumber()
    {
        return patientHouseNumber;
    }

    public void setPatientHouseNumber( String patientHouseNumber )
    {
        this.patientHouseNumber = patientHouseNumber;
    }

    public String getPatientZip()
    {
        return patientZip;
    }

    public void setPatientZip( String patientZip )
    {
        this.patientZip = patientZip;
    }

    public String getPatientCity()
    {
        return patientCity;
    }

    public void setPatientCity( String patientCity )
    {
        this.patientCity = patientCity;
    }

    /**
     * Returns the live HashSet, not a copy; callers add appointments through it. An appointment
     * equal in date and type to one already present is not added again, and iteration order is not
     * the order of insertion.
     */
    public Collection<DocumentationAppointment> getDocumentationAppointments()
    {
        return documentationAppointments;
    }

    public void setPatientId( String patientId )
    {
        this.patientId = patientId;
    }

    public String getPatientId()
    {
        return patientId;
    }

    public void setPatientSex( String patientSex )
    {
        this.patientSex = patientSex;
    }

    public String getPatientSex()
    {
        return patientSex;
    }

    public void setPraxisStreetNr( String praxisStreetNr )
    {
        this.praxisStreetNr = praxisStreetNr;
    }

    public String getPraxisStreetNr()
    {
        return praxisStreetNr;
    }

    public void setPatientIdAis( String patientIdAis )
    {
        this.patientIdAis = patientIdAis;
    }

    public String getPatientIdAis()
    {
        return patientIdAis;
    }

    /**
     * Declared without static, so each appointment belongs to an enclosing DtoSerialLetter and is
     * created as letter.new DocumentationAppointment(type, date). Both values must be non-null by
     * the time the appointment is hashed or compared, because hashCode and equals call methods on
     * them.
     */
    public class DocumentationAppointment
    {

        private String appointmentType = "";
        private String appointmentDate = "";

        /**
         * Returns a DocumentationAppointment containing the values specified by the parameters
         * 
         * @param appointmentType
         *            The type of the appointment that is provided by DocumentationAppointment
         * @param appointmentDate
         *            The date of the appointment that is provided by DocumentationAppointment
         */
        public DocumentationAppointment( String appointmentType, String appointmentDate )
        {
            this.appointmentType = appointmentType;
            this.appointmentDate = appointmentDate;
        }

        /**
         * Sets the type of the appointment
         *
         * @param appointmentType
         *            The type of the appointment that is provided by DocumentationAppointment
         */
        public void setAppointmentType( String appointmentType )
        {
            // Changing the type while the appointment sits in a HashSet changes its hash code, so
            // the set can no longer find or remove it; take it out first, change it, then add it
            // again.
            this.appointmentType = appointmentType;
        }

        /**
         * Returns the type of the appointment
         *
         * @return String The type of the appointment that is provided by DocumentationAppointment
         */
        public String getAppointmentType()
        {
            return appointmentType;
        }

        /**
         * Sets the date of the appointment
         *
         * @param appointmentDate
         *            The date of the appointment that is provided by DocumentationAppointment
         */
        public void setAppointmentDate( String appointmentDate )
        {
            // The same rule as for the type applies: change the date only while the appointment is
            // outside any hash-based set.
            this.appointmentDate = appointmentDate;
        }

        /**
         * Returns the date of the appointment
         *
         * @return String The date of the appointment that is provided by DocumentationAppointment
         */
        public String getAppointmentDate()
        {
            return appointmentDate;
        }

        @Override
        public int hashCode()
        {
            // Adds the hash codes of date and type, matching equals, which compares exactly those
            // two values. Example: type "A" with date "B" gives 65 + 66 = 131, the same as type
            // "B" with date "A"; equals then tells the two apart.
            return getAppointmentDate().hashCode() + getAppointmentType().hashCode();
        }

        @Override
        public boolean equals( Object o )
        {
            // Requires the exact same runtime class, so a subclass instance is never equal to a
            // plain one. The enclosing letter is not compared, so appointments with equal values
            // from two different letters count as equal.
            if( o != null && o.getClass() == this.getClass() ) {
                DocumentationAppointment obj = (DocumentationAppointment)o;
                return obj.getAppointmentDate().equals( this.getAppointmentDate() ) && obj.getAppointmentType().equals( this.getAppointmentType() );
            }
            return false;
        }
    }

    @Override
    public boolean equals( Object obj )
    {
        // Delegates to Object.equals, so two letters are equal only if they are the same object;
        // hashCode is not overridden either, which keeps the two consistent.
        return super.equals( obj );
    }
}

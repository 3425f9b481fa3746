package de.pridatix.xpm.core.stamm.Standard;

import de.pridatix.xpm.core.format.Util;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A key entry of the Standard table: an id plus an optional validity range, filled by
 * StandardHandler from XML attributes.
 */
public class Key implements Serializable {
    private static final long serialVersionUID = 0xCF;

    private static final Logger logger_ = LogManager.getLogger(Key.class);

    private String _sId;

    private Date _dateGueltigVon;

    private Date _dateGueltigBis;

    /**
     * @return the _sId
     */
    public String getId() {
        return _sId;
    }

    /**
     * @param id the _sId to set
     */
    public void setId(String id) {
        this._sId = id;
    }

    /**
     * @return the _dateGueltigVon
     */
    public Date getGueltigVon() {
        return _dateGueltigVon;
    }

    /**
     * @param gueltigVon the _dateGueltigVon to set
     */
    public void setGueltigVon(Date gueltigVon) {
        this._dateGueltigVon = gueltigVon;
    }

    /**
     * @param sGueltigVon the _dateGueltigVon to set, as date string
     */
    public void setGueltigVon(String sGueltigVon) {
        // A null or unparsable string leaves the date null rather than keeping the previous value.
        this._dateGueltigVon = getDate(sGueltigVon);
    }

    /**
     * @return the _dateGueltigBis
     */
    public Date getGueltigBis() {
        return _dateGueltigBis;
    }

    /**
     * @param gueltigBis the _dateGueltigBis to set
     */
    public void setGueltigBis(Date gueltigBis) {
        this._dateGueltigBis = gueltigBis;
    }

    /**
     * @param sGueltigBis the _dateGueltigBis to set, as date string
     */
    public void setGueltigBis(String sGueltigBis) {
        this._dateGueltigBis = getDate(sGueltigBis);
    }

    /**
     * Parses with the shared Util.m_DateFormatEN format; null input gives null silently, a parse
     * failure is logged and also gives null, so callers cannot tell the two apart.
     */
    protected Date getDate(String sDate) {
        if (sDate == null)
            return null;
        try {
            return Util.m_DateFormatEN.parse(sDate);
        } catch (ParseException ex) {
            logger_.error("Ung\u00fcltiges Datum: " + sDate);
            return null;
        }
    }
}

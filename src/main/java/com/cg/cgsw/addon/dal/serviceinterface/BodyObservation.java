package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.addon.dal.CommonFunctions;
import com.cg.cgsw.addon.dal.constants.CDalServiceInterface;

import org.jdom2.Element;
import org.jdom2.Namespace;

/**
 * Builds the observation elements of an XML body: each has a parameter child carrying the dn,
 * followed by result, time or nested-observation children. All methods share one attribute
 * collector, so the attributes passed to each child are whatever was added just before that child
 * is created.
 */
public class BodyObservation extends CommonFunctions
{
    /**
     * Attributes are added here and then read back with getAttribut() for the next child. Keep
     * every addAttribut call directly before the createXmlElement it belongs to, or a child may
     * get the wrong attributes.
     */
    private final AttributeFunctions ATTRIBUTFUNCTIONS = new AttributeFunctions();

    /**
     * Creating XML for BodyObservation - observation - Just for entries with only one result under the same parameter
     *
     * @param thisDn properties dn
     * @param v property result
     * @param thisNS local namespace
     * @return observation
     */
    public org.jdom2.Element createObservationValue(String thisDn,
                                                    String v,
                                                    Namespace thisNS)
    {
        // Order matters: the parameter child must come first, so the dn is collected and used
        // before the result attributes are added.
        org.jdom2.Element observation = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATION, thisNS);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, thisDn));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        // The value attribute is collected only after the parameter element exists, so it does not
        // end up on the parameter.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, v));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_RESULTVALUE, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        return observation;
    }

    /**
     * Creating XML for BodyObservation - observation - For Entries with alternative results under the same parameter
     *
     * @param thisDn properties dn
     * @param v property result
     * @param thisNS local namespace
     * @return observation
     */
    public org.jdom2.Element createObservationValue(String thisDn,
                                                    String[] v,
                                                    Namespace thisNS)
    {
        org.jdom2.Element observation = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATION, thisNS);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, thisDn));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        // One result-value child per array entry, in array order. An empty array gives an
        // observation with only the parameter, and a null array throws a NullPointerException.
        for (String temp : v)
        {
            ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, temp));
            observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_RESULTVALUE, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        }
        return observation;
    }

    /**
     * Creating XML for BodyObservation - observation - For open unit-entries
     *
     * @param thisDn properties dn
     * @param v property result
     * @param u property unit if unit is not determinate
     * @param thisNS local namespace
     * @return observation
     */
    public org.jdom2.Element createObservationValue(String thisDn,
                                                    String v,
                                                    String u,
                                                    Namespace thisNS)
    {
        org.jdom2.Element observation = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATION, thisNS);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, thisDn));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        // The value and the unit go on the same result-value element, for entries whose unit is
        // given with the value, e.g. v="5", u="mg" gives one element with both attributes.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, v),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.U, u));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_RESULTVALUE, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        return observation;
    }

    /**
     * Creating XML for BodyObservation - observation - Just for entries with only one result under the same parameter
     *
     * @param thisDn properties dn
     * @param v property result/comment
     * @param thisNS local namespace
     * @return observation
     */
    public org.jdom2.Element createObservationText(String thisDn,
                                                   String v,
                                                   Namespace thisNS)
    {
        org.jdom2.Element observation = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATION, thisNS);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, thisDn));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, v));
        // Same shape as createObservationValue, but the result goes into the result-text element
        // instead of the result-value element.
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_RESULTTEXT, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        return observation;
    }

    /**
     * Creating XML for BodyObservation - observation - For Entries with alternative results under the same parameter
     *
     * @param thisDn properties dn
     * @param v property result
     * @param thisNS local namespace
     * @return observation
     */
    public org.jdom2.Element createObservationText(String thisDn,
                                                   String[] v,
                                                   Namespace thisNS)
    {
        org.jdom2.Element observation = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATION, thisNS);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, thisDn));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        // Each alternative text becomes its own result-text child, in array order. An empty array
        // leaves only the parameter.
        for (String temp : v)
        {
            ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, temp));
            observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_RESULTTEXT, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        }
        return observation;
    }

    /**
     * Creating XML for BodyObservation - observation - Just for entries with only one result under the same parameter
     *
     * @param thisDn properties dn
     * @param v property result
     * @param u property unit if unit is not determinate
     * @param thisNS local namespace
     * @return observation
     */
    public org.jdom2.Element createObservationText(String thisDn,
                                                   String v,
                                                   String u,
                                                   Namespace thisNS)
    {
        org.jdom2.Element observation = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATION, thisNS);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, thisDn));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        // The value and unit are attached together to a single result-text element.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, v),
                XMLHANDLER.newXmlAttribut(CDalServiceInterface.U, u));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_RESULTTEXT, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        return observation;
    }

    /**
     * Creating XML for BodyObservation - observation - For "Embedded Observations"
     *
     * @param thisDn properties dn
     * @param intern embedded element
     * @param thisNS local namespace
     * @return observation
     */
    public org.jdom2.Element createObservationElement(String thisDn,
                                                      org.jdom2.Element intern,
                                                      Namespace thisNS)
    {
        // The nested elements are wrapped in an observations container, which sits after the
        // parameter inside the observation. There is no result child here.
        org.jdom2.Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, thisNS);
        org.jdom2.Element observation = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATION, thisNS);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, thisDn));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        // JDOM refuses to add an element that already has a parent, so intern must be detached or
        // newly created.
        observations.addContent(intern);
        observation.addContent(observations);
        return observation;
    }

    /**
     * Creating XML for BodyObservation - observation - For different "Embedded Observations"
     *
     * @param thisDn properties dn
     * @param intern embedded elements
     * @param thisNS local namespace
     * @return observation
     */
    public org.jdom2.Element createObservationElement(String thisDn,
                                                      org.jdom2.Element[] intern,
                                                      Namespace thisNS)
    {
        org.jdom2.Element observations = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATIONS, thisNS);
        org.jdom2.Element observation = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATION, thisNS);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, thisDn));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        // All embedded elements go into the one observations container, in array order. Each must
        // be parentless, as above.
        for (org.jdom2.Element temp : intern)
        {
            observations.addContent(temp);
        }
        observation.addContent(observations);
        return observation;
    }

    /**
     * Creating XML for BodyObservation - observation - For Entries with time as text
     *
     * @param thisDn properties dn
     * @param time property time
     * @param thisNS local namespace
     * @return observation
     */
    public org.jdom2.Element createObservationTime(String thisDn,
                                                   String time,
                                                   Namespace thisNS)
    {
        org.jdom2.Element observation = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATION, thisNS);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, thisDn));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        // The raw time string is converted by generateDateXmlString before use, so callers pass
        // the unconverted text.
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, generateDateXmlString(time)));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_TIME, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        return observation;
    }

    /**
     * Creating XML for BodyObservation - observation - With TextTime Entries
     *
     * @param thisDn properties dn
     * @param value array of results
     * @param time property time
     * @param thisNS local namespace
     * @return observation
     */
    public org.jdom2.Element createObservationTextTime(String thisDn,
                                                       String[] value,
                                                       String time,
                                                       Namespace thisNS)
    {
        org.jdom2.Element observation = XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_OBSERVATION, thisNS);
        ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.DN, thisDn));
        observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_PARAMETER, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        // The results are written first and the optional time follows them, so the time element is
        // always the last child.
        for (String temp : value)
        {
            ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, temp));
            observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_RESULTTEXT, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        }
        // An empty time string means no time element is written. A null time throws a
        // NullPointerException here.
        if (!time.isEmpty())
        {
            ATTRIBUTFUNCTIONS.addAttribut(XMLHANDLER.newXmlAttribut(CDalServiceInterface.V, generateDateXmlString(time)));
            observation.addContent(XMLHANDLER.createXmlElement(CDalServiceInterface.ALL_E_TIME, ATTRIBUTFUNCTIONS.getAttribut(), thisNS));
        }
        return observation;
    }

}

package de.pridatix.xpm.core.pruefung;

import de.pridatix.xpm.core.util.XPMStringBuffer;

import java.util.HashMap;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;

/**
 * <p> Überschrift: Element enthaelt alle notwendigen Daten fuer den Pruefer </p>
 *
 * Der Parent kann hier verarbeitet werden
 *
 */
public final class Element {

    protected String     m_sName;
    protected String     m_sXPath;       // oder auch der eindeutige Schluesselname in der Hash-Map
    protected String     m_sValue;       // der Wert vom CDATA
    protected ElementAttributes m_Attributes;   // alle Attribute mit Werten
    protected Element    m_Parent;       // enthaelt eventuell den Parent
    protected HashMap<String, Element> m_Child;    // enthaelt eventuell die Child-Liste
    protected int        m_nDeep;

    /**
     * optimaler Konstruktor ohne die Tiefe
     * @param sName
     * @param sXPath
     * @param attributes
     */
    public Element( String sName, String sXPath, Attributes attributes )
    {
        this( sName, sXPath, attributes, -1 );
        m_nDeep = calcDeep();
    }

    /**
     * optimaler Konstruktor mit gleichzeitiger Eingabe der Tiefe
     * @param sName
     * @param sXPath
     * @param attributes
     * @param nDeep
     */
    public Element( String sName, String sXPath, Attributes attributes, int nDeep )
    {
        m_sName = sName;
        m_sXPath = sXPath;
        // Without attributes m_Attributes stays null; the accessors below treat that as "not
        // found".
        if ( attributes != null && attributes.getLength() > 0 )
            m_Attributes = new ElementAttributes( attributes );
        m_nDeep = nDeep;
    }

    /**
     * getName
     *
     * @return String
     */
    public String getName() {
        return m_sName;
    }

    /**
     * getXPath
     *
     * @return String
     */
    public String getXPath() {
        return m_sXPath;
    }

    /**
     * getValue liefert aus CDATA das Ergebnis
     * Was mit Whitespaces usw. ist, ist Sache des Parsers
     * @return String
     */
    public String getValue() {
        return m_sValue;
    }

    /**
     * setValue setzt den Inhalt der Elementwerte
     *
     * @param sValue String
     */
    public void setValue( String sValue ) {
        m_sValue = sValue;
    }


    /**
     * getAttribute liefert den Wert des angeforderten Attributes
     * wenn das Object nicht gefunden wird, so wird der Leerstring zurueckgegeben
     *
     * @param sName
     * @return String
     */
    public String getAttributeValue( String sName )
    {
        if ( m_Attributes == null )
            return "";

        String sValue = m_Attributes.getValue( sName );
        if ( sValue == null )
            return "";

        return sValue;
    }

    /**
     * False both when the attribute is missing and when it comes only from a schema default.
     */
    public boolean isAttributeSpecified( String sName )
    {
        if ( m_Attributes == null )
            return false;

        boolean sValue = m_Attributes.isSpecified( sName );

        return sValue;
    }

    /**
     * getTrueAttribute liefert den Wert des angeforderten Attributes
     * wenn das Object nicht gefunden wird, so wird null zurueckgegeben
     *
     * @param sName String
     * @return String
     */
    public String getTrueAttributeValue( String sName )
    {
        if ( m_Attributes == null )
            return null;
        return m_Attributes.getValue( sName );
    }

    /**
     * getParent liefert den Parent zu dem Element
     * @return Element
     */
    public Element getParent() {
        return m_Parent;
    }


    /**
     * Parent-Value
     *
     * @return String
     */
    public String getParentValue()
    {
        String sValue = null;

        if ( m_Parent != null )
                sValue = m_Parent.m_sValue;
        if ( sValue == null )
            return "";

        return sValue;
    }

    /**
     * setParent
     * Wenn ein Parent vorhanden ist, so wird der hier ersetzt
     *
     * @param element Element
     */
    public void setParent( Element element ) {
        m_Parent = element;
    }


    /**
     * getChild liefert die HashMap der Child-Elemente
     * @return HashMap
     */
    public HashMap<String, Element> getChild() {
        return m_Child;
    }

    /**
     * Child liefert das Child Element
     * @return Element
     */
    public Element getChild( String sKey )
    {
        if ( m_Child == null )
            return null;

        return m_Child.get( sKey );
    }

    /**
     * getChild liefert den Wert des angeforderten Elementes
     * wenn das Object nicht gefunden wird, so wird der Leerstring zurueckgegeben
     *
     * @param sKey String
     * @return String
     */
    public String getChildValue( String sKey )
    {
        String sValue = null;

        if ( m_Child == null )
            return "";

        Element child = m_Child.get( sKey );
        if ( child != null )
            sValue = child.m_sValue;
        if ( sValue == null )
            return "";

        return sValue;
    }


    /**
     * getChildAttributeValue
     *
     * @param sName
     * @param sAttrName
     * @return String
     */
    public String getChildAttributeValue( String sName, String sAttrName )
    {
        String sValue = null;

        if ( m_Child == null )
            return "";

        Element child = m_Child.get( sName );
        if ( child != null && child.m_Attributes != null )
            sValue = child.m_Attributes.getValue( sAttrName );
        if ( sValue == null )
            return "";

        return sValue;
    }

    /**
     * getTrueChildAttributeValue
     *
     * @param sName
     * @param sAttrName
     * @return String
     */
    public String getTrueChildAttributeValue( String sName, String sAttrName )
    {
        // Unlike getChildAttributeValue, returns null instead of "" when the child or attribute is
        // missing.
        if ( m_Child == null )
            return null;

        String sValue = null;

        Element child = m_Child.get( sName );
        if ( child != null && child.m_Attributes != null )
            return child.m_Attributes.getValue( sAttrName );

        return sValue;
    }


    /**
     * addChild fuegt ein Element mit dem Key sName in die HashMap ein
     * falls schon ein Element vorhanden ist, so wird es ueberschrieben
     *
     * @param element Element
     */
    public void addChild( Element element ) {
        if ( m_Child == null )
            m_Child = new HashMap<>();
        m_Child.put( element.m_sName, element );
    }


    /**
     * findChild sucht ein Element mit einem bestimmten Pfad und liefert es zurueck
     *
     * @param sXPath String
     * @return Element
     */
    public Element findChild( String sXPath )
    {
        if ( m_Child == null )
            return null;

        Element element = this;
        StringTokenizer token = new StringTokenizer( sXPath, "/" );
        while ( token.hasMoreTokens() && element != null )  {
            if ( element.m_Child == null )
                return null;
            element = element.m_Child.get( token.nextToken() );
        }
        return element;
    }



    /**
     * findChildValue liefert den Wert des angeforderten Elementes
     * wenn das Object nicht gefunden wird, so wird der Leerstring zurueckgegeben
     *
     * @param sXPath String
     * @return String
     */
    public String findChildValue( String sXPath )
    {
        String sValue = null;

        Element child = findChild( sXPath );
        if ( child != null )
            sValue = child.m_sValue;
        if ( sValue == null )
            return "";

        return sValue;
    }


    /**
     * findChildAttributeValue
     *
     * @param sXPath
     * @param sAttrName
     * @return String
     */
    public String findChildAttributeValue( String sXPath, String sAttrName )
    {
        String sValue = null;

        Element child = findChild( sXPath );
        if ( child != null && child.m_Attributes != null )
            sValue = child.m_Attributes.getValue( sAttrName );
        if ( sValue == null )
            return "";

        return sValue;
    }




    /**
     * getDeep
     * @return int
     */
    public int getDeep() {
        return m_nDeep;
    }

    /**
     * liefert aus dem Pfad des Elements die Tiefe (Anzahl der '/') zurueck.
     *
     * @return int
     */
    public int calcDeep() {
        int i = m_sXPath.length();
        for ( m_nDeep = 0; --i >= 0; ) {
            if ( m_sXPath.charAt( i ) == '/' )
                m_nDeep++;
        }
        return m_nDeep;
    }

    /**
     * vergleicht die Tiefe des Pfades dieses Elements mit dem uebergebenen
     *
     * @param element Element
     * @return int
     */
    public int compareDeep( Element element )   {
        if ( m_nDeep > element.m_nDeep )
            return 1;
        else if ( m_nDeep < element.m_nDeep )
            return -1;
        return 0;
    }

    /**
     * @return Returns the m_Attributes.
     */
    public ElementAttributes getAttributes() {
        return m_Attributes;
    }

    /**
     *
     * @return ein String über alle Elemente inklusive der Kinder
     */
    public String getAllValues(){
        XPMStringBuffer sb = new XPMStringBuffer();
        addAllChildValues(sb,this);
        return sb.toString();
    }
    private void addAllChildValues(XPMStringBuffer sb , Element element){
        sb.append(element.getValue());
        sb.append('|');
        if(element.m_Child != null){
                for (Element child : element.m_Child.values()) {
                    addAllChildValues(sb, child);
                }
        }
    }


}

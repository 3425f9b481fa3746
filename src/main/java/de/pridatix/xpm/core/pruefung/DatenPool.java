/*
 * Keeps one process-wide, lazily created store of named values of mixed types, such as dates, file
 * data, channels and settings. It also keeps an element tree built in document order. The
 * constructor seeds date and time strings. add(Element) attaches each new element to a parent
 * chosen by comparing its path depth with the previously added element, and also indexes it by
 * XPath. removeElements resets the tree without touching the named values.
 */
package de.pridatix.xpm.core.pruefung;

import de.pridatix.xpm.core.format.Util;
import de.pridatix.xpm.core.meldung.MeldungContainer;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Der DatenPool enthaelt die Werte, die auf Anforderung bereitgestellt werden.
 *
 */
public class DatenPool
{
    /**
     * Keys for m_mapPool; cZIP_ENTRY_NAME has the same value as cFILE, so both address one entry.
     */
    public static final String cXPM_VERSION = "XPM_VERSION";
	public static final String cFILE = "XPM_FILE";
	public static final String cFILE_PATH = "XPM_FILE_PATH";
	public static final String cFILE_CHANNEL = "XPM_FILE_CHANNEL";
	public static final String cFILES = "XPM_FILES";
	public static final String cFILES_GESAMT = "XPM_FILES_GESAMT";
	public static final String cZIP_DIR = "XPM_ZIP_DIR";
	public static final String cZIP_FILE = "XPM_ZIP_FILE";
	public static final String cFILE_DATE = "XPM_FILE_DATE";
	public static final String cQUARTAL = "XPM_FILE_QUARTAL";
	public static final String cCHARSET = "XPM_CHARSET";
	public static final String cBSNR = "XPM_BSNR";
	public static final String cBSNR_BEZ = "XPM_BSNR_BEZ";
	public static final String cKBV_PRF_NR = "XPM_KBV_PRF_NR";
	public static final String cDATE = "XPM_DATE";
	public static final String cTIME = "XPM_TIME";
	public static final String cTIME_FOR_FILENAME = "XPM_TIME_FILE";
	public static final String cRETURN_CODE = "XPM_RETURN_CODE";
	public static final String cCONFIG_FILE = "XPM_CONFIG_FILE";
	public static final String cZIP_ENTRY_NAME = "XPM_FILE";
	public static final String cXML_FILE_NAME = "generate.xml";
	public static final String HDRG = "HDRG";
	public static final String VERSION_DATENSATZBESCHREIBUNG = "VERSION_DATENSATZBESCHREIBUNG";
	public static final String LANR = "LANR";

	private static DatenPool instance;

    /**
     * getString casts, so reading a non-String entry such as cFILE_CHANNEL through it throws
     * ClassCastException; use getObject instead.
     */
    protected HashMap<String, Object>     m_mapPool = new HashMap<>();
    protected Element                      m_LastElement;
    protected Element                      m_Parent;
    protected HashMap<String, Element>            m_mapElements = new HashMap<>();
    protected MeldungContainer             m_MeldungContainer;

    /**
     * Date and time are captured once, when the instance is created, not per file.
     */
    protected DatenPool() {
        Date datum = Calendar.getInstance().getTime();
        add(DatenPool.cDATE, Util.m_DateFormat.format(datum));
        add(DatenPool.cTIME, Util.m_TimeFormat.format(datum));
        add(DatenPool.cTIME_FOR_FILENAME, Util.m_TimeFormatFile.format(datum));
    }

    /**
     * Created on the first call; all callers then share this instance and its state.
     */
    public static DatenPool getInstance() {
        if (null == instance) {
            instance = new DatenPool();
        }
        return instance;
    }

    public void add( String sDefine )
    {
        // "a=b=c" splits at the first '=' into key "a" and value "b=c"; input with no '=', or with
        // '=' first (nPos 0), is ignored.
        int nPos = sDefine.indexOf( '=' );
        if ( nPos > 0 )
            add( sDefine.substring( 0, nPos ), sDefine.substring( nPos + 1 ) );
    }

    public void add( String sVarName, Object object )
    {
        // An existing key is overwritten.
        m_mapPool.put( sVarName, object );
    }

    /**
     * Element-Liste verwalten
     * Jedes Element weiss seinen Parent und seine Tiefe
     *
     * Wenn die Tiefe des neuen Elementes kleiner als die des letzten Elementes ist,
     *    wird unter den Vorgängern des letzten Elementes der Parent gesucht
     *
     * @param element
     */
    public void add( Element element )
    {
        // The first element after creation or after removeElements gets no parent.
        if ( null != m_LastElement )    {
            // Depth is the count of '/' in the XPath, and compareDeep returns only -1, 0 or 1.
            // Example: after "/a/b" (depth 2), "/a/c" is a sibling (0) and "/a/b/c" is a child
            // (1).
            switch ( element.compareDeep( m_LastElement ) ) {
                case 0:    // gleiche Tiefe, gleicher Vorgänger
                    m_Parent = m_LastElement.m_Parent;
                    element.m_Parent = m_Parent;
                    if ( null != m_Parent )
                        m_Parent.addChild( element );
                    break;
                case 1:     // das letzte Element ist der Vorgaenger
                    element.m_Parent = m_LastElement;
                    m_LastElement.addChild( element );
                    break;
                default:
                    // jetzt muessen wir den Vorgaenger finden
                    for (m_Parent = m_LastElement;;) {
                        if ( null == ( m_Parent = m_Parent.m_Parent ) )
                            break;
                        if ( element.compareDeep( m_Parent ) > 0 )    {
                            element.m_Parent = m_Parent;
                            m_Parent.addChild( element );
                            break;
                        }
                    }
                    break;
            }
        }

        // A repeated XPath replaces the earlier element in this index.
        m_mapElements.put( element.m_sXPath, element );
        m_LastElement = element;
    }


    public Element getElement( String sXPath )
    {
        return m_mapElements.get( sXPath );
    }

    /**
     * Clears only the element index and the last-element link; named values and the m_Parent field
     * remain.
     */
    public void removeElements()
    {
        m_mapElements.clear();
        m_LastElement = null;
    }

    public String getString( String sVarName )
    {
        return (String) m_mapPool.get( sVarName );
    }

    public Object getObject( String sVarName )
    {
        return m_mapPool.get( sVarName );
    }

    public MeldungContainer getMeldungContainer() {
        return m_MeldungContainer;
    }

    public void setMeldungContainer( MeldungContainer meldungContainer ) {
        m_MeldungContainer = meldungContainer;
    }

    public Element getLastElement()
    {
        return m_LastElement;
    }
}

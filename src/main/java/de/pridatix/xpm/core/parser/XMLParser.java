/*
 * Wraps a Xerces SAX reader whose content and error events all go to one DefaultHandler, and maps
 * every parse failure to an XPMException. The reader is configured either through explicit feature
 * flags or by loading a schema grammar into a grammar pool. File-name and zip-entry input first
 * store the document's first line in the DatenPool singleton. File-name and stream input take
 * their encoding from DatenPool (default ISO-8859-15). Every path ends in doParse(InputSource),
 * which stores an available file channel in DatenPool and runs the parse.
 */
package de.pridatix.xpm.core.parser;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.pruefung.DatenPool;
import de.pridatix.xpm.core.reader.ParentXDTFileReader;
import de.pridatix.xpm.core.reader.XDTFileInputStream;
import de.pridatix.xpm.core.reader.XDTInputStream;
import de.pridatix.xpm.core.util.SchemaUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.channels.FileChannel;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xerces.parsers.SAXParser;
import org.apache.xerces.util.SymbolTable;
import org.apache.xerces.util.XMLGrammarPoolImpl;
import org.apache.xerces.xni.grammars.Grammar;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Parser für den internen Gebrauch.
 * Es bietet einige Features wie z.B. Validierung bei DTD und auf Schema sowie Namespaces an/abschalten.
 *
 */
public class XMLParser implements Parser {

    /**
     * Reader class passed to XMLReaderFactory by the flag constructor and by the schema
     * constructor when no schema file is given.
     */
    public static final String cPARSER = "org.apache.xerces.parsers.SAXParser";

    public static final String cNAMESPACES_FEATURE_ID = "http://xml.org/sax/features/namespaces";
    public static final String cNAMESPACE_PREFIXES_FEATURE_ID = "http://xml.org/sax/features/namespace-prefixes";
    public static final String cVALIDATION_FEATURE_ID = "http://xml.org/sax/features/validation";
    public static final String cSCHEMA_VALIDATION_FEATURE_ID = "http://apache.org/xml/features/validation/schema";
    public static final String cSCHEMA_FULL_CHECKING_FEATURE_ID = "http://apache.org/xml/features/validation/schema-full-checking";
    public static final String cDYNAMIC_VALIDATION_FEATURE_ID = "http://apache.org/xml/features/validation/dynamic";

    /**
     * Prefix of every code-60 message built in throwException.
     */
    private static final String cPARSER_ERROR = "Das KBV-Prüfmodul hat sich mit einem XML-Fehler beendet:\n";


	// Feld der DefaultHander kann jegliche Klasse sein, die vom DefaultHandler ableitet.
	private final DefaultHandler m_Handler;

    /**
     * When true, throwException returns silently for SAX errors that do not wrap an XPMException,
     * so doParse ends without an exception.
     */
    private boolean saxFehlerNichtAbbruch = false;

	private XMLReader m_xmlReader;
    protected String m_sSchemaFile;

	private static final Logger logger = LogManager.getLogger(XMLParser.class);

	public void setSaxFehlerNichtAbbruch(boolean saxFehlerNichtAbbruch) {
		this.saxFehlerNichtAbbruch = saxFehlerNichtAbbruch;
	}

    /**
	 * Parser mit Validierung und Namespaces
     */
    public XMLParser(DefaultHandler handler) throws SAXException {
        // In setFeature order this turns on namespaces, namespace prefixes, validation and schema
        // validation, and leaves full checking and dynamic validation off.
        this( handler, true, true, true, true,
                                            false, false );

    }

    /**
     * Parser für Validierung mit Schema
     * @param handler
     * @param sSchemaFile
     * @throws SAXException
     */
    public XMLParser(DefaultHandler handler, String sSchemaFile) throws SAXException, XPMException
    {
        m_Handler = handler;

        if ( sSchemaFile == null )
        {
            m_xmlReader = XMLReaderFactory.createXMLReader( cPARSER );
        }
        else
        {
            try
            {
                m_sSchemaFile = sSchemaFile;
                XMLGrammarPoolImpl pool = new XMLGrammarPoolImpl();
                // The grammar is loaded before any document, and the reader is built over a pool
                // that holds it.
                Grammar grammar = SchemaUtil.getGrammar( m_sSchemaFile );
                // A null grammar gets error code 30, the same code as an open failure.
                if ( grammar == null  )
                    throw new XPMException( "Fehler beim Lesen der XML-Schemadatei '" + sSchemaFile, 30 );
                pool.putGrammar( grammar );
                m_xmlReader = new SAXParser( new SymbolTable(), pool );
            } catch ( IOException ex )
            {
                throw new XPMException( "Fehler beim Oeffnen der XML-Schemadatei '" + sSchemaFile + "':\n" + ex.getMessage(),
                                                                                                    30 );
            }
        }

        // The handler receives both content callbacks and error callbacks, so it can turn
        // validation errors into exceptions.
        m_xmlReader.setContentHandler( m_Handler );
        m_xmlReader.setErrorHandler( m_Handler );
        // Full schema checking is on here, unlike the handler-only constructor; dynamic validation
        // is off.
        setFeature( true, true, true, true,
                    true, false );

    }

	/**
	 * Sonstige Parser
	 * 
	 * @param handler
	 * @param bNamespaces
	 * @param bNamespacePrefixes
	 * @param bValidation
	 * @param bSchemaValidation
	 * @param bSchemaFullChecking
	 * @param bDynamicValidation
	 * @throws SAXException
	 */
	public XMLParser(DefaultHandler handler, boolean bNamespaces, boolean bNamespacePrefixes, boolean bValidation,
			boolean bSchemaValidation, boolean bSchemaFullChecking, boolean bDynamicValidation) throws SAXException {
		m_Handler = handler;

		m_xmlReader = XMLReaderFactory.createXMLReader(cPARSER);
		m_xmlReader.setContentHandler(m_Handler);
		m_xmlReader.setErrorHandler(m_Handler);
		setFeature(bNamespaces, bNamespacePrefixes, bValidation, bSchemaValidation, bSchemaFullChecking,
				bDynamicValidation);
	}

	/**
	 * Kann auch später noch gesetzt werden.
	 * 
	 * @param bNamespaces
	 * @param bNamespacePrefixes
	 * @param bValidation
	 * @param bSchemaValidation
	 * @param bSchemaFullChecking
	 * @param bDynamicValidation
	 * @throws SAXException
	 */

	public void setFeature(boolean bNamespaces, boolean bNamespacePrefixes, boolean bValidation,
			boolean bSchemaValidation, boolean bSchemaFullChecking, boolean bDynamicValidation) throws SAXException {
		//  Namespace-Suche
		m_xmlReader.setFeature(cNAMESPACES_FEATURE_ID, bNamespaces);
		m_xmlReader.setFeature(cNAMESPACE_PREFIXES_FEATURE_ID, bNamespacePrefixes);
		// Validation an/aus
		m_xmlReader.setFeature(cVALIDATION_FEATURE_ID, bValidation);
		// wenn schemaValidation an ist, wird validation automatisch angeschaltet, eine DTD gibt es nicht mehr!
		m_xmlReader.setFeature(cSCHEMA_VALIDATION_FEATURE_ID, bSchemaValidation);
		m_xmlReader.setFeature(cSCHEMA_FULL_CHECKING_FEATURE_ID, bSchemaFullChecking);
		m_xmlReader.setFeature(cDYNAMIC_VALIDATION_FEATURE_ID, bDynamicValidation);

        // This is set on every call whatever the flags are, so any document with a DOCTYPE
        // declaration is rejected.
        m_xmlReader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	}

	@Override
	public void doParse(String sFileName) throws XPMException {
		try {
            // The path is normalized before anything is opened, and the exception messages below
            // use the normalized name.
            sFileName = SchemaUtil.getValidPath( sFileName );
			String encoding = DatenPool.getInstance().getString("FileEncoding");

			// A missing or empty "FileEncoding" falls back to ISO-8859-15; doParse(InputStream)
			// uses the same fallback.
			if (encoding == null || encoding.isEmpty()) {
				encoding = "ISO-8859-15";
			}
            // Two streams are opened because the first-line reader closes its own stream when it
            // finishes; this one is kept for the parse.
            InputStream inputstream = new FileInputStream( sFileName );

			// Speichern der ersten Zeile
			saveFirstLineXMLToDatenpool(new FileInputStream(sFileName));

            InputSource input = new InputSource( new InputStreamReader(inputstream, encoding));
			File file = new File(sFileName);
			// An absolute system id gives the parser a base for relative references and for error
			// locations.
			input.setSystemId(file.getAbsolutePath());

			// The InputSource carries a character stream, not a byte stream, so the
			// FileInputStream branch of doParse(InputSource) does not apply here.
			doParse(input);
		} catch (FileNotFoundException ex) {
			// Only FileNotFound and encoding failures get code 30 with the file name; every other
			// failure goes through throwException.
			throw new XPMException("Fehler beim Oeffnen der Datei '" + sFileName + "'.\n" + ex.getMessage(),
					30);
        } catch (UnsupportedEncodingException ex) {
            throw new XPMException("Fehler beim Oeffnen der Datei '" + sFileName + "'.\n" + ex.getMessage() +
                                    "; Encoding nicht unterstützt.",
					30);
		} catch (Exception ex) {
			throwException(ex);
		}
	}

	/**
	 * Reads the entry through its own stream, so the parse stream opened in doParse(ZipFile,
	 * ZipEntry) starts at the beginning; an I/O error is only logged.
	 */
	private void saveFirstLineXMLToDatenpool(ZipFile file, ZipEntry entry) {
		try {
			saveFirstLineXMLToDatenpool(file.getInputStream(entry));
		} catch (IOException e) {
			logger.debug("Fehler beim Lesen einer Zip-Datei für das Speichern der ersten Zeile.", e);
		}
	}

	private void saveFirstLineXMLToDatenpool(InputStream inputStream) {
		String firstline = null;

		// The reader uses the platform default charset, not "FileEncoding", and try-with-resources
		// closes the stream it was given.
		try (BufferedReader brTest = new BufferedReader(new InputStreamReader(inputStream))) {
			firstline = brTest.readLine();
		} catch (IOException exception) {
			logger.debug("Fehler beim Lesen der ersten Zeile einer XML-Datei.", exception);
		}

		// The value is stored even when it is null, which happens on empty input or a read error,
		// and it replaces any earlier first line.
		DatenPool.getInstance().add("hardfoundFirstlineXML", firstline);
	}

	public void doParse(ZipFile file, ZipEntry entry) throws XPMException {
        try
        {
			saveFirstLineXMLToDatenpool(file, entry);
			// A second stream is opened on the entry because the first one was consumed and
			// closed.
			this.doParse(file.getInputStream(entry));
		} catch (IOException ex) {
			// Only I/O errors from opening the entry get code 51; parse errors are already
			// XPMExceptions from doParse(InputStream).
			throw new XPMException(ex.getMessage(), 51);
		}
	}

	public void doParse(InputStream inputStream) throws XPMException {
		String encoding = DatenPool.getInstance().getString("FileEncoding");

		if (encoding == null || encoding.isEmpty()) {
			encoding = "ISO-8859-15";
		}

		InputStreamReader inputStreamReader = null;

		try {
			// If the encoding is unsupported, the error is only logged and the reader stays null.
			inputStreamReader = new InputStreamReader(inputStream, encoding);
		} catch (UnsupportedEncodingException e) {
			logger.error("Es konnte der Datei kein Encoding: " + encoding + " übergeben werden.", e);
		}

		InputSource inputSource = new InputSource(inputStreamReader);

		this.doParse(inputSource);
	}

	public void doParse(InputSource inputSource) throws XPMException {
		try {
			// A FileInputStream byte stream exposes its channel, which is stored in DatenPool
			// under cFILE_CHANNEL.
			if (inputSource.getByteStream() instanceof FileInputStream) {
				FileChannel channel = ((FileInputStream) inputSource.getByteStream()).getChannel();
				DatenPool.getInstance().add(DatenPool.cFILE_CHANNEL, channel);
			} else {
				// Any failure in this block only reaches the debug log, so the parse goes ahead.
				// Examples are a character stream that is not a ParentXDTFileReader, or a null
				// one.
				try {
                    // XDT-Parser-Charstream
					ParentXDTFileReader reader = (ParentXDTFileReader) inputSource.getCharacterStream();
					XDTInputStream inputStream = reader.getInputStream();
					if ( inputStream instanceof XDTFileInputStream ) {
						FileChannel channel = ((XDTFileInputStream)inputStream).getChannel();
						DatenPool.getInstance().add(DatenPool.cFILE_CHANNEL, channel);
					}
				} catch (Exception ex) {
					logger.debug(ex.getMessage(), ex);
				}
			}

			// Parsing is synchronous, and every event reaches m_Handler before this call returns.
			m_xmlReader.parse(inputSource);

		} catch (Exception ex) {
			throwException(ex);
		}
	}

    public void throwException(Exception ex) throws XPMException
    {
        if (ex instanceof SAXException)
        {
            // The handler can throw an XPMException wrapped in a SAXException; unwrapping it keeps
            // the handler's own code and message.
            Exception encl = ((SAXException)ex).getException();

            if ( encl != null && encl instanceof XPMException )
            {
                    // Code 77 ends the parse without error. For example, a handler that throws
                    // XPMException(…, 77) makes doParse return normally.
                    if ( ((XPMException)encl).getErrorCode() == 77 )
                        return;
                    throw (XPMException)encl;
            }
            // bei manchen Fehlern wollen wir die Übernahme von Exceptions unterbinden
            if ( saxFehlerNichtAbbruch )
                return;
            else
                throw new XPMException( XMLParser.cPARSER_ERROR + ex.getClass().getName() + " " + ex.getMessage(), 60 );
        } else if (ex instanceof XPMException)
            throw (XPMException)ex;
        else
            throw new XPMException( ex, XMLParser.cPARSER_ERROR + ex.getClass().getName() + ": " + ex.getMessage(),
                                        60 );
    }

}

/*
 * Command-line checker that loads one XML schema through Xerces by default or through Castor with
 * -c, plus static helpers for loading schemas, validating an XML file against a schema and
 * normalising path and attribute strings. main sets up the log and the German default locale,
 * parseOpt reads the options and keeps the last argument as the schema path, then exactly one
 * loader runs. A schema that loads without an IOException ends with status 0, a bad command line
 * exits with 9 and an I/O failure with 51.
 */
package de.pridatix.xpm.core.util;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.io.AusgabeLog;
import de.pridatix.xpm.core.parser.StdOutHandler;
import de.pridatix.xpm.core.parser.XMLParser;

import gnu.getopt.Getopt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xerces.impl.XMLEntityManager;
import org.apache.xerces.impl.xs.XMLSchemaLoader;
import org.apache.xerces.impl.xs.XSDDescription;
import org.apache.xerces.xni.grammars.Grammar;
import org.apache.xerces.xni.parser.XMLInputSource;
import org.exolab.castor.xml.schema.Schema;
import org.exolab.castor.xml.schema.reader.SchemaReader;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class SchemaUtil
{
	public static final String cPROGRAMM = "SchemaUtil";

	private static final Logger logger_ = LogManager.getLogger(SchemaUtil.class);

	/**
	 * Set by parseOpt from -c and the last command-line argument.
	 */
	protected boolean m_bCastor;
	protected String m_sXMLSchema;
	
	
	public SchemaUtil()
	{
		m_bCastor = false;
	}
	
	
	private void usage(String s)
	{
		logger_.info("Aufruf:   " + s + " [Optionen] <XML-Schemadatei>");
		logger_.info("Optionen: -c        Castor XML-Schema-Checker");
		logger_.info("          -h        Ausgabe dieses Hilfetextes");
	}
	
	/**
	 * Both options are flags without arguments; -h and every command-line error exit the JVM here,
	 * so main only goes on with a schema path set.
	 */
	private void parseOpt( String sName,  String[] params )
    {
		Getopt g = new Getopt(sName, params, "ch");
		// Silences Getopt's own messages, so unknown options are reported once through the logger.
		g.setOpterr(false);
		int c;

		while ( (c = g.getopt() ) != -1 )
		{
			switch (c)
			{
				case 'c' :
					m_bCastor = true;
					break;
				case 'h':
					usage(sName);
					System.exit(0);
					break;
				// Getopt returns '?' for an unknown option, and getOptopt then holds the offending
				// character.
				default:
					logger_.error("Fehlerhafte Kommandozeile: Unbekannte Option '-" + (char) g.getOptopt() + "'");
					usage(sName);
					System.exit(9);
	        }
	      }

	      // With no argument left after the options there is no schema path; otherwise the last
	      // one wins, e.g. "-c a.xsd b.xsd" loads b.xsd.
	      if (g.getOptind() >= params.length)
	      {
			logger_.error("Fehlerhafte Kommandozeile: Die XML-Schemadatei fehlt.");
			usage(sName);
			System.exit(9);
	      }
		  m_sXMLSchema = getValidPath(params[params.length - 1]);
	}
	
	public static void main(String[] args)
	{
		int nRet = 0;
							
		try
		{
			AusgabeLog.initLogger("SchemaUtil.log");
			Locale.setDefault(new Locale("de","DE"));
			
			SchemaUtil schemaUtil = new SchemaUtil();
				
			schemaUtil.parseOpt(cPROGRAMM, args);
			
			// The loaded grammar or schema is discarded; only whether loading throws decides the
			// status.
			if (schemaUtil.m_bCastor)
				SchemaUtil.getCastorSchema(schemaUtil.m_sXMLSchema);
			else
				SchemaUtil.getGrammar(schemaUtil.m_sXMLSchema);
				
		}
		catch (IOException exc)
		{
			// Only IOException becomes status 51; other exceptions from the loaders propagate out
			// of main.
			logger_.error("Fehler: " + exc.getMessage());
			nRet = 51;
		}
		
		logger_.info("Prüfung beendet. Status: " + nRet);
		System.exit(nRet);
	}
		
	/**
	 * Returns the Xerces grammar for a schema path; umlauts or a percent sign in the name send it
	 * through FilePathToURI unless the umlaut path has a parent directory.
	 */
	public static Grammar getGrammar(String sFileName) throws IOException
	{
		boolean bResetDir = false;
		String sSystemDir = null;
		
		XSDDescription xsdDescription = new XSDDescription();
		xsdDescription.reset();
		
		// Lower-casing lets the check catch capital umlauts as well.
		String sName = sFileName.toLowerCase();
		if ((sName.indexOf('ä') != -1) || (sName.indexOf('ö') != -1) ||
			(sName.indexOf('ü') != -1) || (sName.indexOf('ß') != -1))
		{
		// umlauts in the path: switch the working directory and load by file name only
		File file = new File(sFileName);
	    	if (file.getParent() != null)
	    	{
	    		// The previous user.dir is kept so the finally block can restore it.
	    		sSystemDir = System.getProperty("user.dir");
	        	System.setProperty("user.dir", file.getParent());
	        	sFileName = file.getName();
	        	bResetDir = true;
	    	}
	    	else
	    	{
	    		logger_.error("Umlaute im XML-Schema-Pfad sind nicht erlaubt und können zum Abbruch führen!");
	    		sFileName = FilePathToURI.filepath2URI(sFileName);
	       	}
		}
		
		if (sFileName.indexOf('%') != -1)
			sFileName = FilePathToURI.filepath2URI(sFileName);
		
		String location[] = {sFileName};	
		xsdDescription.setLocationHints(location);
		xsdDescription.setContextType( (short)2 );
		
		// Turns the location hint into an input source, with no extra known schema locations.
		XMLInputSource xis = XMLSchemaLoader.resolveDocument(xsdDescription, new Hashtable(), new XMLEntityManager());
		XMLSchemaLoader schemaLoader = new XMLSchemaLoader();
		
		Grammar grammar = null;
		
		try
		{
		    grammar = schemaLoader.loadGrammar(xis);
		}
		finally
		{
			// Restores user.dir even when loadGrammar throws.
			if (bResetDir)
				System.setProperty("user.dir", sSystemDir);
		}
		
		return grammar;		
	}

	
	
	
	public static Schema getCastorSchema(String sFileName) throws IOException
	{		
		InputSource is = new InputSource(new FileInputStream(sFileName));
		// The system id lets relative includes and imports in the schema resolve against the
		// file's location.
		is.setSystemId(sFileName);

		SchemaReader reader = new SchemaReader(is);
		return reader.read();
	}
	
	public static Schema getCastorSchema(URL url) throws IOException
	{		
		// Reads through the URL's system id; no stream is opened here.
		InputSource is = new InputSource(url.toString());
		is.setSystemId(url.toString());

		SchemaReader reader = new SchemaReader(is);
		return reader.read();
	}
	
	/**
	 * Parses the XML file against the schema through XMLParser and StdOutHandler; returns normally
	 * on success and reports failures as XPMException, code 8 without a schema and code 2 for
	 * setup and parse errors.
	 */
	public static void validate(String sXMLDatei, String sSchemaDatei) throws XPMException
	{
		if(sSchemaDatei == null || sSchemaDatei.length() == 0)
			throw new XPMException("Die Validierung kann nur mit der Angabe eines XML-Schemas erfolgen", 8);
		
		logger_.info("Validiere gegen das XML-Schema");
		
		StdOutHandler fileHandler = null;
		
		try
		{
			fileHandler = new StdOutHandler();
		}
		catch(Exception e)
		{
			throw new XPMException("Die Initialisierung von StdOutHandler ist fehlgeschlagen: " + e.getMessage(),2);
		}

		XMLParser xmlParser = null; 
		try
		{
			try
			{
				xmlParser = new XMLParser(fileHandler, sSchemaDatei);
				xmlParser.setFeature(true, true, true, true, true, true);			
			}
			catch (SAXException saxEx)
			{
				throw new XPMException("Die Initialisierung des XML-Parsers ist fehlgeschlagen: " + saxEx.getMessage(),2);
			}
			
			xmlParser.doParse(sXMLDatei);
		}
		catch (XPMException xpmEx)
		{
			// An XPMException from setup keeps its own message and code instead of being wrapped
			// again.
			throw xpmEx;
		}
		catch (Exception e)
		{
			logger_.info("Exception: " + e.getMessage());
			// Any parse or I/O failure is passed to the caller with status 2.
			throw new XPMException("Die Validierung ist fehlgeschlagen: " + e.getMessage(), 2);
		}
		
	}

	/**
	 * Turns backslashes into forward slashes, e.g. C:\a\b.xsd becomes C:/a/b.xsd.
	 */
	public static String getValidPath(String s)
	{
		if(s.indexOf('\\') != -1)
		{
			return s.replace('\\', '/');
		}
		return s;
	}

	/**
	 * Strips at most one double quote at each end, so "abc" in quotes becomes abc and a lone quote
	 * becomes the empty string.
	 */
	public static String getValidAttributeValue(String s)
	{
		if(s.startsWith("\""))
			s = s.substring(1);
		if(s.endsWith("\""))
			s = s.substring(0, s.length() - 1);
		if(s.indexOf('\\') != -1)
			return s.replaceAll("\"", "\\\"");
		return s;
	}
	
}

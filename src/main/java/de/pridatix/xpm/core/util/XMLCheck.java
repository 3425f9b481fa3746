/*
 * Command-line tool that validates an XML file against an XML Schema using Xerces. parseOpt sets
 * the schema path from -s, normalized through SchemaUtil.getValidPath, and the file from -x. It
 * exits with 9 when either is missing or an option is unknown. checkXMLFile preloads the schema
 * grammar into a pool and parses the file with a validating SAX parser that uses StdOutHandler for
 * content and errors. It returns that handler's error code, which main uses as the exit status,
 * and I/O or SAX exceptions give status 3. The setters let callers skip parseOpt, but both paths
 * must be set before checkXMLFile.
 */
package de.pridatix.xpm.core.util;

import de.pridatix.xpm.core.io.AusgabeLog;
import de.pridatix.xpm.core.parser.StdOutHandler;

import gnu.getopt.Getopt;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.xerces.parsers.SAXParser;
import org.apache.xerces.util.SymbolTable;
import org.apache.xerces.util.XMLGrammarPoolImpl;
import org.xml.sax.SAXException;

/**
 * Diese Klasse prüft XML-Datendateien, ob diese einem Schema 
 * entsprechen. Dabei wird das XML-Schema gelesen und die XML-Datei dagegen geprüft.
 */

public class XMLCheck
{
	public static final String cPROGRAMM = "XMLCheck";

	private static final Logger logger_ = LogManager.getLogger(XMLCheck.class); 

	protected String xmlFile_;
	protected String xmlSchema_;

	// Der Hilfetext ...
	private void usage(final String prog) 
	{
		logger_.info("Aufruf:   " + prog + " [Optionen] -s <XML-Schemadatei> -x <XML-Pruefdatei>");
		logger_.info("Optionen: -h        Ausgabe dieses Hilfetextes");
	}
	
	// Parsen der Parameter ...
	private void parseOpt (final String prog, final String[] args) 
	{
		// "hs:x:" means -s and -x take an argument and -h takes none.
		Getopt g = new Getopt(prog, args, "hs:x:");
		
		g.setOpterr(false);		
		int opt;
		while ((opt = g.getopt()) != -1) {
			switch (opt) {
					
				case 'h':
					usage(prog);
					System.exit(0);
					return;

				case 's':
					// Only the schema path is passed through SchemaUtil.getValidPath; the -x path
					// is kept as given.
					xmlSchema_ = SchemaUtil.getValidPath(g.getOptarg());
					break;
					
				case 'x':
					xmlFile_ = g.getOptarg();
					break;
				
				default:
					logger_.error(("Fehlerhafte Kommandozeile: "
						+ "Unbekannte Option '-" + (char) g.getOptopt() + "'"));
					usage(prog);
					System.exit(9);
					return;
			}
		}
		// Both paths are required. One check covers both, so the message does not say which one is
		// missing.
		if (xmlSchema_ == null || xmlFile_ == null) {
			logger_.error(("Fehlerhafte Kommandozeile: " + 
							"Die XML-Schemadatei bzw. die XML-Datei fehlt."));
			usage(prog);
			System.exit(9);
		}
	}
	
	public static void main(String[] args) 
	{
		int nRet = 0;
		
		try {
			// Logs to a file named XMLCheck.log.
			AusgabeLog.initLogger(cPROGRAMM + ".log");
			Locale.setDefault(new Locale("de", "DE"));
			
			XMLCheck checker = new XMLCheck();
			checker.parseOpt(cPROGRAMM, args);
			// The handler's error code becomes the exit status.
			nRet = checker.checkXMLFile();
		} catch(IOException ex) {
			logger_.error("IO-Fehler: " + ex.getMessage());
			nRet = 3;
		} catch(SAXException ex) {
			logger_.error("SAX-Fehler: " + ex.getMessage());
			nRet = 3;
		}
		logger_.info("Prüfung beendet. Status: " + nRet);
		System.exit(nRet);
	}


	public int checkXMLFile() throws IOException, SAXException
	{
		XMLGrammarPoolImpl xmlGrammarPoolImpl = new XMLGrammarPoolImpl( );
		// The parser is built on this pool, so it starts out holding the grammar from the -s
		// schema.
		xmlGrammarPoolImpl.putGrammar( SchemaUtil.getGrammar(xmlSchema_) );

		// Jetzt kommt das Parsen ...
		SAXParser parser = new SAXParser(new SymbolTable(), xmlGrammarPoolImpl);
		StdOutHandler handler = new StdOutHandler();
		parser.setContentHandler(handler);
		parser.setErrorHandler(handler);

		parser.setFeature("http://xml.org/sax/features/namespaces", true);
		parser.setFeature("http://xml.org/sax/features/namespace-prefixes", true);
		parser.setFeature("http://xml.org/sax/features/validation", true);
		parser.setFeature("http://apache.org/xml/features/validation/schema", true);
		parser.setFeature("http://apache.org/xml/features/validation/schema-full-checking", true);
		// Turning dynamic validation off makes the parser validate every document, not only those
		// that declare a grammar.
		parser.setFeature("http://apache.org/xml/features/validation/dynamic", false);
		// Externe Entitäten werden nicht aufgelöst
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// With both entity features off, external entities in the checked file are not loaded.
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	
		// Only the bare file names are logged, not the full paths.
		logger_.info("Prüfe Datei '" + (new File(xmlFile_)).getName() + 
						"' gegen XML-Schema '" + (new File(xmlSchema_)).getName() + "'");
		parser.parse(xmlFile_);
		// Validation errors are collected by the handler instead of being thrown, so the result
		// comes from its error code.
		return handler.getErrorCode();
	}

	public String getXMLFile()
	{
		return xmlFile_;
	}
	
	public void setXMLFile (final String xmlFile)
	{
		xmlFile_ = xmlFile;
	}

	public String getXMLSchema()
	{
		return xmlSchema_;
	}
	
	public void setXMLSchema (final String xmlSchema)
	{
		xmlSchema_ = xmlSchema;
	}
}

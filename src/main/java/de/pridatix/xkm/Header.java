/*
 * Builds, strips and parses a fixed 256-byte header in front of a package file. createHeader
 * builds CRLF-separated text fields at fixed positions, writes them to a temp file, appends the
 * data file and moves the temp file onto the data file. cutHeader checks the signature and copies
 * everything after the header to a new file. readHeader loads the first 256 bytes into arrHeader,
 * and the getters then slice fields at the same offsets createHeader produced. Methods return int
 * codes that index m_aErrorText, and IO exception text waits in m_sException until getMessage
 * reads and clears it.
 */
package de.pridatix.xkm;

import de.pridatix.xkm.utils.Tool;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.jfree.util.Log;

public class Header
{
	private static final String cHEADERTEMPFILE           = "XKMHeader.tmp";
	private static final String cXKMSIGNATUR			  = "*XKM*";
	/**
	 * Offsets follow from createHeader's layout. Three 40-char lines with CRLF (126) plus an empty
	 * CRLF line put the signature at 128, "*XKM*" plus CRLF puts the 6-char version at 135, and
	 * version plus CRLF puts Paket von at 143.
	 */
	private static final int cHEADER_OFFSET_SIGNATUR	  = 128; 
	private static final int cHEADER_OFFSET_PAKETVON	  = 143; 
	/**
	 * Paket von takes 5 chars plus CRLF, so Paket bis starts at 143+7 = 150.
	 */
	private static final int cHEADER_OFFSET_PAKETBIS	  = 150; 
	/**
	 * 150+7 = 157 is the Arbeitsmodus start, 2+2 gives 161 for the compression marker ("1" or "0").
	 */
	private static final int cHEADER_OFFSET_KOMPRESSION  = 161; 
	/**
	 * After 161, Kompression (1+2) and Pruefinfo (1+2) follow, so the 4-char "TEST" or blank field
	 * starts at 167.
	 */
	private static final int cHEADER_OFFSET_TESTMODUS	  = 167; 
	/**
	 * Return codes of createHeader, cutHeader and readHeader; each value is also the index of its
	 * text in m_aErrorText, so both lists must stay in the same order.
	 */
	public  static final int cHEADER_OK                   = 0;
	public  static final int cHEADER_LENGTH               = 1;
	public  static final int cHEADER_TEMP                 = 2;
	public  static final int cHEADER_WRITE                = 3;
	public  static final int cHEADER_APPEND               = 4;
	public  static final int cHEADER_MOVE                 = 5;
	public  static final int cHEADER_SIGNATUR             = 6;
	public  static final int cHEADER_CUT                  = 7;
	public  static final int cHEADER_CLOSE                = 8;
	public  static final int cHEADER_READ                 = 9;
	private static          String[] m_aErrorText         = 
	{    "ok",
         "Fehlerhafte Headersize",
         "Temporäre Datei nicht löschbar",
         "Fehler beim Schreiben der Headerdatei",
         "Fehler beim Anhängen an Headerdatei",
         "Fehler beim Umkopieren der Headerdatei",
         "XKM-Signatur nicht gefunden",
         "Header konnte nicht abgetrennt werden",
         "Fehler beim Schliessen der Datei",
         "Fehler beim Lesen des Headers"
	};
	/**
	 * Filled by readHeader; the getters below read fixed offsets from it, so they only give
	 * meaningful values after a successful readHeader.
	 */
	byte[] arrHeader = new byte[Main.cHEADERSIZE];
	/**
	 * Holds the message of the last caught IOException until getMessage appends and clears it.
	 */
	private String  m_sException          = null;
	private boolean m_bInfoGelesen        = false;
    public String getMessage(int nErrorCode)
	{
		// Codes outside 0..9 throw ArrayIndexOutOfBoundsException here. Exception text is reported
		// once, so a second call for the same failure returns only the base text.
		String sErrString = m_aErrorText[nErrorCode];
		if (m_sException != null)
		{
			sErrString += ": " + m_sException;
			m_sException = null;
		}
		return sErrString;
	}
	/**
	 * Forces a field to exactly Len chars by cutting or right-padding with spaces, which keeps
	 * every later offset fixed; e.g. "Paket 3/12" with Len 40 gets 30 spaces.
	 */
	private String FormatZeile(String sZeile, int Len)
	{
		if (sZeile.length() > Len)
			{ sZeile = sZeile.substring(0, Len); }
		if (sZeile.length() < Len)
			{ sZeile = Tool.PadRight(sZeile, Len, ' '); }
		return sZeile;
	}
	/**
	 * The order and width of each field must match the cHEADER_OFFSET_* constants and the getters'
	 * reads; changing one width or line shifts every later offset. An Arbeitsmodus outside 0..99
	 * is written as 0 so it fits two chars, and an empty Arztnummer gives a blank 40-char line.
	 */
	public int createHeader(String sDatei, String sArztnummer, int nPaketNr, int 
			nPaketBis, int nArbeitsmodus, boolean bKompression, boolean bPruefinfo,
							boolean bTestmodus, String sTempHeader, String sSchluesseldateiName)
	{
		String sZeile     = "";	// String für Header
		String sZeileHilf = "";	// Hilfsstring für Daten
		
		// Arbeitsmodus darf nicht mehr als 2 Stellen breit sein
		if (nArbeitsmodus > 99 || nArbeitsmodus < 0)
			{ nArbeitsmodus = 0; }
		// Arztnummer
		if (!"".equals(sArztnummer))
			{ sZeileHilf = "Arztnummer/BSNR: " + sArztnummer; }
		sZeile = sZeile + FormatZeile(sZeileHilf, 40) + "\r\n";
		// Erstellungsdatum
		sZeileHilf = "Erstellungsdatum: " + Tool.getToday() + " " + Tool.getNow();
		sZeile = sZeile + FormatZeile(sZeileHilf, 40) + "\r\n";
		// Paket x/y
		sZeileHilf = "Paket " + nPaketNr + "/" + nPaketBis;
		sZeile = sZeile + FormatZeile(sZeileHilf, 40) + "\r\n";
		// Leerzeile
		sZeile = sZeile + "\r\n";
		// Signatur
		sZeile = sZeile + cXKMSIGNATUR + "\r\n";
		// Version
		sZeile = sZeile + FormatZeile(Main.cVERSION, 6) + "\r\n";
		// Paket von
		sZeile = sZeile + FormatZeile(Integer.toString(nPaketNr), 5) + "\r\n";
		// Paket bis
		sZeile = sZeile + FormatZeile(Integer.toString(nPaketBis), 5) + "\r\n";
		// Arbeitsmodus
		sZeile = sZeile + FormatZeile(Integer.toString(nArbeitsmodus), 2) + "\r\n";
		// Kompressions-Marker
		if (bKompression)
			{ sZeile = sZeile + "1\r\n"; }
		else
			{ sZeile = sZeile + "0\r\n"; }
		// Prüfinfo
		if (bPruefinfo)
			{ sZeile = sZeile + "1\r\n";}
		else
			{ sZeile += "0\r\n"; }
		// Testmodus
		if (bTestmodus)
			{ sZeile = sZeile + "TEST\r\n"; }
		else
			{ sZeile = sZeile + "    \r\n"; }
		// Schlüsselname
		String schluesselname = getSchluesselname(sSchluesseldateiName);
		// getSchluesselname returns 20 chars in every case, so with its CRLF the text ends at 195
		// and the 61 spaces below bring it to 256.
		sZeile = sZeile + schluesselname;
		sZeile = sZeile + "\r\n";
		// auf 256 Zeichen auffüllen
		sZeile = sZeile + Tool.PadRight("", 61, ' ');
		// The assert only runs with -ea; the explicit check after it returns cHEADER_LENGTH when
		// assertions are off.
		assert (sZeile.length() == Main.cHEADERSIZE);
		if (sZeile.length() > Main.cHEADERSIZE)
			{ return cHEADER_LENGTH; }
		// Header anhängen
		if (!(sTempHeader.endsWith("\\") || sTempHeader.endsWith("/")))
		{
			// A separator is added only when the path lacks a trailing slash or backslash, so
			// "tmp" and "tmp/" lead to the same temp file.
			sTempHeader += File.separatorChar;
		}
		sTempHeader += cHEADERTEMPFILE;
		File fTemp = new File(sTempHeader);
		// A leftover temp file is deleted first; if deletion fails the method stops with
		// cHEADER_TEMP before writing anything.
		fTemp.delete();
		if (fTemp.exists())
		{
			return cHEADER_TEMP;
		}
		// The header is written first, the data file is appended after it, and only then is the
		// temp file moved onto sDatei; cutHeader relies on this order by expecting the header in
		// the first 256 bytes.
		if (!Tool.FileWrite(sTempHeader, sZeile))
		{
			return cHEADER_WRITE;
		}
		// Daten anhängen
		if (!Tool.FileAppend(sTempHeader, sDatei))
		{
			return cHEADER_APPEND;
		}
		if (!Tool.FileMove(sTempHeader, sDatei))
		{
			return  cHEADER_MOVE;
		}
		// Alles i.O.
		return cHEADER_OK;
	}
	/**
	 * Copies sFrom to sTo without its first 256 bytes after verifying the signature at offset 128.
	 * sTo is opened before the check, so on cHEADER_SIGNATUR it has been created but nothing has
	 * been written to it.
	 */
	public int cutHeader(String sFrom, String sTo)
	{
		int nMaxCopy = 256 * 1024;
		int nBytesRead           = -1;
		FileInputStream  from    = null;
        FileOutputStream to      = null;

		try
		{
			from = new FileInputStream(sFrom);
			to = new FileOutputStream(sTo);
			byte[] arrBytes = new byte[nMaxCopy];
			// Only cHEADERSIZE bytes are read here so the loop below starts at the first data
			// byte; the same buffer is then reused to copy in 256 KiB chunks.
			from.read(arrBytes, 0, Main.cHEADERSIZE);
			String Signatur = new String(arrBytes, cHEADER_OFFSET_SIGNATUR, 5);
			if (!Signatur.equals(cXKMSIGNATUR))
				{ return cHEADER_SIGNATUR; }
			while ((nBytesRead = from.read(arrBytes, 0, nMaxCopy)) != -1)
            {
               to.write(arrBytes, 0, nBytesRead);
            }
		}
		catch (IOException e)
		{
			m_sException = e.getMessage();
			return cHEADER_CUT;
		}
        finally
        {
            // A return inside finally replaces any earlier result, so a close failure is reported
            // as cHEADER_CLOSE even after a successful copy or a signature mismatch.
            try
            {
                if (from != null)
                {
                    from.close();
                }
                if (to != null)
                {
                    to.close();
                }
            }
			catch (IOException e)
			{
				m_sException = e.getMessage();
				return cHEADER_CLOSE;
			}
        }
		return cHEADER_OK;
	}
	public int readHeader (String fName)
	{
		File fFile = new File(fName);
		return readHeader(fFile);
	}
	/**
	 * Reads the start of the file into arrHeader and accepts it only when "*XKM*" sits at offset
	 * 128. On a mismatch arrHeader is already overwritten, but m_bInfoGelesen keeps its previous
	 * value.
	 */
	public int readHeader(File fFile)
	{
		FileInputStream fIn = null;
		try
		{
			fIn = new FileInputStream(fFile.getAbsolutePath());
			fIn.read(arrHeader);
			String Signatur = new String(arrHeader, cHEADER_OFFSET_SIGNATUR, 5);
			if (!Signatur.equals(cXKMSIGNATUR))
			{
				return cHEADER_SIGNATUR;
			}
			m_bInfoGelesen = true;
		}
		catch (IOException e)
		{
			m_sException = e.getMessage();
			return cHEADER_READ;
		}
		finally
		{
			try
			{
				if (fIn != null)
				{
					fIn.close();
				}
			}
			catch (IOException e)
			{
				m_sException = e.getMessage();
				return cHEADER_CLOSE;
			}
		}
		m_bInfoGelesen = true;
		return cHEADER_OK;
	}
	public int getHeaderPaketVon()
	{
		assert (m_bInfoGelesen);
		// Tool.atoi reads from offset 143, the 5-char field createHeader fills with nPaketNr.
		return Tool.atoi(arrHeader, cHEADER_OFFSET_PAKETVON);
	}
	public int getHeaderPaketBis()
	{
		assert (m_bInfoGelesen);
		return Tool.atoi(arrHeader, cHEADER_OFFSET_PAKETBIS);
	}

	/**
	 * Reduces a key file path to the middle part of a name with exactly three underscore-separated
	 * parts, fitted to 20 chars. For example, "dir\\sub/a_KEY_b" becomes "KEY" plus 17 spaces,
	 * while "a_b" or "a_b_c_d" become 20 spaces.
	 */
	private static String getSchluesselname(String schluesselname)
	{
		final int maxlen = 20;
		// Den entsprechenden Schlüsselnamen ermitteln
		String[] fileNameWithPath = schluesselname.split("\\\\");
		// The length check is needed because split returns an empty array when the string holds
		// only separators, e.g. "\\"; the name is then kept unchanged.
		if (fileNameWithPath.length > 0)
		{
			schluesselname = fileNameWithPath[fileNameWithPath.length - 1];
		}
		fileNameWithPath = schluesselname.split("/");
		if (fileNameWithPath.length > 0)
		{
			schluesselname = fileNameWithPath[fileNameWithPath.length - 1];
		}
		String[] split = schluesselname.split("_");
		String returnstring = "";

		if (split.length == 3)
		{
			returnstring = split[1];
		}
		if (returnstring.length() > maxlen)
		{
			returnstring = returnstring.substring(0, maxlen);
		}
		if (returnstring.length() < maxlen)
		{
			returnstring =  Tool.PadRight(returnstring, maxlen, ' ');
		}
		return returnstring;
	}
	public boolean isTestmodus()
	{
		// Reads the 4-char field at 167, where createHeader writes "TEST" or four spaces.
		String sTest = new String(arrHeader, cHEADER_OFFSET_TESTMODUS , 4);
		return (sTest.equals("TEST"));
	}
	public boolean isKompression()
	{
		return (new String(arrHeader, cHEADER_OFFSET_KOMPRESSION, 1).equals("1"));
	}
	public String getHeaderXKMVersion()
	{
		// Offset 135 is where the 6-char version field starts, right after the signature line.
		return new String(arrHeader, 135  , 6);
	}
	public int getHeaderArbeitsmodusIndex() throws XKMException
	{
		try
		{
			// Trimming lets a one-digit mode such as "7 " parse; blank or non-numeric content
			// raises XKMException with code 4.
			return Integer.parseInt(new String(arrHeader, 157, 2).trim());
		}
		catch (IndexOutOfBoundsException | NumberFormatException e)
		{
			Log.error(e.getMessage(), e);
			throw new XKMException(4, "Header-Angaben zum Arbeitsmodusindex fehlerhaft");
		}
	}
}

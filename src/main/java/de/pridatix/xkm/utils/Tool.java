package de.pridatix.xkm.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Statische Datei- und Zeichenkettenfunktionen des Kryptomoduls.
 */
public class Tool
{
	/**
	 * Kuerzt einen Dateinamen auf nMax Zeichen, indem die Mitte durch "..." ersetzt wird.
	 * null bleibt null.
	 */
	public static String shortenFilename(String sName, int nMax)
	{
		if (sName == null || sName.length() <= nMax)
		{
			return sName;
		}
		// Example: nMax 10 keeps 3 leading and 4 trailing characters around "...", 10 in total. An
		// odd remainder goes to the end.
		int nVorne = (nMax - 3) / 2;
		int nHinten = nMax - 3 - nVorne;
		return sName.substring(0, nVorne) + "..." + sName.substring(sName.length() - nHinten);
	}

	/**
	 * Diskettenlaufwerk (A: oder B:).
	 */
	public static boolean isFloppy(String sPfad)
	{
		if (sPfad == null)
		{
			return false;
		}
		// Upper-casing makes "a:" and "b:" match as well.
		String s = sPfad.toUpperCase();
		return s.startsWith("A:") || s.startsWith("B:");
	}

	/**
	 * Legt das Verzeichnis samt fehlender Elternverzeichnisse an.
	 */
	public static void initDirectory(String sVerzeichnis)
	{
		File f = new File(sVerzeichnis);
		if (!f.isDirectory())
		{
			f.mkdirs();
		}
	}

	/**
	 * Pfadname endet mit einem Trennzeichen, bezeichnet also ein Verzeichnis.
	 */
	public static boolean isDirectory(String sPfad)
	{
		return sPfad.endsWith("/") || sPfad.endsWith("\\");
	}

	/**
	 * Prueft, ob die Datei geschrieben werden kann: vorhandene Datei beschreibbar, sonst
	 * ihr Verzeichnis vorhanden und beschreibbar.
	 */
	public static boolean fileAccessable(String sDatei)
	{
		if (sDatei == null)
		{
			return false;
		}
		File f = new File(sDatei);
		// A trailing separator means the path itself must be a writable directory.
		if (isDirectory(sDatei))
		{
			return f.isDirectory() && f.canWrite();
		}
		if (f.exists())
		{
			return f.isFile() && f.canWrite();
		}
		// The absolute form makes a bare file name resolve to the working directory instead of a
		// null parent.
		File dir = f.getAbsoluteFile().getParentFile();
		return dir != null && dir.isDirectory() && dir.canWrite();
	}

	public static String PadRight(String s, int nLen, char c)
	{
		// Longer strings are returned unchanged and never cut.
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < nLen)
		{
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * @return heutiges Datum "TT.MM.JJJJ"
	 */
	public static String getToday()
	{
		return new SimpleDateFormat("dd.MM.yyyy").format(new Date());
	}

	/**
	 * @return aktuelle Uhrzeit "HH:MM:SS"
	 */
	public static String getNow()
	{
		return new SimpleDateFormat("HH:mm:ss").format(new Date());
	}

	/**
	 * Schreibt den Text (ein Byte je Zeichen) als neue Datei.
	 */
	public static boolean FileWrite(String sDatei, String sText)
	{
		try
		{
			// Creates the file or truncates an existing one. Characters outside ISO-8859-1 are
			// written as '?'.
			Files.write(new File(sDatei).toPath(), sText.getBytes(StandardCharsets.ISO_8859_1));
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	/**
	 * Haengt den Inhalt von sQuelle an sZiel an.
	 */
	public static boolean FileAppend(String sZiel, String sQuelle)
	{
		try (InputStream in = new FileInputStream(sQuelle);
			 OutputStream out = new FileOutputStream(sZiel, true))
		{
			in.transferTo(out);
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	/**
	 * Verschiebt sVon nach sNach, eine vorhandene Zieldatei wird ersetzt.
	 */
	public static boolean FileMove(String sVon, String sNach)
	{
		try
		{
			Files.move(new File(sVon).toPath(), new File(sNach).toPath(), StandardCopyOption.REPLACE_EXISTING);
			return true;
		}
		catch (IOException e)
		{
			return false;
		}
	}

	/**
	 * Liest die Ziffern ab nOffset (fuehrende Blanks uebersprungen) als Zahl.
	 */
	public static int atoi(byte[] arr, int nOffset)
	{
		int i = nOffset;
		// Stops at the first non-digit and ignores signs. " 42X" gives 42, and no digits give 0.
		while (i < arr.length && arr[i] == ' ')
		{
			i++;
		}
		int nWert = 0;
		while (i < arr.length && arr[i] >= '0' && arr[i] <= '9')
		{
			nWert = nWert * 10 + (arr[i] - '0');
			i++;
		}
		return nWert;
	}

	public static boolean isParsableToInt(String s)
	{
		try
		{
			Integer.parseInt(s);
			return true;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	public static boolean endsWithIgnoreCase(String s, String sEnde)
	{
		// A null s gives false; sEnde must not be null.
		return s != null && s.toLowerCase().endsWith(sEnde.toLowerCase());
	}
}

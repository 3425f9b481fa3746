/*
 * Command-line tool that gzips or un-gzips one file. main parses the flags into an instance's
 * sInputFile and checks that the file exists, then calls zipFile or unzipFile. Those methods write
 * sOutputFile and return a status code, which main prints and passes to System.exit. The codes are
 * 0 success, 1 bad arguments, 2 input missing, 3 compression error, 4 decompression error and 5
 * wrong suffix.
 */
package de.pridatix.common.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class KBVGZip {
	
	protected String			sInputFile;
	protected String			sOutputFile;
	
	
	/**
	 * Mode values for main's zipperMode; 0 means no mode flag was given.
	 */
	protected static final int		GZIP				= 1;
	protected static final int		UNGZIP				= 2;
	 


// -------------------------------------------------------------------------
// ---	Usage
// -------------------------------------------------------------------------
	private void usage () {
		System.out.println ();
		System.out.println ("KBVGZip (c)2007");
		System.out.println ("(De)Komprimiert GZip-Dateien");
		System.out.println ();
		System.out.println ("Aufruf:");
		System.out.println ("-z:    GZippen");
		System.out.println ("-u:    UnGZippen");
		System.out.println ("-i:    Eingabedatei");
		System.out.println ();
		System.out.println ("Beispiele:");
		System.out.println ("KBVGZip -z -ieingabedatei.xml");
		System.out.println ("KBVGZip -u -ieingabedatei.xml.gz");
	}
	 

// -------------------------------------------------------------------------
// ---	GZippen
// -------------------------------------------------------------------------
	public int zipFile () {
		KbvZipOutputStream zos = null;
		FileInputStream fis = null;

		// Nothing in main sets sOutputFile, so the output is the input name plus ".gz", e.g.
		// "a.xml" becomes "a.xml.gz".
		if (sOutputFile == null)
			sOutputFile = sInputFile + ".gz";
			
		try {
			KbvZipOutputStream.setAutoSuffix(false);
			zos = new KbvZipOutputStream(sOutputFile, null, KbvZipFormat.GZIP);
			fis = new FileInputStream(sInputFile);

			byte[] buffer = new byte[(int)(10*1024)];
			int nReadBytes = fis.read(buffer);
			// read returns -1 at end of file, which ends the loop; each chunk holds up to 10 KiB.
			while (nReadBytes > 0) {
				zos.write(buffer, 0, nReadBytes);
				nReadBytes = fis.read(buffer);
			}
			// Closing inside the try means a failure while flushing the compressed tail is
			// reported as 3. Clearing zos keeps the finally block from closing it a second time.
			zos.close();
			zos = null;
			
		} catch (Exception e) {
			return 3;

		} finally {
			if (zos != null)
				try {
					zos.close();
				} catch (IOException e) {
				}
			if (fis != null)
				try {
					fis.close();
				} catch (IOException e) {
				}
		}
		
		return 0;
	}

	 
// -------------------------------------------------------------------------
// ---	UnGZippen
// -------------------------------------------------------------------------
	public int unzipFile () {
		KbvZipInputStream zis = null;
		FileOutputStream fos = null;

		// The suffix test ignores case, so "A.XML.GZ" passes and loses its last three characters
		// to give "A.XML".
		if (!sInputFile.toLowerCase().endsWith(".gz")) {
			System.out.println("Eingangsdatei muss auf Suffix '.gz' enden");
			return 5;
		}

		sOutputFile = sInputFile.substring(0, sInputFile.length()-3);
			
		try {
			zis = new KbvZipInputStream(sInputFile);
			fos = new FileOutputStream(sOutputFile);

			byte[] buffer = new byte[(int)(10*1024)];
			int nReadBytes = zis.read(buffer);
			while (nReadBytes > 0) {
				fos.write(buffer, 0, nReadBytes);
				nReadBytes = zis.read(buffer);
			}
			
		} catch (Exception e) {
			return 4;

		} finally {
			if (zis != null)
				try {
					zis.close();
				} catch (IOException e) {
				}
			if (fos != null)
				try {
					fos.close();
				} catch (IOException e) {
				}
		}
		
		return 0;
	}
	

	public static void main(String args[]) {
		final 		KBVGZip			kbvGZipper;
		int							zipperMode = 0;
		int							nCounter;

		kbvGZipper = new KBVGZip ();
		
//	Parameter auswerten
		nCounter = 0;
		int nRC=0;
		// Unknown arguments are skipped. Each -z or -u increments nCounter, and the last one seen
		// sets the mode.
		for (int i=0; i < args.length; i++) {
			String s = args[i].toLowerCase();
			
			if (s.equals("-z")) {
				zipperMode = GZIP;
				nCounter++;
				continue;
			}
			
			if (s.equals("-u")) {
				zipperMode = UNGZIP;
				nCounter++;
				continue;
			}
			
			// "-i" alone takes the following argument as the file name, while "-ifile" takes the
			// rest of the same argument. Both read from args rather than the lower-cased s, so the
			// name keeps its case.
			if (s.startsWith("-i")) {
				if (s.length() == 2)
					kbvGZipper.sInputFile = args[++i];
				else
					kbvGZipper.sInputFile = args[i].substring(2);
				continue;
			}
		}
		
		// Exactly one mode flag is required, so "-z -u" or "-z -z" both lead to the usage text and
		// exit code 1.
		if ((nCounter != 1) || (kbvGZipper.sInputFile == null)) {
			kbvGZipper.usage ();
			System.exit(1);
		}
		
        if (!new File(kbvGZipper.sInputFile).exists()) {
        	System.out.println ("Eingabedatei nicht gefunden");
			System.exit(2);
		}
		
        if (zipperMode == GZIP) {
        	nRC = kbvGZipper.zipFile ();
        	
        } else {
			nRC = kbvGZipper.unzipFile ();
		}
		
		if (nRC != 0) {
			System.out.println ("Fehler bei der Verarbeitung: RC=" + nRC);
		} else {
			System.out.println ("Datei " + kbvGZipper.sOutputFile + " erzeugt");
		}
		
		System.exit (nRC);
	}	

}

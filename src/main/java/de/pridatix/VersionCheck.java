/*
 * Reads the running Java version as a number from the java.version property. If it is below 1.7,
 * it logs a German warning, shows the warning in an error dialog and exits with status 1;
 * otherwise it exits with status 0.
 */
package de.pridatix;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

public class VersionCheck {
	/**
	 * Static fields initialise in textual order, so this value is parsed before meldung and the
	 * message embeds it. If parsing fails, System.exit runs during class initialisation.
	 */
	public static double JAVA_VERSION = getVersion();

	private static String meldung = 
			"Auf Ihrem System ist noch eine ältere Version ("+JAVA_VERSION+")\n"+
			" der Java-Laufzeitumgebung installiert. \n"+
			"Der offizielle Support Ihrer Java Version wurde seitens Oracle eingestellt.\n" +
			" Bitte veranlassen Sie daher durch Ihren Systembetreuer\n"+
			" eine zeitnahe Aktualisierung auf die Version 1.8 oder höher,\n" +
			" da die Java Versionen kleiner 1.8 nicht mehr unterstützt werden\n" +
			" und die Funktionsfähigkeit der Anwendung nicht sichergestellt ist."; 
	
	public static void main(String[] args) {
		Logger logger = Logger.getLogger("javaVersionCheckLogger");
	    logger.setLevel(Level.ALL);	
	    if ( JAVA_VERSION < 1.7 ) {
	    	logger.log(Level.SEVERE, meldung);
	    	errorBox(meldung, "Fehler: Java Version veraltet.");
	    	System.exit(1);
	    }else{
	    	System.exit(0);
	    }	
	}


	/**
	 * Keeps the text up to the second dot and parses it as a double. For example, "1.8.0_281"
	 * gives "1.8" and 1.8, and "17.0.2" gives "17.0" and 17.0.
	 */
	static double getVersion () {
        String version = System.getProperty("java.version");
        if(version == null) {
        	System.exit(0);
        }
        int pos = version.indexOf('.');
        pos = version.indexOf('.', pos+1);
        // Versionsangaben mit weniger als zwei Punkten (z.B. "17") vollstaendig auswerten
        if (pos < 0) {
        	pos = version.length();
        }
        double versionDouble = 0;
		try {
			versionDouble = Double.parseDouble(version.substring(0, pos));
		} catch (NumberFormatException e) {
        	System.exit(0);
		}
        return versionDouble;
    }

	public static void errorBox(String infoMessage, String titleBar)   {
		JOptionPane.showMessageDialog(null, infoMessage, titleBar, JOptionPane.ERROR_MESSAGE);   }

}

package de.pridatix.xpm.core.io;

import de.pridatix.xpm.core.XPMException;
import de.pridatix.xpm.core.pruefung.DatenPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Verwaltet das Archiv (ZIP) der Stammdateien eines Prüfmoduls: je Stammdatei ein Eintrag
 * (Kürzel, mit Instanz "Kürzel_Instanz") mit dem serialisierten Stammdaten-Objekt.
 */
public abstract class PruefAdapter
{
    /** Die Stammdatenklassen heissen "XPM" + Kürzel und haben ein statisches getInstance(). */
    private static final String cSTAMM_KLASSE = "de.pridatix.xpm.core.generiert.stamm.XPM";

    /**
     * Liest die Stammdatei sKlasse aus der XML-Datei sDatendatei neu ein, ersetzt damit ihren
     * Eintrag im Archiv sContainer und schreibt danach die Vorgabedateien.
     */
    public void changeData( String sContainer, String sKlasse, String sInstanz, String sDatendatei )
            throws XPMException, IOException
    {
        File container = new File( sContainer );
        if ( !container.isFile() )
            throw new XPMException( "Das Archiv '" + sContainer + "' wurde nicht gefunden", 30 );

        // The Stammdatei is loaded before the temporary file exists, so a failing load leaves the
        // archive untouched.
        EingabeDatei stamm = ladeStammdatei( sKlasse, sDatendatei );
        // The entry name is the Kürzel, or Kürzel and instance joined by an underscore: "K" with
        // instance "2" gives "K_2".
        String sEintrag = ( sInstanz == null ) ? sKlasse : sKlasse + "_" + sInstanz;

        // The temporary file lies beside the archive, so the move below stays within one file
        // system.
        File neu = File.createTempFile( "XPM", ".tmp", container.getAbsoluteFile().getParentFile() );
        try {
            try ( ZipFile zip = new ZipFile( container );
                  ZipOutputStream zos = new ZipOutputStream( new FileOutputStream( neu ) ) ) {
                // Copies every other entry. A new ZipEntry carries only the name, so the old time
                // and size are not taken over and the data is compressed again.
                for ( Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                    ZipEntry entry = en.nextElement();
                    // The old entry of this Stammdatei is dropped, so the name appears exactly
                    // once, as the last entry.
                    if ( entry.getName().equals( sEintrag ) )
                        continue;
                    zos.putNextEntry( new ZipEntry( entry.getName() ) );
                    try ( InputStream is = zip.getInputStream( entry ) ) {
                        is.transferTo( zos );
                    }
                    zos.closeEntry();
                }
                zos.putNextEntry( new ZipEntry( sEintrag ) );
                // The ObjectOutputStream is only flushed, not closed: closing it would close zos
                // before closeEntry.
                ObjectOutputStream oos = new ObjectOutputStream( zos );
                oos.writeObject( stamm );
                oos.flush();
                zos.closeEntry();
            }
            // The archive is replaced only after both streams closed without error, so a broken
            // copy never overwrites it.
            Files.move( neu.toPath(), container.toPath(), StandardCopyOption.REPLACE_EXISTING );
        } finally {
            // After a successful move the temporary file no longer exists. After a failure this
            // removes the partial copy.
            Files.deleteIfExists( neu.toPath() );
        }

        // The Vorgabedateien go to the archive's directory, only after the new archive is in
        // place.
        saveVorgabedateien( container.getAbsoluteFile().getParent(), sContainer );
    }

    /**
     * Schreibt die Vorgabedateien des Archivs sContainer in das Verzeichnis sOutputDir.
     */
    public abstract void saveVorgabedateien( String sOutputDir, String sContainer ) throws XPMException;

    private static EingabeDatei ladeStammdatei( String sKlasse, String sDatendatei ) throws XPMException
    {
        // Die Stammdatenklasse baut sich aus dem DatenPool-Eintrag unter ihrem Kürzel auf.
        DatenPool.getInstance().add( sKlasse, sDatendatei );
        try {
            // getInstance is static, hence the null target. A class that is not an EingabeDatei
            // ends as ClassCastException.
            return (EingabeDatei) Class.forName( cSTAMM_KLASSE + sKlasse ).getMethod( "getInstance" ).invoke( null );
        } catch ( ClassNotFoundException ex ) {
            throw new XPMException( "Klasse nicht gefunden:" + ex.getMessage() );
        } catch ( InvocationTargetException ex ) {
            // Reports the exception thrown inside getInstance, not its wrapper. This catch must
            // stay before ReflectiveOperationException, its supertype.
            throw new XPMException( "Fehler im Aufruf Invoke:" + ex.getTargetException().getMessage() );
        } catch ( ReflectiveOperationException | ClassCastException ex ) {
            throw new XPMException( ex.getClass().getName() + ": " + ex.getMessage() );
        }
    }
}

package de.pridatix.xpm.core.pruefung;

/**
 * Definition für Prüfer von PDF-Dateien.
 *
 */
public abstract class AbstractPDFPruefer {

    /**
     * Releases whatever the concrete PDF checker holds open.
     */
    public abstract void close();

}

package de.pridatix.xpm.core.meldung;

/**
 * Behälter der Meldungen einer Prüfung, den der DatenPool bereithält.
 */
public class MeldungContainer
{
}

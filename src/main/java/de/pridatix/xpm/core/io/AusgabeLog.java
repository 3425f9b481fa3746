/*
 * Builds a log4j configuration in code and installs it, replacing whatever configuration was
 * active. Both public methods go through init. The console appender is always added with a bare
 * message layout. A file appender with a timestamped layout is added only when a file name is
 * given.
 */
package de.pridatix.xpm.core.io;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.builder.api.ConfigurationBuilder;
import org.apache.logging.log4j.core.config.builder.api.ConfigurationBuilderFactory;
import org.apache.logging.log4j.core.config.builder.api.LayoutComponentBuilder;
import org.apache.logging.log4j.core.config.builder.api.RootLoggerComponentBuilder;
import org.apache.logging.log4j.core.config.builder.impl.BuiltConfiguration;

/**
 * Richtet die Protokollausgabe der Kommandozeilenprogramme ein: Meldungen gehen auf die
 * Konsole und, wenn eine Protokolldatei angegeben ist, zusätzlich in diese Datei.
 */
public final class AusgabeLog
{
    private static final String cCONSOLE = "Konsole";
    private static final String cDATEI = "Datei";

    private AusgabeLog()
    {
    }

    /**
     * Nur Konsole; bDebug schaltet auch Debug-Meldungen ein.
     */
    public static void initLogger( boolean bDebug )
    {
        // A null file name here means the output goes to the console only.
        init( null, bDebug ? Level.DEBUG : Level.INFO );
    }

    /**
     * Konsole und Protokolldatei sLogFile.
     */
    public static void initLogger( String sLogFile )
    {
        // Always INFO, so debug messages reach only the console-only variant.
        init( sLogFile, Level.INFO );
    }

    private static void init( String sLogFile, Level level )
    {
        ConfigurationBuilder<BuiltConfiguration> builder = ConfigurationBuilderFactory.newConfigurationBuilder();
        // "%m%n" prints just the message and a line break, with no time or level.
        LayoutComponentBuilder layout = builder.newLayout( "PatternLayout" ).addAttribute( "pattern", "%m%n" );
        builder.add( builder.newAppender( cCONSOLE, "Console" ).add( layout ) );
        RootLoggerComponentBuilder root = builder.newRootLogger( level ).add( builder.newAppenderRef( cCONSOLE ) );
        // With a file, the root logger holds both appender refs, so each message goes to the
        // console and to the file.
        if ( sLogFile != null ) {
            builder.add( builder.newAppender( cDATEI, "File" ).addAttribute( "fileName", sLogFile )
                    .add( builder.newLayout( "PatternLayout" ).addAttribute( "pattern", "%d{dd.MM.yyyy HH:mm:ss} %-5p %m%n" ) ) );
            root.add( builder.newAppenderRef( cDATEI ) );
        }
        builder.add( root );
        Configurator.reconfigure( builder.build() );
    }
}

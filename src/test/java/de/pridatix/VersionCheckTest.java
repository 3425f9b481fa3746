/*
 * VersionCheck.getVersion reads the java.version system property and returns major.minor as a
 * double. The old form 1.6.0_45 gives 1.6, 11.0.2 gives 11.0, and a bare 21 gives 21.0.
 */
package de.pridatix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class VersionCheckTest {

    @Test
    void readsMajorAndMinorOfOldAndNewVersionStrings() {
        // The property is JVM-wide, so its value is saved here and restored in finally even when
        // an assert fails.
        String version = System.getProperty("java.version");
        try {
            System.setProperty("java.version", "1.6.0_45");
            assertEquals(1.6, VersionCheck.getVersion());
            System.setProperty("java.version", "11.0.2");
            assertEquals(11.0, VersionCheck.getVersion());
            System.setProperty("java.version", "21");
            assertEquals(21.0, VersionCheck.getVersion());
        } finally {
            System.setProperty("java.version", version);
        }
    }
}

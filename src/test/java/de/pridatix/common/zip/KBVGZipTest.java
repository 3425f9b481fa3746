/*
 * KBVGZip packs or unpacks the file named in sInputFile and returns a status code. Packing writes
 * name.gz next to the input, and unpacking writes the file back without the .gz suffix. Wrong
 * input ends in its own code, and main turns such a code into the process exit code.
 */
package de.pridatix.common.zip;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class KBVGZipTest {

	@TempDir
	Path dir;

	@Test
	void zipAndUnzipGiveTheOriginalBack() throws Exception {
		// 500 repeats of a line with umlauts, encoded in UTF-8, must come back byte for byte.
		byte[] daten = "<daten>Prüfung äöü</daten>\n".repeat(500).getBytes("UTF-8");
		Path xml = Files.write(dir.resolve("daten.xml"), daten);

		KBVGZip zipper = new KBVGZip();
		zipper.sInputFile = xml.toString();
		assertEquals(0, zipper.zipFile());
		Path gz = dir.resolve("daten.xml.gz");
		byte[] komprimiert = Files.readAllBytes(gz);
		// The first two bytes 0x1f 0x8b are the gzip magic number.
		assertEquals(0x1f, komprimiert[0] & 0xff);
		assertEquals(0x8b, komprimiert[1] & 0xff);

		// The original is deleted first, so the file compared below is the one unzipFile wrote.
		Files.delete(xml);
		KBVGZip unzipper = new KBVGZip();
		unzipper.sInputFile = gz.toString();
		assertEquals(0, unzipper.unzipFile());
		assertArrayEquals(daten, Files.readAllBytes(xml));
	}

	@Test
	void missingInputAndWrongSuffixEndWithTheirCodes() throws Exception {
		Path xml = Files.writeString(dir.resolve("daten.xml"), "x");
		KBVGZip unzipper = new KBVGZip();
		unzipper.sInputFile = xml.toString();
		// A file without the .gz suffix makes unzipFile return 5.
		assertEquals(5, unzipper.unzipFile());

		// main ends the JVM, so its exit code is read from a separate process (KBVGZip needs only the JDK)
		String classes = Path.of(KBVGZip.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
		// Only KBVGZip's class folder is on the classpath. -z with a missing input file must exit
		// with 2, and the output is drained before waitFor so that the child cannot block on a
		// full pipe.
		Process p = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", classes, KBVGZip.class.getName(), "-z",
				"-i" + dir.resolve("fehlt.xml")).redirectErrorStream(true).start();
		p.getInputStream().readAllBytes();
		assertEquals(2, p.waitFor());
	}
}

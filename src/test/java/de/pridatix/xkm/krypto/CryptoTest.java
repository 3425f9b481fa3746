/*
 * Round-trips a seeded 10000-byte file through Crypto's encrypt and decrypt, once with an EC key
 * pair that Crypto generates itself and once with an RSA pair the test writes as PEM files. Each
 * round checks that the decrypted bytes match and that Crypto reports the algorithm of the key it
 * last used.
 */
package de.pridatix.xkm.krypto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import de.pridatix.xkm.KeyAlgorithm;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CryptoTest
{
	@TempDir
	Path dir;

	/**
	 * Wraps DER bytes in PEM armour: Base64 in lines of 64 characters joined by newlines, between
	 * BEGIN and END lines that name sTyp.
	 */
	private void pem(String sDatei, String sTyp, byte[] inhalt) throws Exception
	{
		Files.writeString(dir.resolve(sDatei), "-----BEGIN " + sTyp + "-----\n"
			+ Base64.getMimeEncoder(64, "\n".getBytes()).encodeToString(inhalt) + "\n-----END " + sTyp + "-----\n");
	}

	@Test
	void rundreiseMitEcUndRsa() throws Exception
	{
		byte[] daten = new byte[10000];
		new Random(1).nextBytes(daten);
		Files.write(dir.resolve("daten"), daten);
		Crypto krypto = new Crypto();
		// EC mit dem eigenen generateKeys, RSA als PEM wie von openssl
		assertEquals(0, krypto.generateKeys(dir.toString(), "EC_pub", "EC_priv"));
		KeyPair rsa = KeyPairGenerator.getInstance("RSA").generateKeyPair();
		// getEncoded gives X.509 form for the public key and PKCS#8 for the private key, which
		// match the PUBLIC KEY and PRIVATE KEY labels.
		pem("RSA_pub", "PUBLIC KEY", rsa.getPublic().getEncoded());
		pem("RSA_priv", "PRIVATE KEY", rsa.getPrivate().getEncoded());

		for (KeyAlgorithm algo : new KeyAlgorithm[] { KeyAlgorithm.EC, KeyAlgorithm.RSA })
		{
			String s = dir.resolve(algo.name()).toString();
			assertEquals(0, krypto.encrypt(s + "_pub", dir.resolve("daten").toString(), s + ".enc"));
			assertEquals(0, krypto.decrypt(s + "_priv", null, s + ".enc", s + ".dec"));
			assertArrayEquals(daten, Files.readAllBytes(Path.of(s + ".dec")));
			assertEquals(algo, krypto.getLastUsedKeyAlgorithm());
		}
	}
}

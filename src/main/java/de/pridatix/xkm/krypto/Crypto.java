package de.pridatix.xkm.krypto;

import de.pridatix.xkm.KeyAlgorithm;
import de.pridatix.xkm.exception.KeyParsingException;
import de.pridatix.xkm.exception.UnsupportedAlgorithmException;
import de.pridatix.xkm.utils.AlgorithmExtractor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.InvalidCipherTextException;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemReader;
import org.bouncycastle.util.io.pem.PemWriter;

/**
 * 
 * <h1>Crypto</h1>
 * Krypto-Funktionalität
 * Verschlüsseln, Entschlüsseln, ...
 *
 */
public class Crypto {

	/** Algorithmus für die asymmetrischer Verschlüsselung */
	public static final String	XKM_ASYM_ALGO	= "RSA";
	/** verwendeter Zusatz für die asymmetrischer Verschlüsselung */
	public static final String	XKM_ASYM_ALGO_EXTRA = "/ECB/PKCS1PADDING";
	/** Schlüssellänge der asymmetrischer Verschlüsselung */
	public static final int		XKM_ASYM_KEYSIZE	= 256;
	/** Algorithmus für die symmetrischer Verschlüsselung */
	public static final String	XKM_SYM_ALGO	= "AES";
	/** verwendeter Zusatz für die symmetrischer Verschlüsselung */
	public static final String	XKM_SYM_ALGO_EXTRA = "AES/CBC/PKCS5PADDING";
	/** Schlüssellänge der symmetrischen Verschlüsselung */
	public static final int		XKM_SYM_KEYSIZE	= 256;
	
	// Fehlercodes:
	/** kein Fehler */
	public static final int		CRYPTO_NOERROR                       = 0;
	/**
	 * Codes are grouped by operation: 1 to 3 init, 4 to 9 encrypt, 10 to 19 decrypt, 20 to 21 key
	 * generation.
	 */
	public static final int		CRYPTO_INIT_EXCEPTION                = 1;
	public static final int		CRYPTO_INIT_NOSUCHALGO               = 2;
	public static final int		CRYPTO_INIT_NOSUCHPROVIDER           = 3;
	public static final int		CRYPTO_ENCRYPT_EXCEPTION             = 4;
	public static final int		CRYPTO_ENCRYPT_IOEXCEPTION           = 5;
	public static final int		CRYPTO_ENCRYPT_GENERALEXCEPTION      = 6;
	public static final int		CRYPTO_ENCRYPT_CLASSNOTFOUND         = 7;
	public static final int		CRYPTO_ENCRYPT_NOSUCHALGO            = 8;
	public static final int		CRYPTO_ENCRYPT_NOSUCHPROVIDER        = 9;
	public static final int		CRYPTO_DECRYPT_EXCEPTION             = 10;
	public static final int		CRYPTO_DECRYPT_IOEXCEPTION           = 11;
	public static final int		CRYPTO_DECRYPT_GENERALEXCEPTION      = 12;
	public static final int		CRYPTO_DECRYPT_CLASSNOTFOUND         = 13;
	public static final int		CRYPTO_DECRYPT_NOSUCHALGO            = 14;
	public static final int		CRYPTO_DECRYPT_NOSUCHPROVIDER        = 15;
	public static final int		CRYPTO_DECRYPT_INVALIDKEY            = 16;
	public static final int		CRYPTO_DECRYPT_SECURITYEXCEPTION     = 17;
	public static final int		CRYPTO_DECRYPT_MEMORY                = 18;
	public static final int		CRYPTO_DECRYPT_MESSAGEDIGEST         = 19;
	public static final int		CRYPTO_GENKEY_FILENOTFOUND           = 20;
	public static final int		CRYPTO_GENKEY_IOEXCEPTION            = 21;
	
	/** Flag, ob BouncyCastle erfolgreich initialisiert wurde, sonst false */
	private static boolean isInitialized = false;

	private static Logger		LOG				= LogManager.getLogger("xkm");
	
	/** zum Speichern des Schlüssels, welcher zuletzt bei decrypt() verwendet wurde */
	String sLastusedPrivateKey = "";
	/** Algorithmus, welcher für aktuelle/letzte (De-)Verschlüsselung verwendet wurde */
	KeyAlgorithm lastUsedKeyAlgorithm = KeyAlgorithm.UNKNOWN;
	
	public Crypto() {
	}
	
	/**
	 * In list mode this holds the full path that was tried last, including the list entry.
	 */
	public String getLastusedPrivateKey() {
		return sLastusedPrivateKey;
	}
	
	public KeyAlgorithm getLastUsedKeyAlgorithm() {
		return lastUsedKeyAlgorithm;
	}
	
	public void setLastUsedKeyAlgorithm (String algo) {
		lastUsedKeyAlgorithm = KeyAlgorithm.findByName (algo);
	}
	
	/**
	 * Initialisiert die BouncyCastle-Funktionalitäten
	 * 
	 * @return {@link #CRYPTO_NOERROR} bei Erfolg, ein Fehlercode, sonst
	 */
	public static int initBouncyCastle() {
		if (! isInitialized) { 
			try {
				Security.addProvider(new BouncyCastleProvider());
				// This call is a probe that the "BC" provider is registered and offers RSA.
				// isInitialized is set only after it succeeds, so a failed init is retried on the
				// next call.
				javax.crypto.Cipher.getInstance(XKM_ASYM_ALGO, "BC");
				isInitialized = true;
			} catch (NoSuchProviderException e) {
				LOG.error(e.getMessage(), e);
				return CRYPTO_INIT_NOSUCHPROVIDER;
			} catch (NoSuchAlgorithmException e) {
				LOG.error(e.getMessage(), e);
				return CRYPTO_INIT_NOSUCHALGO;
			} catch (Exception e) {
				LOG.error(e.getMessage(), e);
				return CRYPTO_INIT_EXCEPTION;
			}
		}
		return CRYPTO_NOERROR;
	}
	
	/**
	 * Erzeugt einen symmetrischen Schlüssel
	 * 
	 * @return Erzeugter symmetrischer Schlüssel
	 * @throws NoSuchAlgorithmException
	 * @throws NoSuchProviderException
	 */
	private SecretKey generateSymkey() throws
	NoSuchAlgorithmException, 
	NoSuchProviderException
	{
		// Generiere einen symmetrischen Schlüssel (SecretKey)
		KeyGenerator keygen = KeyGenerator.getInstance (XKM_SYM_ALGO, "BC");
		// This creates a 256-bit AES key, and a new one is made for each encrypt call.
		keygen.init (XKM_SYM_KEYSIZE, new SecureRandom());
		return keygen.generateKey();
	}
	
	/**
	 * Liest Public Key aus zugehöriger Datei
	 * 
	 * @param sPublicKey Pfad zur Datei mit dem Public Key
	 * @return Public Key
	 * @throws FileNotFoundException Datei nicht gefunden
	 * @throws IOException IO-Fehler
	 * @throws ClassNotFoundException Klasse nicht gefunden
	 * @throws NoSuchAlgorithmException Algorithmus nicht gefunden
	 * @throws InvalidKeySpecException Ungültiger Schlüssel
	 * @throws KeyParsingException Ungültiger Schlüssel
	 * @throws UnsupportedAlgorithmException Verwendeter Algorithmus nicht unterstützt
	 */
	private PublicKey readPublicKey (String sPublicKey) throws
	FileNotFoundException,
	IOException,
	ClassNotFoundException,
	NoSuchAlgorithmException,
	InvalidKeySpecException, 
	KeyParsingException, 
	UnsupportedAlgorithmException
	{
		// Only the first PEM block in the file is read. Its content is expected to be X.509
		// SubjectPublicKeyInfo, which is what getEncoded of a public key produces.
		PemReader pemReader = new PemReader (new InputStreamReader (new java.io.FileInputStream (sPublicKey)));
		PemObject pemObject = pemReader.readPemObject();
		pemReader.close();

		X509EncodedKeySpec keySpec = new X509EncodedKeySpec (pemObject.getContent());
		String algo = AlgorithmExtractor.extractAlgorithm (pemObject, keySpec);
		// Side effect: lastUsedKeyAlgorithm reflects the most recently read key. readPrivateKey
		// updates the same field.
		setLastUsedKeyAlgorithm (algo);
		KeyFactory k = KeyFactory.getInstance (algo);

		return k.generatePublic (keySpec);
	}
	
	/**
	 * Beschaffe PrivateKey
	 * 
	 * @param sPrivateKey Pfad zur Datei mit dem privaten Schlüssel
	 * @return Der private Schlüssel
	 * @throws FileNotFoundException Datei nicht gefunden
	 * @throws IOException IO-Fehler
	 * @throws ClassNotFoundException Klasse nicht gefunden
	 * @throws NoSuchAlgorithmException Algorithmus nicht gefunden
	 * @throws InvalidKeySpecException Ungültiger Schlüssel
	 * @throws KeyParsingException Ungültiger Schlüssel
	 * @throws UnsupportedAlgorithmException Verwendeter Algorithmus nicht unterstützt
	 */
	private PrivateKey readPrivateKey (String sPrivateKey) throws 
	FileNotFoundException,
	IOException,
	ClassNotFoundException,
	NoSuchAlgorithmException,
	InvalidKeySpecException, 
	KeyParsingException, 
	UnsupportedAlgorithmException
	{
		PemReader pemReader = new PemReader (new InputStreamReader (new java.io.FileInputStream (sPrivateKey)));
		PemObject pemObject = pemReader.readPemObject();
		pemReader.close();
		
		// The content is expected to be PKCS#8, which is what getEncoded of a private key produces
		// in generateKeys.
		PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec (pemObject.getContent());
		String algo = AlgorithmExtractor.extractAlgorithm (pemObject, keySpec);		
		setLastUsedKeyAlgorithm (algo);
		KeyFactory k = KeyFactory.getInstance (algo);

		return k.generatePrivate (keySpec);

	}
	
	/**
	 * Umwickeln des symmetrischen Schlüssels mit einem asymmetrischen (public)
	 * 
	 * @param publicKey Asymmetrischer Schlüssel (public)
	 * @param secretKey Symmetrischer Schlüssel
	 * @return Byte-Array mit "umwickeltem" Schlüssel
	 * @throws NoSuchAlgorithmException Algorithmus nicht unterstützt
	 * @throws NoSuchProviderException Provider, z.B. BouncyCastle, unbekannt
	 * @throws NoSuchPaddingException Padding ungültig
	 * @throws InvalidKeyException Schlüssel ungültig
	 * @throws IllegalBlockSizeException Ungültige Blockgröße
	 * @throws UnsupportedAlgorithmException Algorithmus nicht erlaubt fuer Algorithmus
	 */
	private byte[] wrapKey (java.security.Key publicKey, SecretKey secretKey) throws
	NoSuchAlgorithmException,
	NoSuchProviderException,
	NoSuchPaddingException,
	InvalidKeyException,
	IllegalBlockSizeException,
	UnsupportedAlgorithmException
	{
		// The wrapping algorithm follows the key's own algorithm name, not XKM_ASYM_ALGO. An EC
		// key pair from generateKeys is therefore wrapped with whatever cipher KeyAlgorithm maps
		// it to.
		KeyAlgorithm algo = KeyAlgorithm.findByName (publicKey.getAlgorithm());

		// Auswahl des Verschlüsselungs-Algorithmus:
		if (algo == KeyAlgorithm.UNKNOWN) {
			// This branch is only reached for UNKNOWN, so the message always names UNKNOWN.
			throw new UnsupportedAlgorithmException ("Schluessel Algorithmus nicht erlaubt fuer Algorithmus: " + algo.name());
		}

		// Erzeuge und intitialisiere Cipher aus dem public Key
		javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance (algo.cipher, "BC");
		cipher.init (Cipher.WRAP_MODE, publicKey);

		// Schlüssel "umwickeln" (wrap) => Ergibt z.B. einen mit public-Key "verschlüsselten" symmetrische Schlüssel
		return cipher.wrap (secretKey);
	}
	
	/**
	 * Entpacken des umwickeln Schlüssels durch einen asymmetrischen (private)
	 * 
	 * @param privateKey Der private Schlüssel
	 * @param wrappedKey Byte-Array mit "umwickeltem" Schlüssel
	 * @return Der "entpackte" Schlüssel
	 * @throws NoSuchAlgorithmException Algorithmus nicht unterstützt
	 * @throws NoSuchProviderException Provider, z.B. BouncyCastle, unbekannt
	 * @throws NoSuchPaddingException Padding ungültig
	 * @throws InvalidKeyException Schlüssel ungültig
	 * @throws BadPaddingException	ungültiges Padding
	 * @throws DataLengthException	ungültige Rohdaten
	 * @throws InvalidCipherTextException ungültiger Cipher-Text
	 * @throws UnsupportedAlgorithmException Algorithmus nicht erlaubt
	 */
	private Key unwrapKey (Key privateKey, byte[] wrappedKey) throws
	NoSuchAlgorithmException,
	NoSuchProviderException,
	NoSuchPaddingException,
	InvalidKeyException,
	BadPaddingException,
	DataLengthException,
	InvalidCipherTextException,
	UnsupportedAlgorithmException
	{
		// The same mapping as in wrapKey is used, so the key pair must come from a single
		// algorithm on both sides.
		KeyAlgorithm algo = KeyAlgorithm.findByName (privateKey.getAlgorithm());
		
		if (algo == KeyAlgorithm.UNKNOWN) {
			throw new UnsupportedAlgorithmException ("Schluessel Algorithmus nicht erlaubt fuer Algorithmus: " + algo.name());
		}

		// Initialisiere Cipher aus dem PrivateKey
		javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance (algo.cipher, "BC");
		cipher.init (Cipher.UNWRAP_MODE, privateKey);

		// Wrapped Key entschlüsseln
		return cipher.unwrap (wrappedKey, XKM_SYM_ALGO_EXTRA, Cipher.SECRET_KEY);
	}
	
	/**
	 * Schreibt den umwickelten Schlüssel (gemäß Vereinbarung) in den Output-Stream
	 * 
	 * @param out Zu beschreibender Output-Stream
	 * @param wrappedKey Umwickelter Schlüssel
	 * @throws IOException IO-Fehler
	 */
	private void writeWrapkey (DataOutputStream out, byte wrappedKey[]) throws
	IOException
	{
		// The length is written by DataOutputStream as a big-endian 4-byte int, followed by the
		// raw bytes. readWrapkey expects this layout.
		out.writeInt (wrappedKey.length);
		out.write (wrappedKey);
	}
	
	/**
	 * Liest den umwickelten Schlüssel
	 * 
	 * @param in Input-Stream
	 * @return Umwickelter Schlüssel
	 * @throws IOException IO-Fehler
	 */
	private byte[] readWrapkey (DataInputStream in) throws
	IOException
	{
		// The length has already been checked by readLength, so the array size is bounded by the
		// remaining file size.
		int length = readLength (in);
		byte[] wrappedKey = new byte[length];
		in.read (wrappedKey, 0, length);

		return wrappedKey;
	}
	
	/**
	 * Liest Message-Digest
	 * 
	 * @param in Input-Stream, in dem Message-Digest steht
	 * @return Message-Digest als Byte-Array
	 * @throws IOException IO-Fehler
	 */
	private byte[] readMessageDigest (DataInputStream in) throws
	IOException
	{
		int length = readLength (in);
		byte[] messageDigest = new byte[length];
		in.read (messageDigest, 0, length);
		return messageDigest;
	}	
	
	/**
	 * Schreibt Message-Digest gemäß Vereinbarung
	 * 
	 * @param out Output-Stream, in dem Message-Digest geschrieben werden soll
	 * @param messageDigest Der zu schreibende Message-Digest
	 * @throws IOException IO-Fehler
	 */
	private void writeMessageDigest (DataOutputStream out, byte messageDigest[]) throws
	IOException
	{
		// For SHA-256 this writes a length of 32 followed by 32 bytes, 36 bytes in total.
		out.writeInt (messageDigest.length);
		out.write (messageDigest);
	}
	
	/**
	 * Generiert einen Message-Digest 
	 * 
	 * @param is Der Inputstream, welcher gemessen werden soll
	 * @return Der Message-Digest als Byte-Array
	 * @throws NoSuchAlgorithmException Algorithmus nicht unterstützt
	 * @throws IOException IO-Fehler
	 * @throws NoSuchProviderException Provider (z.B. BouncyCastle) nicht bekannt
	 */
	private byte[] generateDigest (InputStream is) throws 
	NoSuchAlgorithmException, 
	IOException,
	NoSuchProviderException
	{
		// SHA-256 gives 32 bytes, and decrypt compares against a SHA-256 digest as well, so both
		// algorithms must stay the same.
		java.security.MessageDigest md = java.security.MessageDigest.getInstance ("SHA-256", "BC");
		
		final int blockSize = 8192;
		byte[] inBytes = new byte[blockSize];
		int inLength = 0;

	    // Full 8192-byte reads are hashed in the loop, and the final partial read is hashed after
	    // it.
	    while ((inLength = is.read (inBytes)) == blockSize) {
	        md.update (inBytes);
	    }
	    if (inLength > 0) {
	        md.update (inBytes, 0, inLength);
	    }
	    return md.digest();
	}
	
	/**
	 * Liest Initialisierungsvektor ein
	 * 
	 * @param in Inputstream, in dem der Inizialisierungsvektor steht
	 * @return den IV als Byte-Array
	 * @throws IOException IO-Fehler
	 */
	private byte[] readIV (DataInputStream in) throws
	IOException
	{
		int ivlen = readLength (in);
		byte iv[] = new byte[ivlen];
		in.read (iv, 0, ivlen);
		return iv;
	}
	
	/**
	 * Schreibt Initialisierungsvektor
	 * 
	 * @param out Outputstream, in dem der Initialisierungsvektor geschrieben werden soll
	 * @return der geschriebene Initialisierungsvektor
	 * @throws IOException IO-Fehler
	 */
	private byte[] writeIV (DataOutputStream out) throws
	IOException
	{
		// 16 bytes equal the AES block size of 128 bits, as CBC requires. A fresh random IV is
		// made per file and stored, with a length prefix, next to the payload.
		final int blockSize = 16; // Blocksize fest auf 16?? (Wäre besser AES-Blocksize)
		byte iv[] = new byte[blockSize];
		SecureRandom random = new SecureRandom();
		random.nextBytes (iv);
		out.writeInt (iv.length);
		out.write (iv);
		return iv;
	}
	
	/**
	 * Liest Verwaltungsinfo-Block
	 * 
	 * @param in Der Input-Stream, in dem die Verwaltungsinfo steht
	 * @return Die Verwaltungsinfo als Byte-Array
	 * @throws IOException IO-Fehler
	 */
	private byte[] readVerwaltungsinfo (DataInputStream in) throws
	IOException
	{
		// The header is read into a buffer of the declared length and not evaluated further.
		int len = readLength (in);
		
		byte b[] = new byte[len];
		in.read (b);
		
		return b;
	}
	
	/**
	 * Liest eine Längenangabe und prüft sie gegen die verbleibenden Daten
	 * 
	 * @param in Input-Stream, in dem die Längenangabe steht
	 * @return die gelesene Länge
	 * @throws IOException IO-Fehler oder ungültige Längenangabe
	 */
	private int readLength (DataInputStream in) throws
	IOException
	{
		int length = in.readInt();
		// Rejects negative lengths and lengths larger than what the stream still reports as
		// available, so a corrupt header fails here instead of allocating a huge array. For
		// example, a header claiming 1000000 bytes with only 300 left throws an IOException. Every
		// length-prefixed field read goes through this check.
		if (length < 0 || length > in.available()) {
			throw new IOException ("Ungültige Längenangabe: " + length);
		}
		return length;
	}
	
	/**
	 * Schreibt den (spez.-konform) Verwaltungsinfoblock in den Outputstream
	 * 
	 * @param out Outputstream, in dem Verwaltungsinformation geschrieben werden soll
	 * @return Die geschriebenen Verwaltungsinformation als Byte-Array
	 * @throws IOException IO-Fehler
	 */
	private byte[] writeVerwaltungsinfo (DataOutputStream out) throws
	IOException
	{
		// The header is always 128 bytes: "1.0" in the first three bytes and zeros after that.
		// With its 4-byte length prefix it takes 132 bytes of the file.
		int len = 128;
		byte[] b = new byte[len];
		out.writeInt (len);
		b[0] = '1';
		b[1] = '.';
		b[2] = '0';
		out.write (b);
		return b;
	}
	
	/**
	 * Verschlüsselt den Inputstream mit dem Public-Key
	 * 
	 * <br/>Das verschlüsselte Format, soweit vereinbart:
	 * <code>
	 * <b>int:</b> Verwaltungsinfo-Länge (konkret auf 128 festgelegt)<br/>
	 * byte[Verwaltungsinfo-Länge] - Verwaltungsinfo, derzeit nur Version (z.B. "1.0")<br/>
	 * <br/>
	 * <b>int:</b> Messagedigest-Länge<br/>
	 * byte[Messagedigest-Länge] - Messagedigest-Byte-Array<br/>
	 * <br/>
	 * <b>int:</b> WrappedKey-Länge<br/>
	 * byte[WrappedKey-Länge] - WrappedKey als Byte-Array<br/>
	 * <br/>
	 * <b>int:</b> IV-Länge<br/>
	 * byte[IV-Länge] - IV als Byte-Array<br/>
	 * <br/>
	 * byte[] - Verschlüsselte Nutzdaten<br/>
	 * </code>
	 * 
	 * 
	 * @param sPublicKey Name des Public-Keys, mit dem verschlüsselt werden soll
	 * @param sQuelle Quelldatei, die verschlüsselt werden soll
	 * @param sZiel Zieldatei (erzeugt wird eine Datei im o.g. Format) 
	 * @return {@link #CRYPTO_NOERROR}, bei Fehler den jeweiligen Fehlercode
	 */
	public int encrypt (String sPublicKey, String sQuelle, String sZiel) {
		
		// Streams, die am Ende noch freigegeben werden müssen:
		InputStream		in = null;
		DataOutputStream	out = null;
		
		// Init has to come first, because every cipher, key generator and digest below is
		// requested from the "BC" provider by name.
		int nRetCode = initBouncyCastle();
		if (nRetCode != CRYPTO_NOERROR) {
			return nRetCode;
		}
		
		try {
			// Input-Datei öffnen
			FileInputStream fin = new FileInputStream (sQuelle);
			in = new DataInputStream (fin);
			
			// Ausgabedatei erzeugen
			FileOutputStream fout = new FileOutputStream (sZiel);
			out = new DataOutputStream(fout);
			writeVerwaltungsinfo (out);

			// Message-Digest generieren
			long lPosition = fin.getChannel().position();
			// generateDigest reads the source to its end. The channel position saved just before
			// is restored right after, so that crypt encrypts the same bytes from the start.
			// Without the reset the payload would be empty.
			byte[] messageDigest = generateDigest (in);
			writeMessageDigest (out, messageDigest);
			
			// Input an den Anfang setzen:
			fin.getChannel().position (lPosition);
			
			// Generiere einen symmetrischen Schlüssel (SecretKey)
			SecretKey symKey = generateSymkey();
			
			// Beschaffe Public Key:
			java.security.Key publicKey = readPublicKey (sPublicKey);
			
			// Umwickeln des symmetrischen Schlüssels mit asymmetrischem Public-Key:
			byte[] wrappedKey = wrapKey (publicKey, symKey);
			
			// Schreibe wrapped Key in den Ausgabestream
			writeWrapkey (out, wrappedKey);
			
			// Initialisierungsvektor erzeugen
			javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance (XKM_SYM_ALGO_EXTRA, "BC");
			byte[] iiv = writeIV (out);
			
			// Cipher auf Enrypt-Mode setzen
			cipher.init (javax.crypto.Cipher.ENCRYPT_MODE, symKey, new IvParameterSpec (iiv));
			
			// No digest is passed here, because the plaintext digest was already written to the
			// header. On decryption, crypt hashes its decrypted output, which is the same
			// plaintext, so the two digests can be compared.
			if (! crypt (in, out, cipher, null)) {
				return CRYPTO_ENCRYPT_EXCEPTION;
			}
		} catch (IOException exception) {
			LOG.error (exception.getMessage(), exception);
			return CRYPTO_ENCRYPT_IOEXCEPTION;
		} catch (NoSuchAlgorithmException e) {
			LOG.error (e.getMessage(), e);
			return CRYPTO_ENCRYPT_NOSUCHALGO;
		} catch (NoSuchProviderException e) {
			LOG.error (e.getMessage(), e);
			return CRYPTO_ENCRYPT_NOSUCHPROVIDER;
		} catch (java.security.GeneralSecurityException exception) {
			LOG.error (exception.getMessage(), exception);
			return CRYPTO_ENCRYPT_GENERALEXCEPTION;
		} catch (Exception ex) {
			LOG.error (ex.getMessage(), ex);
			return CRYPTO_ENCRYPT_EXCEPTION;
		} finally {
			// The input is closed before the output. An IOException here is only logged and does
			// not change the returned code.
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				LOG.error ("Warnung: Fehler beim Schliessen eines Input/Output-Streams für die Verschlüsselung");
			}
		}
		return CRYPTO_NOERROR;
	}
	
	/** zum Speichern des zuletzt erzeugten Messagedigests (bei Decryption) */
	private byte[] lastMessageDigest = null;
	
	/**
	 * Entschlüsselt den Inputstream mit dem Private-Key
	 * 
	 * <br/>Das verschlüsselte Format, soweit vereinbart, welches hier erwartet wird:
	 * <code>
	 * <b>int:</b> Verwaltungsinfo-Länge (konkret auf 128 festgelegt)<br/>
	 * byte[Verwaltungsinfo-Länge] - Verwaltungsinfo, derzeit nur Version (z.B. "1.0")<br/>
	 * <br/>
	 * <b>int:</b> Messagedigest-Länge<br/>
	 * byte[Messagedigest-Länge] - Messagedigest-Byte-Array<br/>
	 * <br/>
	 * <b>int:</b> WrappedKey-Länge<br/>
	 * byte[WrappedKey-Länge] - WrappedKey als Byte-Array<br/>
	 * <br/>
	 * <b>int:</b> IV-Länge<br/>
	 * byte[IV-Länge] - IV als Byte-Array<br/>
	 * <br/>
	 * byte[] - Verschlüsselte Nutzdaten<br/>
	 * </code>
	 * Bei unterschiedlichem Format wird ein Fehler zurückgemeldet.
	 * 
	 * @param sPrivateKey Name des PrivateKeys, mit dem entschlüsselt werden soll
	 * @param schluesselBund Mögliches Bund von Schlüsseln, das "Ausprobiert" werden soll (kann leer sein/null)
	 * @param sQuelle Quelldatei (verschlüsselt), die entschlüsselt werden soll
	 * @param sZiel Zieldatei (entschlüsselt)
	 * @return {@link #CRYPTO_NOERROR}, bei Fehler den jeweiligen Fehlercode
	 */
	public int decrypt (String sPrivateKey, ArrayList<String> schluesselBund, String sQuelle, String sZiel) {
		
		// Streams, die am Ende noch freigegeben werden müssen:  
		DataInputStream	in  = null;
		OutputStream		out = null;
		
		int nRetCode = initBouncyCastle();
		if (nRetCode != CRYPTO_NOERROR) {
			return nRetCode;
		}
		
		// With a null list there is exactly one attempt, and sPrivateKey is used as the full key
		// path. With an empty list, nTimes is 0, the loop never runs, and the initial nReturncode
		// is returned unchanged.
		boolean bOnce = (schluesselBund == null) ? true : false;
		
		// Die Schlüsselliste (schluesselBund) wird nicht sortiert. Anhand eines Messagedigests wird geprüft, 
		// ob versucht wurde, mit dem richtigen Schlüssel zu entschlüsseln. 
		int nTimes = (schluesselBund == null) ? 1 : schluesselBund.size();
		int nReturncode = 4711; // die 4711 ist nur eine Fehlerbehandlungskruecke.
		for (int i = 0; i < nTimes; i++) {
			try {
				// Input- und Outputdatei öffnen
				in = new DataInputStream (new FileInputStream (sQuelle));
				// The target file is opened again on every attempt, which truncates whatever an
				// earlier attempt wrote.
				out = new FileOutputStream (sZiel);
				
				// The header content is not evaluated. It is read only to move the stream to the
				// digest field. The fields must be read in the same order encrypt writes them:
				// header, digest, wrapped key, IV, payload.
				readVerwaltungsinfo (in);
				
				byte[] messageDigest = readMessageDigest (in);

				byte[] wrappedKey = readWrapkey (in);
				
				// In list mode the key path is sPrivateKey with the list entry appended, with no
				// separator added. For example, "keys/" and "a.pem" give "keys/a.pem", so
				// sPrivateKey has to end with a separator when it is a directory.
				sLastusedPrivateKey = sPrivateKey;
				if (! bOnce) 
					sLastusedPrivateKey += schluesselBund.get (i);
				
				// Beschaffe privaten Schlüssel:
				Key privateKey = readPrivateKey (sLastusedPrivateKey);
				
				// Key "entpacken"
				Key key = unwrapKey (privateKey, wrappedKey);
				
				// Cipher initialisieren:
				javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance (XKM_SYM_ALGO_EXTRA, "BC");
				// The IV is read after the wrapped key and unwrapping, matching the write order in
				// encrypt. Moving this read before readWrapkey would misparse the stream.
				byte[] ivv = readIV (in);
				cipher.init (javax.crypto.Cipher.DECRYPT_MODE, key, new IvParameterSpec (ivv));
				
				// messageDigest geht vom entschlüsselten Inhalt aus. Bei falschem Key ist dieser verändert;
				// im Falle der Liste wird dann der nächste Key versucht.
				boolean bOkay = crypt (in, out, cipher, MessageDigest.getInstance ("SHA-256"));

				// Vergleiche mit im File befindlichem Message-Digest
				if (! bOkay || ! MessageDigest.isEqual (messageDigest, lastMessageDigest)) {
					// lastMessageDigest is only set inside crypt, so this comparison must stay
					// after the crypt call. MessageDigest.isEqual compares the stored 32-byte
					// SHA-256 value against the digest of the decrypted output.
					nReturncode = bOkay ? CRYPTO_DECRYPT_MESSAGEDIGEST : CRYPTO_DECRYPT_EXCEPTION;
					if (bOnce) {
						return nReturncode;
					}
					continue;
				}
				
				if (bOnce) {
					if (bOkay) {
						nReturncode = CRYPTO_NOERROR;
					}
					return nReturncode;
				} else {
					// In list mode the first successful attempt ends the loop, and its output file
					// is left in place.
					if (bOkay) {
						nReturncode = CRYPTO_NOERROR;
						break;
					}
				}
			} catch (FileNotFoundException exception) {
				LOG.error ("Datei nicht gefunden: "+sLastusedPrivateKey);
				// This exception can come from the source file or from the key file, but the log
				// message always names the key path.
				LOG.debug (exception.getMessage(), exception);
				nReturncode = CRYPTO_DECRYPT_IOEXCEPTION;
			} catch (IOException exception) {
				LOG.error (exception.getMessage(), exception);
				nReturncode = CRYPTO_DECRYPT_IOEXCEPTION;
			} catch (InvalidKeyException exception) {
				if (bOnce)
					LOG.error ("Fehler beim Entschlüsseln. Der benutzte Schlüssel: '"+sLastusedPrivateKey+"' passt nicht. Für mehr Informationen bitte den Log-Level auf Debug setzen.");
				else
					LOG.debug ("Fehler beim Entschlüsseln. Der benutzte Schlüssel: '"+sLastusedPrivateKey+"' passt nicht. Für mehr Informationen bitte den Log-Level auf Debug setzen.");
				LOG.debug (exception.getMessage(), exception);
				nReturncode = CRYPTO_DECRYPT_INVALIDKEY;
			} catch (BadPaddingException exception) {
				if (bOnce)
					LOG.error ("Fehler beim Entschlüsseln. Der benutzte Schlüssel: '"+sLastusedPrivateKey+"' passt nicht. Für mehr Informationen bitte den Log-Level auf Debug setzen.");
				else
					LOG.debug ("Fehler beim Entschlüsseln. Der benutzte Schlüssel: '"+sLastusedPrivateKey+"' passt nicht. Für mehr Informationen bitte den Log-Level auf Debug setzen.");
				LOG.debug (exception.getMessage(), exception);
				nReturncode = CRYPTO_DECRYPT_INVALIDKEY;
			} catch (SecurityException exception) {
				LOG.error (exception.getMessage(), exception);
				nReturncode = CRYPTO_DECRYPT_SECURITYEXCEPTION;
			} catch (NoSuchAlgorithmException e) {
				LOG.error (e.getMessage(), e);
				nReturncode = CRYPTO_DECRYPT_NOSUCHALGO;
			} catch (NoSuchProviderException e) {
				LOG.error (e.getMessage(), e);
				nReturncode = CRYPTO_DECRYPT_NOSUCHPROVIDER;
			} catch (java.security.GeneralSecurityException exception) {
				LOG.error (exception.getMessage(), exception);
				nReturncode = CRYPTO_DECRYPT_GENERALEXCEPTION;
			} catch (OutOfMemoryError e) {
				LOG.error (e.getMessage(), e);
				nReturncode = CRYPTO_DECRYPT_MEMORY;
			} catch (Exception ex) {
				LOG.error ("Ein unerwarteter Entschlüsselungs-Fehler ist aufgetreten. Evtl. wurde ein unpassender Schlüssel verwendet. Falls das Entschlüsseln mit einem anderen Schlüssel im Verlauf erfolgreich war, kann diese Meldung ignoriert werden. \n Ansonsten bitte den Log-Level erhöhen.");
				LOG.debug (ex.getMessage(), ex);
				nReturncode = CRYPTO_DECRYPT_EXCEPTION;
			} finally {
				try {
					if (in != null) {
						in.close();
					}
					if (out != null) {
						out.close();
					}
				} catch (IOException e) {
					LOG.error (e.getMessage(), e);
					LOG.error ("Warnung: Fehler beim Schliessen eines Input/Output-Streams für die Entschlüsselung");
				}
			}
		}
		// When every attempt fails, the code returned is that of the last failed attempt.
		return nReturncode;
	}

	/**
	 * Verschlüsseln/Entschlüsseln eines Streams
	 * 
	 * @param in Eingabe-Stream (zu verschlüsseln/entschlüsseln)
	 * @param out Ausgabe-Stream (= verschlüsselt/entschlüsselt)
	 * @param cipher Der für die (De-)Verschlüsselung verwendet Cipher
	 * @param md Message-Digest, welcher gebildet werden soll (MessageDigest wird anschließend in {@link #lastMessageDigest} gespeichert)
	 * @return false, bei einem Fehler, true, sonst
	 */
	private boolean crypt (InputStream in, OutputStream out, javax.crypto.Cipher cipher, MessageDigest md) {
		
		// Data is processed one cipher block at a time. For AES that is 16 bytes, so a 40-byte
		// input gives two update calls of 16 bytes and a doFinal call with the remaining 8. On
		// encryption, PKCS5 padding makes the output 48 bytes.
		int blockSize = cipher.getBlockSize();
		// The output buffer is sized by getOutputSize for one block, so update never writes past
		// its end.
		int outputSize = cipher.getOutputSize (blockSize);
		byte[] inBytes = new byte[blockSize];
		byte[] outBytes = new byte[outputSize];
		
		int inLength = 0;
		int outLength = 0;

		try {
			while ((inLength = in.read (inBytes)) == blockSize) {
				outLength = cipher.update (inBytes, 0, blockSize, outBytes);
				out.write (outBytes, 0, outLength);
				if (md != null) {
					md.update (outBytes,  0, outLength);
				}
			}
			// A short read, or a read of -1 at the end of the stream, ends the loop. The final
			// piece, if any, goes through doFinal so that padding is added on encryption or
			// removed on decryption.
			if (inLength > 0) {
				outBytes = cipher.doFinal (inBytes, 0, inLength);				
			} else {
				outBytes = cipher.doFinal();
			}
			out.write (outBytes);
	
		} catch (Exception e) {
			LOG.error (e.getMessage(), e);
			return false;
		}
		
		if (md != null) {
			// The bytes from doFinal are hashed last, so the digest covers the whole output in
			// order.
			md.update (outBytes);
			// The digest is passed back to decrypt through this instance field. That makes the
			// result depend on crypt having run on the same instance immediately beforehand.
			lastMessageDigest = md.digest();
			return true;
		} else {
			lastMessageDigest = null;
			return true;
		}
	}
	
	/**
	 * Generiert einen Key-Pair in das Verzeichnis hinein
	 * 
	 * @param sVerzeichnis Ziel-Verzeichnis für die Files
	 * @param sPublicKeyName Name des Public-Key-Files
	 * @param sPrivateKeyName Name des Private-Key-Files
	 * @return	{@link #CRYPTO_NOERROR} bei Erfolg, ein entsprechender Fehlercode, sonst:
	 * 			{@link #CRYPTO_INIT_EXCEPTION}, {@link #CRYPTO_INIT_NOSUCHPROVIDER}, {@link #CRYPTO_INIT_NOSUCHALGO},
	 * 			{@link #CRYPTO_GENKEY_FILENOTFOUND}, {@link #CRYPTO_GENKEY_IOEXCEPTION},
	 * 			{@link #CRYPTO_ENCRYPT_NOSUCHALGO}	
	 */
	public int generateKeys (String sVerzeichnis, String sPublicKeyName, String sPrivateKeyName) {
		// Both keys go into the same directory.
		return generateKeys (sVerzeichnis, sVerzeichnis, sPublicKeyName, sPrivateKeyName);
	}

	/**
	 * Generiert einen Key-Pair in das Verzeichnis hinein
	 * 
	 * @param sPublicVerzeichnis Ziel-Verzeichnis für den öffentlichen Schlüssel 
	 * @param sPrivateVerzeichnis Ziel-Verzeichnis für den privaten Schlüssel
	 * @param sPublicKeyName Name des Public-Key-Files
	 * @param sPrivateKeyName Name des Private-Key-Files
	 * @return	{@link #CRYPTO_NOERROR} bei Erfolg, ein entsprechender Fehlercode, sonst:
	 * 			{@link #CRYPTO_INIT_EXCEPTION}, {@link #CRYPTO_INIT_NOSUCHPROVIDER}, {@link #CRYPTO_INIT_NOSUCHALGO},
	 * 			{@link #CRYPTO_GENKEY_FILENOTFOUND}, {@link #CRYPTO_GENKEY_IOEXCEPTION},
	 * 			{@link #CRYPTO_ENCRYPT_NOSUCHALGO}
	 */
	public int generateKeys (String sPublicVerzeichnis, String sPrivateVerzeichnis, String sPublicKeyName, String sPrivateKeyName) {
		// A separator is appended when it is missing, so that directory plus file name forms a
		// path. Both "/" and "\\" are accepted as already present.
		if ((! sPublicVerzeichnis.endsWith ("\\")) && (! sPublicVerzeichnis.endsWith ("/"))) 
			sPublicVerzeichnis += "/";
		if ((! sPrivateVerzeichnis.endsWith ("\\")) && (! sPrivateVerzeichnis.endsWith ("/"))) 
			sPrivateVerzeichnis += "/";
		int rc = initBouncyCastle();
		if (rc != CRYPTO_NOERROR) {
			return rc;
		}

		try {
			// Generiere Key-Pair (mit jeweiligem Algorithmus):
			KeyPairGenerator pairgen = KeyPairGenerator.getInstance (KeyAlgorithm.EC.name(), "BC");
			pairgen.initialize (256, new SecureRandom()); // 256 ist hier die Key-Länge!

			KeyPair keyPair = pairgen.generateKeyPair();

			// Speichere die Schlüssel in den jeweiligen Files:
			PemWriter pemWriter = new PemWriter (new OutputStreamWriter (new java.io.FileOutputStream (sPublicVerzeichnis + sPublicKeyName)));
			// The public key is written as PEM with type "publicKey", and the private key with
			// type "privateKey". The encodings are X.509 and PKCS#8, which readPublicKey and
			// readPrivateKey parse.
			PemObject pemObject = new PemObject ("publicKey", keyPair.getPublic().getEncoded());
			pemWriter.writeObject (pemObject);
			pemWriter.close();

			pemWriter = new PemWriter (new OutputStreamWriter (new java.io.FileOutputStream (sPrivateVerzeichnis + sPrivateKeyName)));
			pemObject = new PemObject ("privateKey", keyPair.getPrivate().getEncoded());
			pemWriter.writeObject (pemObject);
			pemWriter.close();
		}
		catch (NoSuchAlgorithmException e) {
			LOG.error (e.getMessage(), e);
			return CRYPTO_ENCRYPT_NOSUCHALGO;
		} catch (NoSuchProviderException e) {
			LOG.error (e.getMessage(), e);
			// A missing provider is reported with the same code as a missing algorithm.
			return CRYPTO_ENCRYPT_NOSUCHALGO;
		} catch (java.io.FileNotFoundException exception) {
			LOG.error (exception.getMessage(), exception);
			return CRYPTO_GENKEY_FILENOTFOUND;
		} catch (java.io.IOException exception) {
			LOG.error (exception.getMessage(), exception);
			return CRYPTO_GENKEY_IOEXCEPTION;
		}
		return CRYPTO_NOERROR;
	}
	
	/**
	 * Expects five arguments: public key, private key, source, encrypted target, decrypted target.
	 * It runs encrypt and then decrypt as a round trip and logs the elapsed time.
	 */
	public static void main (String[] args) {
		String sPublicKey	= args[0];
		String sPrivateKey	= args[1];
		String sQuelle		= args[2];
		String sZiel		= args[3];
		String sZiel2		= args[4];

		LOG.info("");
		initBouncyCastle();
		long startTime = System.currentTimeMillis();
		Crypto krypto = new Crypto();
		int i;
		for (i=0; i<1; i++) {
			System.out.print (".");
			int rc1 = krypto.encrypt (sPublicKey, sQuelle, sZiel);
			if (rc1 != 0)
				LOG.info ("Encrypten: " + rc1);
			int rc2 = krypto.decrypt (sPrivateKey, null, sZiel, sZiel2);			
			if (rc2 != 0)
				LOG.info ("Decrypten: " + rc2);
		}

		long stopTime = System.currentTimeMillis();
		long diffTime = stopTime - startTime;
		
		// The elapsed milliseconds are formatted as minutes, seconds and milliseconds, so hours
		// are not shown.
		SimpleDateFormat formatter = new SimpleDateFormat ("mm:ss.SSS");
		LOG.info ("\nDiffTime: " + formatter.format (new Date (diffTime)));

	}

}

/*
 * Encrypts a file with a fresh AES-256 key in CBC mode, wrapping that key with a public key read
 * from a serialized key file; Decrypt reverses this with the private key and checks a SHA-256
 * digest of the plaintext. The container holds, in order, a length-prefixed 128-byte info block,
 * the length-prefixed digest, the length-prefixed wrapped key, the length-prefixed 16-byte IV,
 * then the ciphertext. The read and write helpers must keep that order. Encrypt, Decrypt and
 * generateKeys first call initBouncyCastle, which uses a shared static flag, and report failures
 * as the int codes below.
 */
package de.pridatix.xkm;

import de.pridatix.xkm.exception.UnsupportedAlgorithmException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * Ver-/ Entschlüsselungsklasse
 */
public class Crypto {
	/**
	 * In the shown methods this is only the transformation probed by initBouncyCastle; wrapping
	 * takes its cipher from KeyAlgorithm instead.
	 */
	public static final String		XKM_ASYM_ALGO				= "RSA";
	public static final String		XKM_ASYM_ALGO_EXTRA			= "/ECB/PKCS1PADDING";
	/**
	 * Passed to the key-pair generator as the size of the EC pairs made by generateKeys.
	 */
	public static final int			XKM_ASYM_KEYSIZE			= 256;
	public static final String		XKM_SYM_ALGO				= "AES";
	/**
	 * Transformation for the bulk cipher; Decrypt also passes it as the algorithm name when
	 * unwrapping the key.
	 */
	public static final String		XKM_SYM_ALGO_EXTRA			= "AES/CBC/PKCS5PADDING";
	public static final int			XKM_SYM_KEYSIZE				= 256;

	/**
	 * Status codes returned by the public methods. 0 is success, and each other value names the
	 * operation and the exception class that ended it.
	 */
	public static final int			CRYPTO_NOERROR						= 0;
	public static final int			CRYPTO_INIT_EXCEPTION				= 1;
	public static final int			CRYPTO_INIT_NOSUCHALGO				= 2;
	public static final int			CRYPTO_INIT_NOSUCHPROVIDER			= 3;
	public static final int			CRYPTO_ENCRYPT_EXCEPTION			= 4;
	public static final int			CRYPTO_ENCRYPT_IOEXCEPTION			= 5;
	public static final int			CRYPTO_ENCRYPT_GENERALEXCEPTION		= 6;
	public static final int			CRYPTO_ENCRYPT_CLASSNOTFOUND		= 7;
	public static final int			CRYPTO_ENCRYPT_NOSUCHALGO			= 8;
	public static final int			CRYPTO_ENCRYPT_NOSUCHPROVIDER		= 9;
	public static final int			CRYPTO_DECRYPT_EXCEPTION			= 10;
	public static final int			CRYPTO_DECRYPT_IOEXCEPTION			= 11;
	public static final int			CRYPTO_DECRYPT_GENERALEXCEPTION		= 12;
	public static final int			CRYPTO_DECRYPT_CLASSNOTFOUND		= 13;
	public static final int			CRYPTO_DECRYPT_NOSUCHALGO			= 14;
	public static final int			CRYPTO_DECRYPT_NOSUCHPROVIDER		= 15;
	public static final int			CRYPTO_DECRYPT_INVALIDKEY			= 16;
	public static final int			CRYPTO_DECRYPT_SECURITYEXCEPTION	= 17;
	public static final int			CRYPTO_DECRYPT_MEMORY				= 18;
	public static final int			CRYPTO_DECRYPT_MESSAGEDIGEST		= 19;
	public static final int			CRYPTO_GENKEY_FILENOTFOUND			= 20;
	public static final int			CRYPTO_GENKEY_IOEXCEPTION			= 21;	
	
 
	/**
	 * Set to a message only by Decrypt's invalid-key and security-exception branches. Encrypt,
	 * Decrypt, generateKeys and crypt reset it to null first.
	 */
	public String sErrorMessage = null;

	/**
	 * Static, so the provider is added once per JVM; a failed attempt leaves it false and the next
	 * call tries again.
	 */
	private static boolean			isInitialized = false; 
	private static Logger			LOG		 = LogManager.getLogger("xkm");
 
	
// -------------------------------------------------------------------------------------------------------
// ---	BouncyCastle initialisieren
// -------------------------------------------------------------------------------------------------------
	public static int initBouncyCastle () {
		if (isInitialized) {
			return CRYPTO_NOERROR;
		}

		try {
			Security.addProvider(new BouncyCastleProvider());
			// Requesting a cipher from the "BC" provider confirms the registration before the flag
			// is set.
			Cipher.getInstance(XKM_ASYM_ALGO, "BC"); // Test auf Initialsierung

			isInitialized = true;

		} catch (NoSuchProviderException e) {
			return CRYPTO_INIT_NOSUCHPROVIDER;
		} catch (NoSuchAlgorithmException e) {
			return CRYPTO_INIT_NOSUCHALGO;
		} catch (Exception e) {
			return CRYPTO_INIT_EXCEPTION;
		}
		
		return CRYPTO_NOERROR;
	}



// -------------------------------------------------------------------------------------------------------
// ---	 generateSymkey
// -------------------------------------------------------------------------------------------------------
	private SecretKey generateSymkey()
			throws NoSuchAlgorithmException, NoSuchProviderException {
		KeyGenerator keygen;

		// Each call returns a new random 256-bit AES key from the BC provider.
		keygen = KeyGenerator.getInstance(XKM_SYM_ALGO, "BC");
		keygen.init(XKM_SYM_KEYSIZE, new SecureRandom());

		return keygen.generateKey();
	}



// -------------------------------------------------------------------------------------------------------
// ---	 readKey
// -------------------------------------------------------------------------------------------------------
	private Key readKey(String sPublicKey) throws FileNotFoundException,
			IOException, ClassNotFoundException {
		ObjectInputStream keyIn;

		// Expects a file written by generateKeys, holding a Java-serialized Key object. Other
		// content raises ClassNotFoundException or ClassCastException.
		keyIn = new ObjectInputStream(new FileInputStream(sPublicKey));
		Key publicKey = (Key) keyIn.readObject();
		keyIn.close();

		return publicKey;
	}

	

	private byte[] wrapKey(Key publicKey, SecretKey secretKey)
			throws NoSuchAlgorithmException, NoSuchProviderException,
			NoSuchPaddingException, InvalidKeyException,
			IllegalBlockSizeException, UnsupportedAlgorithmException {
		// The key's algorithm name selects the KeyAlgorithm entry whose cipher transformation does
		// the wrapping; unrecognised names are refused with an exception.
		KeyAlgorithm algo = KeyAlgorithm.findByName(publicKey.getAlgorithm());
		if(algo == KeyAlgorithm.UNKNOWN) {
			throw new UnsupportedAlgorithmException("Schluessel Algorithmus nicht erlaubt fuer Algorithmus: " + algo.name());
		}
		
		Cipher cipher = Cipher.getInstance(algo.cipher, "BC");
		cipher.init(Cipher.WRAP_MODE, publicKey);

		return cipher.wrap(secretKey);
	}
	
	

	private Key unwrapKey(Key privateKey, byte[] wrappedKey)
			throws NoSuchAlgorithmException, NoSuchProviderException,
			NoSuchPaddingException, InvalidKeyException, UnsupportedAlgorithmException {
		KeyAlgorithm algo = KeyAlgorithm.findByName(privateKey.getAlgorithm());
		if(algo == KeyAlgorithm.UNKNOWN) {
			throw new UnsupportedAlgorithmException("Schluessel Algorithmus nicht erlaubt fuer Algorithmus: " + algo.name());
		}
		
		Cipher cipher = Cipher.getInstance(algo.cipher, "BC");
		cipher.init(Cipher.UNWRAP_MODE, privateKey);

		// The unwrapped bytes become a secret key named by XKM_SYM_ALGO_EXTRA, which Decrypt then
		// uses directly for its AES cipher.
		return cipher.unwrap(wrappedKey, XKM_SYM_ALGO_EXTRA,
				Cipher.SECRET_KEY);
	}
	

// -------------------------------------------------------------------------------------------------------
// ---	 writeWrapkey
// -------------------------------------------------------------------------------------------------------
	private void writeWrapkey(DataOutputStream out, byte[] wrappedKey) throws IOException {
		// An int length before the bytes lets readWrapkey size its array. The info block, digest
		// and IV use the same length-prefix layout.
		out.writeInt(wrappedKey.length);
		out.write(wrappedKey);
	}
	

// -------------------------------------------------------------------------------------------------------
// ---	 readWrapkey
// -------------------------------------------------------------------------------------------------------
	private byte[] readWrapkey(DataInputStream in) throws IOException {
		// readLength has already rejected negative lengths and lengths above what available()
		// reports, so the array never exceeds that count.
		int length = readLength(in);
		byte[] wrappedKey = new byte[length];
		in.read(wrappedKey, 0, length);
		return wrappedKey;
	}
	

	private byte[] readMessageDigest(DataInputStream in) throws IOException {
		int length = readLength(in);
		byte[] messageDigest = new byte[length];
		in.read(messageDigest, 0, length);
		return messageDigest;
	}
	

	private void writeMessageDigest(DataOutputStream out, byte[] messageDigest) throws IOException {
		out.writeInt(messageDigest.length);
		out.write(messageDigest);
	}


// -------------------------------------------------------------------------------------------------------
// ---	 generateDigest
// -------------------------------------------------------------------------------------------------------
	private byte[] generateDigest(InputStream is) throws NoSuchAlgorithmException, IOException, NoSuchProviderException {
		MessageDigest md;
		byte[] inBytes;
		int blockSize = 8192;
		int inLength = 0;
		
		// SHA-256 gives 32 bytes, so writeMessageDigest writes the length 32 followed by the
		// digest.
		md = MessageDigest.getInstance("SHA-256", "BC");
		inBytes = new byte[blockSize];

		while (true) {
			inLength = is.read(inBytes);
			// Any short read ends the loop, including one in the middle of the stream. At end of
			// file read returns -1, which is not passed to update.
			if (inLength != blockSize) {
				if (inLength > 0) {
					md.update(inBytes, 0, inLength);
				}
				break;
			}
			md.update(inBytes);
		}
		
		return md.digest();
	}
	

	private byte[] readIV(DataInputStream in) throws IOException {
		int ivlen = readLength(in);
		byte[] iv = new byte[ivlen];
		in.read(iv, 0, ivlen);
		return iv;
	}
	
	
	private byte[] writeIV(DataOutputStream out) throws IOException {
		// A new random 16-byte IV, matching the AES block size, is made for each file. It is
		// written unencrypted and returned so Encrypt can initialise the cipher with it.
		byte[] iv = new byte[16];

		new SecureRandom().nextBytes(iv);
		out.writeInt(iv.length);
		out.write(iv);
		return iv;
	}
	
	

	private static int readLength(DataInputStream in) throws IOException {
		int length = in.readInt();
		// This check runs before any array is allocated. A corrupt length field therefore ends the
		// read with an IOException instead of a huge allocation or a NegativeArraySizeException.
		if (length < 0 || length > in.available()) {
			throw new IOException("Ungueltige Laengenangabe in Eingabedatei: " + length);
		}
		return length;
	}


	private byte[] readVerwaltungsinfo(DataInputStream in) throws IOException {
		int len = readLength(in);
		byte[] b = new byte[len];
		// Decrypt discards the returned content, so this block only has to be skipped by the right
		// number of bytes.
		in.read(b);
		return b;
	}
	

	private byte[] writeVerwaltungsinfo(DataOutputStream out) throws IOException {
		// Always 128 bytes after the int 128: the characters "1.0" followed by 125 zero bytes.
		int len = 128;
		byte[] b = new byte[len];

		out.writeInt(len);
		b[0] = '1';
		b[1] = '.';
		b[2] = '0';
		out.write(b);
		return b;
	}



// -------------------------------------------------------------------------------------------------------
// ---	Encrypt
// -------------------------------------------------------------------------------------------------------
	public int Encrypt(String sPublicKey, String sQuelle, String sZiel) {
		
		InputStream in = null;
		DataOutputStream out = null;
		Key publicKey;
		SecretKey symKey;
		byte[] wrappedKey;
		Cipher cipher;
		byte[] messageDigest;
		byte[] iiv;

		sErrorMessage = null;
		
		int nRetCode = initBouncyCastle ();
		if (nRetCode != 0)
			return nRetCode;
		
		// Catch order below matters: NoSuchAlgorithmException and NoSuchProviderException are
		// GeneralSecurityException subclasses and must come first to return their own codes.
		try {
			FileInputStream fin = new FileInputStream(sQuelle);
			in = new DataInputStream(fin);
			FileOutputStream fout = new FileOutputStream(sZiel);
			out = new DataOutputStream(fout);

			writeVerwaltungsinfo(out);
			
			// Nothing has been read from fin yet, so this is the start of the file. The digest
			// pass reads to the end, and restoring the channel position lets crypt read the
			// plaintext again. This works because DataInputStream does not buffer, so moving the
			// channel directly affects the next read.
			long lPosition = fin.getChannel().position();
			messageDigest = generateDigest(in);
			writeMessageDigest(out, messageDigest);
			fin.getChannel().position(lPosition);

			// After the info block and digest, the wrapped key is written before the IV, matching
			// the order in which Decrypt reads them.
			symKey = generateSymkey();
			publicKey = readKey(sPublicKey);
			wrappedKey = wrapKey(publicKey, symKey);
			writeWrapkey(out, wrappedKey);

			cipher = Cipher.getInstance(XKM_SYM_ALGO_EXTRA, "BC");
			iiv = writeIV(out);
			cipher.init(Cipher.ENCRYPT_MODE, symKey, new IvParameterSpec(iiv));
			
			crypt(in, out, cipher, null);

		} catch (IOException exception) {
			return CRYPTO_ENCRYPT_IOEXCEPTION; 
			
		} catch (NoSuchAlgorithmException e) {
			return CRYPTO_ENCRYPT_NOSUCHALGO; 
			
		} catch (NoSuchProviderException e) {
			return CRYPTO_ENCRYPT_NOSUCHPROVIDER;
			
		} catch (GeneralSecurityException exception) {
			return CRYPTO_ENCRYPT_GENERALEXCEPTION; 
			
		} catch (Exception ex) {
			return CRYPTO_ENCRYPT_EXCEPTION; 
			
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				LOG.error("Warnung: Fehler beim Schliessen eines Input/Output-Streams für die Verschlüsselung");
			} 
		}
		
		return CRYPTO_NOERROR;
	}
	

// -------------------------------------------------------------------------------------------------------
// ---	Decrypt
// -------------------------------------------------------------------------------------------------------
	public int Decrypt(String sPrivateKey, String sQuelle, String sZiel) {
		DataInputStream in = null;
		OutputStream out = null;
		Key privateKey;
		byte[] wrappedKey;

		sErrorMessage = null;
		
		int nRetCode = initBouncyCastle ();
		if (nRetCode != 0)
			return nRetCode;
		
		try {
			in = new DataInputStream(new FileInputStream(sQuelle));
			out = new FileOutputStream(sZiel);

			// Reads the header fields in the order Encrypt wrote them; the private key file is
			// opened only after the first three fields parse.
			readVerwaltungsinfo(in);
			byte[] messageDigest = readMessageDigest(in);
			wrappedKey = readWrapkey(in);
			privateKey = readKey(sPrivateKey);

			Key key = unwrapKey(privateKey, wrappedKey);
			Cipher cipher = Cipher.getInstance(XKM_SYM_ALGO_EXTRA,
					"BC");

			byte[] ivv = readIV(in);
			cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(ivv));

			// Here crypt's output is the plaintext, so this digest is comparable with the one
			// Encrypt computed over the source file.
			byte[] messageDigest2 = crypt(in, out, cipher,
					MessageDigest.getInstance("SHA-256"));
			
			if (MessageDigest.isEqual(messageDigest, messageDigest2)) {
				return CRYPTO_NOERROR;
			}
			
			// The whole decrypted output has already been written to sZiel when this code is
			// returned.
			return CRYPTO_DECRYPT_MESSAGEDIGEST;

		} catch (IOException exception) {
			return CRYPTO_DECRYPT_IOEXCEPTION; 
			
		} catch (InvalidKeyException exception) {
			// InvalidKeyException is a GeneralSecurityException, so this branch must stay above
			// the general one; SecurityException below is an unchecked runtime exception.
			sErrorMessage = "Unpassende Schlüssel";
			return CRYPTO_DECRYPT_INVALIDKEY; 
			
		} catch (SecurityException exception) {
			sErrorMessage = "Unpassende Schlüssel";
			return CRYPTO_DECRYPT_SECURITYEXCEPTION; 
			
		} catch (NoSuchAlgorithmException e) {
			return CRYPTO_DECRYPT_NOSUCHALGO; 
			
		} catch (NoSuchProviderException e) {
			return CRYPTO_DECRYPT_NOSUCHPROVIDER; 
			
		} catch (GeneralSecurityException exception) {
			return CRYPTO_DECRYPT_GENERALEXCEPTION; 
			
		} catch (java.lang.OutOfMemoryError e) {
			// OutOfMemoryError is an Error, not an Exception, so it needs its own catch to become
			// code 18.
			return CRYPTO_DECRYPT_MEMORY;
			
		} catch (Exception ex) {
			return CRYPTO_DECRYPT_EXCEPTION; 
			
		} finally {
			try {
				if (in != null)
					in.close();
				if (out != null)
					out.close();
			} catch (IOException e) {
				LOG.error("Warnung: Fehler beim Schliessen eines Input/Output-Streams für die Entschlüsselung");
			}
		}
	}
	


// -------------------------------------------------------------------------------------------------------
// ---	 crypt
// -------------------------------------------------------------------------------------------------------
	private byte[] crypt(InputStream in, OutputStream out, Cipher cipher,
			MessageDigest md) throws IOException, GeneralSecurityException {

		sErrorMessage = null;
		
		// For AES the block size is 16, and outBytes is sized from getOutputSize(16) so every
		// single-block update fits.
		int blockSize = cipher.getBlockSize();
		int outputSize = cipher.getOutputSize(blockSize);
		byte[] inBytes = new byte[blockSize];
		byte[] outBytes = new byte[outputSize];

		int inLength = 0;
		int outLength = 0;
		while (true) {
			// Any read shorter than one block ends the loop, and the partial block goes to
			// doFinal. A 40-byte source gives two 16-byte updates, then an 8-byte read whose
			// padded doFinal emits 16 bytes, 48 in all. A 32-byte source ends with a -1 read, and
			// doFinal() emits a full padding block, also 48.
			inLength = in.read(inBytes);
			if (inLength != blockSize) {
				break;
			}
			// In decrypt mode the cipher can hold back the last block for padding removal.
			// outLength can then be less than the input, and the rest comes from doFinal.
			outLength = cipher.update(inBytes, 0, blockSize, outBytes);
			out.write(outBytes, 0, outLength);

			if (md != null) {
				md.update(outBytes, 0, outLength);
			}
		}
		
		if (inLength > 0) {
			outBytes = cipher.doFinal(inBytes, 0, inLength);
		}
		else {
			outBytes = cipher.doFinal();
		}
		
		out.write(outBytes);
		// When a digest is supplied, it covers exactly the bytes written to out, including the
		// final block.
		if(md != null) {
			md.update(outBytes);
			return md.digest();
		}
		return null;
	}
	

// -------------------------------------------------------------------------------------------------------
// ---	 generateKeys
// -------------------------------------------------------------------------------------------------------
	public int generateKeys(
			String sVerzeichnis, 
			String sPublicKeyName, 
			String sPrivateKeyName) {
		// Stores both keys in the same directory.
		return generateKeys(sVerzeichnis, sVerzeichnis, sPublicKeyName, sPrivateKeyName);
	}

// -------------------------------------------------------------------------------------------------------
// ---	 generateKeys
// -------------------------------------------------------------------------------------------------------
	public int generateKeys(			
			String sPublicVerzeichnis, 
			String sPrivateVerzeichnis, 
			String sPublicKeyName, 
			String sPrivateKeyName) {
		KeyPairGenerator pairgen;
		KeyPair keyPair;
		SecureRandom random;
		ObjectOutputStream out;

		sErrorMessage = null;
		
		// A missing trailing separator is added, e.g. "keys" becomes "keys/", so the file name is
		// appended as a child path.
		if (!sPublicVerzeichnis.endsWith("\\") && !sPublicVerzeichnis.endsWith("/")) {
			sPublicVerzeichnis += "/";
		}

		if (!sPrivateVerzeichnis.endsWith("\\") && !sPrivateVerzeichnis.endsWith("/")) {
			sPrivateVerzeichnis += "/";
		}
		
		int rc = initBouncyCastle();
		if (rc != 0) {
			return rc;
		}
		
		try {
			// The pair is EC, named by KeyAlgorithm.EC, and both halves are written as serialized
			// Java objects in the form readKey expects.
			pairgen = KeyPairGenerator.getInstance(KeyAlgorithm.EC.name(),"BC");

			random = new SecureRandom();
			pairgen.initialize(XKM_ASYM_KEYSIZE, random);
			keyPair = pairgen.generateKeyPair();
			out = new ObjectOutputStream(new FileOutputStream(sPublicVerzeichnis + sPublicKeyName));
			out.writeObject(keyPair.getPublic());
			out.close();
			
			out = new ObjectOutputStream(new FileOutputStream(sPrivateVerzeichnis + sPrivateKeyName));
			out.writeObject(keyPair.getPrivate());
			out.close();
			
			return CRYPTO_NOERROR;
			
		} catch (NoSuchAlgorithmException e) {
			return CRYPTO_ENCRYPT_NOSUCHALGO;
			
		} catch (NoSuchProviderException e) {
			// A missing provider also reports CRYPTO_ENCRYPT_NOSUCHALGO here.
			return CRYPTO_ENCRYPT_NOSUCHALGO;
			
		} catch (FileNotFoundException e) {
			// FileNotFoundException is an IOException, so it is caught first to return its own
			// code.
			e.printStackTrace();
			return CRYPTO_GENKEY_FILENOTFOUND; 
			
		}catch (IOException e) {
			return  CRYPTO_GENKEY_IOEXCEPTION; 
		}
	}


// -------------------------------------------------------------------------------------------------------
// ---	 main Testfunktion
// -------------------------------------------------------------------------------------------------------
	public static void main(String[] args) {
		// Takes five positional arguments: public key file, private key file, source, encrypted
		// target and decrypted target. It encrypts and decrypts once and logs any nonzero code.
		final String sPublicKey = args[0];
		final String sPrivateKey = args[1];
		final String sQuelle = args[2];
		final String sZiel = args[3];
		final String sZiel2 = args[4];
		
		LOG.info("");
		initBouncyCastle();

		long startTime = System.currentTimeMillis();

		Crypto crypto = new Crypto();
		
		for (int i = 0; i < 1; i++) {
			System.out.print(".");
			int rc1 = crypto.Encrypt(sPublicKey, sQuelle, sZiel);
			if (rc1 != 0) {
				LOG.info("Encrypten: " + rc1);
			}
			
			int rc2 = crypto.Decrypt(sPrivateKey, sZiel, sZiel2);
			if (rc2 != 0) {
				LOG.info("Decrypten: " + rc2);
			}
		}
		
		long stopTime = System.currentTimeMillis();
		long diffTime = stopTime - startTime;
		// The elapsed milliseconds are formatted as a Date, giving minutes:seconds.millis; minutes
		// wrap after an hour.
		SimpleDateFormat formatter = new SimpleDateFormat("mm:ss.SSS");
		LOG.info("\nDiffTime: " + formatter.format(new Date(diffTime)));
	}
}

package de.pridatix.xkm.utils;

import de.pridatix.xkm.KeyAlgorithm;
import de.pridatix.xkm.exception.KeyParsingException;
import de.pridatix.xkm.exception.UnsupportedAlgorithmException;

import java.security.spec.EncodedKeySpec;
import java.security.spec.PKCS8EncodedKeySpec;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.util.io.pem.PemObject;

/**
 * Ermittelt den Algorithmus eines PEM-Schluessels aus dessen Kodierung.
 */
public class AlgorithmExtractor
{
	/**
	 * @param pemObject gelesener PEM-Block
	 * @param keySpec X.509- (oeffentlicher) oder PKCS#8-Spezifikation (privater Schluessel)
	 * @return Name des Algorithmus fuer KeyFactory ("EC" oder "RSA")
	 * @throws KeyParsingException Kodierung nicht lesbar
	 * @throws UnsupportedAlgorithmException Algorithmus nicht EC oder RSA
	 */
	public static String extractAlgorithm(PemObject pemObject, EncodedKeySpec keySpec)
	throws KeyParsingException, UnsupportedAlgorithmException
	{
		ASN1ObjectIdentifier oid;
		// getInstance reports malformed ASN.1 with unchecked exceptions, which are caught below
		// and turned into KeyParsingException.
		try
		{
			// Any other spec type is read as X.509 SubjectPublicKeyInfo.
			if (keySpec instanceof PKCS8EncodedKeySpec)
			{
				oid = PrivateKeyInfo.getInstance(keySpec.getEncoded()).getPrivateKeyAlgorithm().getAlgorithm();
			}
			else
			{
				oid = SubjectPublicKeyInfo.getInstance(keySpec.getEncoded()).getAlgorithm().getAlgorithm();
			}
		}
		catch (RuntimeException e)
		{
			throw new KeyParsingException("Schluessel vom Typ '" + pemObject.getType() + "' nicht lesbar", e);
		}
		// Only these two identifiers are accepted. The returned enum names serve as KeyFactory
		// algorithm names.
		if (X9ObjectIdentifiers.id_ecPublicKey.equals(oid))
		{
			return KeyAlgorithm.EC.name();
		}
		if (PKCSObjectIdentifiers.rsaEncryption.equals(oid))
		{
			return KeyAlgorithm.RSA.name();
		}
		throw new UnsupportedAlgorithmException("Schluessel Algorithmus nicht unterstuetzt: " + oid);
	}
}

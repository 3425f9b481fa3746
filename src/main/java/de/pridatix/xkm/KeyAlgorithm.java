package de.pridatix.xkm;

/**
 * Algorithmen der asymmetrischen Schluessel und der Cipher, mit dem der symmetrische
 * Schluessel umwickelt wird.
 */
public enum KeyAlgorithm
{
	/**
	 * UNKNOWN carries no cipher, so its cipher field is null.
	 */
	UNKNOWN(null),
	EC("ECIES"),
	RSA("RSA/ECB/PKCS1PADDING");

	/** Cipher (Provider BC) zum Umwickeln des AES-Schluessels */
	public final String cipher;

	KeyAlgorithm(String cipher)
	{
		this.cipher = cipher;
	}

	/**
	 * @param name Algorithmusname eines Schluessels, z.B. "EC" oder "RSA"
	 * @return passender Algorithmus, UNKNOWN sonst
	 */
	public static KeyAlgorithm findByName(String name)
	{
		for (KeyAlgorithm algo : values())
		{
			// UNKNOWN is skipped, so the name "UNKNOWN" never matches; a null name matches nothing
			// and also yields UNKNOWN.
			if (algo != UNKNOWN && algo.name().equalsIgnoreCase(name))
			{
				return algo;
			}
		}
		return UNKNOWN;
	}
}

/*
 * Lists the KV district offices, each as a two-digit code string with a display name, and checks
 * whether a given code belongs to one of them. The first call of checkIfValueInEnum builds a
 * static map from code to constant, which later calls reuse; the codes have gaps, so values such
 * as 04 or 20 are rejected.
 */
package de.pridatix.xpm.core.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Beschreibung:
 * <br>
 * Enum mit Kennzeichen/Bezeichnung der KV-Bezirksstellen
 */
public enum KV_Bezirksstellen {
	SCHLESWIG_HOLSTEIN("01", "Schleswig-Holstein"),
	HAMBURG("02", "Hamburg"),
	BREMEN("03", "Bremen"),
	AURICH("06", "Aurich"),
	BRAUNSCHWEIG("07", "Braunschweig"),
	GÖTTINGEN("08","Göttingen"),
	HANNOVER("09", "Hannover"),
	HILDESHEIM("10", "Hildesheim"),
	LÜNEBURG("11", "Lüneburg"),
	OLDENBURG("12", "Oldenburg"),
	OSNABRÜCK("13", "Osnabrück"),
	STADE("14","Stade"),
	VERDEN("15", "Verden"),
	WILHELMSHAVEN("16", "Wilhelmshaven"),
	NIEDERSACHSEN("17", "Niedersachsen"),
	DORTMUND("18", "Dortmund"),
	MÜNSTER("19", "Münster"),
	AACHEN("21", "Aachen"),
	DÜSSELDORF("24", "Düsseldorf"),
	DUISBURG("25", "Duisburg"),
	KÖLN("27", "Köln"),
	LINKER_NIEDERRHEIN("28", "Linker Niederrhein"),
	RUHR("31", "Ruhr"),
	BERGISCH_LAND("37","Bergisch-Land"),
	UNKLAR("38", "UNKLAR"),
	DARMSTADT("39", "Darmstadt"),
	FRANKFURT("40", "Frankfurt"),
	GIESSEN("41", "Gießen"),
	KASSEL("42", "Kassel"),
	LIMBURG("43", "Limburg"),
	MARBURG("44", "Marburg"),
	WIESBADEN("45", "Wiesbaden"),
	HESSEN("46", "Hessen"),
	RLP_RZ_KOBLENZ("47","RLP RZ Koblenz"),
	RLP_RZ_RHEINHESSEN("48","RLP RZ Rheinhessen"),
	RLP_RZ_PFALZ("49","RLP RZ Pfalz"),
	RLP_RZ_TRIER("50","RLP RZ Trier"),
	RHEINLAND_PFALZ("51","Rheinland-Pfalz"),
	BADEN_WÜRTTEMBERG("52","Baden-Württemberg"),
	/**
	 * Several constants share a bezeichnung, such as 52, 53 and 54, so only the code tells these
	 * offices apart.
	 */
	UNKLAR2("53","Baden-Württemberg"),
	UNKLAR3("54","Baden-Württemberg"),
	BW_BD_KARLSRUHE("55","BW BD Karlsruhe"),
	UNKLAR4("56","BW BD Karlsruhe"),
	UNKLAR5("57","BW BD Karlsruhe"),
	UNKLAR6("58","BW BD Karlsruhe"),
	UNKLAR7("59","BW BD Karlsruhe"),
	BW_BD_FREIBURG("60","BW BD Freiburg"),
	BW_BD_STUTTGART("61","BW BD Stuttgart"),
	BW_BD_REUTLINGEN("62","BW BD Reutlingen"),
	MÜNCHEN_STADT_UND_LAND("63","München Stadt und Land"),
	OBERBAYERN("64","Oberbayern"),
	OBERFRANKEN("65","Oberfranken"),
	MITTELFRANKEN("66","Mittelfranken"),
	UNTERFRANKEN("67","Unterfranken"),
	OBERPFALZ("68","Oberpfalz"),
	NIEDERBAYERN("69","Niederbayern"),
	SCHWABEN("70","Schwaben"),
	BAYERNS("71","Bayerns"),
	BERLIN("72","Berlin"),
	SAARLAND("73","Saarland"),
	MECKLENBURG_VORPOMMERN("78","Mecklenburg-Vorpommern"),
	POTSDAM("79","Potsdam"),
	COTTBUS("80","Cottbus"),
	FRANKFURT_ODER("81","Frankfurt-Oder"),
	UNKLAR8("83","Unklar"),
	MAGDEBURG("85","Magdeburg"),
	HALLE("86","Halle"),
	DESSAU("87","Dessau"),
	UNKLAR9("88","UNKLAR"),
	GERA("90","Gera"),
	SUHL("91","Suhl"),
	THÜRINGEN("93","Thüringen"),
	CHEMNITZ("94","Chemnitz"),
	DRESDEN("95","Dresden"),
	LEIPZIG("96","Leipzig"),
	UNKLAR10("98","UNKLAR"),
	UNKLAR11("99","UNKLAR");

	/**
	 * Two-digit text with a leading zero below ten; lookups compare strings, so 1 does not match
	 * 01.
	 */
	private final String code;
	private final String bezeichnung;

	/**
	 * Null until the first call of checkIfValueInEnum fills it; it then stays for the life of the
	 * class.
	 */
	private static Map<String, KV_Bezirksstellen> kven = null;

	KV_Bezirksstellen(String code, String bezeichnung) {
		this.code = code;
		this.bezeichnung = bezeichnung;
	}

	public String getCode() {
		return code;
	}

	public String getBezeichnung() {
		return bezeichnung;
	}

    public static boolean checkIfValueInEnum(String kvCode)
    {
        // Every code is distinct, so each put adds a new key and the map holds one entry per
        // constant.
        if (kven == null) {
            kven = new HashMap<>();

            // Values aus KV_Bezirksstellen holen
            for (KV_Bezirksstellen kv : KV_Bezirksstellen.values()) {
                // Key -> Code / Value -> Enum-Wert
                kven.put(kv.getCode(), kv);
            }
        }

        // A null code is not a key and yields false, as does any code not listed above.
        if (!kven.containsKey(kvCode)) {
            return false;
        }

        return true;
    }

}

package com.cg.cgsw.dmp.objectcollection.entities.enums;

import javax.swing.ImageIcon;

/**
 * Achtung, bei add kann nur Vollständig, Unvollständig oder Fehlerhaft herauskommen
 * 
 */
public enum ECompletion implements IEmumWithIcon{
	//@formatter:off
	COMPLETE 	("Vollständig"),
	INCOMPLETE	("Unvollständig"),
	INCORRECT	("Fehlerhaft"),
	OLD			("Dokumentation übernommen");
	//@formatter:on

	/**
	 * @param description die Beschreibung des Enums
	 */
	private ECompletion (String description) {
		this.description = description;
	}
	
	/**
	 * Addiert die uebergebene Vollstaendigkeit und gibt die neue Vollstaendigkeit zurueck
	 * 
	 * @param addType
	 *             die zuaddierende Completion
	 * @return die neue Vollstaendigkeit
	 * @throws IllegalAccessException
	 *             wenn keine Kombination passt
	 */
	public ECompletion add(ECompletion addType) throws IllegalAccessException {
		// INCORRECT wins over every other value, OLD included, whichever side it is on.
		if (this.equals(INCORRECT) || addType.equals(INCORRECT)) {
			return INCORRECT;
		}
		else if ((addType.equals(INCOMPLETE) && this.equals(COMPLETE))
				|| (addType.equals(COMPLETE) && this.equals(INCOMPLETE)) || (addType.equals(INCOMPLETE) && this.equals(INCOMPLETE))) {
			return INCOMPLETE;
		}
		else if (addType.equals(COMPLETE) && this.equals(COMPLETE)) {
			return COMPLETE;
		}
		// Reached only when OLD meets a non INCORRECT value, e.g. OLD.add(COMPLETE) throws.
		throw new IllegalAccessException("Should not reach this Point");
	}

	/**
	 * Liefert den Enum zum uebergebenen Namen
	 * 
	 * @param enumName, der toString des Enums
	 * @return der passende Enum dazu oder null
	 */
	public static ECompletion getEnum(String enumName) {
		// Compares against the constant names, not the descriptions; a null argument throws
		// NullPointerException.
		if (enumName.equals(COMPLETE.toString())) {
			return COMPLETE;
		}
		else if (enumName.equals(INCOMPLETE.toString())) {
			return INCOMPLETE;
		}
		else if (enumName.equals(INCORRECT.toString())) {
			return INCORRECT;
		}
		else if (enumName.equals(OLD.toString())) {
			return OLD;
		}
		System.err.println("No enumeType for: " + enumName);
		return null;
	}
	
	@Override
	public ImageIcon getIcon(String path) {
		String icon = "";
		switch (this) {
		case COMPLETE:
			icon = "check_green.png";
			break;
		case INCOMPLETE:
			icon = "bullet_ball_glass_yellow.png";
			break;
		case INCORRECT:
			icon = "delete_red.png";
			break;
		case OLD:
			icon = "bullet_square_glass_grey.png";
			break;
		default:
			break;
		}
		
		// The icon is loaded from the class path under path plus file name, so path needs its own
		// trailing separator.
		return new ImageIcon(this.getClass().getClassLoader().getResource(path +  icon), description);
	}

	@Override
	public String getDescription() {
		return description;
	}

	private String description;
}

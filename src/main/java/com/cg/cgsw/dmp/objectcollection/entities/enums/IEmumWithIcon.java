package com.cg.cgsw.dmp.objectcollection.entities.enums;

import javax.swing.ImageIcon;

/**
 * Implemented by enums that offer an icon and a display text; path is prefixed directly to the
 * icon file name.
 */
public interface IEmumWithIcon {
	/**
	 * liefert ein ImageIcon für den Enum
	 * 
	 * @param path
	 *            das Verzeichnis des Icons
	 * @return das Icon
	 */
	ImageIcon getIcon(String path);
	String getDescription();
}

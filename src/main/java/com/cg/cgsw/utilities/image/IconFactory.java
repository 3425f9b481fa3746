/*
 * Eager singleton that loads icons from the classpath through the class loader, mostly under the
 * large-image path, and exposes default colors.
 */
package com.cg.cgsw.utilities.image;

import com.cg.cgsw.utilities.path.EPathManager;

import java.awt.Color;

import javax.swing.ImageIcon;

/**
 * Fabrik zum Laden von Icons und Bildern aus dem Klassenpfad
 *
 */
public class IconFactory {

	public static final Color DEFAULT_BACKGROUND_COLOR = new Color(226, 89, 93);
	public static final Color DEFAULT_FOREGROUND_COLOR = new Color(226, 170,
			171);
	public static final Color DEFAULT_FONT_COLOR = new Color(0, 0, 0);

	/**
	 * Created when the class is initialized, so getInstance needs no locking.
	 */
	private static final IconFactory INSTANCE = new IconFactory();

	public static IconFactory getInstance() {
		return INSTANCE;
	}

	private IconFactory() {
		// empty
	}

	public ImageIcon getIcon() {
		// Names resolve from the class-loader root, so the path must not start with a slash.
		return new ImageIcon(getClass().getClassLoader()
				.getResource(
						EPathManager.PATH_IMAGE_LARGE.getPath() + "Icon.png"));
	}

	public ImageIcon getIconAsPng() {
		return new ImageIcon(getClass().getClassLoader()
				.getResource(EPathManager.PATH_IMAGE_LARGE.getPath()
						+ "Icon_DMP-Assist_64.png"));
	}

	public ImageIcon getImage(final String imageName, final String imagePath) {
		// The name is appended directly, so the path must end with a separator; for example "img/"
		// and "a.png" give "img/a.png".
		return new ImageIcon(
				getClass().getClassLoader().getResource(imagePath + imageName));
	}

	public ImageIcon getIconCGM() {
		return new ImageIcon(getClass().getClassLoader().getResource(
				EPathManager.PATH_IMAGE_LARGE.getPath() + "cgmLogo.png"));
	}

}

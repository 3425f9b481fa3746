package com.cg.cgsw.utilities.resource;

import com.cg.cgsw.utilities.api.IResourceReader;
import com.cg.cgsw.utilities.logger.Logger;
import com.cg.cgsw.utilities.path.EPathManager;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class ResourceReader implements IResourceReader {

	private Locale locale;
	private ResourceBundle bundle;
	private String propertyPath;

	/**
	 * The test message path is set first so propertyPath always has a value. The given manager's
	 * path then replaces it before the bundle loads.
	 */
	public ResourceReader(EPathManager pathManagerName) {
		locale = Locale.GERMANY;
		propertyPath = EPathManager.PATH_TEST_PROPERTY_MESSAGE.getPath();
		setPropertyPath(pathManagerName);
		loadBundle();
	}

	public ResourceReader() {
		locale = Locale.GERMANY;
		propertyPath = EPathManager.PATH_TEST_PROPERTY_MESSAGE.getPath();
		loadBundle();
	}

	/**
	 * Loads the needed value
	 *
	 * @param key
	 *            the searched key for the resource
	 * @return an empty string if the key was not found, or other way the value
	 */
	@Override
	public String getValue(final String key) {
		// A missing key, a null key or a bundle that failed to load all yield "" instead of an
		// exception, so callers cannot tell them apart.
		String resource = null;
		try {
			resource = bundle.getString(key);
		} catch (MissingResourceException exception) {
			resource = "";
		} catch (NullPointerException exception) {
			resource = "";
		}

		return resource;
	}

	public String getString(final String key) {
		return getValue(key);
	}

	@Override
	public Locale getLocale() {
		return locale;
	}

	/**
	 * Used to set the language used to read the values.
	 *
	 * @param locale the new Locale
	 */
	@Override
	public void setLocale(final Locale locale) {
		this.locale = locale;
		loadBundle();
	}
    private void loadBundle(){
        try {
            bundle = ResourceBundle.getBundle(propertyPath, locale);
        }catch (MissingResourceException ex){
            Logger.getInstance().error(this, "Folgende Resource konnte nicht geladen werden: " + propertyPath, ex);
			Logger.getInstance().error(this, ex.getMessage(), ex);
		}
    }

	public String getPropertyPath() {
		return propertyPath;
	}

	@Override
	public void setPropertyPath(EPathManager pathManagerName) {
		this.propertyPath = pathManagerName.getPath();
		loadBundle();
	}

	@Override
	public void setPropertyPath(final String path) {
		this.propertyPath = path;
		loadBundle();
	}
}

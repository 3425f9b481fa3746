package de.pridatix.xkm.xml;

import de.pridatix.xkm.XKMException;

import java.io.File;

import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.input.SAXBuilder;

/**
 * XML-Konfigurationsdatei: die Schalter stehen als Elemente innerhalb von &lt;Config&gt;...&lt;/Config&gt;.
 */
public class XMLConfigFile
{
	private Element m_Root;

	/**
	 * @param sDatei Name der Konfigurationsdatei
	 * @throws XKMException Datei nicht lesbar oder kein gueltiges XML
	 */
	public void load(String sDatei) throws XKMException
	{
		try
		{
			Document doc = new SAXBuilder().build(new File(sDatei));
			m_Root = doc.getRootElement();
		}
		catch (Exception e)
		{
			throw new XKMException(3, "Konfigurationsfehler. Datei '" + sDatei + "' nicht lesbar: " + e.getMessage());
		}
	}

	/**
	 * @param sName Name des Elements
	 * @return Text des Elements oder null, wenn es fehlt
	 */
	public String getSchalter(String sName)
	{
		// Only direct children of the root are searched, so load must have succeeded first.
		Element e = m_Root.getChild(sName);
		// Text is returned untrimmed, and an empty element gives "" rather than null.
		return e == null ? null : e.getText();
	}
}

/*
 * Holds the one to four XML attributes passed to the latest addAttribut call and returns them as
 * an array.
 */
package com.cg.cgsw.addon.dal.serviceinterface;

import com.cg.cgsw.utilities.xml.XmlHandler.XmlAttribut;

public class AttributeFunctions 
{
	/**
	 * Null until an addAttribut overload runs, so getAttribut returns null before then.
	 */
	private XmlAttribut[] attribut = null;
	
	/**
	 * Each overload refills its own fixed-size array, so repeating an overload overwrites an array
	 * a caller already got.
	 */
	private XmlAttribut[] attribut1 =new XmlAttribut[1];
	private XmlAttribut[] attribut2 =new XmlAttribut[2];
	private XmlAttribut[] attribut3 =new XmlAttribut[3];
	private XmlAttribut[] attribut4 =new XmlAttribut[4];
	
	
	/**
	 * Replaces rather than appends; the earlier set is dropped.
	 */
	public void addAttribut(XmlAttribut xmlAttribut)
	{
		attribut1[0] = xmlAttribut;
		attribut = attribut1;
	}
	
	public void addAttribut(XmlAttribut xmlAttribut1,XmlAttribut xmlAttribut2)
	{
		attribut2[0] = xmlAttribut1;
		attribut2[1] = xmlAttribut2;
		attribut = attribut2;
	}
	
	public void addAttribut(XmlAttribut xmlAttribut1,XmlAttribut xmlAttribut2,XmlAttribut xmlAttribut3)
	{
		attribut3[0] = xmlAttribut1;
		attribut3[1] = xmlAttribut2;
		attribut3[2] = xmlAttribut3;
		attribut = attribut3;
	}
	
	public void addAttribut(XmlAttribut xmlAttribut1,XmlAttribut xmlAttribut2,XmlAttribut xmlAttribut3,XmlAttribut xmlAttribut4)
	{
		attribut4[0] = xmlAttribut1;
		attribut4[1] = xmlAttribut2;
		attribut4[2] = xmlAttribut3;
		attribut4[3] = xmlAttribut4;
		attribut = attribut4;
	}

	
	
	/**
	 * Returns the stored array itself, not a copy.
	 */
	public XmlAttribut[] getAttribut() 
	{
		return this.attribut;
	}

}

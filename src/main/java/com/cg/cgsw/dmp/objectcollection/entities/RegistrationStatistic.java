/*
 * Holds one row of a registration statistic: a module, document type and status plus twelve
 * counts, all kept as strings. The count fields are named countq followed by two digits, the first
 * from 0 to 2 and the second from 1 to 4, giving three groups of four; the code itself gives the
 * groups no meaning. Fields are package-private and start null, and the accessors store and return
 * them unchanged.
 */
package com.cg.cgsw.dmp.objectcollection.entities;

public class RegistrationStatistic
{
	String modul;
	String doctyp;
	String docstatus;
	/**
	 * Counts are Strings, so a value such as "12" is neither checked nor converted here and a null
	 * count stays null.
	 */
	String countq01;
	String countq02;
	String countq03;
	String countq04;
	String countq11;
	String countq12;
	String countq13;
	String countq14;
	String countq21;
	String countq22;
	String countq23;
	String countq24;
	public String getModul()
	{
		return modul;
	}
	public void setModul(String modul)
	{
		this.modul = modul;
	}
	public String getDoctyp()
	{
		return doctyp;
	}
	public void setDoctyp(String doctyp)
	{
		this.doctyp = doctyp;
	}
	public String getDocstatus()
	{
		return docstatus;
	}
	public void setDocstatus(String docstatus)
	{
		this.docstatus = docstatus;
	}
	public String getCountq01()
	{
		return countq01;
	}
	public void setCountq01(String countq01)
	{
		this.countq01 = countq01;
	}
	public String getCountq02()
	{
		return countq02;
	}
	public void setCountq02(String countq02)
	{
		this.countq02 = countq02;
	}
	public String getCountq03()
	{
		return countq03;
	}
	public void setCountq03(String countq03)
	{
		this.countq03 = countq03;
	}
	public String getCountq04()
	{
		return countq04;
	}
	public void setCountq04(String countq04)
	{
		this.countq04 = countq04;
	}
	public String getCountq11()
	{
		return countq11;
	}
	public void setCountq11(String countq11)
	{
		this.countq11 = countq11;
	}
	public String getCountq12()
	{
		return countq12;
	}
	public void setCountq12(String countq12)
	{
		this.countq12 = countq12;
	}
	public String getCountq13()
	{
		return countq13;
	}
	public void setCountq13(String countq13)
	{
		this.countq13 = countq13;
	}
	public String getCountq14()
	{
		return countq14;
	}
	public void setCountq14(String countq14)
	{
		this.countq14 = countq14;
	}
	public String getCountq21()
	{
		return countq21;
	}
	public void setCountq21(String countq21)
	{
		this.countq21 = countq21;
	}
	public String getCountq22()
	{
		return countq22;
	}
	public void setCountq22(String countq22)
	{
		this.countq22 = countq22;
	}
	public String getCountq23()
	{
		return countq23;
	}
	public void setCountq23(String countq23)
	{
		this.countq23 = countq23;
	}
	public String getCountq24()
	{
		return countq24;
	}
	public void setCountq24(String countq24)
	{
		this.countq24 = countq24;
	}



	
	
}

/*
 * Holds six strings for the form letter, the recall list, the kvk list, the send report, and the
 * statistic and protocol templates, each stored and returned exactly as given.
 */
package com.cg.cgsw.dmp.objectcollection.dto;

public class DtoSystemPath {

	/**
	 * All six fields are null until their setters run; no method checks that a value is non-empty
	 * or names an existing file.
	 */
	private String formLetter;
	private String recallList;
	private String kvkList;
	private String sendReport;
	private String templateStatistic;
	private String templateProtocol;

	public String getFormLetter() {
		return formLetter;
	}

	public void setFormLetter( String formLetter )
	{
		this.formLetter = formLetter;
	}

	public String getRecallList(){
		return recallList;
	}

	public void setRecallList( String recallList )
	{
		this.recallList = recallList;
	}

	public String getKvkList(){
		return kvkList;
	}

	public void setKvkList( String kvkList )
	{
		this.kvkList = kvkList;
	}

	public String getSendReport(){
		return sendReport;
	}

	public void setSendReport( String sendReport )
	{
		this.sendReport = sendReport;
	}

	public String getTemplateStatistic(){
		return templateStatistic;
	}

	public void setTemplateStatistic( String templateStatistic )
	{
		this.templateStatistic = templateStatistic;
	}

	public String getTemplateProtocol(){
		return templateProtocol;
	}

	public void setTemplateProtocol( String templateProtocol )
	{
		this.templateProtocol = templateProtocol;
	}
}

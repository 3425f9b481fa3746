package com.cg.cgsw.dmp.objectcollection.entities;

/**
 * The objective of this class is to propagate the exception details. In order
 * to separate them from the intrinsic exception object. We have debugging
 * details inside if neccessary.
 * 
 */
public class DocException
{
	private String ExceptionId;
	private String ExceptionDetails;
	private String ExceptionPos;
	private String Recommendation;

	public String getExceptionId()
	{
		return this.ExceptionId;
	}

	public void setExceptionId(String exceptionId)
	{
		this.ExceptionId = exceptionId;
	}

	public String getExceptionDetails()
	{
		return this.ExceptionDetails;
	}

	public void setExceptionDetails(String exceptionDetails)
	{
		this.ExceptionDetails = exceptionDetails;
	}

	public String getRecommendation()
	{
		return this.Recommendation;
	}

	public void setRecommendation(String recommendation)
	{
		this.Recommendation = recommendation;
	}

	public String getExceptionPos()
	{
		return this.ExceptionPos;
	}

	public void setExceptionPos(String exceptionPos)
	{
		this.ExceptionPos = exceptionPos;
	}

}

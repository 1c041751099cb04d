/*
 * Serializable value object for one absence reason. It holds a numeric key, a description text and
 * a boolean flag, all set by the constructor and each changeable afterwards through its own
 * setter.
 */
package se.draravan.skola24.models;

import java.io.Serializable;

public class AbsenceReason implements Serializable 
{
	
	public AbsenceReason(int reasonPK, String description, boolean schoolEmployeeEnabled)
	{
		mReasonPk = reasonPK;
		mDescription = description;
		mSchoolEmployeeEnabled = schoolEmployeeEnabled; 
	}
	
	public String getDescription() 
	{
		return mDescription;
	}
	
	public void setDescription(String mDescription)
	{
		this.mDescription = mDescription;
	}

	public int getReasonPk() 
	{
		return mReasonPk;
	}
	
	public void setReasonPk(int mReasonPK)
	{
		this.mReasonPk = mReasonPK;
	}

	public boolean getSchoolEmployeeEnabled() 
	{
		return mSchoolEmployeeEnabled;
	}

	public void setSchoolEmployeeEnabled(boolean mSchoolEmployeeEnabled) 
	{
		this.mSchoolEmployeeEnabled = mSchoolEmployeeEnabled;
	}
	
	/**
	 * Fixed serial version, so serialized instances stay readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 279815581067258812L;
	private String mDescription;
	private int mReasonPk;
	private boolean mSchoolEmployeeEnabled;
}

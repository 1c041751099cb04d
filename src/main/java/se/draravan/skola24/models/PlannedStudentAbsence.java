/*
 * Serializable record of a planned student absence. It holds reason and comment text, a from and
 * to time span, a person key, and the reporter and their role. Every field is a plain getter and
 * setter pair with no validation, so nothing checks that the from time precedes the to time or
 * that any field is set.
 */
package se.draravan.skola24.models;

import java.io.Serializable;
import java.util.Date;

public class PlannedStudentAbsence implements Serializable
{

	public String getAbsenceReason() 
	{
		return mAbsenceReason;
	}

	public void setAbsenceReason(String mAbsenceReason) 
	{
		this.mAbsenceReason = mAbsenceReason;
	}

	public String getAbsenceComment() 
	{
		return mAbsenceComment;
	}

	public void setAbsenceComment(String mAbsenceComment)
	{
		this.mAbsenceComment = mAbsenceComment;
	}

	public String getReporter() 
	{
		return mReporter;
	}

	public void setReporter(String mReporter) 
	{
		this.mReporter = mReporter;
	}

	public String getReportedRole() 
	{
		return mReportedRole;
	}

	public void setReportedRole(String mReportedRole)
	{
		this.mReportedRole = mReportedRole;
	}

	public Date getDateTimeFrom() 
	{
		return mDateTimeFrom;
	}

	public void setDateTimeFrom(Date mDateTimeFrom)
	{
		this.mDateTimeFrom = mDateTimeFrom;
	}

	public Date getDateTimeTo() 
	{
		return mDateTimeTo;
	}
	
	public void setDateTimeTo(Date mDateTimeTo)
	{
		this.mDateTimeTo = mDateTimeTo;
	}

	public int getPersonPK() 
	{
		return mPersonPK;
	}

	public void setPersonPK(int mPersonPK)
	{
		this.mPersonPK = mPersonPK;
	}
	

	private static final long serialVersionUID = -2504050662489689776L;
	private String mAbsenceReason;
	private String mAbsenceComment;
	private Date mDateTimeFrom;
	private Date mDateTimeTo;
	/**
	 * Defaults to zero until setPersonPK is called.
	 */
	private int mPersonPK;
	private String mReporter;
	private String mReportedRole;
}

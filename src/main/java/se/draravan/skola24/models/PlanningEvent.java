/*
 * Serializable model of one planning entry tied to a subject and date, with name, category,
 * teachers, groups, week number and text content. setContent also raises the hasContent flag,
 * while setHasContent changes only the flag, so the flag is kept separately from the content
 * value. isWeekPlanning decides where LessonEvent.sortPlanning places the entry.
 */
package se.draravan.skola24.models;

import java.io.Serializable;
import java.util.Date;

public class PlanningEvent implements Serializable 
{
	public String getContent() 
	{
		return mContent;
	}
	
	public void setContent(String mContent) 
	{
		this.mContent = mContent;
		// Any call marks content as present, even when the content is null or an empty string.
		mHasContent = true;
	}
	
	public boolean hasContent() 
	{
		return mHasContent;
	}
	
	public void setHasContent(boolean hasContent)
	{
		this.mHasContent = hasContent;
	}
	
	public String getName() 
	{
		return mName;
	}
	
	public void setName(String mName) 
	{
		this.mName = mName;
	}
	
	public int getSubjectId() 
	{
		return mSubjectId;
	}
	
	public void setSubjectId(int mSubjectId)
	{
		this.mSubjectId = mSubjectId;
	}
	
	public Date getDate() 
	{
		return mDate;
	}
	
	public void setDate(Date mDate)
	{
		this.mDate = mDate;
	}

	/**
	 * Entries returning true are moved after all other entries by LessonEvent.sortPlanning.
	 */
	public boolean isWeekPlanning() 
	{
		return isWeekPlanning;
	}

	public void setWeekPlanning(boolean isWeekPlanning)
	{
		this.isWeekPlanning = isWeekPlanning;
	}

	public int getPlanningEventId() 
	{
		return mPlanningEventId;
	}

	public void setPlanningEventId(int mPlanningEventId) 
	{
		this.mPlanningEventId = mPlanningEventId;
	}

	/**
	 * Returns null until setCategory is called.
	 */
	public PlanningCategory getCategory()
	{
		return mCategory;
	}

	public void setCategory(PlanningCategory category)
	{
		this.mCategory = category;
	}

	public String getTeachers()
	{
		return mTeachers;
	}

	public void setTeachers(String teachers)
	{
		this.mTeachers = teachers;
	}	

	public String getGroups()
	{
		return mGroups;
	}

	public void setGroups(String groups)
	{
		this.mGroups = groups;
	}

	public int getWeek() 
	{
		return mWeek;
	}

	public void setWeek(int week)
	{
		this.mWeek = week;
	}

	public String getPlanningName() 
	{
		return mPlanningName;
	}

	public void setPlanningName(String mPlaningName)
	{
		this.mPlanningName = mPlaningName;
	}
	
	/**
	 * Returns the flag stored by setUserIsTeacher, which is false by default.
	 */
	public boolean UserIsTeacher() 
	{
		return mUserIsTeacher;
	}
	
	public void setUserIsTeacher(boolean userIsTeacher)
	{
		 this.mUserIsTeacher = userIsTeacher;
	}
	
	public String getCourseSubject()
	{
		return mCourseSubject;
	}
	
	public void setCourseSubject(String subject)
	{
		this.mCourseSubject = subject;
	}
	
	private static final long serialVersionUID = -3957227603351426697L;
	private String mName;
	private int mSubjectId;
	private Date mDate;
	private boolean isWeekPlanning;
	private int mPlanningEventId;
	private PlanningCategory mCategory;
	private String mTeachers;
	private String mGroups;
	private int mWeek;
	private String mPlanningName;
	private boolean mUserIsTeacher;
	private String mContent;
	private boolean mHasContent;
	private String mCourseSubject;
}

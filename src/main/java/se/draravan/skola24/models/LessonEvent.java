/*
 * Serializable model of one scheduled lesson, holding its course and subject identifiers, teacher,
 * room and group text, start and end times, permission flags and attached planning events.
 * getDisplayName picks the first usable label, and isNow, hasEnded, isUpcoming and isToday compare
 * the stored times with the current clock. setLength and setMandatoryMinutes share state: a new
 * length also becomes the mandatory minutes unless part of the old length was already
 * non-mandatory. sortPlanning reorders the attached planning events so that week planning comes
 * last.
 */
package se.draravan.skola24.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.draravan.skola24.Utils;

public class LessonEvent implements Serializable
{
	/**
	 * Checks course name, course id and subject name in that order and returns the first one
	 * Utils.isNullOrEmpty rejects; otherwise it returns the subject id unchecked. For example, an
	 * empty course name with a set course id returns the id.
	 */
	public String getDisplayName()
	{
		if(!Utils.isNullOrEmpty(mCourseName))
		{
			return mCourseName;
		}
		else if(!Utils.isNullOrEmpty(mCourseId))
		{
			return mCourseId;
		}
		else if(!Utils.isNullOrEmpty(mSubjectName))
		{
			return mSubjectName;
		}
		else
		{
			return mSubjectId;
		}
	}
	
	public boolean isNow()
	{
		Date start = getLessonStart();
		Date end = getLessonEnd();
		Date now = new Date();
		
		// Both bounds are exclusive because before and after are strict, so a lesson starting
		// exactly now is not yet current. A missing start or end gives false.
		return (start == null || end == null)?false:start.before(now) && end.after(now);
	}

	public boolean hasEnded()
	{
		Date end = getLessonEnd();
		Date now = new Date();
		
		// A missing end counts as not ended, and an end equal to now also gives false.
		return (end != null)?end.before(now):false;
	}
	
	public boolean isUpcoming() 
	{
		Date start = getLessonStart();
		Date now = new Date();
		
		return (start != null)?start.after(now):false;
	}
	
	public boolean isToday()
	{
		Date now = new Date();
		
		// Compares day of month, month and year through the deprecated Date getters, which use the
		// default time zone. It requires a start time, because mDatetimeStart is read without a
		// null check.
		return ((now.getDate() == mDatetimeStart.getDate()) && 
				(now.getMonth() == mDatetimeStart.getMonth()) && 
				(now.getYear() == mDatetimeStart.getYear()));
	}
	
	public void setSubjectName(String subjectName)
	{
		mSubjectName = subjectName;
	}
	
	public String getSubjectName() 
	{
		return mSubjectName;
	}
	
	public void setRooms(String rooms)
	{
		mRooms = rooms;
	}
	
	public String getRooms() 
	{
		return mRooms;
	}
	
	public void setSchool(String school)
	{
		mSchool = school;
	}

	public String getSchool() 
	{
		return mSchool;
	}
	
	public void setTeacherNames(String teacherNames)
	{
		mTeacherNames = teacherNames;
	}
	
	public String getTeacherNames() 
	{
		return mTeacherNames;
	}
	
	public void setLessonStart(Date start)
	{
		mDatetimeStart = start;
	}
	
	public Date getLessonStart() 
	{
		return mDatetimeStart;
	}
	
	public void setLessonEnd(Date end)
	{
		mDatetimeEnd = end;
	}
	
	public Date getLessonEnd() 
	{
		return mDatetimeEnd;
	}
	
	public void setGroups(String groups)
	{
		mGroups = groups;
	}
	
	public String getGroups() 
	{
		return mGroups;
	}
	
	public void setCourseId(String courseId)
	{
		mCourseId = courseId;
	}
	
	public String getCourseId() 
	{
		return mCourseId;
	}
	
	public void setCourseName(String courseName)
	{
		mCourseName = courseName;
	}
	
	public String getCourseName() 
	{
		return mCourseName;
	}
	
	public void setSubjectId(String subjectId)
	{
		mSubjectId = subjectId;
	}
	
	public String getSubjectId() 
	{
		return mSubjectId;
	}
	
	public void setTeacherIds(String teacherIds)
	{
		mTeacherIds = teacherIds;
	}
	
	public String getTeacherIds() 
	{
		return mTeacherIds;
	}
	
	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}
	
	public boolean isSelected() 
	{
		return selected;
	}

	public void setLength(int length)
	{
		// This check runs before mLength changes, so it compares against the old length. With old
		// length 60 and mandatory 60, setLength(45) sets both to 45. With old length 60 and
		// mandatory 40, mandatory stays at 40.
		if(!hasNonMandatoryMinutes())
			setMandatoryMinutes(length);
		
		this.mLength = length;
	}
	
	public int getLength() 
	{
		return mLength;
	}
	
	public int getLessonEventPk() 
	{
		return mLessonEventPk;
	}
	
	public void setLessonEventPk(int mLessonEventPk)
	{
		this.mLessonEventPk = mLessonEventPk;
	}

	public boolean isAllowReportAbsence() 
	{
		return mAllowReportAbsence;
	}

	public void setAllowReportAbsence(boolean allowReportAbsence)
	{
		mAllowReportAbsence = allowReportAbsence;
	}

	public boolean isAllowEditLength() 
	{
		return mAllowEditLength;
	}

	public void setAllowEditLength(boolean allowEditLength)
	{
		this.mAllowEditLength = allowEditLength;
	}

	public boolean isAllowDelete() 
	{
		return mAllowDelete;
	}


	public void setAllowDelete(boolean allowDelete)
	{
		this.mAllowDelete = allowDelete;
	}
	
	/**
	 * Creates an empty list on first access, so callers can add to the returned list directly and
	 * the additions stay on this lesson.
	 */
	public List<PlanningEvent> getPlanningEvents()
	{
		if(mPlanningEvents == null)
		{
			mPlanningEvents = new ArrayList<PlanningEvent>();
		}
		return mPlanningEvents;
	}

	public void setPlanningEvents(List<PlanningEvent> planningEvents) 
	{
		mPlanningEvents = planningEvents;
	}
	
	public boolean isReported() 
	{
		return mReported;
	}
	
	public void setReported(boolean reported)
	{
		this.mReported = reported;
	}
	
	public int getMandatoryMinutes()
	{
		return mMandatoryMinutes;
	}
	
	public void setMandatoryMinutes(int minutes)
	{
		this.mMandatoryMinutes = minutes;
	}
	
	/**
	 * True when part of the length is optional, for example length 60 with 40 mandatory minutes.
	 */
	public boolean hasNonMandatoryMinutes() 
	{
		return mMandatoryMinutes < mLength;
	}

	
	/**
	 * Stable two-pass partition: all non-week planning events come first, then week planning
	 * events, and each group keeps its original order. mPlanningEvents is read directly, so it
	 * must already have been set or created by getPlanningEvents. The field is then replaced with
	 * a new list.
	 */
	public void sortPlanning()
	{
		List<PlanningEvent> sorted = new ArrayList<PlanningEvent>();
		for(int i=0; i< mPlanningEvents.size(); i++)
		{
			if(!mPlanningEvents.get(i).isWeekPlanning())
			{
				sorted.add(mPlanningEvents.get(i));
			}
		}
		
		for(int i=0; i< mPlanningEvents.size(); i++)
		{
			if(mPlanningEvents.get(i).isWeekPlanning())
			{
				sorted.add(mPlanningEvents.get(i));
			}
		}
		
		mPlanningEvents = sorted;
	}
	
	private static final long serialVersionUID = 3064850128526865839L;
	private String mSubjectName;
	private String mRooms;
	private String mSchool;
	private String mTeacherNames;
	private Date mDatetimeStart;
	private Date mDatetimeEnd;
	private String mGroups;
	private String mCourseId;
	private String mCourseName;
	private String mSubjectId;
	private String mTeacherIds;
	private int mLength;
	private boolean selected;
	private int mLessonEventPk;
	/**
	 * The three permission flags default to allowed until set otherwise.
	 */
	private boolean mAllowReportAbsence = true;
	private boolean mAllowEditLength = true;
	private boolean mAllowDelete = true;
	private List<PlanningEvent> mPlanningEvents;
	private boolean mReported = false;
	/**
	 * Starts at zero, so the first setLength on a new object also sets the mandatory minutes,
	 * because 0 < 0 is false.
	 */
	private int mMandatoryMinutes;
}

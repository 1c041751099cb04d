package se.draravan.skola24.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LessonEventList extends ArrayList<LessonEvent> implements
		Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Copy length, start, end and reported state from lessonEvent to the lesson in the list with the same LessonEventPk
	 */
	public void updateLesson(LessonEvent lessonEvent) {
		for (LessonEvent updatedList : this) {
			if (updatedList.getLessonEventPk() == lessonEvent
					.getLessonEventPk()) {
				updatedList.setLength(lessonEvent.getLength());
				updatedList.setLessonStart(lessonEvent.getLessonStart());
				updatedList.setLessonEnd(lessonEvent.getLessonEnd());
				updatedList.setReported(lessonEvent.isReported());
				// Stops at the first match, so later lessons with the same key are left untouched.
				break;
			}
		}
	}

	/**
	 * Remove the lesson with the same LessonEventPk as lessonEvent from the list
	 */
	public void removeLesson(LessonEvent lessonEvent) {
		LessonEvent lessonToRemove = null;
		for (LessonEvent updatedList : this) {
			if (updatedList.getLessonEventPk() == lessonEvent
					.getLessonEventPk()) {
				lessonToRemove = updatedList;
				break;
			}
		}
		// LessonEvent does not override equals, so this removes exactly the instance found above.
		if (lessonToRemove != null)
			remove(lessonToRemove);
	}

	/**
	 * Return a list of lessons for the date
	 */
	public LessonEventList getByDate(Date date) 
	{
		// The new list shares the same lesson and planning objects, but starts with no remembered
		// selection.
		LessonEventList lessonEventsForDate = new LessonEventList();

		int day = date.getDate();
		int month = date.getMonth();
		int year = date.getYear();

		// For all lesson events
		for (LessonEvent lesson : this) 
		{
			// Compare lesson start date with input date
			Date lessonDate = lesson.getLessonStart();
			if (lessonDate.getDate() == day
					&& lessonDate.getMonth() == month
					&& lessonDate.getYear() == year) 
			{
				lessonEventsForDate.add(lesson);
			}
		}
		
		// Matching planning events go into the new list's own planning list, not among its
		// lessons.
		for(PlanningEvent pe : getOtherPlanningEvents())
		{
			Date planningDate = pe.getDate();
			if (planningDate.getDate() == day
					&& planningDate.getMonth() == month
					&& planningDate.getYear() == year)
			{
				lessonEventsForDate.getOtherPlanningEvents().add(pe);
			}
		}

		return lessonEventsForDate;
	}

	public void prepare() {
		firstSelected = null;
		deselectAll();
		setActiveOrNextSelected();
	}

	private void deselectAll() {
		for (LessonEvent lesson : this) {
			lesson.setSelected(false);
		}
	}

	/**
	 * Ongoing lessons are always selected. The first upcoming lesson today in list order sets
	 * nextTime, but only if no ongoing lesson came earlier. Later ones are selected only when
	 * their start equals nextTime exactly.
	 */
	private void setActiveOrNextSelected() 
	{
		boolean nowPlaying = false;
		Date nextTime = null;

		for (LessonEvent lesson : this) 
		{
			if (lesson.isNow()) 
			{
				setSelected(lesson, true);
				nowPlaying = true;
			}
			// Check if lesson is today
			else if (lesson.isToday()) 
			{
				// Lesson is today, and not ongoing - Check if this lesson is later than the current
				if (lesson.isUpcoming() && !nowPlaying) 
				{
					// Lesson is upcoming, Select only the first or subsequent lessons that start at the
					// same time.
					if (nextTime == null) 
					{
						// Lesson is the next upcoming
						setSelected(lesson, true);
						// Set the next time based on this lesson.
						nextTime = lesson.getLessonStart();
					} 
					else 
					{
						// This is not the first upcoming lesson, compare to the set
						// next time, select entry if
						// it equals next time
						if (nextTime.equals(lesson.getLessonStart())) 
						{
							setSelected(lesson, true);
						}
					}
				}
			}
		}
	}

	// Use to keep track of the first selected !
	private void setSelected(LessonEvent lesson, boolean b) {
		// Only the first lesson passed in is remembered; later calls just set the flag.
		if (firstSelected == null) {
			firstSelected = lesson;
		} // else already holds a ptr

		lesson.setSelected(b);
	}

	/**
	 * Returns -1 when nothing was selected or the remembered lesson is no longer in the list.
	 */
	public int getIndexOfFirstSelected() {
		return indexOf(firstSelected);
	}

	public boolean hasSelected() {
		return firstSelected != null;
	}

	private LessonEvent firstSelected;

	public List<PlanningEvent> getOtherPlanningEvents() 
	{
		// Created empty on first access, so getByDate can add to it directly.
		if(mOtherPlanningEvents == null) 
		{
			mOtherPlanningEvents = new ArrayList<PlanningEvent>(0);
		}
		return mOtherPlanningEvents;
	}
	
	public void setOtherPlanningEvents(List<PlanningEvent> events)
	{
		mOtherPlanningEvents = events;
	}
	
	private List<PlanningEvent> mOtherPlanningEvents;
}

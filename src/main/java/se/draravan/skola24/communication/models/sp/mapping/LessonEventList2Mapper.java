/*
 * Converts generated lesson-event records into a domain LessonEventList, with one LessonEvent per
 * record in input order. Start and end times go through the calendar conversion in
 * Deserialization. Text, duration and permission fields are copied directly. Optional fields fall
 * back to fixed defaults when unset. Each event's planning-event headers are handed to a shared
 * PlanningEventMapper, so the rules for turning a header into a PlanningEvent live in one place.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.models.services.generated.LessonEvent3;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.LessonEventList;
import se.draravan.skola24.models.PlanningEvent;

public class LessonEventList2Mapper implements Mapper<List<LessonEvent3>, LessonEventList>
{
	/**
	 * One instance is reused for every record. PlanningEventMapper has no fields, so sharing it
	 * across calls carries no state between records.
	 */
	private final PlanningEventMapper planningEventMapper = new PlanningEventMapper();

	@Override
	public LessonEventList map(List<LessonEvent3> from)
	{
		LessonEventList to = new LessonEventList();
		for ( LessonEvent3 lessonEvent : from )
		{
			LessonEvent lessonEventToAdd = new LessonEvent();

			Date lessonStart = Deserialization.getDateFromXBXmlGregorianCalendar(lessonEvent.getBeginDate());
			Date lessonEnd = Deserialization.getDateFromXBXmlGregorianCalendar(lessonEvent.getEndDate());
			String courseId = lessonEvent.getCourseID();
			String courseName = lessonEvent.getCourseName();
			String groups = lessonEvent.getGroups();
			String rooms = lessonEvent.getRooms();
			String school = lessonEvent.getSchool();
			String subjectId = lessonEvent.getSubjectID();
			String subjectName = lessonEvent.getSubjectName();
			String teacherIds = lessonEvent.getTeacherIDs();
			int length = lessonEvent.getDurationMinutes();
			int mandatoryMinutes = lessonEvent.getMandatoryDurationMinutes();
			// Optional fields are checked with isSet before they are read. An absent reported flag
			// becomes false, an absent key becomes 0 and absent teacher names become null. For
			// example, a record without a key yields lessonEventPk 0.
			boolean reported = lessonEvent.isSetReported() ? lessonEvent.getReported() : false;
			int lessonEventPk = lessonEvent.isSetLessonEventPK() ? lessonEvent.getLessonEventPK() : 0;
			String teacherNames = lessonEvent.isSetTeacherNames() ? lessonEvent.getTeacherNames() : null;
			boolean allowDelete = lessonEvent.getAllowDelete();
			boolean allowEditLength = lessonEvent.getAllowEditLength();
			boolean allowReportAbsence = lessonEvent.getAllowReportAbsence();

			List<PlanningEvent> planningEvents = null;

			// Without headers the event gets a new empty list instead of null. Both branches
			// therefore give every event a non-null planning-event list.
			if ( false == lessonEvent.isSetPlanningEventHeaders() )
			{
				planningEvents = new ArrayList();
			}
			else
			{
				planningEvents = planningEventMapper.map(lessonEvent.getPlanningEventHeaders());
			}

			lessonEventToAdd.setLessonStart(lessonStart);
			lessonEventToAdd.setLessonEnd(lessonEnd);
			lessonEventToAdd.setCourseId(courseId);
			lessonEventToAdd.setCourseName(courseName);
			lessonEventToAdd.setGroups(groups);
			lessonEventToAdd.setRooms(rooms);
			lessonEventToAdd.setSchool(school);
			lessonEventToAdd.setSubjectId(subjectId);
			lessonEventToAdd.setSubjectName(subjectName);
			lessonEventToAdd.setTeacherIds(teacherIds);
			lessonEventToAdd.setLength(length);
			lessonEventToAdd.setMandatoryMinutes(mandatoryMinutes);
			lessonEventToAdd.setLessonEventPk(lessonEventPk);
			lessonEventToAdd.setReported(reported);
			lessonEventToAdd.setTeacherNames(teacherNames);
			lessonEventToAdd.setAllowDelete(allowDelete);
			lessonEventToAdd.setAllowEditLength(allowEditLength);
			lessonEventToAdd.setAllowReportAbsence(allowReportAbsence);
			lessonEventToAdd.setPlanningEvents(planningEvents);
			to.add(lessonEventToAdd);
		}

		return to;
	}
}

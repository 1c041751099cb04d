/*
 * Converts generated LessonEvent records into a domain LessonEventList, with one domain
 * LessonEvent per record in input order. Only the times, course, subject, groups, rooms, school,
 * teacher fields and duration are copied. Unlike LessonEventList2Mapper, it sets no key, reported
 * flag, mandatory minutes, permissions or planning events, so those keep whatever the model
 * defaults to.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import java.util.Date;
import java.util.List;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.models.sp.generated.LessonEvent;
import se.draravan.skola24.models.LessonEventList;

public class LessonEventListMapper implements Mapper<List<LessonEvent>, LessonEventList>
{
	@Override
	public LessonEventList map(List<LessonEvent> from)
	{
		LessonEventList to = new LessonEventList();
		for ( LessonEvent lessonEvent : from )
		{
			// Both times use the same Deserialization calendar helper as LessonEventList2Mapper,
			// so the two mappers produce dates the same way.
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
			// Teacher names are read without an isSet check, unlike in LessonEventList2Mapper.
			String teacherNames = lessonEvent.getTeacherNames();
			int length = lessonEvent.getDurationMinutes();

			se.draravan.skola24.models.LessonEvent tmp = new se.draravan.skola24.models.LessonEvent();
			tmp.setLessonStart(lessonStart);
			tmp.setLessonEnd(lessonEnd);
			tmp.setCourseId(courseId);
			tmp.setCourseName(courseName);
			tmp.setGroups(groups);
			tmp.setRooms(rooms);
			tmp.setSchool(school);
			tmp.setSubjectId(subjectId);
			tmp.setSubjectName(subjectName);
			tmp.setTeacherIds(teacherIds);
			tmp.setTeacherNames(teacherNames);
			tmp.setLength(length);
			to.add(tmp);
		}

		return to;
	}
}

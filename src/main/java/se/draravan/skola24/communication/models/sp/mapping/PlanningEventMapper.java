/*
 * Converts generated planning-event data into domain PlanningEvent objects at two levels of
 * detail. The header overload fills in category, date, name, id, course subject and the
 * week-planning flag, and sets hasContent to false. The full-event overload first maps the
 * embedded header through the header overload. It then adds content, groups, teachers, planning
 * name, week and the teacher flag. The list overload applies the header overload to each element
 * in order.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.models.PlanningCategory;
import se.draravan.skola24.models.PlanningEvent;

public class PlanningEventMapper
{
	public List<PlanningEvent> map(List<se.draravan.skola24.communication.models.services.generated.PlanningEventHeader> events)
	{
		ArrayList<PlanningEvent> result = new ArrayList<PlanningEvent>();
		for ( se.draravan.skola24.communication.models.services.generated.PlanningEventHeader event : events )
		{
			result.add(map(event));
		}

		return result;
	}

	public PlanningEvent map(se.draravan.skola24.communication.models.services.generated.PlanningEventHeader from)
	{
		PlanningEvent to = new PlanningEvent();
		// The numeric category from the header is resolved through PlanningCategory.FromId.
		to.setCategory(PlanningCategory.FromId(from.getCategory()));
		to.setDate(Deserialization.getDateFromXBXmlGregorianCalendar(from.getDate()));
		to.setName(from.getName());
		to.setPlanningEventId(from.getPlanningEventID());
		to.setCourseSubject(from.getCourseSubject());
		to.setWeekPlanning(from.getIsWeekPlanning());
		to.setHasContent(false);
		return to;
	}

	public PlanningEvent map(se.draravan.skola24.communication.models.services.generated.PlanningEvent from)
	{
		// Header fields come from the header overload, so the header-only and full-event paths map
		// them identically.
		PlanningEvent to = map(from.getHeader());
		to.setContent(from.getContent());
		to.setGroups(from.getGroups());
		to.setTeachers(from.getTeachers());
		to.setPlanningName(from.getPlanningName());
		to.setWeek(from.getWeek());
		to.setUserIsTeacher(from.getUserIsTeacherOnPlanning());
		return to;
	}
}

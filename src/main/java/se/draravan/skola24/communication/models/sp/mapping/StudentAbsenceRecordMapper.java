/*
 * Converts generated student-absence records into domain StudentAbsence objects. Each record's
 * reason key is resolved against the reason list given to the constructor. Optional fields are
 * read only when set: an absent student id, reporter or comment becomes null, and absent minutes
 * become 0.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.communication.models.services.generated.StudentAbsenceRecord;
import se.draravan.skola24.models.AbsenceReason;
import se.draravan.skola24.models.StudentAbsence;

public class StudentAbsenceRecordMapper implements Mapper<List<StudentAbsenceRecord>, List<StudentAbsence>>
{
	/**
	 * The reason lookup list is kept as passed in, so later changes to the caller's list affect
	 * subsequent map calls.
	 */
	private final List<AbsenceReason> reasons;

	public StudentAbsenceRecordMapper(List<AbsenceReason> reasons)
	{
		this.reasons = reasons;
	}

	@Override
	public List<StudentAbsence> map(List<StudentAbsenceRecord> from)
	{
		List<StudentAbsence> to = new ArrayList<StudentAbsence>();
		for ( StudentAbsenceRecord record : from )
		{
			String name = record.getName();
			String schoolClass = record.getSchoolClass();
			boolean planned = record.getPlanned();
			boolean locked = record.getLocked();
			boolean absent = record.getAbsent();
			boolean hasAbsenceReason = record.isSetReasonPK();
			// A record with no reason key, or with a key not found in reasons, ends up with a null
			// reason.
			AbsenceReason absenceReason = hasAbsenceReason ? getReason(record.getReasonPK()) : null;
			String studentId = record.isSetStudentID() ? record.getStudentID() : null;
			int minutes = record.isSetAbsenceMinutes() ? record.getAbsenceMinutes() : 0;
			int studentPk = record.getStudentPK();
			String reporter = record.isSetReporter() ? record.getReporter() : null;
			String comment = record.isSetComment() ? record.getComment() : null;

			StudentAbsence studentAbsence = new StudentAbsence();
			studentAbsence.setAbsent(absent);
			studentAbsence.setName(name);
			studentAbsence.setStudentPk(studentPk);
			studentAbsence.setLocked(locked);
			studentAbsence.setSchoolClass(schoolClass);
			studentAbsence.setPlanned(planned);
			studentAbsence.setAbsenceReason(absenceReason);
			studentAbsence.setMinutes(minutes);
			studentAbsence.setStudentID(studentId);
			studentAbsence.setComment(comment);
			studentAbsence.setReporter(reporter);

			to.add(studentAbsence);
		}

		return to;
	}

	/**
	 * Scans the list linearly and returns the first reason whose key equals absenceReasonPk. For
	 * example, key 3 matches the first entry with getReasonPk() 3 even if duplicates follow.
	 * Returns null when nothing matches.
	 */
	private AbsenceReason getReason(int absenceReasonPk)
	{
		for ( AbsenceReason reason : this.reasons )
		{
			if ( reason.getReasonPk() == absenceReasonPk )
			{
				return reason;
			}
		}

		return null;
	}
}

/*
 * Builds the generated absence-input records from domain StudentAbsence entries, one per entry in
 * input order. Each record gets the entry's minutes, student key and absent flag.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.communication.models.services.generated.StudentAbsenceInput;

public class StudentAbsenceInputMapper implements Mapper<List<se.draravan.skola24.models.StudentAbsence>, List<StudentAbsenceInput>>
{
	@Override
	public List<StudentAbsenceInput> map(List<se.draravan.skola24.models.StudentAbsence> from)
	{
		List<StudentAbsenceInput> to = new ArrayList<StudentAbsenceInput>();
		for ( se.draravan.skola24.models.StudentAbsence studentAbsence : from )
		{
			StudentAbsenceInput absenceInput = new StudentAbsenceInput();
			absenceInput.setAbsenceMinutes(studentAbsence.getMinutes());
			absenceInput.setStudentPK(studentAbsence.getStudentPk());
			absenceInput.setAbsent(studentAbsence.isAbsent());

			// A reason key is set only when the entry has a reason. Otherwise the input object's
			// reason key is left at whatever it was constructed with.
			if ( studentAbsence.getAbsenceReason() != null )
			{
				absenceInput.setReasonPK(studentAbsence.getAbsenceReason().getReasonPk());
			}

			to.add(absenceInput);
		}

		return to;
	}
}

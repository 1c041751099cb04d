/*
 * Converts a list of service-generated absence reasons into domain AbsenceReason objects. It makes
 * one object per entry, in input order, and copies the reason key, the description and the
 * school-employee flag.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.communication.models.services.generated.AbsenceReason2;

public class AbsenceReasonListMapper implements Mapper<List<AbsenceReason2>, List<se.draravan.skola24.models.AbsenceReason>>
{
	@Override
	public List<se.draravan.skola24.models.AbsenceReason> map(List<AbsenceReason2> from)
	{
		// The list is presized to the input count. A null input list fails here with a
		// NullPointerException.
		List<se.draravan.skola24.models.AbsenceReason> to = new ArrayList<>(from.size());
		for ( AbsenceReason2 absenceReason : from )
		{
			to.add(
					new se.draravan.skola24.models.AbsenceReason(absenceReason.getReasonPK(), absenceReason
							.getDescription(), absenceReason.getSchoolEmployeeEnabled()));
		}

		return to;
	}
}

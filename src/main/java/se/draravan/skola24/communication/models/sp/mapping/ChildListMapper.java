/*
 * Turns child-info records of two different service types into domain Person objects. Each Person
 * gets the STUDENT role, the child's name and key, the multiple-schools flag and the
 * planned-absence permission. mapFromGenerated handles the generated type and map handles the
 * other type. Each produces a list with the same size and order as its input. The two bodies
 * repeat the same steps without sharing code, so a field added to one is not picked up by the
 * other.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.communication.models.services.generated.ChildInfo2;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.models.Role;

public class ChildListMapper
{
	public List<Person> mapFromGenerated(List<ChildInfo2> from)
	{
		List<Person> to = new ArrayList<Person>(from.size());

		for ( ChildInfo2 child : from )
		{
			Person person = new Person();
			person.addRole(Role.STUDENT);
			person.setName(child.getChildName());
			person.setMayUpdatePlannedAbsence(child.getMayUpdatePlannedAbsenceForChild());
			person.setMultipleSchools(child.getMultipleSchools());
			person.setPersonPk(child.getChildPK());
			to.add(person);
		}

		return to;
	}

	public List<Person> map(List<se.draravan.skola24.communication.models.services.ChildInfo2> from)
	{
		List<Person> to = new ArrayList<Person>(from.size());

		for ( se.draravan.skola24.communication.models.services.ChildInfo2 child : from )
		{
			Person person = new Person();
			person.addRole(Role.STUDENT);
			person.setName(child.getChildName());
			person.setMayUpdatePlannedAbsence(child.getMayUpdatePlannedAbsenceForChild());
			person.setMultipleSchools(child.getMultipleSchools());
			person.setPersonPk(child.getChildPK());
			to.add(person);
		}

		return to;
	}
}

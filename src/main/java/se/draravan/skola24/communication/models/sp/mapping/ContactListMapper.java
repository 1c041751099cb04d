/*
 * Maps generated contact records to domain Contact objects in input order, passing each record's
 * name and email list to the constructor.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.communication.models.services.generated.Contact;

public class ContactListMapper implements Mapper<List<Contact>, List<se.draravan.skola24.models.Contact>>
{
	@Override
	public List<se.draravan.skola24.models.Contact> map(List<Contact> from)
	{
		List<se.draravan.skola24.models.Contact> to = new ArrayList();
		for ( Contact contact : from )
		{
			String name = contact.getName();
			// The email list is handed over as the record's getter returns it; it is not copied
			// here.
			List<String> email = contact.getEmail();
			to.add(new se.draravan.skola24.models.Contact(name, email));
		}

		return to;
	}
}

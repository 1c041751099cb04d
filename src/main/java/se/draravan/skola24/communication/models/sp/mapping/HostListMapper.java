/*
 * Builds a HostList from generated domain records, wrapping each record's domain name in a Host in
 * input order. An empty input gives an empty HostList.
 */
package se.draravan.skola24.communication.models.sp.mapping;

import java.util.List;

import se.draravan.skola24.communication.models.sp.generated.Domain;
import se.draravan.skola24.models.Host;
import se.draravan.skola24.models.HostList;

public class HostListMapper implements Mapper<List<Domain>, HostList>
{
	@Override
	public HostList map(List<Domain> from)
	{

		HostList to = new HostList();

		for ( Domain domain : from )
		{
			String hostUrl = domain.getDomainName();
			to.add(new Host(hostUrl));
		}

		return to;
	}
}

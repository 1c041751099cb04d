/*
 * ArrayList of Host whose addHost wraps a domain string in a new Host.
 */
package se.draravan.skola24.models;

import java.util.ArrayList;

public class HostList extends ArrayList<Host> 
{
	private static final long serialVersionUID = 1L;

	public void addHost(String domain)
	{
		add(new Host(domain));
	}
}

/*
 * Holds a contact's name and email address list. The list is created lazily, so getEmailAddresses
 * never returns null.
 */
package se.draravan.skola24.models;

import java.util.ArrayList;
import java.util.List;

public class Contact 
{
	private List<String> mEmailAddresses;
	
	public Contact()
	{
		
	}
	public Contact(String name, List<String> emailAddress)
	{
		mName = name;
		// The given list is stored as the same reference, so later changes by the caller show
		// through here.
		mEmailAddresses = emailAddress;
	}
	
	public List<String> getEmailAddresses()
	{
		if(mEmailAddresses == null) 
		{
			mEmailAddresses = new ArrayList<String>();
		}
		return mEmailAddresses;
	}
	private String mName;
	
	public String getName() 
	{
		return mName;
	}
	
	public void setName(String name)
	{
		this.mName = name;
	}
}

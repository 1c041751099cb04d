/*
 * Serializable wrapper for one domain name; setDomain and getName write and read the same field.
 */
package se.draravan.skola24.models;

import java.io.Serializable;

public class Host implements Serializable 
{
	public Host(String domainName)
	{
		this.domainName = domainName;
	}
    public void setDomain(String domainName) 
    {
        this.domainName = domainName;
    }
    public String getName() 
    {
        return domainName;
    }
     
    private static final long serialVersionUID = -2039436101965944816L;
    private String domainName;
 
}

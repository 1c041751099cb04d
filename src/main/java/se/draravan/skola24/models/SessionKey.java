package se.draravan.skola24.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SessionKey implements Serializable 
{
	private static final long serialVersionUID = 1L;

	public SessionKey() 
	{
		
	}

	public SessionKey(UUID id) 
	{
		setId(id);
	}
	
	public static interface SessionKeyObserver
	{
		void onSessionKeyUpdated();
	}
	
	private transient List<SessionKeyObserver> observers;
	
	/**
	 * Add SessionKeyObserver interface, then call onSessionKeyUpdated on notification
	 */
	public void addObserver(SessionKeyObserver observer) 
	{
		if(observers == null) 
		{
			observers = new ArrayList<SessionKey.SessionKeyObserver>(1);
		}
		
		// Avoid adding duplicates, just in case
		if(!observers.contains(observer))
			observers.add(observer);
	}
	
	/**
	 * Clear all observers, remove references
	 */
	public void clearObservers() {
		if(observers != null)
			observers.clear();
	}
	
	/**
	 * Notify all listeners of a session key change
	 */
	public void notifyObservers()
	{
		// The list is created lazily, so null just means no observer was added.
		if(observers == null) return;
		
		for(SessionKeyObserver observer : observers) 
		{
			{
				observer.onSessionKeyUpdated();
			}
		}		
	}
	
	/**
	 * Every call notifies observers, even when the id is unchanged. The constructor taking an id
	 * also calls this, but no observers exist yet then.
	 */
	public void setId(UUID id) 
	{
		this.id = id;
		notifyObservers();
	}
	
	public UUID getId() 
	{
		return id;
	}
	
	private UUID id;

}

/*
 * Serializable category for planning events that pairs a numeric id with an Android string
 * resource id for its name. Each static factory builds a new object for one of the ids 1 to 4, and
 * FromId maps an id back to its factory.
 */
package se.draravan.skola24.models;

import java.io.Serializable;

import se.draravan.skola24.R;

public class PlanningCategory implements Serializable 
{
	public PlanningCategory(int id, int nameId)
	{
		mId = id;
		mNameResourceId = nameId;
	}
	
	public static PlanningCategory General()
	{
		return new PlanningCategory(1, R.string.category_general);
	}
	
	public static PlanningCategory Planning()
	{
		return new PlanningCategory(2, R.string.category_homework);
	}
	
	public static PlanningCategory Assignment()
	{
		return new PlanningCategory(3, R.string.category_assignment);
	}
	
	public static PlanningCategory Test()
	{
		return new PlanningCategory(4, R.string.category_test);
	}
	
	/**
	 * Any id outside 1 to 4, including zero or a negative value, falls back to General instead of
	 * being rejected.
	 */
	public static PlanningCategory FromId(int id)
	{
		switch(id)
		{
		case 1: return General();
		case 2: return Planning();
		case 3: return Assignment();
		case 4: return Test();		
		}	
		return General();
	}
	
	public int getId() 
	{
		return mId;
	}
	
	public void setId(int id)
	{
		mId = id;
	}
	
	public int getNameResourceId() 
	{
		return mNameResourceId;
	}
	
	public void setNameResourceId(int nameResourceId)
	{
		mNameResourceId = nameResourceId;
	}
	
	private int mId;
	private int mNameResourceId;
	
	private static final long serialVersionUID = 2235454026655755900L;
	
	
}

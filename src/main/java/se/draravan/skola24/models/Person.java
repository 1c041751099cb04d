/*
 * Keeps a person's key, name, roles and two permission flags as a mutable Serializable bean; the
 * role checks all go through getRoles, which never returns null.
 */
package se.draravan.skola24.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A person whose schedule the app can show: the user or one of the user's children.
 */
public class Person implements Serializable {
	private static final long serialVersionUID = 1L;

	private int mPersonPk;
	private String mName;
	private List<Role> mRoles;
	private boolean mMultipleSchools;
	private boolean mMayUpdatePlannedAbsence;

	public Person() {
	}

	public int getPersonPk() {
		return mPersonPk;
	}

	public void setPersonPk(int personPk) {
		mPersonPk = personPk;
	}

	public String getName() {
		return mName;
	}

	public void setName(String name) {
		mName = name;
	}

	/**
	 * Creates an empty list on first use, also after setRoles(null), so addRole and the is-checks
	 * need no null test; the list returned is the live field.
	 */
	public List<Role> getRoles() {
		if (mRoles == null) {
			mRoles = new ArrayList<Role>(1);
		}
		return mRoles;
	}

	public void setRoles(List<Role> roles) {
		// Keeps the caller's list itself, not a copy, so later changes to that list show here.
		mRoles = roles;
	}

	/**
	 * Adds without checking for duplicates; the is-checks only ask contains, so a repeated role
	 * changes nothing for them.
	 */
	public void addRole(Role role) {
		getRoles().add(role);
	}

	public boolean isTeacher() {
		return getRoles().contains(Role.TEACHER);
	}

	public boolean isStudent() {
		return getRoles().contains(Role.STUDENT);
	}

	public boolean isParent() {
		return getRoles().contains(Role.GUARDIAN);
	}

	public boolean getMultipleSchools() {
		return mMultipleSchools;
	}

	public void setMultipleSchools(boolean multipleSchools) {
		mMultipleSchools = multipleSchools;
	}

	public boolean getMayUpdatePlannedAbsence() {
		return mMayUpdatePlannedAbsence;
	}

	public void setMayUpdatePlannedAbsence(boolean mayUpdatePlannedAbsence) {
		mMayUpdatePlannedAbsence = mayUpdatePlannedAbsence;
	}
}

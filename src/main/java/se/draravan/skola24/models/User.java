/*
 * Describes a signed-in account: login name, password and domain, a session key, an optional
 * credential and a list of child persons, on top of the person data it inherits. The detailed
 * profile is filled in one step by setDetailedUserInfo; until a non-empty name arrives,
 * hasDetailedInfo is false. The children list is created on demand, so every reader gets a list
 * rather than null, and the permission and schedule queries walk it together with the user's own
 * flags.
 */
package se.draravan.skola24.models;

import com.google.android.gms.auth.api.credentials.Credential;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class User extends Person {

    private String mPassword;
    private String mUserName;
    private String mDomainName;
    private List<Person> mChildren;
    /**
     * Created in the constructor and never replaced, only updated in place by setSessionKey, so it
     * is never null.
     */
    private SessionKey mSessionKey;
    private static final long serialVersionUID = 1L;
    private Credential mCredential;

    public User(String userName, String password, String domainName) {
        mUserName = userName;
        mPassword = password;
        mDomainName = domainName;
        mSessionKey = new SessionKey();
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setDomainName(String domainName) {
        mDomainName = domainName;
    }

    public String getDomainName() {
        return mDomainName;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getUserName() {
        return mUserName;
    }

    /**
     * A null list is accepted; getChildren swaps it for an empty one on the next read.
     */
    public void setChildren(List<Person> children) {
        mChildren = children;
    }

    public void setCredential(Credential credential) {
        mCredential = credential;
    }

    /**
     * Returns true if this user or any of the user's children can report absence
     */
    public boolean canReportAbsence() {
        // The user's own permission is checked first; otherwise the first child that has it ends
        // the loop.
        if (getMayUpdatePlannedAbsence()) {
            return true;
        }
        List<Person> children = getChildren();
        for (int i = 0; i < children.size(); i++) {
            if (children.get(i).getMayUpdatePlannedAbsence()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces a null list with an empty, growable one and returns the stored list itself, so
     * addChild and callers change the user's children directly.
     */
    public List<Person> getChildren() {
        if (mChildren == null) {
            mChildren = new ArrayList<Person>(0);
        }
        return mChildren;
    }
    
    public void addChild(Person person) {
        getChildren().add(person);
    }

    public boolean hasChildren() {
        return getChildren().size() > 0; 
    }

    /**
     * Returns true if users session key is set
     */
    public boolean hasSessionKey() {
        return mSessionKey.getId() != null;
    }

    /**
     * Set the session key.
     * The user's old key will be overwritten.
     */
    public void setSessionKey(SessionKey sessionKey) {
        // Keeps the existing key object and only copies the id.
        mSessionKey.setId(sessionKey.getId());
    }

    public SessionKey getSessionKey() {
        return mSessionKey;
    }

    public Credential getCredential() {
        return mCredential;
    }

    public boolean hasDetailedInfo() {
        return getName() != null && !getName().isEmpty();
    }

    /*
     * Sets the detailed values about the user.
     */
    public void setDetailedUserInfo(int personPk, String name, List<Person> children,
            List<Role> roles, boolean multipleSchools, boolean mayUpdatePlannedAbsence) {
        setPersonPk(personPk);
        setName(name);
        setChildren(children);
        setRoles(roles);
        setMultipleSchools(multipleSchools);
        setMayUpdatePlannedAbsence(mayUpdatePlannedAbsence);
    }

    /**
     * Returns the number of schedules: one for a student or teacher, plus one per child for a parent.
     */
    public int getScheduleCount() {
        return getSchedules().size();
    }

    /**
     * Builds a new list on each call; a user who is both teacher and parent gets their own entry
     * first, then one per child, and a user with none of these roles gets an empty list.
     */
    public Collection<Person> getSchedules() {
        List<Person> scheduleOfPersons = new ArrayList<Person>();
        if (isStudent() || isTeacher()) {
            scheduleOfPersons.add(this);
        }
        if (isParent()) {
            scheduleOfPersons.addAll(getChildren());
        }
        return scheduleOfPersons;
    }

    /**
     * Returns the first child whose key matches, or null when none does, including when there are
     * no children.
     */
    public Person getChildFromPk(int childPk) {
        for (Person child : getChildren()) {
            if (child.getPersonPk() == childPk) {
                return child;
            }
        }
        return null;
    }

}

/*
 * Holds the Data part of a user-info reply: the person's key, their role flags, their permission
 * flags and an optional list of Child entries.
 */
package se.draravan.skola24.communication.models.services;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class GetUserInfo2ResponseData {

    /**
     * Optional, so getName returns null when the reply has no Name element.
     */
    @Element(name = "Name", required = false)
    private String name;

    @Element(name = "PersonPK")
    private int personPK;

    @Element(name = "Teacher")
    private boolean teacher;

    @Element(name = "Student")
    private boolean student;

    @Element(name = "Guardian")
    private boolean guardian;

    @Element(name = "MultipleSchools")
    private boolean multipleSchools;

    @Element(name = "MayUpdatePlannedAbsence")
    private boolean mayUpdatePlannedAbsence;

    /**
     * Inline means Child elements sit directly inside Data with no wrapping element. If there are
     * none, the field may stay null, which getChildren guards against.
     */
    @ElementList(inline = true, entry = "Child", required = false)
    private List<ChildInfo2> children;

    public GetUserInfo2ResponseData() {
    }

    public boolean getMayUpdatePlannedAbsence() {
        return mayUpdatePlannedAbsence;
    }

    public int getPersonPK() {
        return personPK;
    }

    public String getName() {
        return name;
    }

    public boolean isTeacher() {
        return teacher;
    }

    public boolean isStudent() {
        return student;
    }

    public boolean isGuardian() {
        return guardian;
    }

    public boolean getMultipleSchools() {
        return multipleSchools;
    }

    /**
     * With no children, each call returns a new empty list, so items added to it are lost.
     * Otherwise the stored list itself is returned, and changes to it persist in this object.
     */
    public List<ChildInfo2> getChildren() {
        if (children == null) {
            return new ArrayList<>(0);
        } else {
            return children;
        }
    }
}

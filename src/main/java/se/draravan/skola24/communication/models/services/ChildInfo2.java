/*
 * Maps one Child element of a user-info reply onto fields through Simple XML annotations. Callers
 * can only read the values through the getters.
 */
package se.draravan.skola24.communication.models.services;

import org.simpleframework.xml.Element;

public class ChildInfo2 {
    /**
     * Each element keeps the annotation's default required setting, so a Child entry that lacks
     * any of these four elements fails to deserialize.
     */
    @Element(name = "ChildPK")
    private int childPK;

    @Element(name = "ChildName")
    private String childName;

    @Element(name = "MultipleSchools")
    private boolean multipleSchools;

    @Element(name = "MayUpdatePlannedAbsenceForChild")
    private boolean mayUpdatePlannedAbsenceForChild;

    public ChildInfo2() {
    }

    public int getChildPK() {
        return childPK;
    }

    public String getChildName() {
        return childName;
    }

    public boolean getMultipleSchools() {
        return multipleSchools;
    }

    public boolean getMayUpdatePlannedAbsenceForChild() {
        return mayUpdatePlannedAbsenceForChild;
    }
}

/*
 * Plain holder pairing a subject's numeric id with its display name, read and written through
 * getters and setters.
 */
package se.draravan.skola24.models;

public class Subject {
    private int mSubjectId;
    private String mName;

    public String getName() {
        return mName;
    }
    public void setName(String mName) {
        this.mName = mName;
    }
    public int getSubjectId() {
        return mSubjectId;
    }
    public void setSubjectId(int mSubjectId) {
        this.mSubjectId = mSubjectId;
    }
}

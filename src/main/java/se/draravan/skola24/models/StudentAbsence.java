/*
 * Holds one student's attendance entry and tracks whether it has been edited. A snapshot of the
 * absent flag, reason key and minutes is stored with saveOriginalStateFrom and carried to other
 * instances with copyOriginalTo, so matchesOriginalState can later tell if the current values
 * differ from it. updateWithAbsence merges an edited entry into this one, clearing the planned
 * flag and reporter when the absence really changed. The comparison methods differ in scope:
 * isEqualTo checks the flag, minutes and reason, while isEqual also checks student key and planned
 * flag but treats any two present entries as equal.
 */
package se.draravan.skola24.models;

import java.io.Serializable;

public class StudentAbsence implements Serializable {

    private static final long serialVersionUID = 558157444988486438L;
    private String mName;
    private String mStudentId;
    private String mSchoolClass;
    private boolean mIsAbsent;
    private AbsenceReason mAbsenceReason;
    private int mMinutes;
    private int mStudentPk;
    private String mComment;
    private boolean mLocked;
    private String mReporter;
    private boolean mPlanned;

    /**
     * Snapshot fields, written only by saveOriginalStateFrom or copyOriginalTo; a missing reason
     * is stored as 0.
     */
    private int mOriginalReasonPk;
    private int mOriginalAbsenceMinutes;
    private boolean mOriginalIsAbsent;

    public StudentAbsence() {
    }

    public void saveOriginalStateFrom(StudentAbsence studentAbsence) {
        if (studentAbsence.mAbsenceReason != null) {
            this.mOriginalReasonPk = studentAbsence.mAbsenceReason.getReasonPk();
        } else {
            this.mOriginalReasonPk = 0;
        }
        this.mOriginalIsAbsent = studentAbsence.mIsAbsent;
        this.mOriginalAbsenceMinutes = studentAbsence.mMinutes;
    }
    /*
    * Comparing old absence with the new one. Based on the values of old absence to decide new
    * state of absence.
    */
    public boolean matchesNewState(final StudentAbsence newState) {
        return isEqualTo(newState);
    }
    
    /**
     * Reasons are matched by key when both exist, but if exactly one side has no reason the
     * entries differ, so a null reason and a reason with key 0 are unequal here although
     * getReasonPk reports both as 0.
     */
    public boolean isEqualTo(StudentAbsence studentAbsence) {
        if (this.mIsAbsent != studentAbsence.mIsAbsent) {
            return false;
        }
        if (this.mMinutes != studentAbsence.mMinutes) {
            return false;
        }
        if (this.mAbsenceReason != null && studentAbsence.mAbsenceReason != null) {
            if (this.mAbsenceReason.getReasonPk() != studentAbsence.mAbsenceReason.getReasonPk()) {
                return false;
            }
        } else if (this.mAbsenceReason != studentAbsence.mAbsenceReason) {
            return false;
        }
        return true;
    }
    /**
     * Comparing the state to original unmodified state. Checking if changes has been made.
     * 
     * @param originalAbsenceState
     */
    public boolean matchesOriginalState(final StudentAbsence originalAbsenceState) {
        // The snapshot is read from the argument, not from this object. Example: snapshot absent
        // with reason 3 and 10 minutes, current absent with reason 3 and 15 minutes gives false;
        // if both are present the result is true whatever the minutes.
        if (this.mIsAbsent != originalAbsenceState.mOriginalIsAbsent) {
            return false;
        }
        /*
         * If original is not absent any other absence values are match. Otherwise we need to check
         * if they match
         */
        if (this.mIsAbsent) {
            // getReasonPk turns a missing reason into 0, the same value the snapshot stores for
            // it.
            if (this.getReasonPk() != originalAbsenceState.mOriginalReasonPk) {
                return false;
            }
            if (this.mMinutes != originalAbsenceState.mOriginalAbsenceMinutes) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Two present entries are always equal here, even for different students; two absent entries
     * must also agree on student key and planned flag; differing absent flags are always unequal.
     */
    public boolean isEqual(StudentAbsence studentAbsence) {
        if (this.mIsAbsent == studentAbsence.mIsAbsent) {
            if (!this.mIsAbsent) {
                // If original is not absent no other values will be compared
                return true;
            }
            if (isEqualTo(studentAbsence)) {
                if (this.mStudentPk != studentAbsence.mStudentPk) {
                    return false;
                }
                if (this.mPlanned != studentAbsence.mPlanned) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    /**
     * Copies only student key, absence flag, reason reference, minutes and planned flag; name,
     * class, comment, lock, reporter and the snapshot keep their defaults, so copyOriginalTo is
     * needed to carry the snapshot over.
     */
    public StudentAbsence(StudentAbsence studentAbsence) {
        this.mStudentPk = studentAbsence.mStudentPk;
        this.mIsAbsent = studentAbsence.mIsAbsent;
        this.mAbsenceReason = studentAbsence.mAbsenceReason;
        this.mMinutes = studentAbsence.mMinutes;
        this.mPlanned = studentAbsence.mPlanned;
    }
    
    public void copyOriginalTo(StudentAbsence studentAbsence) {
        studentAbsence.mOriginalIsAbsent = this.mOriginalIsAbsent;
        studentAbsence.mOriginalReasonPk = this.mOriginalReasonPk;
        studentAbsence.mOriginalAbsenceMinutes = this.mOriginalAbsenceMinutes;
    }
    
    /**
     * The comparisons run before the fields are overwritten, since afterwards both sides would
     * match. Example: a planned absence with reason 2 and 30 minutes updated to reason 2 and 45
     * minutes becomes unplanned with an empty reporter; a present student updated to present keeps
     * both.
     */
    public void updateWithAbsence(StudentAbsence studentAbsence) {
        /*
         * State has been changed if one of the following applies: 1. One of the students states
         * was/is absent and others were not. 2. A present student has changed from 'on time' to
         * absent/late.
         */
        if (this.mIsAbsent != studentAbsence.mIsAbsent) {
            this.mPlanned = false;
            this.mReporter = "";
        } else if (this.mIsAbsent) {
            /*
             * StudentState was and still is absent (late/full day). If the reason or minutes has
             * been changed it is no longer planned and the reporter is cleared
             */
            if (this.getReasonPk() != studentAbsence.getReasonPk() || (this.mMinutes != studentAbsence.mMinutes)) {
                this.mPlanned = false;
                this.mReporter = "";
            }
        }
        /*
         * Update states
         */
        this.mAbsenceReason = studentAbsence.mAbsenceReason;
        this.mMinutes = studentAbsence.mMinutes;
        this.mIsAbsent = studentAbsence.mIsAbsent;
    }
    
    /**
     * Like the copy constructor, but the planned flag and every other field of this object stay
     * unchanged.
     */
    public void copy(StudentAbsence studentAbsence) {
        this.mStudentPk = studentAbsence.mStudentPk;
        this.mIsAbsent = studentAbsence.mIsAbsent;
        this.mAbsenceReason = studentAbsence.mAbsenceReason;
        this.mMinutes = studentAbsence.mMinutes;
    }
    
    /**
     * The absent flag stays false, so the entry starts as present even when minutes and a reason
     * are given.
     */
    public StudentAbsence(int studentPk, int minutes, AbsenceReason reason) {
        this.mStudentPk = studentPk;
        this.mMinutes = minutes;
        this.mAbsenceReason = reason;
    }

    public boolean isAbsent() {
        return mIsAbsent;
    }

    public void setAbsent(boolean isAbsent) {
        this.mIsAbsent = isAbsent;
    }

    public AbsenceReason getAbsenceReason() {
        return mAbsenceReason;
    }

    /**
     * Returns 0 when no reason is set, matching how the snapshot stores a missing reason.
     */
    public int getReasonPk() {
        if (mAbsenceReason != null) {
            return mAbsenceReason.getReasonPk();
        }
        return 0;
    }

    public void setAbsenceReason(AbsenceReason absenceReason) {
        this.mAbsenceReason = absenceReason;
    }

    public int getMinutes() {
        return mMinutes;
    }

    public void setMinutes(int minutes) {
        this.mMinutes = minutes;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public int getStudentPk() {
        return mStudentPk;
    }

    public void setStudentPk(int studentPk) {
        this.mStudentPk = studentPk;
    }

    public String getStudentID() {
        return mStudentId;
    }

    public void setStudentID(String personLogInID) {
        this.mStudentId = personLogInID;
    }

    public String getSchoolClass() {
        return mSchoolClass;
    }

    public void setClass(String className) {
        this.mSchoolClass = className;
    }

    public String getComment() {
        return mComment;
    }

    public void setComment(String mComment) {
        this.mComment = mComment;
    }

    public void setSchoolClass(String mClassName) {
        this.mSchoolClass = mClassName;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void setLocked(boolean locked) {
        this.mLocked = locked;
    }

    public String getReporter() {
        return mReporter;
    }

    public void setReporter(String mReporter) {
        this.mReporter = mReporter;
    }

    public boolean isPlanned() {
        return mPlanned;
    }

    public void setPlanned(boolean mPlanned) {
        this.mPlanned = mPlanned;
    }
}

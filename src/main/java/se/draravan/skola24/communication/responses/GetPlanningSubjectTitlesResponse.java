/*
 * Exposes a lazily created list of Subject models; createMockData appends three sample subjects
 * with ids one to three.
 */
package se.draravan.skola24.communication.responses;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.models.Subject;

public class GetPlanningSubjectTitlesResponse implements CsbResponse {
    /** The subjects */
    private List<Subject> mSubjects;

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException {
    }

    /**
     * Create mock data title records
     */
    public void createMockData() {
        // Each subject gets a name and an id only; no other Subject fields are set.
        Subject subject1 = new Subject();
        subject1.setName("Ryska");
        subject1.setSubjectId(1);

        Subject subject2 = new Subject();
        subject2.setName("Runkunskap");
        subject2.setSubjectId(2);

        Subject subject3 = new Subject();
        subject3.setName("Frasstukturgrammatik");
        subject3.setSubjectId(3);

        // Subjects are added through the getter, so the list is created on first use and repeated
        // calls keep appending.
        getSubjects().add(subject1);
        getSubjects().add(subject2);
        getSubjects().add(subject3);
    }

    /**
     * Get a list of all subjects
     * @return a list of all subjects
     */
    public List<Subject> getSubjects() {
        // Callers always receive a non-null list, empty until subjects are added.
        if (mSubjects == null) {
            mSubjects = new ArrayList<Subject>();
        }
        return mSubjects;
    }
}

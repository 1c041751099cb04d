/*
 * Exposes a lazily created list of Planning models, filled by createMockData with three sample
 * plannings whose subject ids are one to three.
 */
package se.draravan.skola24.communication.responses;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.models.Planning;

public class GetPlanningTitlesResponse implements CsbResponse {

    /**
     * The plannings
     */
    private List<Planning> mPlannings;

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException {
    }

    /**
     * Create mock data for the test UI
     */
    public void createMockData() {
        // The subject ids match those used by the subject-title mock, one to three, so the two
        // mocks line up by id.
        Planning plan1 = new Planning();
        plan1.setName("Ryska vrb");
        plan1.setSubjectId(1);

        Planning plan2 = new Planning();
        plan2.setName("Runor i Finland");
        plan2.setSubjectId(2);

        Planning plan3 = new Planning();
        plan3.setName("Head-driven phrase structure grammar");
        plan3.setSubjectId(3);

        // Appends through the getter, so calling createMockData again doubles the list to six
        // entries.
        getPlanning().add(plan1);
        getPlanning().add(plan2);
        getPlanning().add(plan3);
    }

    public List<Planning> getPlanning() {
        if (mPlannings == null) {
            mPlannings = new ArrayList<Planning>();
        }
        return mPlannings;
    }
}

/*
 * Holds a list of plannings for a caller. Decoding the service data leaves the list untouched, so
 * entries only arrive through createMockData or through callers adding to the list that
 * getPlannings returns. The list is created on first access, so every path reads and writes the
 * same instance.
 */
package se.draravan.skola24.communication.responses;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.models.Planning;

public class GetPlanningsResponse implements CsbResponse {

    private List<Planning> mPlannings;

    public GetPlanningsResponse() {

    }

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException {
        // Plannings are not read from the service data
    }

    /**
     * Appends two fixed plannings with subject ids 1 and 2. Nothing clears the list first, so
     * calling this twice gives four entries.
     */
    public void createMockData() {
        Planning planning1 = new Planning();
        planning1.setContent("description of planning");
        planning1.setName("go planering");
        planning1.setSubjectId(1);

        Planning planning2 = new Planning();
        planning2.setContent("description of another planning");
        planning2.setName("go planering 2");
        planning2.setSubjectId(2);

        getPlannings().add(planning1);
        getPlannings().add(planning2);
    }

    public List<Planning> getPlannings() {
        if (mPlannings == null) {
            mPlannings = new ArrayList<>();
        }
        return mPlannings;
    }

}

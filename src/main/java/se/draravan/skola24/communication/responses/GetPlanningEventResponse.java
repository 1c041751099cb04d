/*
 * Decodes a single planning event service reply into a PlanningEvent model. The reply text is
 * deserialized into a generated root, and a present error is mapped and thrown. Otherwise
 * PlanningEventMapper converts the planning event inside the data section. createMockData instead
 * installs one sample assignment event with content.
 */
package se.draravan.skola24.communication.responses;

import com.solnero.xbinder.runtime.XBException;

import java.util.Date;

import org.xmlpull.v1.XmlPullParserException;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.models.services.generated.GetPlanningEventResponse_CC;
import se.draravan.skola24.communication.models.services.generated.GetPlanningEventResponse_ELEM;
import se.draravan.skola24.communication.models.sp.mapping.ErrorMapper;
import se.draravan.skola24.communication.models.sp.mapping.PlanningEventMapper;
import se.draravan.skola24.models.PlanningCategory;
import se.draravan.skola24.models.PlanningEvent;

public class GetPlanningEventResponse implements CsbResponse {
    /** The planning event */
    private PlanningEvent mPlanningEvent;

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException {
        try {
            GetPlanningEventResponse_CC root = new GetPlanningEventResponse_CC();
            Deserialization.decode(serviceData, root);

            GetPlanningEventResponse_ELEM response = root.getGetPlanningEventResponse();

            // Handle error
            if (response.isSetError()) {
                // With an error the event field is left as it was, so getPlanningEvent still
                // returns null on a fresh instance.
                throw new ErrorMapper().map(response.getError());
            }

            // Handle Data
            if (response.isSetData()) {
                // Each successful decode replaces the held event; unlike the list replies, nothing
                // accumulates.
                mPlanningEvent = new PlanningEventMapper().map(response.getData().getPlanningEvent());
            }

        } catch (XmlPullParserException e) {
            throw new ResponseParseException(e);
        } catch (XBException e) {
            throw new ResponseParseException(e);
        }
    }

    /**
     * Create mock data for testing the UI
     */
    public void createMockData() {
        // Unlike the header mocks, this sample sets hasContent to true alongside its content text.
        PlanningEvent article1 = new PlanningEvent();
        article1.setHasContent(true);
        article1.setContent("Ja texten som finns till planeringstillfället ska kunna vara html med taggar och vad som. testa det ocksssså.");
        article1.setCategory(PlanningCategory.Assignment());
        article1.setDate(new Date());
        article1.setName("Ryska in ");
        article1.setWeekPlanning(false);
        article1.setSubjectId(1);

        this.mPlanningEvent = article1;
    }

    /**
     * Get the planning event
     * @return the planning event
     */
    public PlanningEvent getPlanningEvent()
    {
        // Returns null until a decode with data or createMockData has assigned an event; there is
        // no lazy default here.
        return mPlanningEvent;
    }
}

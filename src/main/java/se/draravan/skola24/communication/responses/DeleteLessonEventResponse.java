/*
 * Decodes a delete-lesson-event service reply and exposes whether the server reported success.
 * decodeServiceData deserializes the text into a generated root, throws the mapped service error
 * when one is present, and otherwise copies the success flag. Both parser failures are wrapped as
 * ResponseParseException. createMockData sets the flag without any decoding.
 */
package se.draravan.skola24.communication.responses;

import com.solnero.xbinder.runtime.XBException;

import org.xmlpull.v1.XmlPullParserException;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.models.services.generated.DeleteLessonEventResponse_CC;
import se.draravan.skola24.communication.models.services.generated.DeleteLessonEventResponse_ELEM;
import se.draravan.skola24.communication.models.sp.mapping.ErrorMapper;

public class DeleteLessonEventResponse implements CsbResponse {

    /**
     * Stays false unless a data section reported success or mock data was created.
     */
    private boolean mSuccess;

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException {

        try {
            DeleteLessonEventResponse_CC root = new DeleteLessonEventResponse_CC();
            Deserialization.decode(serviceData, root);

            DeleteLessonEventResponse_ELEM response = root.getDeleteLessonEventResponse();

            // Handle error
            if (response.isSetError()) {
                // The error check runs before the data check, so a reply with an error never
                // updates the flag.
                throw new ErrorMapper().map(response.getError());
            }

            // Handle Data
            if (response.isSetData()) {
                mSuccess = response.getData().getSuccess();
            }

        } catch (XmlPullParserException e) {
            throw new ResponseParseException(e);
        } catch (XBException e) {
            throw new ResponseParseException(e);
        }
    }

        public void createMockData() {
            mSuccess = true;

        }

        public boolean getSuccess()
        {
            return mSuccess;
        }

}

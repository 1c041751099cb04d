/*
 * Decodes the reply to withdrawing an absence report into one success flag. The XML is bound into
 * the generated message. An error element is mapped into an exception and thrown; otherwise the
 * data's success value is stored. XmlPullParserException and XBException are both rewrapped as
 * ResponseParseException.
 */
package se.draravan.skola24.communication.responses;

import com.solnero.xbinder.runtime.XBException;

import org.xmlpull.v1.XmlPullParserException;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.models.services.generated.UnreportAbsenceResponse_CC;
import se.draravan.skola24.communication.models.services.generated.UnreportAbsenceResponse_ELEM;
import se.draravan.skola24.communication.models.sp.mapping.ErrorMapper;

public class UnreportAbsenceResponse implements CsbResponse {

    /**
     * Defaults to false, which is also what callers see when the reply had neither error nor data.
     */
    private boolean mSuccess;

    public UnreportAbsenceResponse() {}

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException {
        try {
            UnreportAbsenceResponse_CC responseMsg = new UnreportAbsenceResponse_CC();
            Deserialization.decode(serviceData, responseMsg);

            UnreportAbsenceResponse_ELEM response = responseMsg.getUnreportAbsenceResponse();
            // Because of the else-if, a reply carrying both error and data throws and never
            // updates the flag.
            if(response.isSetError()) {
                throw new ErrorMapper().map(response.getError());
            } else if(response.isSetData()){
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

    public boolean getSuccess(){
        return mSuccess;
    }
}

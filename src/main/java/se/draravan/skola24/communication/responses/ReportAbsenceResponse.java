/*
 * Decodes the reply to an absence report into a single success flag. The XML is bound into the
 * generated message. A set error is mapped and thrown; otherwise the data element's success value
 * is stored. Parser and binding failures become ResponseParseException.
 */
package se.draravan.skola24.communication.responses;

import com.solnero.xbinder.runtime.XBException;

import org.xmlpull.v1.XmlPullParserException;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.models.services.generated.ReportAbsenceResponse_CC;
import se.draravan.skola24.communication.models.services.generated.ReportAbsenceResponse_ELEM;
import se.draravan.skola24.communication.models.sp.mapping.ErrorMapper;

public class ReportAbsenceResponse implements CsbResponse {

    /**
     * Stays false before any decode, and also when the reply has neither error nor data.
     */
    private boolean mSuccess;

    public ReportAbsenceResponse() {}

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException {
        try {
            ReportAbsenceResponse_CC responseMsg = new ReportAbsenceResponse_CC();
            Deserialization.decode(serviceData, responseMsg);

            ReportAbsenceResponse_ELEM response = responseMsg.getReportAbsenceResponse();
            // An error wins over data: because of the else-if, the data is ignored when both are
            // set.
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

    /**
     * Sets the flag to true without any decoding.
     */
    public void createMockData() {
        mSuccess = true;
    }

    public boolean getSuccess(){
        return mSuccess;
    }
}

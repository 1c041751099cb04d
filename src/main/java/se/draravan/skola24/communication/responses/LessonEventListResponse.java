/*
 * Decodes a lesson-events reply into a LessonEventList. decodeServiceData binds the XML into the
 * generated message and throws the mapped error if one is set. Otherwise it maps the lesson events
 * and the planning event headers with the two mappers built in the constructor. getLessonEvents
 * returns an empty list object when no data was decoded.
 */
package se.draravan.skola24.communication.responses;

import com.solnero.xbinder.runtime.XBException;

import org.xmlpull.v1.XmlPullParserException;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Response_CC;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Response_ELEM;
import se.draravan.skola24.communication.models.sp.mapping.ErrorMapper;
import se.draravan.skola24.communication.models.sp.mapping.LessonEventList2Mapper;
import se.draravan.skola24.communication.models.sp.mapping.PlanningEventMapper;
import se.draravan.skola24.models.LessonEventList;

public class LessonEventListResponse implements CsbResponse {

    private LessonEventList mLessonEvents;

    /**
     * Both mappers are created once in the constructor and reused by every decode call on this
     * instance.
     */
    private final PlanningEventMapper mPlanningEventMapper;
    private final LessonEventList2Mapper mLessonEventMapper;

    public LessonEventListResponse() {
        mPlanningEventMapper = new PlanningEventMapper();
        mLessonEventMapper = new LessonEventList2Mapper();
    }

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException {
        try {
            GetLessonEvents4Response_CC responseMsg = new GetLessonEvents4Response_CC();
            Deserialization.decode(serviceData, responseMsg);

            GetLessonEvents4Response_ELEM response = responseMsg.getGetLessonEvents4Response();
            // The error check comes before the data check, so a reply with both set throws and
            // leaves the previously held lesson events in place.
            if (response.isSetError()) {
                throw new ErrorMapper().map(response.getError());
            }
            if (response.isSetData()) {
                mLessonEvents = mLessonEventMapper.map(response.getData().getLessonEvents());
                // This sets the other planning events on the object the lesson mapper just
                // returned, so it must follow that assignment.
                mLessonEvents.setOtherPlanningEvents(
                        mPlanningEventMapper.map(response.getData().getPlanningEventHeaders()));
            }

        } catch (XmlPullParserException e) {
            throw new ResponseParseException(e);
        } catch (XBException e) {
            throw new ResponseParseException(e);
        }
    }

    public LessonEventList getLessonEvents() {
        if (mLessonEvents == null) {
            mLessonEvents = new LessonEventList();
        }
        return mLessonEvents;
    }

}

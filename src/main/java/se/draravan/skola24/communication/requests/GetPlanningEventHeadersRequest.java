/*
 * Builds an authenticated service request for one person's planning event headers over a range of
 * week offsets, and turns the service reply into a GetPlanningEventHeadersResponse. The
 * constructor fixes the user, the person key and the week range. The subject and planning filters
 * are optional and are set through setters, which must be called before getProviderRequestString
 * because that method reads the fields when it runs. getProviderRequestString wraps the user's
 * session key, the current date and the filters in the generated element and container and
 * serializes them. createResponse decodes a real reply, while createMockResponse builds sample
 * data without one.
 */
package se.draravan.skola24.communication.requests;

import java.util.Date;
import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.GetPlanningEventHeadersRequest_CC;
import se.draravan.skola24.communication.models.services.generated.GetPlanningEventHeadersRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetPlanningEventHeadersResponse;
import se.draravan.skola24.models.User;

public class GetPlanningEventHeadersRequest implements AuthCsbRequest, MockServiceRequest {

    /**
     * Each identifier getter parses its string on every call, so these must stay valid UUID text
     * or UUID.fromString throws IllegalArgumentException.
     */
    private final static String serviceId = "00000000-0000-0000-0000-000000000000";
    private final static String providerId = "00000000-0000-0000-0000-000000000000";
    private final static String providerInstanceId = "00000000-0000-0000-0000-000000000000";

    private User mUser;
    private int mPersonPk;
    private int mWeekOffsetFrom;
    private int mWeekOffsetTo;
    /**
     * A value of 0 (the int default) means no filter, because only positive values reach the
     * request.
     */
    private int mPlanningId;
    private int mSubjectId;

    /**
     * The subject and planning filters are not set here and stay 0, so they are left out of the
     * request unless a setter later gives them a positive value.
     */
    public GetPlanningEventHeadersRequest(User user, int personPk, int weekOffsetFrom, int weekOffsetTo) {

        mUser = user;
        mPersonPk = personPk;
        mWeekOffsetFrom = weekOffsetFrom;
        mWeekOffsetTo = weekOffsetTo;

    }

    @Override
    public UUID getServiceId() {
        return UUID.fromString(serviceId);
    }

    @Override
    public UUID getProviderId() {
        return UUID.fromString(providerId);
    }

    @Override
    public UUID getProviderInstanceId() {
        return UUID.fromString(providerInstanceId);
    }

    @Override
    public String getProviderRequestString() throws SerializationException {

        AuthRequest authRequest = new AuthRequest();
        SessionKey sessionKey = new SessionKey();
        // The session key is read when the string is built, not at construction, so the key the
        // user holds at that moment is sent. If getSessionKey() returns null, this chained call
        // throws NullPointerException.
        sessionKey.setId(mUser.getSessionKey().getId().toString());
        authRequest.setSessionKey(sessionKey);

        GetPlanningEventHeadersRequest_ELEM mReqElem = new GetPlanningEventHeadersRequest_ELEM();
        mReqElem.setAuthentication(authRequest);
        // The date is taken when the request string is built, not when the object is created, so
        // two builds on different days send different dates.
        mReqElem.setDate(Serialization.getXBXmlGregorianCalendarFromDate(new Date()));
        mReqElem.setPersonPK(mPersonPk);
        mReqElem.setWeekOffsetFrom(mWeekOffsetFrom);
        mReqElem.setWeekOffsetTo(mWeekOffsetTo);
        // The subject filter wins over the planning filter. With subjectId 5 and planningId 9,
        // only SubjectID 5 is sent. With subjectId 0 and planningId 9, PlanningID 9 is sent. When
        // both are 0 or negative, neither is sent.
        if (mSubjectId > 0) {
            mReqElem.setSubjectID(mSubjectId);
        }else if(mPlanningId > 0) {
            mReqElem.setPlanningID(mPlanningId);
        }

        GetPlanningEventHeadersRequest_CC mReqCC = new GetPlanningEventHeadersRequest_CC();
        mReqCC.setGetPlanningEventHeadersRequest(mReqElem);

        return Serialization.serialize(mReqCC);
    }

    @Override
    public CsbResponse createResponse(String responseData) throws ResponseParseException, ErrorCodeException {
        GetPlanningEventHeadersResponse resp = new GetPlanningEventHeadersResponse();
        // A ResponseParseException or ErrorCodeException from decoding passes straight to the
        // caller.
        resp.decodeServiceData(responseData);
        return resp;
    }

    @Override
    public CsbResponse createMockResponse() {
        GetPlanningEventHeadersResponse resp = new GetPlanningEventHeadersResponse();
        resp.createMockData();
        return resp;
    }

    @Override
    public User getUser() {
        return mUser;
    }

    public int getPlanningId() {
        return mPlanningId;
    }

    /**
     * This only affects requests built after the call, and it has no effect while the subject id
     * is positive.
     */
    public void setPlanningId(int planningId) {
        this.mPlanningId = planningId;
    }

    public int getSubjectId() {
        return mSubjectId;
    }

    public void setSubjectId(int subjectId) {
        this.mSubjectId = subjectId;
    }
}

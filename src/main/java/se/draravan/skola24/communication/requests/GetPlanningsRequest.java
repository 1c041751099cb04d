/*
 * Builds an authenticated request for the plannings of one person, optionally narrowed by a
 * subject or planning id, and maps the reply to a GetPlanningsResponse. The constructor sets only
 * the user and person key. Both filters are set through setters and read when
 * getProviderRequestString runs, so they must be set before the string is built. That method
 * combines the user's session key, the person key and at most one filter in the generated element
 * and container, then serializes them. createResponse decodes a real reply, and createMockResponse
 * supplies sample data.
 */
package se.draravan.skola24.communication.requests;

import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.GetPlanningsRequest_CC;
import se.draravan.skola24.communication.models.services.generated.GetPlanningsRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetPlanningsResponse;
import se.draravan.skola24.models.User;

public class GetPlanningsRequest implements AuthCsbRequest, MockServiceRequest {

    /**
     * Each identifier getter parses its string on every call, so any edit must keep these valid
     * UUID text.
     */
    private final static String serviceId = "00000000-0000-0000-0000-000000000000";
    private final static String providerId = "00000000-0000-0000-0000-000000000000";
    private final static String providerInstanceId = "00000000-0000-0000-0000-000000000000";

    private User mUser;
    private int mPersonPk;
    /**
     * Stays 0 unless setPlanningId is called, and a value of 0 or less means no planning filter is
     * sent.
     */
    private int mPlanningId;
    private int mSubjectId;

    /**
     * The filters are left at their int default of 0 here, so a request built right after
     * construction carries only the auth and PersonPK.
     */
    public GetPlanningsRequest(User user, int personPk) {
        mUser = user;
        mPersonPk = personPk;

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
        // The session key is read at serialization, not construction. A null from getSessionKey()
        // throws NullPointerException here.
        sessionKey.setId(mUser.getSessionKey().getId().toString());
        authRequest.setSessionKey(sessionKey);

        GetPlanningsRequest_ELEM mReqElem = new GetPlanningsRequest_ELEM();
        mReqElem.setAuthentication(authRequest);
        mReqElem.setPersonPK(mPersonPk);
        // At most one filter is sent, and the subject filter takes priority. With subjectId 3 and
        // planningId 7, only SubjectID 3 goes out. With subjectId 0 and planningId 7, PlanningID 7
        // goes out. When both are 0 or below, neither is sent.
        if (mSubjectId > 0) {
            mReqElem.setSubjectID(mSubjectId);
        }else if(mPlanningId > 0) {
            mReqElem.setPlanningID(mPlanningId);
        }

        GetPlanningsRequest_CC mReqCC = new GetPlanningsRequest_CC();
        mReqCC.setGetPlanningsRequest(mReqElem);

        return Serialization.serialize(mReqCC);
    }

    @Override
    public CsbResponse createResponse(String responseData) throws ResponseParseException, ErrorCodeException {
        GetPlanningsResponse resp = new GetPlanningsResponse();
        // Decoding failures propagate as ResponseParseException or ErrorCodeException.
        resp.decodeServiceData(responseData);
        return resp;
    }

    @Override
    public CsbResponse createMockResponse() {
        GetPlanningsResponse resp = new GetPlanningsResponse();
        resp.createMockData();
        return resp;
    }

    @Override
    public User getUser() {
        return mUser;
    }

    public int getSubjectId() {
        return mSubjectId;
    }

    public void setSubjectId(int subjectId) {
        this.mSubjectId = subjectId;
    }

    public int getPlanningId() {
        return mPlanningId;
    }

    /**
     * This has no effect on the request while the subject id is positive, and it is read only by
     * requests built after the call.
     */
    public void setPlanningId(int planningId) {
        this.mPlanningId = planningId;
    }
}

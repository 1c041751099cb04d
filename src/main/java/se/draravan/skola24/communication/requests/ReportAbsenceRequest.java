/*
 * Reports absence for students in one lesson event. The constructor keeps the user, the lesson
 * event key, the list of StudentAbsence and a fetch stamp. getProviderRequestString maps that list
 * to StudentAbsenceInput objects and puts them, with the session key, lesson key and stamp, in a
 * ReportAbsenceRequest_ELEM inside its _CC envelope before serializing it. createResponse decodes
 * a real reply, while createMockResponse returns a ReportAbsenceResponse filled by createMockData
 * with no reply string involved.
 */
package se.draravan.skola24.communication.requests;

import java.util.List;
import java.util.UUID;

import se.draravan.skola24.communication.AuthCsbRequest;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.SerializationException;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.ReportAbsenceRequest_CC;
import se.draravan.skola24.communication.models.services.generated.ReportAbsenceRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.SessionKey;
import se.draravan.skola24.communication.models.services.generated.StudentAbsenceInput;
import se.draravan.skola24.communication.models.sp.mapping.StudentAbsenceInputMapper;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.ReportAbsenceResponse;
import se.draravan.skola24.models.StudentAbsence;
import se.draravan.skola24.models.User;

public class ReportAbsenceRequest implements AuthCsbRequest, MockServiceRequest {
    private final static String providerId = "decf6898-093a-4a9a-b4ab-e403a92a649d";
    private final static String providerInstanceId = "87D6B726-4622-482E-9195-B8679A8DB30F";
    private final static String serviceId = "F9FDC7AE-28AE-4067-98EC-FB43CDB02C26";

    /**
     * One mapper per request object, created with it and used only when the body is built.
     */
    private final StudentAbsenceInputMapper mStudentAbsenceMapper = new StudentAbsenceInputMapper();

    private User mUser;
    private int mLessonEventPK;
    private List<StudentAbsence> mStudentAbsence;
    /**
     * Passed into the body unchanged; this class neither produces nor inspects the stamp.
     */
    private String mFetchStamp;

    public ReportAbsenceRequest(
            User user,
            int lessonEventPK,
            List<StudentAbsence> studentAbsence,
            String fetchStamp) {
        this.mUser = user;
        this.mLessonEventPK = lessonEventPK;
        this.mStudentAbsence = studentAbsence;
        this.mFetchStamp = fetchStamp;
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
        // The list is mapped each time a body is built, so the body reflects the list's contents
        // at that moment, not at construction.
        List<StudentAbsenceInput> studentAbsenceInputs = mStudentAbsenceMapper.map(mStudentAbsence);

        AuthRequest authRequest = new AuthRequest();
        SessionKey sessionKey = new SessionKey();
        // The user must hold a session key with a non-null id here; otherwise the chain throws a
        // NullPointerException.
        sessionKey.setId(mUser.getSessionKey().getId().toString());
        authRequest.setSessionKey(sessionKey);

        ReportAbsenceRequest_ELEM content = new ReportAbsenceRequest_ELEM();
        content.setAuthentication(authRequest);
        content.setLessonEventPK(mLessonEventPK);
        content.setFetchStamp(mFetchStamp);
        // addAll appends to the freshly created element's student list, so the element carries
        // exactly the mapped entries in list order; an empty absence list gives an element with no
        // students.
        content.getStudents().addAll(studentAbsenceInputs);

        ReportAbsenceRequest_CC cc = new ReportAbsenceRequest_CC();
        cc.setReportAbsenceRequest(content);

        return Serialization.serialize(cc);
    }

    @Override
    public CsbResponse createResponse(String response) throws ResponseParseException, ErrorCodeException {
        ReportAbsenceResponse rs = new ReportAbsenceResponse();
        rs.decodeServiceData(response);
        return rs;
    }

    /**
     * Builds the canned response without calling decodeServiceData, so no reply string is needed.
     */
    public CsbResponse createMockResponse() {
        ReportAbsenceResponse rs = new ReportAbsenceResponse();
        rs.createMockData();
        return rs;
    }

    public User getUser() {
        return mUser;
    }

    public int getLessonEventPK() {
        return mLessonEventPK;
    }

    /**
     * Returns the same list the constructor received, not a copy, so a caller that changes it also
     * changes what a later body sends.
     */
    public List<StudentAbsence> getStudentAbsence() {
        return mStudentAbsence;
    }

    public String getFetchStamp() {
        return mFetchStamp;
    }
}

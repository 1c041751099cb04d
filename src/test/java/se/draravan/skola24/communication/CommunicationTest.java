/*
 * Tests the message layer without the network. A request object is turned into the XML the app
 * posts, and the test then decodes it layer by layer. Replies are built with the same generated
 * binding classes, wrapped by CsbServer.wrap as the test server sends them, and read back through
 * BusMessageReader and the request's createResponse. Errors come at two levels: an Error in the
 * bus message content must become a CsbException, while a fault or Error inside the provider's own
 * answer must become a ServiceException, each keeping its code. A reply that lacks the expected
 * envelope parts must end in a ResponseParseException.
 */
package se.draravan.skola24.communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solnero.javax.xml.datatype.DatatypeFactory;
import csbserver.CsbServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.UUID;

import se.draravan.skola24.communication.models.csb.generated.BusMessageContent;
import se.draravan.skola24.communication.models.csb.generated.InvokeService_CC;
import se.draravan.skola24.communication.models.csb.generated.ServiceInvocationSpecification;
import se.draravan.skola24.communication.models.csb.generated.ServiceInvocationSpecification_CC;
import se.draravan.skola24.communication.models.csb.generated.ServiceResponse;
import se.draravan.skola24.communication.models.services.generated.Error;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Request_CC;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Request_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Response_CC;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Response_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Response_ELEM_Data;
import se.draravan.skola24.communication.models.services.generated.LessonEvent3;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderResponse;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderResponse_1;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderResponse_CC;
import se.draravan.skola24.communication.models.sp.generated.ProviderFailedResponse;
import se.draravan.skola24.communication.requests.LessonEventListRequest;
import se.draravan.skola24.communication.requests.SessionKeyRequest;
import se.draravan.skola24.communication.responses.LessonEventListResponse;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.SessionKey;
import se.draravan.skola24.models.User;

/** The request envelope, the reply path back to app models, and the two kinds of error. */
@RunWith(RobolectricTestRunner.class)
public class CommunicationTest {

    /**
     * A user with a fixed session key, so the built request can be checked for exactly that id.
     */
    private static User loggedInUser() {
        User user = new User("lars", "larspass", "Norra skolan");
        user.setSessionKey(new SessionKey(UUID.fromString("0f8fad5b-d9cb-469f-a165-70867728950e")));
        return user;
    }

    @Test
    public void aRequestGoesIntoTheBusEnvelope() throws Exception {
        // GregorianCalendar months start at 0, so month 2 is March: this is 5 March 2024, 07:30
        // local time.
        Date from = new GregorianCalendar(2024, 2, 5, 7, 30, 0).getTime();
        Date to = new GregorianCalendar(2024, 2, 6, 18, 0, 0).getTime();
        // The request is for person 201, from the first date to the second. build returns the
        // whole InvokeService document as a string.
        String xml = new ServiceInvocationMessageBuilder().build(new LessonEventListRequest(201, from, to, loggedInUser()));

        // The envelope must start with an empty security context followed by the bus request; the
        // whole message is shown if the check fails.
        assertTrue(xml, xml.startsWith("<ns:InvokeService xmlns:ns=\"http://draravan.se/csb/service/2012-02\"><ns:securityContextId></ns:securityContextId><ns:busRequest>"));
        InvokeService_CC invoke = new InvokeService_CC();
        Deserialization.decode(xml, invoke);
        assertEquals("", invoke.getInvokeService().getSecurityContextId());

        ServiceInvocationSpecification_CC document = new ServiceInvocationSpecification_CC();
        // The bus request is itself a separate XML document carried as text, so it needs its own
        // decode. The specification's data is a third document, which holds the actual service
        // request.
        Deserialization.decode(invoke.getInvokeService().getBusRequest(), document);
        ServiceInvocationSpecification specification = document.getServiceInvocationSpecification();
        // These exact ids are what the builder writes for this request, so a change to any of them
        // fails here before a server ever sees it.
        assertEquals("bd326b33-4ced-49f2-afae-64740750304a", specification.getServiceSpecification().getServiceId());
        assertEquals("00000000-0000-0000-0000-000000000000", specification.getServiceSpecification().getProviderId());
        assertTrue(specification.getSynchronous());
        assertEquals("00000000-0000-0000-0000-000000000000", specification.getResponseReceiver().getConsumerEndpoint().getConsumerId());

        GetLessonEvents4Request_CC payload = new GetLessonEvents4Request_CC();
        Deserialization.decode(specification.getData(), payload);
        GetLessonEvents4Request_ELEM request = payload.getGetLessonEvents4Request();
        // The person key comes from the constructor's first argument, and the session key comes
        // from the user's SessionKey.
        assertEquals(201, request.getPersonPK());
        assertEquals("0f8fad5b-d9cb-469f-a165-70867728950e", request.getAuthentication().getSessionKey().getId());
        // Local wall-clock time, labelled as UTC.
        assertEquals("2024-03-05T07:30:00Z", request.getDateFrom().toXMLFormat());
        // Traced: local 18:00 on 6 March becomes 2024-03-06T18:00:00Z whatever the machine's zone.
        // The instant sent therefore differs from the local instant by that zone's offset.
        assertEquals("2024-03-06T18:00:00Z", request.getDateTo().toXMLFormat());
    }

    /**
     * Builds the reply as the test server would: the provider data inside a ServiceResponse,
     * inside the bus message, inside the InvokeServiceResponse. Each call uses a fresh random
     * request id, so reading the reply cannot depend on matching a particular id.
     */
    private static String busReply(String providerData) throws Exception {
        ServiceResponse response = new ServiceResponse();
        response.setServiceRequestId(UUID.randomUUID().toString());
        response.setData(providerData);
        BusMessageContent content = new BusMessageContent();
        content.setServiceResponse(response);
        return CsbServer.wrap(content);
    }

    @Test
    public void aReplyComesBackAsAppModelsWithTheirDates() throws Exception {
        DatatypeFactory factory = DatatypeFactory.newInstance();
        LessonEvent3 lesson = new LessonEvent3();
        // The lesson times carry a +01:00 offset, unlike the request dates, so the test can check
        // that the reply path honours the offset.
        lesson.setBeginDate(factory.newXMLGregorianCalendar("2024-03-05T08:15:00+01:00"));
        lesson.setEndDate(factory.newXMLGregorianCalendar("2024-03-05T09:15:00+01:00"));
        lesson.setSubjectID("MA");
        lesson.setSubjectName("Matematik");
        lesson.setGroups("7A");
        lesson.setTeacherIDs("LL");
        lesson.setRooms("A101");
        lesson.setSchool("Norra skolan");
        lesson.setCourseID("MA1");
        lesson.setCourseName("Matematik 1");
        lesson.setDurationMinutes(60);
        lesson.setAllowReportAbsence(true);
        lesson.setAllowEditLength(false);
        lesson.setAllowDelete(true);
        lesson.setLessonEventPK(1000);
        lesson.setMandatoryDurationMinutes(60);
        GetLessonEvents4Response_ELEM_Data data = new GetLessonEvents4Response_ELEM_Data();
        data.getLessonEvents().add(lesson);
        GetLessonEvents4Response_ELEM answer = new GetLessonEvents4Response_ELEM();
        answer.setData(data);
        GetLessonEvents4Response_CC document = new GetLessonEvents4Response_CC();
        document.setGetLessonEvents4Response(answer);

        // getData removes both envelopes and returns the provider's document as text, which
        // createResponse then decodes into app models.
        String providerData = new BusMessageReader().getData(busReply(Serialization.serialize(document)));
        // This request only supplies createResponse; its person key and date play no part in the
        // reply being read.
        LessonEventListRequest request = new LessonEventListRequest(100, new Date(), loggedInUser());
        // createResponse is declared with a general response type, so the result is cast to reach
        // the lesson list.
        LessonEvent event = ((LessonEventListResponse) request.createResponse(providerData)).getLessonEvents().get(0);

        // Worked example: 08:15 at +01:00 is 07:15 UTC. The Dates are compared as instants, so the
        // reply's offset must be kept rather than read as wall-clock time.
        assertEquals(factory.newXMLGregorianCalendar("2024-03-05T07:15:00Z").toGregorianCalendar().getTime(), event.getLessonStart());
        assertEquals(factory.newXMLGregorianCalendar("2024-03-05T08:15:00Z").toGregorianCalendar().getTime(), event.getLessonEnd());
        assertEquals("A101", event.getRooms());
        // The key 1000 and the two flags, one true and one false, must pass through unchanged, so
        // a swapped or constant flag would fail.
        assertEquals(1000, event.getLessonEventPk());
        assertTrue(event.isAllowDelete());
        assertFalse(event.isAllowEditLength());
    }

    @Test
    public void aBusErrorBecomesACsbException() throws Exception {
        // Written out in full because the imported Error is the services one. This is the
        // bus-level Error, which sits in place of a ServiceResponse.
        se.draravan.skola24.communication.models.csb.generated.Error error =
                new se.draravan.skola24.communication.models.csb.generated.Error();
        error.setCode(503);
        error.setDescription("provider down");
        BusMessageContent content = new BusMessageContent();
        content.setError(error);
        try {
            new BusMessageReader().getData(CsbServer.wrap(content));
            // fail throws an AssertionError, which the catch below does not take, so the test
            // fails if getData returns normally.
            fail("no CsbException");
        } catch (CsbException e) {
            assertEquals(503, e.getErrorCode());
        }
    }

    @Test
    public void providerFaultsBecomeServiceExceptions() throws Exception {
        // An SP answer holds either a success response or a fault; this one holds only the fault,
        // with code 101.
        ProviderFailedResponse fault = new ProviderFailedResponse();
        fault.setErrorCode(101);
        fault.setErrorMessage("wrong password");
        IntegrationStartPageProviderResponse_1 choice = new IntegrationStartPageProviderResponse_1();
        choice.setFault(fault);
        IntegrationStartPageProviderResponse root = new IntegrationStartPageProviderResponse();
        root.setIntegrationStartPageProviderResponse_1(choice);
        IntegrationStartPageProviderResponse_CC spDocument = new IntegrationStartPageProviderResponse_CC();
        spDocument.setIntegrationStartPageProviderResponse(root);
        try {
            // The provider document goes straight to createResponse with no bus envelope. The
            // fault is therefore found at the provider level, and its code must reach the
            // exception.
            new SessionKeyRequest(loggedInUser(), 1).createResponse(Serialization.serialize(spDocument));
            fail("no ServiceException from the SP fault");
        } catch (ServiceException e) {
            assertEquals(101, e.getErrorCode());
        }

        // A services answer signals failure with an Error element in the response element instead
        // of data. Code 106 must come through the same ServiceException type.
        Error error = new Error();
        error.setCode(106);
        error.setDescription("unknown session");
        GetLessonEvents4Response_ELEM answer = new GetLessonEvents4Response_ELEM();
        answer.setError(error);
        GetLessonEvents4Response_CC svcDocument = new GetLessonEvents4Response_CC();
        svcDocument.setGetLessonEvents4Response(answer);
        try {
            new LessonEventListRequest(100, new Date(), loggedInUser()).createResponse(Serialization.serialize(svcDocument));
            fail("no ServiceException from the services Error");
        } catch (ServiceException e) {
            assertEquals(106, e.getErrorCode());
        }
    }

    @Test
    public void aMalformedReplyIsAParseError() throws Exception {
        try {
            // The root element and namespace are those of a real reply, so the only thing wrong is
            // the missing InvokeServiceResult child.
            new BusMessageReader().getData("<ns:InvokeServiceResponse xmlns:ns=\"http://draravan.se/csb/service/2012-02\"><ns:Other/></ns:InvokeServiceResponse>");
            fail("no ResponseParseException");
        } catch (ResponseParseException expected) {
            // the envelope lacks InvokeServiceResult
        }
    }
}

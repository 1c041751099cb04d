// Stand-in for the CSB service bus and its school services (the backend, which can't be had
// here). A small HTTP server on 127.0.0.1 that answers POST <base>post/invokeservice: it decodes
// the envelope and each request with the app's own generated binding classes, answers from its
// data file (CsbData), keeps every change in memory, and encodes the answer with the same classes.
package csbserver;

import com.solnero.javax.xml.datatype.DatatypeFactory;
import com.solnero.javax.xml.datatype.XMLGregorianCalendar;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.models.csb.generated.BusMessage;
import se.draravan.skola24.communication.models.csb.generated.BusMessageContent;
import se.draravan.skola24.communication.models.csb.generated.BusMessage_CC;
import se.draravan.skola24.communication.models.csb.generated.InvokeServiceResponse;
import se.draravan.skola24.communication.models.csb.generated.InvokeServiceResponse_CC;
import se.draravan.skola24.communication.models.csb.generated.InvokeService_CC;
import se.draravan.skola24.communication.models.csb.generated.ServiceInvocationSpecification_CC;
import se.draravan.skola24.communication.models.csb.generated.ServiceResponse;
import se.draravan.skola24.communication.models.services.generated.ChildInfo2;
import se.draravan.skola24.communication.models.services.generated.GetUserInfo2Request_CC;
import se.draravan.skola24.communication.models.services.generated.GetUserInfo2Response_CC;
import se.draravan.skola24.communication.models.services.generated.GetUserInfo2Response_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetUserInfo2Response_ELEM_Data;
import se.draravan.skola24.communication.models.sp.generated.Domain;
import se.draravan.skola24.communication.models.sp.generated.GetDomainsResponse;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderResponse;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderResponse_1;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderResponse_CC;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderSuccessResponse;
import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderSuccessResponse_1;
import se.draravan.skola24.communication.models.sp.generated.LoginRequest;
import se.draravan.skola24.communication.models.sp.generated.LoginRequest_CC;
import se.draravan.skola24.communication.models.sp.generated.LoginResponse;
import se.draravan.skola24.communication.models.sp.generated.LogoutRequest_CC;
import se.draravan.skola24.communication.models.sp.generated.LogoutResponse;
import se.draravan.skola24.communication.models.sp.generated.ProviderFailedResponse;
import se.draravan.skola24.communication.models.sp.generated.SessionKey;

public class CsbServer {
    public static final int ERROR_LOGIN_FAILED = 101;
    public static final int ERROR_SESSION_UNKNOWN = 106;
    public static final int ERROR_SESSION_EXPIRED = 107;
    private static final String BASE_PATH = "/busservice/";

    /** A provider-level error: a fault for SP services, an Error element for the others. */
    static class ServiceError extends Exception {
        final int code;

        ServiceError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    interface Service {
        String answer(String request) throws Exception;
    }

    public final CsbData data;
    /** The school services; tests reach them to change data as another user would. */
    public final SchoolServices school;
    private final HttpServer http;
    private final Map<String, Service> services = new HashMap<String, Service>();
    private final Map<String, CsbData.Record> sessions = new HashMap<String, CsbData.Record>();
    private final Set<String> expired = new HashSet<String>();
    private final DatatypeFactory datatypes = DatatypeFactory.newInstance();

    private CsbServer(CsbData data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext(BASE_PATH + "post/invokeservice", this::handle);
        services.put("GetDomainsRequest", this::domains);
        services.put("LoginRequest", this::login);
        services.put("LogoutRequest", this::logout);
        services.put("GetUserInfo2Request", this::userInfo);
        school = new SchoolServices(this);
        services.put("GetLessonEvents4Request", school::lessons);
        services.put("EditLessonEventRequest", school::editLesson);
        services.put("DeleteLessonEventRequest", school::deleteLesson);
        services.put("GetAbsence2Request", school::getAbsence);
        services.put("ReportAbsenceRequest", school::reportAbsence);
        services.put("GetPlanningEventRequest", school::planningEvent);
        services.put("GetContactsRequest", school::contacts);
        services.put("GetArticlesRequest", school::articles);
        services.put("GetPlannedStudentAbsenceRequest", school::plannedAbsence);
        services.put("UpdatePlannedStudentAbsenceRequest", school::updatePlannedAbsence);
    }

    /** Starts a server on a free port of 127.0.0.1 serving the given data file. */
    public static CsbServer start(Path dataFile) throws IOException {
        CsbServer server = new CsbServer(new CsbData(dataFile));
        server.http.start();
        return server;
    }

    /** The base URL the app's CsbClient is to use. */
    public String getUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BASE_PATH;
    }

    public void stop() {
        http.stop(0);
    }

    /** Every session given out so far ends as expired: its next request gets error 107. */
    public synchronized void expireSessions() {
        expired.addAll(sessions.keySet());
        sessions.clear();
    }

    public synchronized int sessionCount() {
        return sessions.size();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        byte[] reply;
        try {
            reply = invoke(body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** Unwraps the bus envelope, runs the service its payload names and wraps the answer. */
    String invoke(String body) throws Exception {
        InvokeService_CC invoke = new InvokeService_CC();
        Deserialization.decode(body, invoke);
        ServiceInvocationSpecification_CC specification = new ServiceInvocationSpecification_CC();
        Deserialization.decode(invoke.getInvokeService().getBusRequest(), specification);
        String request = specification.getServiceInvocationSpecification().getData();

        BusMessageContent content = new BusMessageContent();
        Service service = services.get(rootName(request));
        if (service == null) {
            se.draravan.skola24.communication.models.csb.generated.Error error =
                    new se.draravan.skola24.communication.models.csb.generated.Error();
            error.setCode(404);
            error.setDescription("no service for " + rootName(request));
            content.setError(error);
        } else {
            ServiceResponse response = new ServiceResponse();
            response.setServiceRequestId(UUID.randomUUID().toString());
            response.setData(service.answer(request));
            content.setServiceResponse(response);
        }
        return wrap(content);
    }

    /** The bus message with this content, inside the InvokeService reply. */
    public static String wrap(BusMessageContent content) throws Exception {
        BusMessage message = new BusMessage();
        message.setContent(content);
        BusMessage_CC messageDocument = new BusMessage_CC();
        messageDocument.setBusMessage(message);

        InvokeServiceResponse result = new InvokeServiceResponse();
        result.setInvokeServiceResult(Serialization.serialize(messageDocument));
        InvokeServiceResponse_CC resultDocument = new InvokeServiceResponse_CC();
        resultDocument.setInvokeServiceResponse(result);
        return Serialization.serialize(resultDocument);
    }

    private static String rootName(String xml) throws Exception {
        XmlPullParser parser = Deserialization.getParser(xml);
        while (parser.next() != XmlPullParser.START_TAG) {
            // skip to the root element
        }
        return parser.getName();
    }

    static <T extends XBDocumentCodec> T decode(String xml, T document) throws Exception {
        Deserialization.decode(xml, document);
        return document;
    }

    // ---- sessions ----

    synchronized CsbData.Record sessionUser(String key) throws ServiceError {
        if (key != null && expired.contains(key)) {
            throw new ServiceError(ERROR_SESSION_EXPIRED, "Sessionen har gått ut");
        }
        CsbData.Record user = key == null ? null : sessions.get(key);
        if (user == null) {
            throw new ServiceError(ERROR_SESSION_UNKNOWN, "Okänd session");
        }
        return user;
    }

    CsbData.Record sessionUser(se.draravan.skola24.communication.models.services.generated.AuthRequest auth) throws ServiceError {
        return sessionUser(auth.getSessionKey().getId());
    }

    // ---- dates: answers carry this machine's offset; requests are read as wall-clock time ----

    XMLGregorianCalendar calendar(LocalDateTime time) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.clear();
        calendar.set(time.getYear(), time.getMonthValue() - 1, time.getDayOfMonth(), time.getHour(), time.getMinute(), time.getSecond());
        return datatypes.newXMLGregorianCalendar(calendar);
    }

    static LocalDateTime wallClock(XMLGregorianCalendar value) {
        GregorianCalendar c = value.toGregorianCalendar();
        return LocalDateTime.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
    }

    /** "day" offset from today and an "HH:mm" time, as the data file gives them. */
    static LocalDateTime dayTime(String day, String time) {
        return LocalDate.now().plusDays(Integer.parseInt(day.trim())).atTime(LocalTime.parse(time.trim()));
    }

    // ---- SP (start page provider) answers ----

    static String spAnswer(IntegrationStartPageProviderSuccessResponse_1 success, ProviderFailedResponse fault) throws Exception {
        IntegrationStartPageProviderResponse_1 choice = new IntegrationStartPageProviderResponse_1();
        if (fault != null) {
            choice.setFault(fault);
        } else {
            IntegrationStartPageProviderSuccessResponse response = new IntegrationStartPageProviderSuccessResponse();
            response.setIntegrationStartPageProviderSuccessResponse_1(success);
            choice.setResponse(response);
        }
        IntegrationStartPageProviderResponse root = new IntegrationStartPageProviderResponse();
        root.setIntegrationStartPageProviderResponse_1(choice);
        IntegrationStartPageProviderResponse_CC document = new IntegrationStartPageProviderResponse_CC();
        document.setIntegrationStartPageProviderResponse(root);
        return Serialization.serialize(document);
    }

    static String spFault(ServiceError error) throws Exception {
        ProviderFailedResponse fault = new ProviderFailedResponse();
        fault.setErrorCode(error.code);
        fault.setErrorMessage(error.getMessage());
        return spAnswer(null, fault);
    }

    static se.draravan.skola24.communication.models.services.generated.Error svcError(ServiceError error) {
        se.draravan.skola24.communication.models.services.generated.Error result =
                new se.draravan.skola24.communication.models.services.generated.Error();
        result.setCode(error.code);
        result.setDescription(error.getMessage());
        return result;
    }

    private String domains(String request) throws Exception {
        GetDomainsResponse domains = new GetDomainsResponse();
        for (CsbData.Record school : data.all("school")) {
            Domain domain = new Domain();
            domain.setDomainName(school.get("name"));
            domains.getDomains().add(domain);
        }
        IntegrationStartPageProviderSuccessResponse_1 success = new IntegrationStartPageProviderSuccessResponse_1();
        success.setGetDomainsResponse(domains);
        return spAnswer(success, null);
    }

    private String login(String request) throws Exception {
        LoginRequest login = decode(request, new LoginRequest_CC()).getLoginRequest();
        CsbData.Record user = null;
        for (CsbData.Record candidate : data.all("user")) {
            if (candidate.get("login").equals(login.getUser()) && candidate.get("password").equals(login.getPassword())
                    && candidate.get("school").equals(login.getDomainName())) {
                user = candidate;
            }
        }
        if (user == null) {
            return spFault(new ServiceError(ERROR_LOGIN_FAILED, "Fel användarnamn eller lösenord"));
        }
        String key = UUID.randomUUID().toString();
        synchronized (this) {
            sessions.put(key, user);
        }
        SessionKey sessionKey = new SessionKey();
        sessionKey.setId(key);
        LoginResponse response = new LoginResponse();
        response.setSessionKey(sessionKey);
        response.setUpdateAvailable(false);
        IntegrationStartPageProviderSuccessResponse_1 success = new IntegrationStartPageProviderSuccessResponse_1();
        success.setLoginResponse(response);
        return spAnswer(success, null);
    }

    private String logout(String request) throws Exception {
        String key = decode(request, new LogoutRequest_CC()).getLogoutRequest().getAuthRequest().getSessionKey().getId();
        try {
            sessionUser(key);
        } catch (ServiceError e) {
            return spFault(e);
        }
        synchronized (this) {
            sessions.remove(key);
        }
        IntegrationStartPageProviderSuccessResponse_1 success = new IntegrationStartPageProviderSuccessResponse_1();
        success.setLogoutResponse(new LogoutResponse());
        return spAnswer(success, null);
    }

    // ---- services answers ----

    private String userInfo(String request) throws Exception {
        GetUserInfo2Response_ELEM answer = new GetUserInfo2Response_ELEM();
        GetUserInfo2Response_ELEM_Data info = new GetUserInfo2Response_ELEM_Data();
        try {
            CsbData.Record user = sessionUser(decode(request, new GetUserInfo2Request_CC()).getGetUserInfo2Request().getAuthentication());
            info.setPersonPK(user.getInt("pk"));
            info.setName(user.get("name"));
            info.setTeacher(user.getList("roles").contains("teacher"));
            info.setStudent(user.getList("roles").contains("student"));
            info.setGuardian(user.getList("roles").contains("guardian"));
            info.setMultipleSchools(user.getBoolean("multipleSchools"));
            info.setMayUpdatePlannedAbsence(user.getBoolean("mayUpdatePlannedAbsence"));
            for (String pk : user.getList("children")) {
                CsbData.Record person = data.find("person", "pk", pk);
                ChildInfo2 child = new ChildInfo2();
                child.setChildPK(Integer.parseInt(pk));
                child.setChildName(person.get("name"));
                child.setMultipleSchools(person.getBoolean("multipleSchools"));
                child.setMayUpdatePlannedAbsenceForChild(person.getBoolean("mayUpdatePlannedAbsence"));
                info.getChild().add(child);
            }
        } catch (ServiceError e) {
            answer.setError(svcError(e));
            info.setPersonPK(0);
            info.setName("");
        }
        answer.setData(info);
        GetUserInfo2Response_CC document = new GetUserInfo2Response_CC();
        document.setGetUserInfo2Response(answer);
        return Serialization.serialize(document);
    }
}

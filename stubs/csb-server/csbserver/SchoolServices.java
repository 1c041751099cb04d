// Part of the stand-in for the CSB service bus (the backend, which can't be had here): the
// school services that the app's screens call, answered from the data file with changes kept.
package csbserver;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.IsoFields;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import csbserver.CsbServer.ServiceError;
import se.draravan.skola24.communication.Serialization;
import se.draravan.skola24.communication.models.services.generated.AbsenceReason2;
import se.draravan.skola24.communication.models.services.generated.AuthRequest;
import se.draravan.skola24.communication.models.services.generated.Contact;
import se.draravan.skola24.communication.models.services.generated.DeleteLessonEventRequest_CC;
import se.draravan.skola24.communication.models.services.generated.DeleteLessonEventRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.DeleteLessonEventResponse_CC;
import se.draravan.skola24.communication.models.services.generated.DeleteLessonEventResponse_ELEM;
import se.draravan.skola24.communication.models.services.generated.DeleteLessonEventResponse_ELEM_Data;
import se.draravan.skola24.communication.models.services.generated.EditLessonEventRequest_CC;
import se.draravan.skola24.communication.models.services.generated.EditLessonEventRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.EditLessonEventResponse_CC;
import se.draravan.skola24.communication.models.services.generated.EditLessonEventResponse_ELEM;
import se.draravan.skola24.communication.models.services.generated.EditLessonEventResponse_ELEM_Data;
import se.draravan.skola24.communication.models.services.generated.GetAbsence2Request_CC;
import se.draravan.skola24.communication.models.services.generated.GetAbsence2Request_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetAbsence2Response_CC;
import se.draravan.skola24.communication.models.services.generated.GetAbsence2Response_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetAbsence2Response_ELEM_Data;
import se.draravan.skola24.communication.models.services.generated.GetContactsRequest_CC;
import se.draravan.skola24.communication.models.services.generated.GetContactsRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetContactsResponse_CC;
import se.draravan.skola24.communication.models.services.generated.GetContactsResponse_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetContactsResponse_ELEM_Data;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Request_CC;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Request_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Response_CC;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Response_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetLessonEvents4Response_ELEM_Data;
import se.draravan.skola24.communication.models.services.generated.GetPlannedStudentAbsenceRequest_CC;
import se.draravan.skola24.communication.models.services.generated.GetPlannedStudentAbsenceResponse_CC;
import se.draravan.skola24.communication.models.services.generated.GetPlannedStudentAbsenceResponse_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetPlannedStudentAbsenceResponse_ELEM_Data;
import se.draravan.skola24.communication.models.services.generated.GetPlanningEventRequest_CC;
import se.draravan.skola24.communication.models.services.generated.GetPlanningEventResponse_CC;
import se.draravan.skola24.communication.models.services.generated.GetPlanningEventResponse_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetPlanningEventResponse_ELEM_Data;
import se.draravan.skola24.communication.models.services.generated.LessonEvent3;
import se.draravan.skola24.communication.models.services.generated.PlannedAbsenceInfo;
import se.draravan.skola24.communication.models.services.generated.PlanningEvent;
import se.draravan.skola24.communication.models.services.generated.PlanningEventHeader;
import se.draravan.skola24.communication.models.services.generated.ReportAbsenceRequest_CC;
import se.draravan.skola24.communication.models.services.generated.ReportAbsenceRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.ReportAbsenceResponse_CC;
import se.draravan.skola24.communication.models.services.generated.ReportAbsenceResponse_ELEM;
import se.draravan.skola24.communication.models.services.generated.ReportAbsenceResponse_ELEM_Data;
import se.draravan.skola24.communication.models.services.generated.StudentAbsenceInput;
import se.draravan.skola24.communication.models.services.generated.StudentAbsenceRecord;
import se.draravan.skola24.communication.models.services.generated.UpdatePlannedStudentAbsenceRequest_CC;
import se.draravan.skola24.communication.models.services.generated.UpdatePlannedStudentAbsenceRequest_ELEM;
import se.draravan.skola24.communication.models.services.generated.UpdatePlannedStudentAbsenceResponse_CC;
import se.draravan.skola24.communication.models.services.generated.UpdatePlannedStudentAbsenceResponse_ELEM;
import se.draravan.skola24.communication.models.services.generated.UpdatePlannedStudentAbsenceResponse_ELEM_Data;
import se.draravan.skola24.communication.models.sp.generated.Article;
import se.draravan.skola24.communication.models.sp.generated.GetArticlesRequest_CC;
import se.draravan.skola24.communication.models.sp.generated.GetArticlesResponse;

public class SchoolServices {
    static final int ERROR_NOT_ALLOWED = 120;
    static final int ERROR_NOT_FOUND = 121;
    static final int ERROR_STALE_FETCH_STAMP = 251;
    static final int ERROR_LESSON_DELETED = 253;

    private final CsbServer server;
    private final CsbData data;
    private final Set<String> deletedLessons = new HashSet<String>();

    SchoolServices(CsbServer server) {
        this.server = server;
        this.data = server.data;
    }

    private CsbData.Record user(AuthRequest auth) throws ServiceError {
        return server.sessionUser(auth);
    }

    /** The user may see the user's own schedule and those of the user's children. */
    private static void checkPerson(CsbData.Record user, int personPk) throws ServiceError {
        if (user.getInt("pk") != personPk && !user.getList("children").contains(String.valueOf(personPk))) {
            throw new ServiceError(ERROR_NOT_ALLOWED, "Ingen behörighet till personen");
        }
    }

    private CsbData.Record lesson(int pk) throws ServiceError {
        CsbData.Record lesson = data.find("lesson", "pk", String.valueOf(pk));
        if (lesson == null) {
            throw deletedLessons.contains(String.valueOf(pk))
                    ? new ServiceError(ERROR_LESSON_DELETED, "Lektionen har tagits bort")
                    : new ServiceError(ERROR_NOT_FOUND, "Lektionen finns inte");
        }
        return lesson;
    }

    private static LocalDateTime start(CsbData.Record lesson) {
        return CsbServer.dayTime(lesson.get("day"), lesson.get("start"));
    }

    private static LocalDateTime end(CsbData.Record lesson) {
        return CsbServer.dayTime(lesson.get("day"), lesson.get("end"));
    }

    // ---- lessons ----

    String lessons(String request) throws Exception {
        GetLessonEvents4Request_ELEM in = CsbServer.decode(request, new GetLessonEvents4Request_CC()).getGetLessonEvents4Request();
        GetLessonEvents4Response_ELEM answer = new GetLessonEvents4Response_ELEM();
        try {
            checkPerson(user(in.getAuthentication()), in.getPersonPK());
            LocalDate from = CsbServer.wallClock(in.getDateFrom()).toLocalDate();
            LocalDate to = CsbServer.wallClock(in.getDateTo()).toLocalDate();
            String person = String.valueOf(in.getPersonPK());
            GetLessonEvents4Response_ELEM_Data found = new GetLessonEvents4Response_ELEM_Data();
            for (CsbData.Record lesson : data.all("lesson")) {
                LocalDate day = start(lesson).toLocalDate();
                if (lesson.getList("persons").contains(person) && !day.isBefore(from) && !day.isAfter(to)) {
                    found.getLessonEvents().add(lessonEvent(lesson));
                }
            }
            for (CsbData.Record planning : data.all("planning")) {
                LocalDate day = CsbServer.dayTime(planning.get("day"), "00:00").toLocalDate();
                if (planning.getList("otherFor").contains(person) && !day.isBefore(from) && !day.isAfter(to)) {
                    found.getPlanningEventHeaders().add(header(planning));
                }
            }
            answer.setData(found);
        } catch (ServiceError e) {
            answer.setError(CsbServer.svcError(e));
        }
        GetLessonEvents4Response_CC document = new GetLessonEvents4Response_CC();
        document.setGetLessonEvents4Response(answer);
        return Serialization.serialize(document);
    }

    private LessonEvent3 lessonEvent(CsbData.Record lesson) throws ServiceError {
        LessonEvent3 event = new LessonEvent3();
        event.setBeginDate(server.calendar(start(lesson)));
        event.setEndDate(server.calendar(end(lesson)));
        event.setSubjectID(lesson.get("subject"));
        event.setSubjectName(lesson.get("subjectName"));
        event.setGroups(lesson.get("groups", ""));
        event.setTeacherIDs(lesson.get("teacherIds", ""));
        event.setRooms(lesson.get("rooms", ""));
        event.setSchool(lesson.get("school", ""));
        event.setCourseID(lesson.get("course", ""));
        event.setCourseName(lesson.get("courseName", ""));
        event.setTeacherNames(lesson.get("teachers", ""));
        event.setDurationMinutes((int) ChronoUnit.MINUTES.between(start(lesson), end(lesson)));
        event.setAllowReportAbsence(lesson.getBoolean("reportAbsence"));
        event.setAllowEditLength(lesson.getBoolean("editLength"));
        event.setAllowDelete(lesson.getBoolean("delete"));
        event.setLessonEventPK(lesson.getInt("pk"));
        event.setReported(lesson.getBoolean("reported"));
        event.setMandatoryDurationMinutes(Integer.parseInt(lesson.get("mandatoryMinutes", "0")));
        for (String pk : lesson.getList("plannings")) {
            event.getPlanningEventHeaders().add(header(planning(Integer.parseInt(pk))));
        }
        return event;
    }

    private CsbData.Record planning(int pk) throws ServiceError {
        CsbData.Record planning = data.find("planning", "pk", String.valueOf(pk));
        if (planning == null) {
            throw new ServiceError(ERROR_NOT_FOUND, "Planeringen finns inte");
        }
        return planning;
    }

    private PlanningEventHeader header(CsbData.Record planning) {
        PlanningEventHeader header = new PlanningEventHeader();
        header.setName(planning.get("name"));
        header.setCategory(planning.getInt("category"));
        header.setSubjectID(Integer.parseInt(planning.get("subject", "0")));
        header.setDate(server.calendar(CsbServer.dayTime(planning.get("day"), planning.get("time", "08:00"))));
        header.setIsWeekPlanning(planning.getBoolean("weekly"));
        header.setPlanningEventID(planning.getInt("pk"));
        header.setCourseSubject(planning.get("courseSubject", ""));
        return header;
    }

    String editLesson(String request) throws Exception {
        EditLessonEventRequest_ELEM in = CsbServer.decode(request, new EditLessonEventRequest_CC()).getEditLessonEventRequest();
        EditLessonEventResponse_ELEM answer = new EditLessonEventResponse_ELEM();
        try {
            user(in.getAuthentication());
            CsbData.Record lesson = lesson(in.getLessonEventPK());
            if (!lesson.getBoolean("editLength") || in.getLengthMinutes() <= 0) {
                throw new ServiceError(ERROR_NOT_ALLOWED, "Lektionen får inte ändras så");
            }
            LocalDateTime start = CsbServer.wallClock(in.getDatetimeStart());
            lesson.set("day", ChronoUnit.DAYS.between(LocalDate.now(), start.toLocalDate()));
            lesson.set("start", start.toLocalTime());
            lesson.set("end", start.plusMinutes(in.getLengthMinutes()).toLocalTime());
            lesson.set("reported", false);
            EditLessonEventResponse_ELEM_Data result = new EditLessonEventResponse_ELEM_Data();
            result.setSuccess(true);
            answer.setData(result);
        } catch (ServiceError e) {
            answer.setError(CsbServer.svcError(e));
        }
        EditLessonEventResponse_CC document = new EditLessonEventResponse_CC();
        document.setEditLessonEventResponse(answer);
        return Serialization.serialize(document);
    }

    String deleteLesson(String request) throws Exception {
        DeleteLessonEventRequest_ELEM in = CsbServer.decode(request, new DeleteLessonEventRequest_CC()).getDeleteLessonEventRequest();
        DeleteLessonEventResponse_ELEM answer = new DeleteLessonEventResponse_ELEM();
        try {
            user(in.getAuthentication());
            CsbData.Record lesson = lesson(in.getLessonEventPK());
            if (!lesson.getBoolean("delete")) {
                throw new ServiceError(ERROR_NOT_ALLOWED, "Lektionen får inte tas bort");
            }
            data.remove(lesson);
            deletedLessons.add(lesson.get("pk"));
            DeleteLessonEventResponse_ELEM_Data result = new DeleteLessonEventResponse_ELEM_Data();
            result.setSuccess(true);
            answer.setData(result);
        } catch (ServiceError e) {
            answer.setError(CsbServer.svcError(e));
        }
        DeleteLessonEventResponse_CC document = new DeleteLessonEventResponse_CC();
        document.setDeleteLessonEventResponse(answer);
        return Serialization.serialize(document);
    }

    /** Removes a lesson as another user would, so that the app's next report meets error 253. */
    public void deleteLessonElsewhere(int pk) throws ServiceError {
        CsbData.Record lesson = lesson(pk);
        data.remove(lesson);
        deletedLessons.add(lesson.get("pk"));
    }

    // ---- absence ----

    private static String fetchStamp(CsbData.Record lesson) {
        return lesson.get("pk") + ":" + lesson.get("stamp", "1");
    }

    private CsbData.Record absence(CsbData.Record lesson, String student) {
        for (CsbData.Record absence : data.all("absence")) {
            if (absence.get("lesson").equals(lesson.get("pk")) && absence.get("student").equals(student)) {
                return absence;
            }
        }
        return null;
    }

    private boolean hasPlannedAbsence(String student, CsbData.Record lesson) {
        for (CsbData.Record planned : data.all("plannedabsence")) {
            if (planned.get("person").equals(student) && !plannedFrom(planned).isAfter(start(lesson))
                    && !plannedTo(planned).isBefore(end(lesson))) {
                return true;
            }
        }
        return false;
    }

    private static LocalDateTime plannedFrom(CsbData.Record planned) {
        String[] from = planned.get("from").split(" ");
        return CsbServer.dayTime(from[0], from[1]);
    }

    private static LocalDateTime plannedTo(CsbData.Record planned) {
        String[] to = planned.get("to").split(" ");
        return CsbServer.dayTime(to[0], to[1]);
    }

    String getAbsence(String request) throws Exception {
        GetAbsence2Request_ELEM in = CsbServer.decode(request, new GetAbsence2Request_CC()).getGetAbsence2Request();
        GetAbsence2Response_ELEM answer = new GetAbsence2Response_ELEM();
        try {
            user(in.getAuthentication());
            CsbData.Record lesson = lesson(in.getLessonEventPK());
            GetAbsence2Response_ELEM_Data result = new GetAbsence2Response_ELEM_Data();
            result.setFetchStamp(fetchStamp(lesson));
            for (CsbData.Record reason : data.all("reason")) {
                AbsenceReason2 item = new AbsenceReason2();
                item.setReasonPK(reason.getInt("pk"));
                item.setDescription(reason.get("description"));
                item.setSchoolEmployeeEnabled(reason.getBoolean("employee"));
                result.getAbsenceReasons().add(item);
            }
            for (String pk : lesson.getList("students")) {
                CsbData.Record student = data.find("student", "pk", pk);
                CsbData.Record absence = absence(lesson, pk);
                StudentAbsenceRecord record = new StudentAbsenceRecord();
                record.setName(student.get("name"));
                record.setStudentPK(Integer.parseInt(pk));
                if (student.has("id")) {
                    record.setStudentID(student.get("id"));
                }
                record.setSchoolClass(student.get("class", ""));
                record.setAbsent(absence != null && absence.getBoolean("absent"));
                if (absence != null) {
                    record.setAbsenceMinutes(absence.getInt("minutes"));
                    if (absence.has("reason")) {
                        record.setReasonPK(absence.getInt("reason"));
                    }
                    if (absence.has("reporter")) {
                        record.setReporter(absence.get("reporter"));
                    }
                    if (absence.has("comment")) {
                        record.setComment(absence.get("comment"));
                    }
                }
                record.setLocked(absence != null && absence.getBoolean("locked"));
                record.setPlanned(hasPlannedAbsence(pk, lesson));
                result.getStudents().add(record);
            }
            answer.setData(result);
        } catch (ServiceError e) {
            answer.setError(CsbServer.svcError(e));
        }
        GetAbsence2Response_CC document = new GetAbsence2Response_CC();
        document.setGetAbsence2Response(answer);
        return Serialization.serialize(document);
    }

    String reportAbsence(String request) throws Exception {
        ReportAbsenceRequest_ELEM in = CsbServer.decode(request, new ReportAbsenceRequest_CC()).getReportAbsenceRequest();
        ReportAbsenceResponse_ELEM answer = new ReportAbsenceResponse_ELEM();
        try {
            CsbData.Record user = user(in.getAuthentication());
            CsbData.Record lesson = lesson(in.getLessonEventPK());
            synchronized (data) {
                if (!fetchStamp(lesson).equals(in.getFetchStamp())) {
                    throw new ServiceError(ERROR_STALE_FETCH_STAMP, "Frånvaron har ändrats sedan den hämtades");
                }
                for (StudentAbsenceInput input : in.getStudents()) {
                    String student = String.valueOf(input.getStudentPK());
                    if (!lesson.getList("students").contains(student)) {
                        throw new ServiceError(ERROR_NOT_FOUND, "Eleven går inte på lektionen");
                    }
                    CsbData.Record absence = absence(lesson, student);
                    if (absence == null) {
                        absence = data.add("absence");
                        absence.set("lesson", lesson.get("pk"));
                        absence.set("student", student);
                    }
                    absence.set("absent", input.getAbsent());
                    absence.set("minutes", input.getAbsenceMinutes());
                    absence.fields.remove("reason");
                    if (input.isSetReasonPK()) {
                        absence.set("reason", input.getReasonPK());
                    }
                    absence.set("reporter", user.get("name"));
                }
                lesson.set("reported", true);
                lesson.set("stamp", Integer.parseInt(lesson.get("stamp", "1")) + 1);
            }
            ReportAbsenceResponse_ELEM_Data result = new ReportAbsenceResponse_ELEM_Data();
            result.setSuccess(true);
            answer.setData(result);
        } catch (ServiceError e) {
            answer.setError(CsbServer.svcError(e));
        }
        ReportAbsenceResponse_CC document = new ReportAbsenceResponse_CC();
        document.setReportAbsenceResponse(answer);
        return Serialization.serialize(document);
    }

    /** Changes a lesson's absence as another teacher would, so that the app's fetch stamp is stale. */
    public void touchLessonElsewhere(int pk) throws ServiceError {
        CsbData.Record lesson = lesson(pk);
        lesson.set("stamp", Integer.parseInt(lesson.get("stamp", "1")) + 1);
    }

    // ---- planning events and their contacts ----

    String planningEvent(String request) throws Exception {
        se.draravan.skola24.communication.models.services.generated.GetPlanningEventRequest_ELEM in =
                CsbServer.decode(request, new GetPlanningEventRequest_CC()).getGetPlanningEventRequest();
        GetPlanningEventResponse_ELEM answer = new GetPlanningEventResponse_ELEM();
        try {
            CsbData.Record user = user(in.getAuthentication());
            CsbData.Record planning = planning(in.getPlanningEventID());
            PlanningEvent event = new PlanningEvent();
            event.setHeader(header(planning));
            event.setContent(planning.get("content", ""));
            event.setTeachers(planning.get("teachers", ""));
            event.setGroups(planning.get("groups", ""));
            event.setWeek(CsbServer.dayTime(planning.get("day"), "00:00").get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
            event.setPlanningName(planning.get("planningName", ""));
            event.setUserIsTeacherOnPlanning(user.getList("roles").contains("teacher"));
            GetPlanningEventResponse_ELEM_Data result = new GetPlanningEventResponse_ELEM_Data();
            result.setPlanningEvent(event);
            answer.setData(result);
        } catch (ServiceError e) {
            answer.setError(CsbServer.svcError(e));
        }
        GetPlanningEventResponse_CC document = new GetPlanningEventResponse_CC();
        document.setGetPlanningEventResponse(answer);
        return Serialization.serialize(document);
    }

    /** A teacher gets the planning's students, anyone else its teachers. */
    String contacts(String request) throws Exception {
        GetContactsRequest_ELEM in = CsbServer.decode(request, new GetContactsRequest_CC()).getGetContactsRequest();
        GetContactsResponse_ELEM answer = new GetContactsResponse_ELEM();
        try {
            user(in.getAuthentication());
            CsbData.Record planning = planning(in.getPlanningEventPK());
            GetContactsResponse_ELEM_Data result = new GetContactsResponse_ELEM_Data();
            for (String pk : planning.getList(in.getIsTeacher() ? "studentContacts" : "teacherContacts")) {
                CsbData.Record record = data.find("contact", "pk", pk);
                Contact contact = new Contact();
                contact.setName(record.get("name"));
                contact.getEmail().addAll(record.getList("email"));
                result.getContacts().add(contact);
            }
            answer.setData(result);
        } catch (ServiceError e) {
            answer.setError(CsbServer.svcError(e));
        }
        GetContactsResponse_CC document = new GetContactsResponse_CC();
        document.setGetContactsResponse(answer);
        return Serialization.serialize(document);
    }

    // ---- news ----

    /** The articles of the user's school meant for one of the user's roles. */
    String articles(String request) throws Exception {
        String key = CsbServer.decode(request, new GetArticlesRequest_CC()).getGetArticlesRequest().getAuthRequest().getSessionKey().getId();
        CsbData.Record user;
        try {
            user = server.sessionUser(key);
        } catch (ServiceError e) {
            return CsbServer.spFault(e);
        }
        List<String> roles = user.getList("roles");
        GetArticlesResponse result = new GetArticlesResponse();
        for (CsbData.Record article : data.all("article")) {
            boolean forRole = (roles.contains("teacher") && article.getBoolean("teacher"))
                    || (roles.contains("student") && article.getBoolean("student"))
                    || (roles.contains("guardian") && article.getBoolean("guardian"));
            if (!forRole || !article.getList("schools").contains(user.get("school"))) {
                continue;
            }
            Article item = new Article();
            item.setHeader(article.get("title"));
            item.setBody(article.get("text", ""));
            item.setPostedDate(server.calendar(CsbServer.dayTime(article.get("posted"), "08:00")));
            if (article.has("ends")) {
                item.setEndDate(server.calendar(CsbServer.dayTime(article.get("ends"), "23:59")));
            }
            item.setIsRoleTeacher(article.getBoolean("teacher"));
            item.setIsRoleStudent(article.getBoolean("student"));
            item.setIsRoleGuardian(article.getBoolean("guardian"));
            item.setSchools(article.get("schools"));
            item.setGroups(article.get("groups", ""));
            item.setSortValue(result.getArticles().size());
            result.getArticles().add(item);
        }
        se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderSuccessResponse_1 success =
                new se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderSuccessResponse_1();
        success.setGetArticlesResponse(result);
        return CsbServer.spAnswer(success, null);
    }

    // ---- planned absence ----

    /** The persons the user may report planned absence for: the user and the user's children, as flagged. */
    private boolean mayReportFor(CsbData.Record user, String person) {
        if (user.get("pk").equals(person)) {
            return user.getBoolean("mayUpdatePlannedAbsence");
        }
        CsbData.Record child = data.find("person", "pk", person);
        return user.getList("children").contains(person) && child != null && child.getBoolean("mayUpdatePlannedAbsence");
    }

    String plannedAbsence(String request) throws Exception {
        AuthRequest auth = CsbServer.decode(request, new GetPlannedStudentAbsenceRequest_CC()).getGetPlannedStudentAbsenceRequest().getAuthentication();
        GetPlannedStudentAbsenceResponse_ELEM answer = new GetPlannedStudentAbsenceResponse_ELEM();
        try {
            CsbData.Record user = user(auth);
            GetPlannedStudentAbsenceResponse_ELEM_Data result = new GetPlannedStudentAbsenceResponse_ELEM_Data();
            List<CsbData.Record> absences = data.all("plannedabsence");
            absences.sort((a, b) -> plannedFrom(a).compareTo(plannedFrom(b)));
            for (CsbData.Record planned : absences) {
                if (!mayReportFor(user, planned.get("person")) || plannedTo(planned).isBefore(LocalDateTime.now())) {
                    continue;
                }
                PlannedAbsenceInfo info = new PlannedAbsenceInfo();
                info.setPersonPK(planned.getInt("person"));
                info.setAbsenceReason(planned.get("reason", ""));
                info.setAbsenceComment(planned.get("comment", ""));
                info.setReporter(planned.get("reporter", ""));
                info.setReportedRole(planned.get("role", ""));
                info.setDateTimeFrom(server.calendar(plannedFrom(planned)));
                info.setDateTimeTo(server.calendar(plannedTo(planned)));
                result.getPlannedAbsence().add(info);
            }
            answer.setData(result);
        } catch (ServiceError e) {
            answer.setError(CsbServer.svcError(e));
        }
        GetPlannedStudentAbsenceResponse_CC document = new GetPlannedStudentAbsenceResponse_CC();
        document.setGetPlannedStudentAbsenceResponse(answer);
        return Serialization.serialize(document);
    }

    String updatePlannedAbsence(String request) throws Exception {
        UpdatePlannedStudentAbsenceRequest_ELEM in =
                CsbServer.decode(request, new UpdatePlannedStudentAbsenceRequest_CC()).getUpdatePlannedStudentAbsenceRequest();
        UpdatePlannedStudentAbsenceResponse_ELEM answer = new UpdatePlannedStudentAbsenceResponse_ELEM();
        try {
            CsbData.Record user = user(in.getAuthentication());
            String person = String.valueOf(in.isSetPersonPK() ? in.getPersonPK() : user.getInt("pk"));
            if (!mayReportFor(user, person)) {
                throw new ServiceError(ERROR_NOT_ALLOWED, "Ingen behörighet att anmäla frånvaro för personen");
            }
            LocalDateTime from = CsbServer.wallClock(in.getDateFrom());
            LocalDateTime to = CsbServer.wallClock(in.getDateTo());
            if (to.isBefore(from)) {
                throw new ServiceError(ERROR_NOT_ALLOWED, "Perioden slutar innan den börjar");
            }
            CsbData.Record planned = data.add("plannedabsence");
            planned.set("person", person);
            planned.set("from", ChronoUnit.DAYS.between(LocalDate.now(), from.toLocalDate()) + " " + from.toLocalTime());
            planned.set("to", ChronoUnit.DAYS.between(LocalDate.now(), to.toLocalDate()) + " " + to.toLocalTime());
            planned.set("reason", "Sjukanmälan");
            planned.set("reporter", user.get("name"));
            planned.set("role", user.get("pk").equals(person) ? "Elev" : "Vårdnadshavare");
            UpdatePlannedStudentAbsenceResponse_ELEM_Data result = new UpdatePlannedStudentAbsenceResponse_ELEM_Data();
            result.setSuccess(true);
            answer.setData(result);
        } catch (ServiceError e) {
            answer.setError(CsbServer.svcError(e));
        }
        UpdatePlannedStudentAbsenceResponse_CC document = new UpdatePlannedStudentAbsenceResponse_CC();
        document.setUpdatePlannedStudentAbsenceResponse(answer);
        return Serialization.serialize(document);
    }
}

/*
 * Provider-base subclass that maps a get-lesson-events success payload into a LessonEventList; the
 * base class handles parsing and faults before handleDataResponse runs. The getter substitutes an
 * empty list object when nothing was decoded, and the setter lets callers supply one directly.
 */
package se.draravan.skola24.communication.responses;

import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderSuccessResponse_1;
import se.draravan.skola24.communication.models.sp.mapping.LessonEventListMapper;
import se.draravan.skola24.models.LessonEventList;

public class LessonEventListResponseVer1 extends IsProviderResponseBase {

    private LessonEventList lessonEvents;

    @Override
    protected void handleDataResponse(IntegrationStartPageProviderSuccessResponse_1 response) {
        if (response.isSetGetLessonEventsResponse()) {
            lessonEvents = new LessonEventListMapper().map(response.getGetLessonEventsResponse().getLessonEvents());
        }
    }

    public LessonEventList getLessonEvents() {
        if (lessonEvents == null) {
            lessonEvents = new LessonEventList();
        }
        return lessonEvents;
    }

    public void setLessonEvents(LessonEventList lessonEvents) {
        this.lessonEvents = lessonEvents;
    }
}

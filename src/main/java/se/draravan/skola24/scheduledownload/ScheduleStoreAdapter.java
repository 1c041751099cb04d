/*
 * Offers the same lesson requests as a ScheduleStore without a person pk; the implementation
 * supplies the pk from its current person.
 */
package se.draravan.skola24.scheduledownload;

import java.util.Date;

import se.draravan.skola24.models.Person;

public interface ScheduleStoreAdapter {
    void getLessonEvents(Date date, ScheduleStore.Callback callback);
    void downloadLessonEvents(Date dateFrom, Date dateTo);
    Person getPerson();
    ScheduleStore getScheduleStore();
}

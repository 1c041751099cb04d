/*
 * Contract for a schedule screen: lists selectable schedules, sets up a day pager from a store
 * adapter and today's index, and shows a chosen day.
 */
package se.draravan.skola24.ui.activities;

import java.util.Collection;

import se.draravan.skola24.EventManager;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.scheduledownload.ScheduleStoreAdapter;

public interface IScheduleView {
    void setAvailableSchedules(Collection<Person> schedules, Person selectedSchedule);

    void setScheduleSelectButtonVisible(boolean visible);

    EventManager getEvents();

    void setupScheduleViewer(ScheduleStoreAdapter adapter, int todayPagerIndex, int size);

    void updateViewPager();

    void displayDay(int pagerItemIndex);
}

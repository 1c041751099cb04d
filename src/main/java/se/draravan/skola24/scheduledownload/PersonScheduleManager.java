/*
 * Lets callers use a ScheduleStore with dates only, taking the person from PersonManager. When a
 * person is known, each call is forwarded at once with that person's pk. Otherwise an observer is
 * registered, and the request is replayed once PersonManager reports a person.
 */
package se.draravan.skola24.scheduledownload;

import java.util.Date;

import se.draravan.skola24.models.Person;

public class PersonScheduleManager implements ScheduleStoreAdapter {
    private PersonManager mPersonManager;
    private ScheduleStore mScheduleStore;

    public PersonScheduleManager(ScheduleStore scheduleStore, PersonManager personManager){
        mScheduleStore = scheduleStore;
        mPersonManager = personManager;
    }

    @Override
    public void getLessonEvents(final Date date, final ScheduleStore.Callback callback) {
        // hasPerson may start fetching user info; in that case the observer below waits for the
        // notification that setPerson sends.
        if(mPersonManager.hasPerson()){
            int personPk = getPerson().getPersonPk();
            mScheduleStore.getLessonEvents(date,
                    personPk, callback);
        } else {
            // The observer removes itself after the first non-null person or after a failure, so
            // each request is served at most once, and failures reach the callback.
            mPersonManager.addObserver(new PersonManager.Observer() {
                @Override
                public void personChanged(Person person) {
                    if(person != null) {
                        mScheduleStore.getLessonEvents(date, person.getPersonPk(), callback);
                        mPersonManager.removeObserver(this);
                    }
                }

                @Override
                public void noPersonAvailable(Exception e) {
                    mPersonManager.removeObserver(this);
                    callback.onException(e);
                }
            });
        }
    }

    @Override
    public void downloadLessonEvents(final Date dateFrom, final Date dateTo){
        if(mPersonManager.hasPerson()){
            mScheduleStore.downloadLessonEvents(dateFrom, dateTo, getPerson().getPersonPk());
        } else {
            // This observer never removes itself, so each later person change runs the download
            // again for the new person; failures are ignored.
            mPersonManager.addObserver(new PersonManager.Observer() {
                @Override
                public void personChanged(Person person) {
                    mScheduleStore.downloadLessonEvents(dateFrom, dateTo, person.getPersonPk());
                }

                @Override
                public void noPersonAvailable(Exception e) {}
            });
        }
    }

    @Override
    public Person getPerson() {
        return mPersonManager.getPerson();
    }

    @Override
    public ScheduleStore getScheduleStore() {
        return mScheduleStore;
    }
}

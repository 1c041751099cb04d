/*
 * Tracks which person's schedule is shown and tells observers when that person changes or when no
 * person can be found. getPerson resolves the person lazily. If the user already has detailed
 * info, findPerson picks a person at once. Otherwise a single asynchronous UserInfoUpdater is
 * started, and getPerson returns null until the updater's callback calls setPerson. The chosen
 * person's pk is saved in S24Preferences so findPerson can restore it later. setUser must run
 * before getPerson, because getPerson reads mUser without a null check.
 */
package se.draravan.skola24.scheduledownload;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.S24Preferences;
import se.draravan.skola24.UserInfoUpdater;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.NoAccessToAnyPersonsInformationException;

public class PersonManager {
    public interface Observer{
        void personChanged(Person person);
        void noPersonAvailable(Exception e);
    }
    private List<Observer> mObservers;
    private CsbClient mCsbClient;
    private User mUser;
    private Person mPerson;
    /**
     * True while a UserInfoUpdater started by updateUserInfo is running, so repeated getPerson
     * calls do not start a second one.
     */
    private boolean mIsUpdatingUserInfo;
    private Context mContext;

    public PersonManager(CsbClient csbClient, Context context){
        mCsbClient = csbClient;
        mContext = context;
    }

    public void setUser(User user){
        mUser = user;
    }

    /**
     * A null person is reported to observers as NoAccessToAnyPersonsInformationException, and the
     * current person stays as it was. Passing the same instance again, compared by reference, does
     * nothing, so observers fire only on a real change.
     */
    public void setPerson(Person person){
        if(person == null) {
            notifyObservers(new NoAccessToAnyPersonsInformationException());
        } else if(person != mPerson) {
            mPerson = person;
            S24Preferences.setLastViewedSchedulePpk(person.getPersonPk(), mContext);
            notifyObservers();
        }
    }

    /**
     * Can return null while user info is still being fetched; callers that need the result
     * register an observer, as PersonScheduleManager does.
     */
    public Person getPerson(){
        if(mPerson == null){
            if(mUser.hasDetailedInfo()){
                setPerson(findPerson());
            } else if(!mIsUpdatingUserInfo){
                updateUserInfo();
            }
        }
        return mPerson;
    }

    public boolean hasPerson(){
        return getPerson() != null;
    }

    /**
     * The list is created on the first add, so removeObserver requires addObserver to have been
     * called first.
     */
    public void addObserver(Observer observer){
        if(mObservers == null){
            mObservers = new ArrayList<>(1);
        }
        mObservers.add(observer);
    }

    public void removeObserver(Observer observer){
        mObservers.remove(observer);
    }

    private void notifyObservers(){
        if(mObservers != null) {
            // Loops over a copy because observers may remove themselves inside the callback, as
            // PersonScheduleManager's observers do.
            List<Observer> observers = new ArrayList<>(mObservers);
            for (Observer observer : observers) {
                observer.personChanged(mPerson);
            }
        }
    }

    private void notifyObservers(Exception e){
        if(mObservers != null) {
            List<Observer> observers = new ArrayList<>(mObservers);
            for (Observer observer : observers) {
                observer.noPersonAvailable(e);
            }
        }
    }

    /**
     * Both callbacks clear the in-progress flag before reporting, so a later getPerson can try
     * again after a failure.
     */
    private void updateUserInfo(){
        mIsUpdatingUserInfo = true;
        UserInfoUpdater userInfoUpdater = new UserInfoUpdater(mUser, mCsbClient);
        userInfoUpdater.addObserver(new UserInfoUpdater.Observer() {
            @Override
            public void onUpdateFinished() {
                mIsUpdatingUserInfo = false;
                Person person = findPerson();
                setPerson(person);
            }

            @Override
            public void onException(Exception e) {
                mIsUpdatingUserInfo = false;
                notifyObservers(e);
            }
        });
        userInfoUpdater.start();
    }

    /**
     * First tries the pk saved in preferences: the user itself if its pk matches and it is a
     * student or teacher, otherwise the child with that pk. A stored pk of 0 counts as no saved
     * choice. Failing that, it falls back to the student or teacher user, or else the first child.
     * It returns null when the user is neither and has no children.
     */
    private Person findPerson(){
        int ppk = S24Preferences.getLastViewedSchedulePpk(mContext.getApplicationContext());
        Person person = null;
        if(ppk != 0){
            if(mUser.getPersonPk() == ppk &&
                    (mUser.isStudent() || mUser.isTeacher())){
                person = mUser;
            } else {
                person = mUser.getChildFromPk(ppk);
            }
        }
        if(person != null) {
            return person;
        }
        if (mUser.isStudent() || mUser.isTeacher()) {
            person = mUser;
        } else if (mUser.hasChildren()) {
            person = mUser.getChildren().get(0);
        }
        // Only a fallback choice is saved here; a restored pk is already in preferences.
        if(person != null) {
            S24Preferences.setLastViewedSchedulePpk(person.getPersonPk(), mContext.getApplicationContext());
        }
        return person;
    }
}

/*
 * Fetches detailed information for one user through the CSB client and passes the outcome to
 * registered observers. start sends a UserInfoRequest asynchronously. On success the returned
 * fields are written into the shared User and each observer gets onUpdateFinished; on failure each
 * observer gets onException. Callbacks arrive through the Handler created in
 * CsbClient.sendRequestAsync, so they run on the thread that called start, and that thread needs a
 * Looper.
 */
package se.draravan.skola24;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.UserInfoRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.UserInfoResponse;
import se.draravan.skola24.models.User;

public class UserInfoUpdater {

	private User mUser;

	private CsbClient mCsbClient;

	/**
	 * Created lazily by addObserver, and the notify methods iterate it, so observers are added
	 * before a response can arrive.
	 */
	private List<Observer> mObservers;


	public UserInfoUpdater(User user, CsbClient client) {
		mUser = user;
		mCsbClient = client;
	}

	public void start() {
		mCsbClient.sendRequestAsync(new UserInfoRequest(mUser), new ResponseHandler() {

			@Override
			public void onResponse(CsbResponse response) {
				// Relies on a UserInfoRequest producing a UserInfoResponse; any other response
				// type would raise ClassCastException here.
				UserInfoResponse userInfoResponse = (UserInfoResponse) response;

				mUser.setDetailedUserInfo(userInfoResponse.getPersonPk(), userInfoResponse.getName(),
					userInfoResponse.getChildren(), userInfoResponse.getRoles(), userInfoResponse.getMultipleSchools(),
					userInfoResponse.getMayUpdatePlannedAbsence());

				notifyObservers();
			}

			@Override
			public void onResponse(Exception exception) {
				notifyObservers(exception);
			}
		});
	}



	private void notifyObservers(Exception e) {
		for (Observer observer : mObservers) {
			observer.onException(e);
		}
	}

	private void notifyObservers() {
		for (Observer observer : mObservers) {
			observer.onUpdateFinished();
		}
	}

	public void addObserver(Observer observer) {
		if (mObservers == null) {
			mObservers = new ArrayList<Observer>(1);
		}

		mObservers.add(observer);
	}

	public interface Observer {

		public void onException(Exception e);

		public void onUpdateFinished();
	}
}

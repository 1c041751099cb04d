/*
 * Sends CSB requests synchronously or on a background thread, and keeps authenticated requests
 * supplied with a session key. Every call ends in sendCsbRequest, which takes a fresh
 * ServiceInvocation from the factory and posts to the URL from getCsbUrl, given either by the
 * CsbLocator or by a fixed URL. Authenticated requests first obtain a key when the User has none;
 * on a session-unknown or session-expired error they renew the key and resend once. Async requests
 * run sendRequest on a new thread and hand the outcome to the ResponseHandler through the calling
 * thread's Handler.
 */
package se.draravan.skola24.communication;

import android.os.Handler;

import com.solnero.xbinder.runtime.XBException;

import se.draravan.skola24.communication.requests.CsbRequest;
import se.draravan.skola24.communication.requests.SessionKeyRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.SessionKeyResponse;
import se.draravan.skola24.models.SessionKey;
import se.draravan.skola24.models.User;

public class CsbClient {

	/**
	 * Service error codes that trigger one session key renewal and a single resend in
	 * sendAuthnCsbRequest.
	 */
	private static final int ERROR_CODE_SESSION_UNKNOWN = 106;
	private static final int ERROR_CODE_SESSION_EXPIRED = 107;

	private String mCsbUrl;

	private int mAppVersion;

	private boolean mUseCsbLocator;

	private CsbLocator mCsbLocator;

	private ServiceInvocationFactory mServiceInvocationFactory;


	/**
	 * Locator mode: the URL comes from a Version1CsbLocator, and invocations come from the default
	 * CSB factory.
	 */
	public CsbClient(int appVersion, boolean useCsbLocator) {
		mAppVersion = appVersion;
		mUseCsbLocator = useCsbLocator;
		mServiceInvocationFactory = new CsbServiceInvocationFactory();

		if (useCsbLocator) {
			mCsbLocator = new Version1CsbLocator();
		}
	}

	/**
	 * Fixed-URL mode with a caller-supplied factory; no locator is created, so enabling locator
	 * mode later needs setCsbLocator first.
	 */
	public CsbClient(int appVersion, String csbUrl, ServiceInvocationFactory serviceInvocationFactory) {
		mAppVersion = appVersion;
		mCsbUrl = csbUrl;
		mServiceInvocationFactory = serviceInvocationFactory;
		mUseCsbLocator = false;
	}

	public CsbResponse sendRequest(CsbRequest request) throws TransportException {
		if (request instanceof AuthCsbRequest) {
			return sendAuthnCsbRequest((AuthCsbRequest) request);
		}
		return sendCsbRequest(request);
	}


	public void sendRequestAsync(final CsbRequest request, ResponseHandler responseHandler) {
		// new Handler() binds to the calling thread's Looper, so the callback runs on that thread
		// and the caller needs a Looper.
		new AsyncRequest(request, responseHandler, new Handler()).send();
	}

	private CsbResponse sendAuthnCsbRequest(AuthCsbRequest request) throws TransportException {
		CsbResponse response;
		User user = request.getUser();
		if (!user.hasSessionKey()) {
			updateAuthenticationKey(user);
		}

		try {
			response = sendCsbRequest(request);

		} catch (ServiceException e) {
			if (e.getErrorCode() == ERROR_CODE_SESSION_EXPIRED || e.getErrorCode() == ERROR_CODE_SESSION_UNKNOWN) {
				updateAuthenticationKey(user);
				// There is only one retry: if the resend fails again, its exception propagates to
				// the caller.
				response = sendCsbRequest(request);

			} else {
				throw e;
			}
		}

		return response;
	}

	private void updateAuthenticationKey(User user) throws TransportException {
		SessionKeyRequest s2 = new SessionKeyRequest(user, mAppVersion);
		// Goes through sendCsbRequest rather than sendRequest, so the key request is never itself
		// treated as authenticated or routed through a sendRequest override.
		SessionKeyResponse sessionKeyResponse = (SessionKeyResponse) sendCsbRequest(s2);
		SessionKey sessionKey = sessionKeyResponse.getSessionKey();
		user.setSessionKey(sessionKey);
	}

	private CsbResponse sendCsbRequest(CsbRequest request) throws TransportException {
		ServiceInvocation invocation = mServiceInvocationFactory.create();
		CsbResponse response = invocation.send(request, getCsbUrl());
		if (response == null) {
			// A null from the invocation is turned into a TransportException, so callers only
			// handle that exception type.
			throw new TransportException(new NullPointerException("invocation.send() returned null: sendCsbRequest(CsbRequest)"));
		}

		return response;
	}


	public void setServiceInvocationFactory(ServiceInvocationFactory serviceInvocationFactory) {
		mServiceInvocationFactory = serviceInvocationFactory;
	}

	public ServiceInvocationFactory getServiceInvocationFactory() {
		return mServiceInvocationFactory;
	}


	public String getCsbUrl() {
		// In locator mode the locator is asked for the URL on every request.
		return (mUseCsbLocator) ? getCsbLocator().getCsbUrl() : mCsbUrl;
	}


	public CsbLocator getCsbLocator() {
		return mCsbLocator;
	}


	public void setCsbLocator(CsbLocator csbLocator) {
		mCsbLocator = csbLocator;
	}

	public void setUseCsbLocator(boolean useCsbLocator) {
		mUseCsbLocator = useCsbLocator;
	}


	public boolean getUseCsbLocator() {
		return mUseCsbLocator;
	}


	public void setCsbUrl(String csbUrl) {
		mCsbUrl = csbUrl;
		// Setting a fixed URL also turns locator mode off.
		mUseCsbLocator = false;
	}


	private class AsyncRequest {
		private CsbRequest mRequest;
		private ResponseHandler mResponseHandler;
		private Handler mHandler;

		public AsyncRequest(CsbRequest request, ResponseHandler responseHandler, Handler handler) {
			mRequest = request;
			mResponseHandler = responseHandler;
			mHandler = handler;
		}

		public void send() {
			Thread t = new Thread() {
				@Override
				public void run() {
					try {
						final CsbResponse response = sendRequest(mRequest);
						postResult(response);

					} catch (TransportException e) {
						postException(e);

					} catch (XBException e) {
						postXBExceptionException(e);
					}

					// Wakes threads waiting on this client's monitor once the outcome has been
					// posted, not once the callback has run.
					synchronized (CsbClient.this) {
						CsbClient.this.notifyAll();
					}
				}


				private void postResult(final CsbResponse response) {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							mResponseHandler.onResponse(response);
						}
					});
				}


				private void postException(final TransportException exception) {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							mResponseHandler.onResponse(exception);
						}
					});
				}


				private void postXBExceptionException(final XBException exception) {
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							mResponseHandler.onResponse(exception);
						}
					});
				}
			};
			t.start();
		}
	}

}

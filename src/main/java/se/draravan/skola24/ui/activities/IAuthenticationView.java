/*
 * Contract for a login screen: reads typed credentials, shows host name, debug text, errors and
 * progress, and exposes events.
 */
package se.draravan.skola24.ui.activities;

import se.draravan.skola24.EventManager;
import se.draravan.skola24.S24ExceptionHandler;

public interface IAuthenticationView extends S24ExceptionHandler.ErrorMsgCallback {

    void setErrorMessageVisible(boolean visible);

    void setProgressBarVisible(boolean visible);

    void setDebugInfo(String debugString);

    void setHostName(String name);

    EventManager getEvents();

    String getUserName();

    String getPassword();
}

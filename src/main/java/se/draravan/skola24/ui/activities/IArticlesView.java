/*
 * Contract for an articles screen: show articles for a user, show an empty state, toggle progress,
 * expose events.
 */
package se.draravan.skola24.ui.activities;

import se.draravan.skola24.EventManager;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.models.ArticleList;
import se.draravan.skola24.models.User;

public interface IArticlesView extends S24ExceptionHandler.ErrorMsgCallback {

    EventManager getEvents();

    void showArticles(ArticleList list, User user);

    void showNoArticles();

    void showProgressBar(boolean show);
}

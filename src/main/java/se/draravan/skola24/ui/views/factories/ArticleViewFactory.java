/*
 * Builds ArticleView instances on demand, passing the layout id and User captured at construction
 * into every view it creates.
 */
package se.draravan.skola24.ui.views.factories;

import android.content.Context;

import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.views.ArticleView;

/**
 * Factory for creating article views
 */
public class ArticleViewFactory implements ViewFactory<ArticleView> {

    private int layoutId;
    private User user;

    public ArticleViewFactory(int layoutId, User user){
        this.layoutId = layoutId;
        this.user = user;
    }

    @Override
    public ArticleView createView(Context context) {
        // Each call returns a new view, and all views from this factory share the same user
        // reference.
        return new ArticleView(context,layoutId,user);
    }
}

package se.draravan.skola24.ui.views.factories;

import android.content.Context;
import android.view.View;

/**
 * Interface for implementing a factory to produce views from
 * @param <V> the type of the view
 */
public interface ViewFactory<V extends View> {

    /**
     * Creates a view with specified context
     * @param context the context to create the view with
     */
    V createView(Context context);

}

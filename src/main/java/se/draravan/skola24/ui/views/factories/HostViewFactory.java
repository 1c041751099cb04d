/*
 * Creates HostView instances that use the layout id set when the factory is built.
 */
package se.draravan.skola24.ui.views.factories;

import android.content.Context;

import se.draravan.skola24.ui.views.HostView;

/**
 * Factory for creating host views
 */
public class HostViewFactory implements ViewFactory<HostView> {

    /**
     * Public and mutable, so changing it affects every view created afterwards.
     */
    public int layoutId;

    public HostViewFactory(int layoutId){
        this.layoutId = layoutId;
    }

    @Override
    public HostView createView(Context context) {
        return new HostView(context,layoutId);
    }
}

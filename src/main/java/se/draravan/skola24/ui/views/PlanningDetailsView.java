package se.draravan.skola24.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import se.draravan.skola24.models.PlanningEvent;

/**
 * A custom view for showing the details of a planning event.
 */
public class PlanningDetailsView extends LinearLayout implements BindableView<PlanningEvent> {

    public PlanningDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Inflates the given layout into this view; the attribute constructor above does not inflate
     * anything.
     */
    public PlanningDetailsView(Context context, int layout) {
        super(context);
        inflateLayout(layout);
    }

    @Override
    public void bind(PlanningEvent toBind) {
        // TODO. Step through a bind on each element of the layout.
    }

    private void inflateLayout(int layoutId) {
        LayoutInflater l = LayoutInflater.from(getContext());
        // Before the view is attached, getRootView returns this view itself, so the layout becomes
        // its children.
        ViewGroup thisViewGroup = (ViewGroup) getRootView();
        l.inflate(layoutId, thisViewGroup);
    }
}

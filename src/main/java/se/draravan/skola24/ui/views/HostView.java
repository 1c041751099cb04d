/*
 * Shows a host's name in a list row. The resource constructor inflates the given layout into this
 * view, and bind writes the name into the hostname text view.
 */
package se.draravan.skola24.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.draravan.skola24.R;
import se.draravan.skola24.models.Host;

public class HostView extends LinearLayout implements BindableView<Host> {

	public final static int VIEW_HOSTNAME = R.id.hostlistitem_hostname;
	
	/**
	 * Inflates nothing, so bind needs a layout with the hostname view already present.
	 */
	public HostView(Context context, AttributeSet attrs) {
		super(context, attrs);
	};
	
	public HostView(Context context, int resource) {
		super(context);
		inflateLayout(resource);
	}
	
	private void inflateLayout(int resource) {

		LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(resource, (ViewGroup) getRootView());
	}

	public void bind(Host item) {

			((TextView) findViewById(VIEW_HOSTNAME)).setText(item.getName());
	}
}

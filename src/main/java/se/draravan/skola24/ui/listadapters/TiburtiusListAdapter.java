/*
 * Adapts a list of models for a list view: each row's view comes from the factory, or is a
 * recycled one, and is then bound to the model at that position.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

import se.draravan.skola24.ui.views.BindableView;
import se.draravan.skola24.ui.views.factories.ViewFactory;

/**
 * Shows a list of models, one view per row made by the factory and bound to its model.
 */
public class TiburtiusListAdapter<M, V extends View & BindableView<M>> extends BaseAdapter {

	/**
	 * Protected so subclasses can swap or change the list; getCount reads it afresh each time.
	 */
	protected List<M> items;
	private final Context mContext;
	private final ViewFactory<V> mViewFactory;

	public TiburtiusListAdapter(List<M> list, Context context, ViewFactory<V> viewFactory) {
		items = list;
		mContext = context;
		mViewFactory = viewFactory;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public M getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The unchecked cast rests on this adapter having a single view type, so recycled views
		// were all made by the factory.
		V view = convertView != null ? (V) convertView : mViewFactory.createView(mContext);
		view.bind(getItem(position));
		return view;
	}
}

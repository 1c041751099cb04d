/*
 * Adds text filtering to TiburtiusListAdapter by keeping the full list and, through a Filter
 * created on first request, replacing the displayed items with the subset the subclass's
 * filterItem accepts. A term that is empty after trimming restores the full list.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.Utils;
import se.draravan.skola24.ui.views.BindableView;
import se.draravan.skola24.ui.views.factories.ViewFactory;

public abstract class FilterableListAdapter<M, V extends View & BindableView<M>> extends TiburtiusListAdapter<M, V> implements Filterable {

	/**
	 * The unfiltered list; every filter pass starts from it, so both narrowing and widening the
	 * term work.
	 */
	private List<M> mRawList;
	private Filter filter;

	public FilterableListAdapter(List<M> list, Context context, ViewFactory<V> viewFactory) {
		super(list, context, viewFactory);
		mRawList = list;
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new AdapterFilter();
		}
		return filter;
	}

	/**
	 * Receives the term already trimmed and lowercased; return true to keep the item.
	 */
	public abstract boolean filterItem(M item, String trimmedLowerCase);

	private class AdapterFilter extends Filter {

		@Override
		protected FilterResults performFiltering(CharSequence term) {
			String trimmedLowerCase = term.toString().trim().toLowerCase();
			List<M> filtered;
			if (Utils.isNullOrEmpty(trimmedLowerCase)) {
				filtered = mRawList;
			} else {
				filtered = new ArrayList<M>();
				for (M m : mRawList) {
					if (filterItem(m, trimmedLowerCase)) {
						filtered.add(m);
					}
				}
			}
			FilterResults filterResults = new FilterResults();
			filterResults.values = filtered;
			filterResults.count = filtered.size();
			return filterResults;
		}

		@Override
		protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
			// Runs on the UI thread; the displayed list may be mRawList itself when the term was
			// empty.
			items = (List<M>) filterResults.values;
			notifyDataSetChanged();
		}
	}
}

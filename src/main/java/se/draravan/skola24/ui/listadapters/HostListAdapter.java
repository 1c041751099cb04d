/*
 * Filterable list of hosts in which a host matches when its lowercased name starts with the typed
 * term.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Context;

import java.util.List;

import se.draravan.skola24.models.Host;
import se.draravan.skola24.ui.views.HostView;
import se.draravan.skola24.ui.views.factories.ViewFactory;

public class HostListAdapter extends FilterableListAdapter<Host, HostView> {

	public HostListAdapter(List<Host> list, Context context, ViewFactory<HostView> viewFactory) {
		super(list, context, viewFactory);
	}

	@Override
	public boolean filterItem(Host item, String trimmedLowerCase) {
		// Prefix match only: the term "st" keeps "Stora" but not "Västra".
		return item.getName().toLowerCase().startsWith(trimmedLowerCase);
	}
}

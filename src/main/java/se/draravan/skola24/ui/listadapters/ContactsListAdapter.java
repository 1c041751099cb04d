/*
 * Shows contacts with a checkbox each and keeps which are checked in a boolean array parallel to
 * the item list, so it can return the first email address of every checked contact. A contact is
 * selectable only when it has a first address of non-zero length; isEnabled and selectAll apply
 * the same test. The constructor checks every selectable contact at once.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.List;

import se.draravan.skola24.R;
import se.draravan.skola24.models.Contact;
import se.draravan.skola24.ui.views.ContactView;
import se.draravan.skola24.ui.views.factories.ContactViewFactory;

public class ContactsListAdapter extends TiburtiusListAdapter<Contact, ContactView> {

	/**
	 * Checked flags indexed by list position; the length is fixed at construction from the contact
	 * count, so positions must stay within that size.
	 */
	private boolean[] mChecked;
	/**
	 * Count of contacts without a usable address, recomputed by selectAll; isAllSelected treats
	 * them as if they were checked.
	 */
	private int unselectable = 0;

	public ContactsListAdapter(List<Contact> contacts, Context context, ContactViewFactory factory) {
		super(contacts, context, factory);
		mChecked = new boolean[contacts.size()];
		unselectable = 0;
		selectAll();
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return items.get(position).getEmailAddresses().size() > 0 && items.get(position).getEmailAddresses().get(0).length() > 0;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		view = super.getView(position, view, parent);
		((CheckBox) view.findViewById(R.id.contactselect_checkmark)).setChecked(mChecked[position]);
		return view;
	}

	public void selectAll() {
		unselectable = 0;
		for (int i = 0; i < mChecked.length; i++) {
			if (items.get(i).getEmailAddresses().size() > 0 && items.get(i).getEmailAddresses().get(0).length() > 0) {
				mChecked[i] = true;
			} else {
				mChecked[i] = false;
				unselectable++;
			}
		}
	}

	public void unSelectAll() {
		for (int i = 0; i < mChecked.length; i++) {
			mChecked[i] = false;
		}
	}

	public boolean isAllSelected() {
		// Example: 10 contacts, 2 without an address and 8 checked gives 8 + 2 == 10, so this
		// returns true.
		return getCheckedCount() + unselectable == mChecked.length;
	}

	public int getCheckedCount() {
		int count = 0;
		for (int i = 0; i < mChecked.length; i++) {
			if (mChecked[i])
				count++;
		}
		return count;
	}

	public void toggleContact(int position) {
		mChecked[position] = !mChecked[position];
	}

	public String[] getSelectedAdresses() {
		// The array is sized by the checked count first, then filled in list order with the first
		// address of each checked contact.
		String[] adresses = new String[getCheckedCount()];
		int cnt = 0;
		for (int i = 0; i < mChecked.length; i++) {
			if (mChecked[i]) {
				items.get(i).getEmailAddresses();
				adresses[cnt++] = items.get(i).getEmailAddresses().get(0);
			}
		}
		return adresses;
	}
}

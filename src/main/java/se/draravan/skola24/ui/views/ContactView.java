/*
 * Shows one contact row in a selection list. The constructor inflates the item layout into this
 * view and keeps its name, address and checkbox views. bind fills them, and setState shows the
 * checkbox only for the selected state. A contact can be selected only when its first email
 * address is non-empty.
 */
package se.draravan.skola24.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import se.draravan.skola24.R;
import se.draravan.skola24.models.Contact;

public class ContactView extends LinearLayout implements StatefulBindableView<Contact> {
	private TextView mNameView;
	private TextView mEmailAddressView;
	private CheckBox mSelectedCheckMark;

	public static final int STATE_NORMAL = 0;
	public static final int STATE_SELECTED = 1;

	public ContactView(Context context) {
		super(context);

		createViews();
	}

	private void createViews() {
		View view = View.inflate(getContext(), R.layout.contact_select_item, this);
		mNameView = (TextView) view.findViewById(R.id.contactselect_personName);
		mEmailAddressView = (TextView) view.findViewById(R.id.contactselect_emailAddress);
		mSelectedCheckMark = (CheckBox) view.findViewById(R.id.contactselect_checkmark);
	}

	@Override
	public void bind(Contact item) {

		mNameView.setText(item.getName());

		List<String> mails = item.getEmailAddresses();

		// Only the first address is checked and shown. An empty list or a blank first entry
		// disables the row and unchecks the box, and the no-email text replaces the address.
		if (mails.size() > 0 && mails.get(0).length() > 0) {
			setEnabled(true);
			mEmailAddressView.setText(mails.get(0));
			mSelectedCheckMark.setEnabled(true);
		} else {
			setEnabled(false);
			setClickable(false);
			mSelectedCheckMark.setEnabled(false);
			mSelectedCheckMark.setChecked(false);
			mEmailAddressView.setText(R.string.no_email);
		}
	}

	public void setState(int state) {
		if (state == STATE_SELECTED) {
			mSelectedCheckMark.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the checkbox's space, so the row layout does not
			// shift when selection changes.
			mSelectedCheckMark.setVisibility(View.INVISIBLE);
		}
	}
}

/*
 * Shows a person's name in a selection list. The constructor inflates the item layout into this
 * view and keeps the name and checkmark views. bind sets the name, and setState shows the
 * checkmark only for the selected state.
 */
package se.draravan.skola24.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.draravan.skola24.R;
import se.draravan.skola24.models.Person;

public class PersonView extends LinearLayout implements
		StatefulBindableView<Person> {

	private TextView mNameView;
	private ImageView mSelectedCheckMark;

	public final static int STATE_NORMAL = 0;
	public final static int STATE_SELECTED = 1;

	public PersonView(Context context) {
		super(context);

		createViews();
	}

	private void createViews() {
		View view = View.inflate(getContext(), R.layout.scheduleselect_item,
				this);
		mNameView = (TextView) view.findViewById(R.id.scheduleselect_personName);
		mSelectedCheckMark = (ImageView) view.findViewById(R.id.selected_person_checkmark);
	}

	public void bind(Person item) {
		mNameView.setText(item.getName());

	}

	/**
	 * Any value other than STATE_SELECTED hides the mark. INVISIBLE keeps its space, so the name
	 * does not move.
	 */
	public void setState(int state) {
		if (state == STATE_SELECTED)
			mSelectedCheckMark.setVisibility(View.VISIBLE);
		else
			mSelectedCheckMark.setVisibility(View.INVISIBLE);
	}
}

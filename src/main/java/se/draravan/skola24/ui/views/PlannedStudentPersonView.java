/*
 * Shows a person's name in a list row inflated from the planned-student layout. bind only sets the
 * name, and setState accepts a state without changing the view.
 */
package se.draravan.skola24.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.draravan.skola24.R;
import se.draravan.skola24.models.Person;

public class PlannedStudentPersonView extends LinearLayout implements
		StatefulBindableView<Person> {

	private TextView mNameView;

	public final static int STATE_NORMAL = 0;
	public final static int STATE_SELECTED = 1;

	public PlannedStudentPersonView(Context context) {
		super(context);

		createViews();
	}

	private void createViews() {
		View view = View.inflate(getContext(), R.layout.plannedstudentperson_item,
				this);
		mNameView = (TextView) view.findViewById(R.id.plannedstudentperson_personName);
	}

	public void bind(Person item) {
		mNameView.setText(item.getName());
	}

	public void setState(int state) {
	}
}

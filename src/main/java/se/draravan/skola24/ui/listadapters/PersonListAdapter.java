/*
 * Lists people and highlights one selected person: setSelected stores the person and redraws only
 * when the selection changes, and getView sets each PersonView's state by comparing its item to
 * the selection by reference.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import se.draravan.skola24.models.Person;
import se.draravan.skola24.ui.views.PersonView;
import se.draravan.skola24.ui.views.factories.ViewFactory;

public class PersonListAdapter extends TiburtiusListAdapter<Person, PersonView> {

	/**
	 * Compared by reference, not equals; null means nobody is highlighted.
	 */
	private Person mSelectedPerson;

	public PersonListAdapter(List<Person> people, Context context, ViewFactory<PersonView> viewFactory) {
		super(people, context, viewFactory);
	}

	public void setSelected(Person person) {
		// Setting the same object again skips the redraw; passing null clears the highlight.
		if (mSelectedPerson != person) {
			this.mSelectedPerson = person;
			notifyDataSetChanged();
		}
	}

	public Person getSelectedPerson() {
		return mSelectedPerson;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		view = super.getView(position, view, parent);
		// Only PersonView rows get a state; any other view is returned as the superclass built it.
		if (view instanceof PersonView) {

			PersonView personView = (PersonView) view;
			Person item = getItem(position);
			// 1 marks the selected person, 0 the normal state
			if (item == mSelectedPerson) {
				personView.setState(1);
			}else {
				personView.setState(0);
			}
		}
		return view;
	}

}

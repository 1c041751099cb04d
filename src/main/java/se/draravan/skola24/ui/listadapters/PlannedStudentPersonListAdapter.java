/*
 * Adapts a list of Person objects to rows built by a PlannedStudentPersonView factory, relying on
 * TiburtiusListAdapter for list storage and row creation.
 */
package se.draravan.skola24.ui.listadapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import se.draravan.skola24.models.Person;
import se.draravan.skola24.ui.views.PersonView;
import se.draravan.skola24.ui.views.PlannedStudentPersonView;
import se.draravan.skola24.ui.views.factories.ViewFactory;

public class PlannedStudentPersonListAdapter extends TiburtiusListAdapter<Person, PlannedStudentPersonView> {

    private Person mSelectedPerson;

    public PlannedStudentPersonListAdapter(ArrayList<Person> list,
                                           Context context, ViewFactory<PlannedStudentPersonView> factory) {
        super(list, context, factory);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter creates or reuses the row through the factory, and this override
        // returns that same row.
        View v = super.getView(position, convertView, parent);
        if(v instanceof PersonView) {
            PlannedStudentPersonView plannedStudentPersonView = (PlannedStudentPersonView) v;

            Person person = getItem(position);

        }
        return v;
    }

}

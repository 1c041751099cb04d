/*
 * Returns a fresh PersonView per createView call, using only the context; the factory keeps no
 * state.
 */
package se.draravan.skola24.ui.views.factories;

import android.content.Context;

import se.draravan.skola24.ui.views.PersonView;

/**
 * Factory for creating person views
 */
public class PersonViewFactory implements ViewFactory<PersonView> {

    @Override
    public PersonView createView(Context context) {
        return new PersonView(context);
    }
}

/*
 * Supplies a new ContactView for each createView call, built from the given context alone, holding
 * no state.
 */
package se.draravan.skola24.ui.views.factories;

import android.content.Context;

import se.draravan.skola24.ui.views.ContactView;

/**
 * Factory for creating contact views
 */
public class ContactViewFactory implements ViewFactory<ContactView> {

    @Override
    public ContactView createView(Context context) {
        return new ContactView(context);
    }
}

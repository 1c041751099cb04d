/*
 * Creates a new PlannedStudentPersonView from the context alone on each call, with no stored
 * configuration.
 */
package se.draravan.skola24.ui.views.factories;

import android.content.Context;

import se.draravan.skola24.ui.views.PlannedStudentPersonView;

public class PlannedPersonViewFactory implements ViewFactory<PlannedStudentPersonView> {

    @Override
    public PlannedStudentPersonView createView(Context context) {
        return new PlannedStudentPersonView(context);
    }
}

/*
 * Creates LessonEventView instances bound to one Person and layout id, both fixed at construction
 * and passed to every view.
 */
package se.draravan.skola24.ui.views.factories;

import android.content.Context;

import se.draravan.skola24.models.Person;
import se.draravan.skola24.ui.views.LessonEventView;

/**
 * Factory for creating lesson views
 */
public class LessonEventViewFactory implements ViewFactory<LessonEventView> {

    private int layoutId;
    private Person person;

    public LessonEventViewFactory(int layoutId, Person person){
        this.layoutId = layoutId;
        this.person = person;
    }

    @Override
    public LessonEventView createView(Context context) {
        // The view constructor takes person before layoutId, unlike this factory's constructor
        // order.
        return new LessonEventView(context,person,layoutId);
    }
}

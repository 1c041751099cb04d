/*
 * Shows one lesson event, passed in the intent together with a person key, as a list driven by
 * SingleLessonListAdapter. Results from activities it starts either update the shown lesson or,
 * for a deletion, are passed back to the caller. onYes sends an asynchronous delete request behind
 * a progress dialog and, if it succeeds, returns the deleted lesson under the "deleted" extra.
 */
package se.draravan.skola24.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import se.draravan.skola24.R;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.DeleteLessonEventRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.DeleteLessonEventResponse;
import se.draravan.skola24.models.LessonEvent;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.dialog.ProgressAlertView;
import se.draravan.skola24.ui.listadapters.SingleLessonListAdapter;

public class SingleLessonEvent extends S24BaseActivity {
    public static final String EXTRA_LESSON_EVENT = "lessonevent";
    public static final String EXTRA_PERSON_PK = "person";
    private ListView mListView = null;
    private SingleLessonListAdapter mAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singlelessonevent);
        User user = getTiburtiusApplication().getLoggedInUser();

        // Read the intent
        Intent intent = getIntent();
        // Both extras are required; if either is missing the list is never set up and mAdapter and
        // mListView stay null.
        if (intent.hasExtra(EXTRA_LESSON_EVENT) && intent.hasExtra(EXTRA_PERSON_PK)) {
            LessonEvent lesson = (LessonEvent) intent.getExtras().getSerializable(EXTRA_LESSON_EVENT);
            int personPk = intent.getExtras().getInt(EXTRA_PERSON_PK);
            if (user.getPersonPk() != personPk) {
                user.getChildFromPk(personPk);
            }
            setTextViewText(R.id.txtLessonName,lesson.getDisplayName());
            this.mListView = (ListView) findViewById(R.id.listSingleLesson);
            this.mAdapter = new SingleLessonListAdapter(this, lesson, user);
            this.mListView.setAdapter(this.mAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SingleLessonEvent thisActivity = this;
        if (data != null) {
            if (data.hasExtra("lesson")) {
                LessonEvent lesson = (LessonEvent) data.getExtras().getSerializable("lesson");
                mAdapter.setLessonEvent(lesson);
            } else if (data.hasExtra("deleted")) {
                setResult(RESULT_OK, data);
                thisActivity.finish();
                // Returning here skips the refresh below, since the activity is closing.
                return;
            } else if (data.hasExtra("changed")) {
                LessonEvent lesson = (LessonEvent) data.getExtras().getSerializable("changed");
                mAdapter.setLessonEvent(lesson);
                setResult(RESULT_OK, data);
            }
        }
        // Runs for null data too, so the list is redrawn after any child screen returns.
        mAdapter.notifyDataSetChanged();
        mListView.invalidateViews();
    }

    private void setTextViewText(int viewId, String text) {
        TextView txtView = (TextView) findViewById(viewId);
        txtView.setText(text);
    }

    @Override
    public void onBackButtonPressed(View v) {
        onBackPressed();
    }

    public void onYes(User user, final LessonEvent mLesson) {
        // The user chose to delete the lesson
        // Send a delete request to the server
        CsbClient client = getTiburtiusApplication().getCsbClient();
        // The dialog is dismissed on both callbacks, so it never outlives the request.
        final ProgressAlertView dlg = new ProgressAlertView(this, R.string.deleting);
        dlg.show();
        client.sendRequestAsync(new DeleteLessonEventRequest(user, mLesson.getLessonEventPk()), new ResponseHandler() {

            @Override
            public void onResponse(CsbResponse response) {
                dlg.dismiss();
                DeleteLessonEventResponse csbResponse = (DeleteLessonEventResponse) response;
                // On success the caller gets RESULT_OK with the lesson under "deleted", the same
                // key that onActivityResult forwards; if the server reports failure, only the
                // dialog closes and the screen stays open.
                if (csbResponse.getSuccess()) {
                    Intent data = new Intent();
                    data.putExtra("deleted", mLesson);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }

            @Override
            public void onResponse(Exception exception) {
                dlg.dismiss();
                // On an exception the activity closes without setting a result here.
                finish();
            }
        });

    }

    public void onNo() {

    }
}

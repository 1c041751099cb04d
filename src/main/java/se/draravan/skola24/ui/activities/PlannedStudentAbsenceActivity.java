/*
 * Shows the logged-in user's planned student absences and lets them start adding new ones.
 * loadPlannedStudentAbsenceList runs at creation and after any activity started from here returns;
 * it shows progress, sends an asynchronous request and passes a non-empty result to
 * showPlannedStudentAbsence and an empty one to showNoPlannedStudentAbsence. Failures go to an
 * S24ExceptionHandler created on first error, with the view receiving the message. onResume also
 * reloads once the activity has been running for MAX_RESUME_MINUTES or more.
 * addPlannedStudentAbsence decides whether a person has to be chosen first.
 */
package se.draravan.skola24.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.IS24Application;
import se.draravan.skola24.Listener;
import se.draravan.skola24.R;
import se.draravan.skola24.S24ExceptionHandler;
import se.draravan.skola24.S24Meta;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.communication.ResponseHandler;
import se.draravan.skola24.communication.requests.GetPlannedStudentAbsenceRequest;
import se.draravan.skola24.communication.responses.CsbResponse;
import se.draravan.skola24.communication.responses.GetPlannedStudentAbsenceResponse;
import se.draravan.skola24.models.PlannedStudentAbsence;
import se.draravan.skola24.models.User;

public class PlannedStudentAbsenceActivity extends S24BaseActivity implements Listener
{
    private static final long MAX_RESUME_MINUTES = 5; // number of minutes after
    // which the screen will
    // be reloaded
    private PlannedStudentAbsenceView mView;
    private User mUser;
    private CsbClient mCsbClient;
    private S24ExceptionHandler mErrorManager;
    private IS24Application mApplication;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.mView = new PlannedStudentAbsenceView(this, this, this);
        this.setContentView(this.mView);
        this.setTitle(R.string.planned_student_absence);
        this.mApplication = this.getTiburtiusApplication();
        this.mUser = this.mApplication.getLoggedInUser();
        this.mCsbClient = this.mApplication.getCsbClient();
        // The list is requested as soon as the view and client are in place.
        this.loadPlannedStudentAbsenceList();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event)
    {
        // The hardware menu key opens or closes the drawer instead of a menu; other keys keep
        // their default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU)
        {
            this.mView.getDrawerMenu().toggleDrawer();
            return true;
        } else
        {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // With the limit of 5, a resume after exactly 5 minutes already reloads because the check
        // is inclusive.
        if (this.getMinutesSinceActivityStarted() >= MAX_RESUME_MINUTES)
        {
            this.reload();
        }
    }

    @Override
    public void onEvent(int event, Object args)
    {

    }

    @Override
    public Object onRetainCustomNonConfigurationInstance()
    {
        // Returning null retains nothing across a configuration change, so the recreated activity
        // loads the list again in onCreate.
        return null;
    }

    private void handleError(Exception error)
    {
        // Created on the first error and reused for later ones.
        if (this.mErrorManager == null)
        {
            this.mErrorManager = new S24ExceptionHandler(S24Meta.ERRORS, this.mView, this);
        }
        this.mErrorManager.handleException(error);
    }

    void loadPlannedStudentAbsenceList()
    {
        this.mView.showProgressBar(true);
        this.mCsbClient.sendRequestAsync(new GetPlannedStudentAbsenceRequest(this.mUser), new ResponseHandler()
        {
            @Override
            public void onResponse(CsbResponse response)
            {
                List<PlannedStudentAbsence> sickleave = ((GetPlannedStudentAbsenceResponse) response).getPlannedStudentAbsence();
                // An empty list is still passed on, so the view receives the same object in both
                // branches.
                if (sickleave.size() > 0)
                {
                    PlannedStudentAbsenceActivity.this.mView.showPlannedStudentAbsence(sickleave, PlannedStudentAbsenceActivity.this.mUser);
                } else
                {
                    PlannedStudentAbsenceActivity.this.mView.showNoPlannedStudentAbsence(sickleave);
                }
            }

            @Override
            public void onResponse(Exception ex)
            {
                PlannedStudentAbsenceActivity.this.handleError(ex);
            }
        });
    }

    /**
     * Opens the screen for adding planned absence, first letting the user pick
     * a person when more than one may be updated
     *
     * @param view Add button
     */
    public void addPlannedStudentAbsence(View view)
    {
        // Collects person keys: the user's own when allowed, then each allowed child whose key
        // differs from the user's, so the user is never listed twice. Example: user and one child
        // allowed gives two keys and the selection screen; only one child allowed gives one key
        // and the add screen directly; nobody allowed gives no keys and nothing opens.
        List<Integer> items = new ArrayList<>();
        if (mUser.getMayUpdatePlannedAbsence())
        {
            items.add(mUser.getPersonPk());
        }
        for (int i = 0; i < mUser.getChildren().size(); i ++)
        {
            if (mUser.getChildren().get(i).getMayUpdatePlannedAbsence() && mUser.getChildren().get(i).getPersonPk() != mUser.getPersonPk())
            {
                items.add(mUser.getChildren().get(i).getPersonPk());
            }
        }
        if (items.size() > 1)
        {
            Intent intent = new Intent(this.getApplicationContext(), PlannedStudentSelectPersonActivity.class);
            // The list is cast to ArrayList so it can travel as a Serializable extra.
            intent.putExtra("person_list", (ArrayList<Integer>) items);
            this.startActivityForResult(intent, 0);
        } else if (items.size() == 1)
        {
            Intent intent = new Intent(this.getApplicationContext(), PlannedStudentAbsenceAddActivity.class);
            intent.putExtra("person", items.get(0));
            this.startActivityForResult(intent, 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Reloads whatever the request or result code, so a cancelled add screen also refreshes
        // the list.
        this.loadPlannedStudentAbsenceList();
    }
}

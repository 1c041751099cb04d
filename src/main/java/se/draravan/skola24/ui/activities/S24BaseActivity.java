/*
 * Base activity shared by the app's screens. onCreate pads the window so content stays clear of
 * the system bars, records the start time and applies the chosen locale. getLocale resolves the
 * locale once per instance, from the stored language or else the device default, and onResume
 * reloads the activity when the stored language no longer matches it. Drawer menu choices from
 * DrawerMenuHandler are sent to other activities, which are brought to the front without
 * animation, or to the sign-out dialog.
 */
package se.draravan.skola24.ui.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Insets;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Locale;

import se.draravan.skola24.IS24Application;
import se.draravan.skola24.S24Preferences;
import se.draravan.skola24.Utils;
import se.draravan.skola24.communication.CsbClient;
import se.draravan.skola24.models.User;
import se.draravan.skola24.ui.DrawerMenuHandler;
import se.draravan.skola24.ui.SignOutDialog;
import se.draravan.skola24.ui.listadapters.MenuListAdapter;

/**
 * This class is the base class for the activities and handles the
 * drawer menu selections.
 */
public class S24BaseActivity extends FragmentActivity implements DrawerMenuHandler.Listener {
    /**
     * Dialog id passed to showDialog and recognised in onCreateDialog.
     */
    final static int DIALOG_SIGN_OUT = 1;
    /**
     * Set in onCreate and read by getMinutesSinceActivityStarted.
     */
    private long mActivityStartTime;
    /**
     * Resolved once by getLocale and never reset, so a language change is handled by reloading the
     * activity rather than by updating this field.
     */
    private Locale mLocale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();

        // Pad the content so it is not drawn behind the system bars.
        window.getDecorView().setOnApplyWindowInsetsListener((v, insets) -> {
            // Pads the decor view by the system bar insets on each side so content is not drawn
            // under the status or navigation bars.
            Insets sysb = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(sysb.left, sysb.top, sysb.right, sysb.bottom);
            return insets;
        });

        mActivityStartTime = System.currentTimeMillis();

        // Subclasses call super.onCreate before setContentView, so the locale is already applied
        // when their layouts are inflated.
        Utils.setLanguage(getLocale(), getApplicationContext());
    }

    /**
     * Called when the back button is clicked.
     */
    public void onBackButtonPressed(View v) {
        onBackPressed();
    }

    protected void scheduleButtonClick() {
        startIntentForActivity(Schedule.class);
    }

    protected void articlesButtonClick() {
        startIntentForActivity(Articles.class);
    }

    private Locale getLocaleFromPreferences() {
        String lang = S24Preferences.getLanguage(getApplicationContext());
        if (lang != null) {
            return new Locale(lang);
        }

        return null;
    }

    /**
     * Uses the stored language if one exists, for example "sv" becomes new Locale("sv"), otherwise
     * the device default. The result is cached in mLocale.
     */
    public Locale getLocale() {
        if (mLocale != null) {
            return mLocale;
        }

        Locale locale = getLocaleFromPreferences();

        if (locale != null) {
            mLocale = locale;
        } else {
            mLocale = Locale.getDefault();
        }

        return mLocale;
    }

    @Override
    protected void onResume() {
        super.onResume();

        Locale l = getLocaleFromPreferences();
        // Reloads only when a stored language exists and differs from the locale this instance
        // started with. With no stored language nothing happens.
        if (l != null && !getLocale().equals(l)) {
            reload();
        }

    }

    public void reload() {
        Intent intent = getIntent();
        // setFlags replaces any flags already on the original intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    protected long getMinutesSinceActivityStarted() {
        // Integer division truncates, so 299,999 ms since start gives 4 minutes.
        return (System.currentTimeMillis() - mActivityStartTime) / 1000 / 60;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // The sign-out dialog is built from the currently logged-in user and the shared client.
        // Other ids fall through to the default handling.
        if (id == DIALOG_SIGN_OUT) {
            User u = getTiburtiusApplication().getLoggedInUser();
            CsbClient csbclient = getTiburtiusApplication().getCsbClient();
            return new SignOutDialog(u, csbclient, this);
        } else {
            return super.onCreateDialog(id);
        }
    }

    /**
     * @return The application object.
     */
    public IS24Application getTiburtiusApplication() {
        return (IS24Application) getApplication();
    }

    @Override
    public void onMenuOptionSelected(long id) {
        // Any other menu id does nothing.
        switch ((int) id) {
            case MenuListAdapter.ABOUT:
                Intent intent = new Intent(this, About.class);
                startActivity(intent);
                break;
            case MenuListAdapter.SCHEDULE:
                scheduleButtonClick();
                break;
            case MenuListAdapter.ARTICLES:
                articlesButtonClick();
                break;
            case MenuListAdapter.PLANNED_STUDENT_ABSENCE:
                plannedStudentAbsenceClick();
                break;
            case MenuListAdapter.SIGNOUT:
                showDialog(DIALOG_SIGN_OUT);
                break;
        }
    }

    protected void startIntentForActivity(Class<?> cls) {
        Intent intent = new Intent(getApplicationContext(), cls);
        // REORDER_TO_FRONT brings an existing instance of the target activity to the front instead
        // of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }

    private void plannedStudentAbsenceClick() {
        startIntentForActivity(PlannedStudentAbsenceActivity.class);
    }

}

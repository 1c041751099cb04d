package se.draravan.skola24.ui.dialog;

import android.app.Dialog;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.util.List;

import se.draravan.skola24.R;
import se.draravan.skola24.models.StudentAbsence;
import se.draravan.skola24.ui.activities.ReportAbsenceActivity;

/**
 * Dialog to show when an absence report have a conflict with a planned absence. Allows the user to either
 * ignore the conflict or revert it.
 */
public class PlanningConflictAlertView extends Dialog {
    /**
     * Set once in the constructor. Both buttons use it to call back into the activity.
     */
    private ReportAbsenceActivity mContext = null;

    /**
     * Constructor
     *
     * @param c         Application context
     * @param conflicts List of absence reports that are in conflict
     * @param savedData Reference to the data list in the GUI - used to be able to update the view data
     */
    public PlanningConflictAlertView(ReportAbsenceActivity c, final List<StudentAbsence> conflicts, final List<StudentAbsence> savedData) {
        super(c, R.style.CustomDialogTheme);
        mContext = c;
        setContentView(R.layout.plannedconflictalertview);

        String text = "";

        // One name per line with no trailing newline. An empty list gives an empty text.
        for (int i = 0; i < conflicts.size(); i++) {
            text += conflicts.get(i).getName();
            if (i < conflicts.size() - 1) {
                text += "\n";
            }
        }

        ((TextView) findViewById(R.id.txtNames)).setText(text);
        ((TextView) findViewById(R.id.txtNames)).setMovementMethod(new ScrollingMovementMethod());

        Button btnYes = (Button) findViewById(R.id.btnYes);
        Button btnNo = (Button) findViewById(R.id.btnNo);

        btnYes.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Yes ignores the conflict with the planned absence. The GUI list savedData is
                // passed so the activity can update the shown data.
                mContext.plannedConflictIgnore(conflicts, savedData);
                dismiss();
            }
        });

        btnNo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // No reverts the conflicting reports.
                mContext.plannedConflictRevert(conflicts, savedData);
                dismiss();
            }
        });

        this.getWindow().getAttributes().dimAmount = 0.7f;
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}

/*
 * Lists the absence reasons from a GetAbsenceResponse that are enabled for school employees, and
 * records the reason the user taps in the public mReturnValue before closing. The caller reads
 * mReturnValue after dismissal. It stays null if the dialog closes without an item tap. The header
 * shows the reason passed in, or the adapter's no-reason entry when none is given.
 */
package se.draravan.skola24.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import se.draravan.skola24.R;
import se.draravan.skola24.communication.responses.GetAbsenceResponse;
import se.draravan.skola24.models.AbsenceReason;
import se.draravan.skola24.ui.activities.ReportAbsenceActivity;
import se.draravan.skola24.ui.listadapters.ReasonAdapter;

/**
 * Dialog for showing a list of reasons to choose from.
 */
public class SelectReasonDialog extends Dialog implements android.widget.AdapterView.OnItemClickListener {
    private ReasonAdapter mReasonAdapter;
    /**
     * Holds only the filtered reasons. onItemClick indexes this list with the row id minus one.
     */
    private List<AbsenceReason> mReasons;

    // This is the return value that the caller should check when the dialog is dismissed
    public AbsenceReason mReturnValue = null;
    /**
     * Used only to fill the header text in the constructor. It does not affect which row is
     * returned.
     */
    private AbsenceReason mSelectedReason = null;

    public SelectReasonDialog(ReportAbsenceActivity c, GetAbsenceResponse absences, AbsenceReason selectedReason) {
        super(c, R.style.CustomDialogTheme);

        setContentView(R.layout.select_reason);

        mReasons = filterReasons(absences.getAbsenceReasons());
        // The adapter also receives the activity's no-reason entry, which onItemClick returns for
        // row id 0.
        mReasonAdapter = new ReasonAdapter(c, mReasons, c.mNoReasonAbsence);

        ListView list = (ListView) findViewById(R.id.listReasons);
        list.setOnItemClickListener(this);
        list.setSelector(R.drawable.select_reason);
        list.setAdapter(mReasonAdapter);

        // With no current reason, the header falls back to the no-reason entry's description.
        if (selectedReason == null) {
            mSelectedReason = mReasonAdapter.mNoReasonAbsence;
        } else {
            mSelectedReason = selectedReason;
        }
        TextView tv = (TextView) findViewById(R.id.txtReason);
        tv.setText(mSelectedReason.getDescription());
    }

    /**
     * Keeps the server's order and drops reasons not enabled for school employees. An empty input
     * gives an empty list.
     */
    private List<AbsenceReason> filterReasons(List<AbsenceReason> absenceReasons) {
        List<AbsenceReason> result = new ArrayList<AbsenceReason>();
        for (AbsenceReason absenceReason : absenceReasons) {
            if (absenceReason.getSchoolEmployeeEnabled()) {
                result.add(absenceReason);
            }
        }
        return result;
    }

    /**
     * Set the return value and close the dialog when the user selects a reason
     *
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row id, not the position, picks the result. Id 0 means no reason, and any other id
        // maps with an offset of one, so id 3 returns mReasons.get(2).
        if (id == 0) {
            mReturnValue = mReasonAdapter.mNoReasonAbsence;
        } else {
            mReturnValue = mReasons.get((int) id - 1);
        }

        dismiss();
    }
}

package se.draravan.skola24.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import se.draravan.skola24.R;

/**
 * Simple progress dialog
 */
public class ProgressAlertView extends Dialog {

    /**
     * Constructor
     * 
     * @param context     Application context
     * @param title_id    Used to set another text than default. Use -1 to disable label.
     */
    public ProgressAlertView(Context context, int title_id) {
        super(context, R.style.CustomDialogTheme);
        setContentView(R.layout.progress);

        // Any negative id hides the label, not only -1. Zero or above is used as a string resource
        // id.
        if (title_id >= 0) ((TextView) findViewById(R.id.txtProgress)).setText(title_id);
        else findViewById(R.id.txtProgress).setVisibility(View.GONE);
    }
}

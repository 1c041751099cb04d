// Stand-in for the net.simonvt time picker dialog backport, which no registry serves: it hands on
// to the framework's TimePickerDialog. The framework dialog's picker is its own, so the listener
// gets null for the view.
package net.simonvt.timepicker;

import android.content.Context;

public class TimePickerDialog extends android.app.TimePickerDialog {

    public interface OnTimeSetListener {
        void onTimeSet(TimePicker view, int hourOfDay, int minute);
    }

    public TimePickerDialog(Context context, final OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        super(context, new android.app.TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(android.widget.TimePicker view, int hour, int min) {
                listener.onTimeSet(null, hour, min);
            }
        }, hourOfDay, minute, is24HourView);
    }
}

// Stand-in for the net.simonvt time picker backport, which no registry serves: it hands on to the
// framework's own TimePicker, whose API it copied.
package net.simonvt.timepicker;

import android.content.Context;
import android.util.AttributeSet;

public class TimePicker extends android.widget.TimePicker {
    public TimePicker(Context context) {
        super(context);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

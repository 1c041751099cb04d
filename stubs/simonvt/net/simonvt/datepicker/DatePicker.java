// Stand-in for the net.simonvt date picker backport, which no registry serves: it hands on to the
// framework's own DatePicker, whose API it copied.
package net.simonvt.datepicker;

import android.content.Context;
import android.util.AttributeSet;

public class DatePicker extends android.widget.DatePicker {
    public DatePicker(Context context) {
        super(context);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

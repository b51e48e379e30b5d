/*
 * A text view that opens a date picker when tapped and shows the chosen date as its text.
 * PickerClickListener builds the dialog and passes this view in as the date-set callback, so
 * onDateSet writes the result back here.
 */
package peltezo.my.canada;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.TextView;

public class DateDisplayPicker extends TextView implements DatePickerDialog.OnDateSetListener {
    Context context;

    public DateDisplayPicker(Context context) {
        super(context);
        this.context = context;
        initClickListener();
    }

    public DateDisplayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initClickListener();
    }

    /**
     * This constructor does not call initClickListener, so a view built through it does not open a
     * picker when tapped.
     */
    public DateDisplayPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    private void initClickListener() {
        setOnClickListener(new PickerClickListener(this));
    }

    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month from the picker is zero-based, so one is added and the result is padded to two
        // digits. The day is not padded. For example, month index 0 and day 5 appear as "01" and
        // "5".
        setText(String.format("%s-%s-%s", year, String.format("%02d", 1 + month), dayOfMonth));
    }
}

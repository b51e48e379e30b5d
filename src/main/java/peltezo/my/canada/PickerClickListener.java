package peltezo.my.canada;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

final class PickerClickListener
    implements android.view.View.OnClickListener
{

    PickerClickListener(DateDisplayPicker datedisplaypicker)
    {
        picker = datedisplaypicker;
    }

    /**
     * Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based, as the dialog expects) and
     * DAY_OF_MONTH.
     */
    public final void onClick(View view)
    {
        // Open a date picker preset to today's date
        Calendar calendar = Calendar.getInstance();
        (new DatePickerDialog(picker.context, picker, calendar.get(1), calendar.get(2), calendar.get(5))).show();
    }

    private DateDisplayPicker picker;
}

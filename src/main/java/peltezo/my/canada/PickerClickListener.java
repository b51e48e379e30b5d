package peltezo.my.canada;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

final class PickerClickListener
    implements View.OnClickListener
{

    PickerClickListener(DateDisplayPicker picker)
    {
        this.picker = picker;
    }

    /**
     * Calendar's MONTH is zero-based, as the dialog expects.
     */
    public final void onClick(View view)
    {
        // Open a date picker preset to today's date
        Calendar calendar = Calendar.getInstance();
        (new DatePickerDialog(picker.context, picker, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))).show();
    }

    private DateDisplayPicker picker;
}

package peltezo.my.canada;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.TextView;

/**
 * Text view that shows a chosen date. It is its own date-set listener, so the dialog writes
 * straight into it.
 */
public class DateDisplayPicker extends TextView implements DatePickerDialog.OnDateSetListener {
    Context context;

    public DateDisplayPicker(Context paramContext) {
        super(paramContext);
        this.context = paramContext;
        initClickListener();
    }

    public DateDisplayPicker(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.context = paramContext;
        initClickListener();
    }

    public DateDisplayPicker(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        this.context = paramContext;
    }

    private void initClickListener() {
        setOnClickListener(new PickerClickListener(this));
    }

    /**
     * DatePicker months are zero-based, so 1 is added and the month is padded. The day is not
     * padded: 2015, 0, 7 gives "2015-01-7".
     */
    public void onDateSet(DatePicker paramDatePicker, int paramInt1, int paramInt2, int paramInt3) {
        setText(String.format("%s-%s-%s", Integer.valueOf(paramInt1), String.format("%02d", Integer.valueOf(1 + paramInt2)), Integer.valueOf(paramInt3)));
    }
}

package peltezo.my.canada;

import android.content.DialogInterface;

final class MainFinishClickListener
    implements android.content.DialogInterface.OnClickListener
{

    MainFinishClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    /**
     * Ends the activity whichever button was pressed.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.finish();
    }

    private MainActivity activity;
}

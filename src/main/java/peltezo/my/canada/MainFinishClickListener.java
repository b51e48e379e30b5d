/*
 * Handles a dialog button on MainActivity by finishing the activity, which closes that screen.
 */
package peltezo.my.canada;

import android.content.DialogInterface;

final class MainFinishClickListener
    implements DialogInterface.OnClickListener
{

    MainFinishClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        activity.finish();
    }

    private MainActivity activity;
}

/*
 * Handles a dialog button by calling the activity's markEulaAccepted; the dialog itself is not
 * touched here.
 */
package peltezo.my.canada;

import android.content.DialogInterface;

final class MainRetryClickListener
    implements DialogInterface.OnClickListener
{

    MainRetryClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        activity.markEulaAccepted();
    }

    private MainActivity activity;
}

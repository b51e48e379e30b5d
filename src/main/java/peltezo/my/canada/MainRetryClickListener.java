package peltezo.my.canada;

import android.content.DialogInterface;

final class MainRetryClickListener
    implements android.content.DialogInterface.OnClickListener
{

    MainRetryClickListener(MainActivity mainactivity)
    {
        activity = mainactivity;
    }

    /**
     * Any button forwards to activity.markEulaAccepted. The button index is ignored.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        activity.markEulaAccepted();
    }

    private MainActivity activity;
}

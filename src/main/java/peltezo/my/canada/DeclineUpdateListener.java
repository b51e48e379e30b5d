package peltezo.my.canada;

import android.content.DialogInterface;

final class DeclineUpdateListener
    implements android.content.DialogInterface.OnClickListener
{

    DeclineUpdateListener(viewStatus viewstatus)
    {
    }

    /**
     * Declining keeps the stored row as it is and closes the dialog.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}

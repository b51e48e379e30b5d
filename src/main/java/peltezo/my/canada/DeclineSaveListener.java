package peltezo.my.canada;

import android.content.DialogInterface;

final class DeclineSaveListener
    implements android.content.DialogInterface.OnClickListener
{

    DeclineSaveListener(viewStatus viewstatus)
    {
    }

    /**
     * Declining closes the dialog and leaves the database untouched.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}

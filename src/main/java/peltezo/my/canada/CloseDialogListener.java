package peltezo.my.canada;

import android.content.DialogInterface;

final class CloseDialogListener
    implements android.content.DialogInterface.OnClickListener
{

    CloseDialogListener(ShowDetailsClickListener showdetailsclicklistener)
    {
    }

    /**
     * Closes the details dialog without further action.
     */
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        dialoginterface.cancel();
    }
}

/*
 * Positive-button handler for the details dialog; it only cancels the dialog that was clicked.
 */
package peltezo.my.canada;

import android.content.DialogInterface;

final class CloseDialogListener
    implements DialogInterface.OnClickListener
{

    CloseDialogListener(ShowDetailsClickListener listener)
    {
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}

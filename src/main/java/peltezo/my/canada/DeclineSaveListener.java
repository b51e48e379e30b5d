/*
 * Handles the No button of the save prompt: the dialog closes and nothing is stored.
 */
package peltezo.my.canada;

import android.content.DialogInterface;

final class DeclineSaveListener
    implements DialogInterface.OnClickListener
{

    DeclineSaveListener(viewStatus status)
    {
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}

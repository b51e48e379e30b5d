/*
 * Handles the No button of the update prompt: the dialog closes and the stored row is left as it
 * is.
 */
package peltezo.my.canada;

import android.content.DialogInterface;

final class DeclineUpdateListener
    implements DialogInterface.OnClickListener
{

    DeclineUpdateListener(viewStatus status)
    {
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}

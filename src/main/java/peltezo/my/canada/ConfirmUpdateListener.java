/*
 * Handles the Yes button of the update prompt by overwriting the stored application row with the
 * newly entered values. It opens the activity's database for this one write and closes it
 * afterwards. The dialog is then cancelled.
 */
package peltezo.my.canada;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

final class ConfirmUpdateListener
    implements DialogInterface.OnClickListener
{

    ConfirmUpdateListener(viewStatus status, Application application)
    {
        this.status = status;
        this.application = application;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        SQLiteDatabase database = status.openOrCreateDatabase(status.databaseName, Context.MODE_PRIVATE, null);
        ContentValues values = new ContentValues();
        values.put("id", 0);
        values.put("identificationType", application.getIdentificationType());
        values.put("identificationNumber", application.getIdentificationNumber());
        values.put("surname", application.getSurname());
        values.put("dateOfBirth", application.getDateOfBirth());
        values.put("placeOfBirth", application.getPlaceOfBirth());
        values.put("identificationTypeString", application.getIdentificationTypeString());
        values.put("PlaceOfBirthString", application.getPlaceOfBirthString());
        // Takes the same activity lock as the save listener, so the two writes cannot overlap.
        synchronized(status)
        {
            // Only the row whose id is 0 is changed, which is the id ConfirmSaveListener writes.
            // If no row has that id, nothing is updated.
            database.update("application", values, "id = 0", null);
        }
        database.close();
        dialog.cancel();
    }

    private Application application;
    private viewStatus status;
}

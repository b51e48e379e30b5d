/*
 * Handles the Yes button of the save prompt by writing the entered Application as a new row in the
 * application table of the activity's database. The database is opened on each click and closed
 * afterwards. The dialog is then cancelled.
 */
package peltezo.my.canada;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

final class ConfirmSaveListener
    implements DialogInterface.OnClickListener
{

    ConfirmSaveListener(viewStatus status, Application application)
    {
        this.status = status;
        this.application = application;
    }

    public final void onClick(DialogInterface dialog, int which)
    {
        SQLiteDatabase database = status.openOrCreateDatabase(status.databaseName, Context.MODE_PRIVATE, null);
        ContentValues values = new ContentValues();
        // The row always gets id 0, and ConfirmUpdateListener later finds the stored row by that
        // id.
        values.put("id", 0);
        values.put("identificationType", application.getIdentificationType());
        values.put("identificationNumber", application.getIdentificationNumber());
        values.put("surname", application.getSurname());
        values.put("dateOfBirth", application.getDateOfBirth());
        values.put("placeOfBirth", application.getPlaceOfBirth());
        values.put("identificationTypeString", application.getIdentificationTypeString());
        values.put("PlaceOfBirthString", application.getPlaceOfBirthString());
        // The insert locks on the activity instance, the same lock the update listener takes, so a
        // save and an update never write at the same time.
        synchronized(status)
        {
            database.insert("application", null, values);
        }
        database.close();
        dialog.cancel();
    }

    private Application application;
    private viewStatus status;
}

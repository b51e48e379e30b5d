package peltezo.my.canada;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

final class ConfirmSaveListener
    implements android.content.DialogInterface.OnClickListener
{

    ConfirmSaveListener(viewStatus viewstatus, Application application1)
    {
        status = viewstatus;
        application = application1;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Opens the activity's database for each click and closes it after the insert.
        SQLiteDatabase sqlitedatabase = status.openOrCreateDatabase(status.databaseName, Context.MODE_PRIVATE, null);
        ContentValues contentvalues = new ContentValues();
        // The fixed id 0 keeps the saved row where the "id = 0" update of ConfirmUpdateListener
        // looks for it.
        contentvalues.put("id", Integer.valueOf(0));
        contentvalues.put("identificationType", Integer.valueOf(application.getIdentificationType()));
        contentvalues.put("identificationNumber", application.getIdentificationNumber());
        contentvalues.put("surname", application.getSurname());
        contentvalues.put("dateOfBirth", application.getDateOfBirth());
        contentvalues.put("placeOfBirth", Integer.valueOf(application.getPlaceOfBirth()));
        contentvalues.put("identificationTypeString", application.getIdentificationTypeString());
        // SQLite column names are case-insensitive, so this key matches placeOfBirthString.
        contentvalues.put("PlaceOfBirthString", application.getPlaceOfBirthString());
        // Locking the activity serialises this write with the update listener, which locks the
        // same object.
        synchronized(status)
        {
            sqlitedatabase.insert("application", null, contentvalues);
        }
        sqlitedatabase.close();
        dialoginterface.cancel();
    }

    private Application application;
    private viewStatus status;
}

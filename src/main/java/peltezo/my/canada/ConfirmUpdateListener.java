package peltezo.my.canada;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

final class ConfirmUpdateListener
    implements android.content.DialogInterface.OnClickListener
{

    ConfirmUpdateListener(viewStatus viewstatus, Application application1)
    {
        status = viewstatus;
        application = application1;
    }

    public final void onClick(DialogInterface dialoginterface, int i)
    {
        // Rewrites the single stored row (id 0) with the entered data, then closes the database.
        SQLiteDatabase sqlitedatabase = status.openOrCreateDatabase(status.databaseName, Context.MODE_PRIVATE, null);
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("id", Integer.valueOf(0));
        contentvalues.put("identificationType", Integer.valueOf(application.getIdentificationType()));
        contentvalues.put("identificationNumber", application.getIdentificationNumber());
        contentvalues.put("surname", application.getSurname());
        contentvalues.put("dateOfBirth", application.getDateOfBirth());
        contentvalues.put("placeOfBirth", Integer.valueOf(application.getPlaceOfBirth()));
        contentvalues.put("identificationTypeString", application.getIdentificationTypeString());
        // SQLite column names are case-insensitive, so this key matches placeOfBirthString.
        contentvalues.put("PlaceOfBirthString", application.getPlaceOfBirthString());
        // Locks the same viewStatus as the save listener, so the two writes never overlap.
        synchronized(status)
        {
            sqlitedatabase.update("application", contentvalues, "id = 0", null);
        }
        sqlitedatabase.close();
        dialoginterface.cancel();
    }

    private Application application;
    private viewStatus status;
}

/*
 * Shows the result of a status lookup. The name, status and link flag arrive as intent extras, and
 * tapping the link opens the details list. When created, it checks the local application table. If
 * the table is empty, it offers to save the entered Application. If exactly one row exists and it
 * differs from the entered data, it offers to update it. The save and update listeners reuse
 * databaseName and this activity's lock to write.
 */
package peltezo.my.canada;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.List;

public class viewStatus extends Activity
{

    public viewStatus()
    {
        // Set here so the save and update listeners, which read this package-private field, open
        // the same database as onCreate.
        databaseName = "CanadaEmbassy";
    }

    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_view_status, menu);
        return true;
    }

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_status);
        setTitle("Client Application Status");
        // Both extras must be present. A missing bundle throws here, before anything is shown.
        Application application = (Application)getIntent().getExtras().getSerializable("Application");
        // CaseResult is the list of detail strings shown by the link's click listener.
        List list = (List)getIntent().getExtras().getSerializable("CaseResult");
        SQLiteDatabase database = openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
        // Creates the table on first run, so the count query below always has a table to read.
        database.execSQL("create table if not exists application(id integer primary key autoincrement, identificationType integer,identificationNumber text,surname text,dateOfBirth text,placeOfBirth integer,identificationTypeString text,placeOfBirthString text);");
        Cursor storedRows = database.query("application", new String[] {
            "identificationType", "identificationNumber", "surname", "dateOfBirth", "placeOfBirth", "identificationTypeString", "placeOfBirthString"
        }, null, null, null, null, null);
        // Only the number of rows is used from this query. The cursor and database are closed
        // before any dialog is shown.
        int storedCount = storedRows.getCount();
        storedRows.close();
        database.close();
        // The dialog's show() returns at once, so the rest of onCreate still fills the screen
        // behind the prompt.
        if(storedCount <= 0)
        {
            // Nothing stored yet: offer to save the entered data
            (new AlertDialog.Builder(this)).setTitle("Do you want to save your information in your equipment?").setMessage("Would you like to save this information in your equipment?\n\nSelect yes so you don't have to type your CID again\n\nSelect no if you don't want this information to be saved in this equipment").setIcon(R.drawable.saveflag).setPositiveButton("Yes", new ConfirmSaveListener(this, application)).setNegativeButton("No", new DeclineSaveListener(this)).setCancelable(false).show();
        } else
        {
            SQLiteDatabase storedDatabase = openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
            storedDatabase.execSQL("create table if not exists application(id integer primary key autoincrement, identificationType integer,identificationNumber text,surname text,dateOfBirth text,placeOfBirth integer,identificationTypeString text,placeOfBirthString text);");
            // The first string holds two column names, so the cursor columns are id,
            // identificationType, identificationNumber, surname, dateOfBirth and placeOfBirth, at
            // indexes 0 to 5.
            Cursor cursor = storedDatabase.query("application", new String[] {
                "id, identificationType", "identificationNumber", "surname", "dateOfBirth", "placeOfBirth"
            }, null, null, null, null, null);
            int count = cursor.getCount();
            cursor.moveToFirst();
            boolean changed;
            // Stored data is only compared when there is exactly one row. With two or more rows,
            // changed stays false and no update is offered.
            if(count == 1)
            {
                Integer storedType = cursor.getInt(1);
                String storedNumber = cursor.getString(2);
                String storedSurname = cursor.getString(3);
                String storedDateOfBirth = cursor.getString(4);
                Integer storedPlaceOfBirth = cursor.getInt(5);
                // True if any of the five compared fields differs. For example, a stored surname
                // "A" and an entered "a" count as changed, because equals is case-sensitive. The
                // display strings are not compared.
                changed = storedType.intValue() != application.getIdentificationType() || !storedNumber.equals(application.getIdentificationNumber()) || !storedSurname.equals(application.getSurname()) || !storedDateOfBirth.equals(application.getDateOfBirth()) || !storedPlaceOfBirth.equals(application.getPlaceOfBirth());
            } else
            {
                // No update prompt in this case; the earlier branch ensures the count is at least
                // one.
                changed = false;
            }
            cursor.close();
            storedDatabase.close();
            // Stored data differs from the entered data: offer to update it
            if(changed)
                (new AlertDialog.Builder(this)).setTitle("Information has been changed").setMessage("Would you like to update this information in your equipment?").setIcon(R.drawable.saveflag).setPositiveButton("Yes", new ConfirmUpdateListener(this, application)).setNegativeButton("No", new DeclineUpdateListener(this)).setCancelable(false).show();
        }
        // The views are looked up after setContentView, and their text is set regardless of which
        // dialog, if any, was shown.
        nameView = (TextView)findViewById(R.id.tvName);
        statusView = (TextView)findViewById(R.id.tvStatus);
        linkView = (TextView)findViewById(R.id.tvLink);
        linkLabelView = (TextView)findViewById(R.id.tvLinkLabel);
        Bundle extras = getIntent().getExtras();
        // An empty link hides both link views. INVISIBLE keeps their layout space.
        if(extras.getString("Link").length() == 0)
        {
            linkView.setVisibility(View.INVISIBLE);
            linkLabelView.setVisibility(View.INVISIBLE);
        }
        nameView.setText(extras.getString("Name"));
        statusView.setText(extras.getString("Status"));
        // The link text is a fixed anchor whose href does nothing. Tapping it is handled by the
        // click listener below, not by link navigation.
        linkView.setText(Html.fromHtml("<a href=#>Here</a>"));
        // The details list taken from the CaseResult extra at the start of onCreate is handed to
        // the dialog.
        linkView.setOnClickListener(new ShowDetailsClickListener(this, list));
    }

    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The settings item is marked as handled but does nothing; other items go to the default
        // handling.
        if(item.getItemId() == R.id.action_settings)
            return true;
        else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Package-private so ConfirmSaveListener and ConfirmUpdateListener can open the same database.
     */
    String databaseName;
    private TextView linkLabelView;
    private TextView linkView;
    private TextView nameView;
    private TextView statusView;
}

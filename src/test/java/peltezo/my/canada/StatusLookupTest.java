/*
 * Drives complete lookups from MainActivity to the viewStatus screen against StatusServer on a
 * free local port, then checks the shown status, the details dialog, and what the save and update
 * dialogs write to the app's database. lookup starts one shared server on first use, points the
 * ecas.url property at it and builds viewStatus from the Intent afterLookup returns. afterLookup
 * collects the AsyncTask in a list, runs it on the test thread, then steps the main looper in
 * stages, proving the status screen starts only once the interstitial closes. storedRows reads the
 * application table directly.
 */
package peltezo.my.canada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import ecas.StatusServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The lookup against the stand-in status service, the status screen, save, update, restore. */
@RunWith(RobolectricTestRunner.class)
public class StatusLookupTest {
    /**
     * Static, so all tests in the class share one server; port 0 lets the system pick a free port,
     * which is read back for the URL.
     */
    private static HttpServer server;

    /** Submits a valid form and waits for the lookup; returns the status screen that it opens. */
    static viewStatus lookup(MainActivity activity, int type, String number, String surname, String place, String date)
            throws Exception {
        if (server == null) {
            server = StatusServer.start(0, StatusServer.DATA);
        }
        // Set before every lookup because the unreachable-service test points the property at a
        // closed port, and later lookups must get the live server back.
        System.setProperty("ecas.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/ecas/");
        Intent intent = afterLookup(activity, type, number, surname, place, date);
        return Robolectric.buildActivity(viewStatus.class, intent).setup().get();
    }

    private static Intent afterLookup(MainActivity activity, int type, String number, String surname, String place, String date)
            throws Exception {
        List<Runnable> background = new ArrayList<Runnable>();
        // Collecting the task instead of running it on a background thread lets the test choose
        // when the HTTP requests happen.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        MainActivityTest.submitForm(activity, type, number, surname, place, date);
        // The progress dialog shows as soon as the checks pass, before any lookup work has run.
        assertTrue(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
        // Idling flushes what submit posted to the main looper before the collected task runs.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is the one task this submit queued; run() performs the HTTP requests on the test
        // thread.
        background.get(0).run();
        // The result shows the loaded interstitial; the status screen waits for the ad to close.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Idling now runs the ad's close, which starts viewStatus; getNextStartedActivity returns
        // that Intent and removes it from the queue.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses a button of the latest dialog. */
    private static AlertDialog press(int button) {
        // The dialog itself is returned so callers can check it closed after the click.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void foundApplicationIsShownWithItsDetailsAfterTheAd() throws Exception {
        MainActivity activity = MainActivityTest.startAccepted();
        viewStatus status = lookup(activity, 1, "1234-5678", "Smith", "Canada", "1980-03-15");
        // interstitialAd is private, so reflection reads it; a loaded ad after one was shown and
        // closed proves a new request went out on close.
        Field ad = MainActivity.class.getDeclaredField("interstitialAd");
        ad.setAccessible(true);
        assertTrue("a new ad is requested when the ad closes", ((InterstitialAd) ad.get(activity)).isLoaded());

        // Name and status come from the status table row the server builds from the matched
        // application.
        assertEquals("JOHN SMITH", text(status, R.id.tvName));
        assertEquals("In process", text(status, R.id.tvStatus));
        assertEquals(View.VISIBLE, status.findViewById(R.id.tvLinkLabel).getVisibility());
        assertEquals("Here", text(status, R.id.tvLink));
        // A found application brings up the save question; No here keeps the database out of this
        // test.
        assertEquals("Do you want to save your information in your equipment?", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        press(DialogInterface.BUTTON_NEGATIVE);

        // Tapping the link fetches casedetails.do, whose page starts with a fixed ordered list and
        // then one item per "|"-separated piece of the row's last field, an empty piece giving an
        // empty item; the expected text numbers the kept items from 1 with a blank line after
        // each.
        status.findViewById(R.id.tvLink).performClick();
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        // The blank item is skipped and the page's first ordered list is not read.
        assertEquals("1. We received your application on January 5, 2015.\n\n"
                + "2. We started processing your application on February 2, 2015.\n\n",
                ((TextView) details.findViewById(R.id.textViewWithScroll)).getText().toString());
        // Positive closes the details dialog.
        assertFalse(press(DialogInterface.BUTTON_POSITIVE).isShowing());
    }

    @Test
    public void unknownOrUnreachableApplicationShowsTheSurnameAndOuch() throws Exception {
        MainActivity activity = MainActivityTest.startAccepted();
        // The 16th instead of the 15th breaks the server's exact match on all five fields, so no
        // session row is stored and the status table has only its header; the screen then falls
        // back to the typed surname and an error status and hides the link and its label.
        viewStatus status = lookup(activity, 1, "1234-5678", "Smith", "Canada", "1980-03-16");
        assertEquals("Smith", text(status, R.id.tvName));
        assertTrue(text(status, R.id.tvStatus).startsWith("Ouch, something is wrong"));
        assertEquals(View.INVISIBLE, status.findViewById(R.id.tvLink).getVisibility());
        assertEquals(View.INVISIBLE, status.findViewById(R.id.tvLinkLabel).getVisibility());

        // Starting and then stopping a server yields a port with nothing listening, so the lookup
        // fails to connect yet still returns an Intent with the error status and an empty Link.
        HttpServer closed = StatusServer.start(0, StatusServer.DATA);
        closed.stop(0);
        System.setProperty("ecas.url", "http://127.0.0.1:" + closed.getAddress().getPort() + "/ecas/");
        Intent intent = afterLookup(activity, 1, "1234-5678", "Smith", "Canada", "1980-03-15");
        assertTrue(intent.getStringExtra("Status").startsWith("Ouch, something is wrong"));
        assertEquals("", intent.getStringExtra("Link"));
    }

    private static String storedRows(MainActivity activity) {
        // Opens the app's database file by name; each row becomes its columns joined by "|" with a
        // newline per row, so "" means the table exists but holds no rows.
        SQLiteDatabase database = activity.openOrCreateDatabase("CanadaEmbassy", Context.MODE_PRIVATE, null);
        Cursor cursor = database.rawQuery("select * from application", null);
        String rows = "";
        while (cursor.moveToNext()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                rows += cursor.getString(i) + (i + 1 < cursor.getColumnCount() ? "|" : "\n");
            }
        }
        cursor.close();
        database.close();
        return rows;
    }

    @Test
    public void saveYesStoresTheFormAndANewStartRestoresIt() throws Exception {
        MainActivity activity = MainActivityTest.startAccepted();
        // A newer platform refuses to open a world-readable database.
        activity.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
        lookup(activity, 3, "B000000001", "Garcia", "Colombia", "1975-11-2");
        press(DialogInterface.BUTTON_POSITIVE);
        // One row whose first column is 0; it also holds the type index, the number, surname,
        // date, the type's label and the place.
        assertEquals("0|3|B000000001|Garcia|1975-11-2|722|Application Number / Case Number|Colombia\n", storedRows(activity));

        // A fresh build reads the saved row back into every field, selecting the type by its
        // stored index 3.
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(3, ((Spinner) restored.findViewById(R.id.IdentificationType)).getSelectedItemPosition());
        assertEquals("B000000001", text(restored, R.id.identificationNumber));
        assertEquals("Garcia", text(restored, R.id.Surname));
        assertEquals("1975-11-2", text(restored, R.id.DateOfBirth));
        assertEquals("Colombia", ((Spinner) restored.findViewById(R.id.PlaceOfBirth)).getSelectedItem());
    }

    @Test
    public void saveNoStoresNothing() throws Exception {
        MainActivity activity = MainActivityTest.startAccepted();
        lookup(activity, 1, "1234-5678", "Smith", "Canada", "1980-03-15");
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("", storedRows(activity));
        // An empty number field on a new start shows nothing was restored.
        assertEquals("", text(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.identificationNumber));
    }

    @Test
    public void changedDataAsksToUpdateRowZero() throws Exception {
        MainActivity activity = MainActivityTest.startAccepted();
        lookup(activity, 1, "1234-5678", "Smith", "Canada", "1980-03-15");
        press(DialogInterface.BUTTON_POSITIVE);
        activity.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
        String smith = "0|1|1234-5678|Smith|1980-03-15|511|Client ID Number / Unique Client Identifier|Canada\n";

        lookup(activity, 3, "B000000001", "Garcia", "Colombia", "1975-11-2");
        // A found lookup with data differing from the saved row asks to update instead of to save;
        // No leaves row 0 with the earlier data.
        assertEquals("Information has been changed", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(smith, storedRows(activity));

        lookup(activity, 3, "B000000001", "Garcia", "Colombia", "1975-11-2");
        // Yes overwrites row 0 instead of adding a row, so the table still holds one line.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("0|3|B000000001|Garcia|1975-11-2|722|Application Number / Case Number|Colombia\n", storedRows(activity));

        // The same data again asks nothing.
        ShadowDialog.reset();
        // After the reset, the progress dialog from submit being the latest dialog shows no
        // question followed for unchanged data.
        lookup(activity, 3, "B000000001", "Garcia", "Colombia", "1975-11-2");
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }
}

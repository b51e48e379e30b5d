/*
 * Exercises MainActivity under Robolectric: the start screen and its agreement dialog, whether
 * Accept or Decline lasts into a new build of the activity, the date field's picker, the submit
 * checks and the settings item. startAccepted and submitForm are shared with StatusLookupTest,
 * which uses them to get past the agreement and drive a full lookup. submit wraps submitForm and
 * replaces the AsyncTask executor with a list, so a lookup that passing checks would start is only
 * collected, never run. Robolectric records the latest dialog and toast across calls, so tests
 * reset them before reading them.
 */
package peltezo.my.canada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Menu;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The form, the agreement gate, the date field, the submit checks, the menus. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity as the launcher does and accepts the agreement through its dialog. */
    static MainActivity startAccepted() {
        // setup() drives the activity through create, start, resume and visible, so the agreement
        // dialog is already open when getLatestDialog is read on the next line.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's follow-up work sits on the paused main looper until it is idled; idling here
        // lets the accept finish before the activity is handed to the caller.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startShowsTheFormAndTheAgreement() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("My canada", activity.getTitle());
        Spinner types = activity.findViewById(R.id.IdentificationType);
        // Nine entries; position 0 is what the submit test treats as no type selected ("You must
        // select Id. Type"), and positions 1 to 8 are the types that tests pass as the type index.
        assertEquals(9, types.getCount());
        assertEquals("Client ID Number / Unique Client Identifier", types.getItemAtPosition(1));
        assertEquals("Confirmation of Permanent Residence Number", types.getItemAtPosition(8));
        assertTrue(activity.findViewById(R.id.DateOfBirth) instanceof DateDisplayPicker);
        assertEquals("Select Place Of Birth", ((Spinner) activity.findViewById(R.id.PlaceOfBirth)).getSelectedItem());
        assertTrue(activity.findViewById(R.id.adView) instanceof com.google.android.gms.ads.AdView);

        // getLatestDialog gives the last dialog Robolectric recorded, here the one opened during
        // setup on a first start.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so the back key cannot dismiss it without a choice.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("End-user license agreement", shadowOf(dialog).getTitle());
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        assertTrue(message.startsWith("End-user license agreement\n\nThis app looks up"));
        assertEquals("Accept", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        assertEquals("Decline", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
    }

    @Test
    public void acceptIsStoredSoANewStartAsksNoMore() {
        MainActivity activity = startAccepted();
        assertFalse(activity.isFinishing());
        // Clearing the recorded dialog first means a null afterwards proves the second build
        // opened no dialog at all, so the accept outlived the first activity instance.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void declineClosesTheScreenAndStoresNothing() {
        // The controller is kept so isFinishing is read on the same instance whose dialog was
        // declined.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());
        // After the reset, a new build showing the dialog again shows that Decline stored no
        // acceptance.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pickedDateIsWrittenIntoTheField() {
        MainActivity activity = startAccepted();
        DateDisplayPicker field = activity.findViewById(R.id.DateOfBirth);
        // Clicking the field opens a DatePickerDialog preset to today, which the next asserts
        // check field by field.
        field.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.getDatePicker();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDayOfMonth());
        // DatePicker months are zero-based, so (2015, 0, 7) is 7 January 2015; the expected text
        // shows the month written as 01 and the day as a bare 7.
        picker.updateDate(2015, 0, 7);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2015-01-7", field.getText().toString());
    }

    /** Fills the form and presses submit. */
    static void submitForm(MainActivity activity, int type, String number, String surname, String place, String date) {
        ((Spinner) activity.findViewById(R.id.IdentificationType)).setSelection(type);
        ((TextView) activity.findViewById(R.id.identificationNumber)).setText(number);
        ((TextView) activity.findViewById(R.id.Surname)).setText(surname);
        // Places are matched by item text, not index; the loop visits every item, so a repeated
        // text selects its last position and an unknown text leaves the selection as it was.
        Spinner places = activity.findViewById(R.id.PlaceOfBirth);
        for (int i = 0; i < places.getCount(); i++) {
            if (places.getItemAtPosition(i).equals(place)) {
                places.setSelection(i);
            }
        }
        ((TextView) activity.findViewById(R.id.DateOfBirth)).setText(date);
        // The date text is set directly on the field above, bypassing the picker, so the checks
        // see exactly the given string; the click runs the checks at once, as submit reads the
        // toast without idling.
        activity.findViewById(R.id.submit).performClick();
    }

    private static String submit(MainActivity activity, int type, String number, String surname, String place, String date) {
        List<Runnable> lookups = new ArrayList<Runnable>();
        // Every AsyncTask execution now lands in lookups unrun, so the size check proves that a
        // failed check started no network work.
        ShadowPausedAsyncTask.overrideExecutor(lookups::add);
        // Without this reset, a submission that showed no toast would return the message of an
        // earlier one.
        ShadowToast.reset();
        submitForm(activity, type, number, surname, place, date);
        assertEquals("a failed check starts no lookup", 0, lookups.size());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void eachFailedCheckShowsItsMessageAndSendsNothing() {
        MainActivity activity = startAccepted();
        // The form is otherwise valid, so the connection message can only come from the null
        // active network; the saved NetworkInfo is restored so the later checks run as connected.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals("You aren't connected, try again.", submit(activity, 1, "1234-5678", "Smith", "Canada", "1980-03-15"));
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // Type 0 is the unselected type.
        assertEquals("You must select Id. Type", submit(activity, 0, "1234-5678", "Smith", "Canada", "1980-03-15"));
        // Type 1 wants four digits, a hyphen and four digits; "1234-567" has only three after the
        // hyphen.
        assertEquals("Client ID Number/Unique Client Identifier has four (4) numbers, a hyphen (-), and four (4) more numbers. (Example: 0000-0000).",
                submit(activity, 1, "1234-567", "Smith", "Canada", "1980-03-15"));
        // Type 2 wants B and nine digits; "B00000000" has eight.
        assertEquals("Receipt Number (IMM 5401) should be in this format: B000000000.",
                submit(activity, 2, "B00000000", "Smith", "Canada", "1980-03-15"));
        // A valid number moves on to the surname, place and date checks, in that order.
        assertEquals("Surname/Family Name must be entered.", submit(activity, 2, "B000000000", "   ", "Canada", "1980-03-15"));
        // Each type's documented formats pass on to the surname check; an empty number does not.
        String[][] passing = { { "3", "EP00000000" }, { "5", "RA0302123456" }, { "5", "PA0123456" },
                { "6", "12345678" }, { "7", "12345678" }, { "8", "T100000000" } };
        // Each pair is a type index and a number; the number doubles as the assert message so a
        // failing row names itself. Getting the surname message back with a blank-only surname
        // shows the number passed and that whitespace counts as no surname.
        for (String[] number : passing) {
            assertEquals(number[1], "Surname/Family Name must be entered.",
                    submit(activity, Integer.parseInt(number[0]), number[1], "   ", "Canada", "1980-03-15"));
        }
        // Only the prefix is checked because each of types 5 to 8 may word its empty-number
        // message differently.
        for (int type = 5; type <= 8; type++) {
            assertFalse(submit(activity, type, "", "Smith", "Canada", "1980-03-15").startsWith("Surname"));
        }
        // The spinner's prompt text counts as no place selected.
        assertEquals("Place of Birth must be selected.", submit(activity, 1, "1234-5678", "Smith", "Select Place Of Birth", "1980-03-15"));
        // A single space as the date fails the date check.
        assertEquals("Date of Birth must be a valid date.", submit(activity, 1, "1234-5678", "Smith", "Canada", " "));
    }

    @Test
    public void settingsItemIsConsumedOnBothScreens() throws Exception {
        MainActivity activity = startAccepted();
        // RoboMenu is an in-memory Menu, so onCreateOptionsMenu can inflate into it without an
        // action bar.
        Menu menu = new RoboMenu(activity);
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
        // True means the activity consumed the item; isFinishing false shows Settings leaves the
        // screen open.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        assertFalse(activity.isFinishing());

        // The full lookup against the local status server builds a real viewStatus from the Intent
        // it produced, so its own menu can be tested.
        viewStatus status = StatusLookupTest.lookup(activity, 1, "1111-2222", "Nobody", "Canada", "1990-01-1");
        menu = new RoboMenu(status);
        assertTrue(status.onCreateOptionsMenu(menu));
        assertEquals("Settings", menu.findItem(R.id.action_settings).getTitle());
        assertTrue(status.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
        assertFalse(status.isFinishing());
    }
}

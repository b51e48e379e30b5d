/*
 * Runs an immigration-status lookup form and the screens around it. onCreate fills the
 * identification-type and place-of-birth spinners, builds maps from codes to spinner labels,
 * refills the form from a saved row in a local SQLite database, and registers the submit button.
 * onClick first checks for a network connection. It then validates the identification number with
 * a format chosen by the selected type, and requires a surname, a place of birth and a date of
 * birth. A valid form becomes an Application whose numeric codes are found by reverse lookup in
 * the maps, and a StatusFetchTask is started with the authentication URL. onResult, the
 * ResultCallback method, packs a StatusResult or a fallback message into an intent for the
 * viewStatus screen, and shows a loaded interstitial ad first. Separately, onResume shows a
 * license dialog read from an asset until the eula table holds a row with id 0 and a nonzero read
 * flag, which markEulaAccepted writes.
 */
package peltezo.my.canada;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The activity is its own click listener for the submit button and its own ResultCallback, so the
 * fetch task's result lands in onResult on this same instance, which still holds the form fields
 * and the last submitted application.
 */
public class MainActivity extends Activity implements View.OnClickListener, ResultCallback {

    /**
     * Maps String code keys such as "081" to place labels. Keys do not follow spinner positions,
     * so onClick finds a code by scanning values for the selected label, and onCreate restores a
     * place by its label.
     */
    private HashMap placesOfBirth;
    /**
     * Maps Integer keys 0 to 8 to identification-type labels. The keys equal the positions of the
     * same labels in the spinner's array, which onCreate relies on when it restores the spinner by
     * the saved type number.
     */
    private HashMap identificationTypes;
    /**
     * Set to a new Application on each valid submit, before the fetch starts. onResult later puts
     * it into the bundle for the status screen.
     */
    private Application application;
    /**
     * Shared scratch slot for the current validation regex. Each onClick case assigns it just
     * before calling matchesPattern, which reads only this field, so the assignment must come
     * first.
     */
    private Pattern pattern;
    private Spinner placeOfBirthSpinner;
    private Spinner identificationTypeSpinner;
    private EditText identificationNumberField;
    private EditText surnameField;
    /**
     * Date-of-birth field. Its text is stored as typed, and validation only checks that the
     * trimmed text is non-empty.
     */
    private DateDisplayPicker dateOfBirthPicker;
    /**
     * Name of the private SQLite database. onCreate, onResume and markEulaAccepted each open it
     * and close it again within the same method.
     */
    private String databaseName = "CanadaEmbassy";
    /**
     * Created and given a unit id in onCreate, loaded by requestAd, and shown or given a close
     * listener in onResult.
     */
    private InterstitialAd interstitialAd;

    /**
     * Selects the spinner position whose label equals valueToBeSelected, by comparing strings in
     * order against the same array that backs the spinner's adapter. For example, "Albania" sits
     * at index 4 of the place list and selects position 4.
     */
    private static void selectItem(Spinner spinner, String[] options,
                                   String valueToBeSelected) {
        int length = options.length;
        for (int i = 0; i < length; i++) {
            // If option equals to passed value, make it as selected
            if (options[i].equals(valueToBeSelected)) {
                // There is no break, so the scan continues past a match; with duplicate labels the
                // last match wins. When nothing matches, including a null value, the spinner keeps
                // its current selection.
                spinner.setSelection(i);
            }
        }
    }

    /**
     * Uses matches(), so the whole input must fit the current pattern. For example, "B000000000"
     * matches [a-zA-Z]\d{9}, but "XB000000000" does not, because a partial match is not accepted.
     */
    private boolean matchesPattern(String source) {
        Matcher matcher = pattern.matcher(source);
        return (matcher.matches());
    }

    /**
     * Builds a request that marks one test device and starts loading the interstitial. isLoaded in
     * onResult only turns true once this load has finished.
     */
    final void requestAd() {
        AdRequest request = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build();
        interstitialAd.loadAd(request);
    }

    /**
     * Receives the lookup outcome and opens viewStatus with the extras Name, Status, Link and
     * CaseResult, plus the submitted Application under "Application".
     */
    @Override
    public final void onResult(Object result) {
        // A null result is allowed and handled below. An object of any type other than
        // StatusResult would fail this cast with a ClassCastException.
        StatusResult info = (StatusResult) result;
        Intent viewStatusIntent = new Intent(this, viewStatus.class);
        Bundle bundle = new Bundle();
        // The details are cast to Serializable because putSerializable requires it; an object that
        // is not Serializable would throw here.
        if (info != null) {
            bundle.putString("Name", info.getName());
            bundle.putString("Status", info.getStatus());
            bundle.putString("Link", info.getLink());
            bundle.putSerializable("CaseResult", (Serializable) info.getDetails());
        } else {
            // Without a result, the surname as typed stands in for the name, a fixed apology
            // becomes the status, the link is empty, and no CaseResult extra is added.
            bundle.putString("Name", surnameField.getText().toString());
            bundle.putString("Status", "Ouch, something is wrong we couldn't find the information requested. Maybe you need confirm the input data.");
            bundle.putString("Link", "");
        }
        // application is the object built by the most recent valid submit in onClick.
        bundle.putSerializable("Application", application);
        viewStatusIntent.putExtras(bundle);
        // When an ad is ready, it is shown instead of starting the status screen. The intent is
        // then only handed to the AdCloseHandler below; otherwise the screen starts directly.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            startActivity(viewStatusIntent);
        }

        // The listener is attached after every result, whether or not an ad was shown, and
        // receives this activity and the same intent.
        interstitialAd.setAdListener(new AdCloseHandler(this, viewStatusIntent));
    }

    /**
     * Records license acceptance as the row the check in onResume looks up: id 0 with read 1. It
     * relies on onResume having already created the eula table, which happens before the dialog
     * that offers acceptance is shown.
     */
    public final void markEulaAccepted() {
        SQLiteDatabase database = openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
        ContentValues values = new ContentValues();
        // The id is fixed at 0 because onResume queries "id=0". If that row already exists,
        // SQLiteDatabase.insert returns -1 instead of throwing, and the row stays unchanged.
        values.put("id", 0);
        values.put("read", 1);
        // The insert holds this activity's monitor; no other code in this class synchronizes on
        // it.
        synchronized (this) {
            database.insert("eula", null, values);
        }
        database.close();
    }

    /**
     * Every click first requires an active, connected network; only the submit id is handled after
     * that. Validation stops at the first failure and shows one toast with its message.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // getActiveNetworkInfo returns null when no network is active, which the check below
        // treats as offline.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (!isConnected) {
            Toast.makeText(getBaseContext(), "You aren't connected, try again.", Toast.LENGTH_LONG).show();
            return;
        }

        switch (id) {
            case R.id.submit: {
                // The text is read once here for validation. The Client ID case strips hyphens
                // from this local copy only.
                String identificationNumber = identificationNumberField.getText().toString();
                Boolean isValid = true;
                String message = null;
                // Stays -1 if the selected label matches none of the cases below; no validation
                // case then runs, and isValid keeps its initial true.
                int idx = -1;
                String item = identificationTypeSpinner.getSelectedItem().toString();
                // Turns the spinner label into the same number that identificationTypes uses as
                // its key, so the format checks below are chosen by type code. For example,
                // "Receipt Number (IMM 5401)" becomes 2.
                switch (item) {
                    case "Citizenship Receipt Number":
                        idx = 6;
                        break;
                    case "Citizenship File Number / Group Number":
                        idx = 7;
                        break;
                    case "Confirmation of Permanent Residence Number":
                        idx = 8;
                        break;
                    case "Permanent Resident Card Number":
                        idx = 5;
                        break;
                    case "Receipt Number (IMM 5401)":
                        idx = 2;
                        break;
                    case "Client ID Number / Unique Client Identifier":
                        idx = 1;
                        break;
                    case "Application Number / Case Number":
                        idx = 3;
                        break;
                    case "Select Identification Type":
                        idx = 0;
                        break;
                    case "Record of Landing Number":
                        idx = 4;
                        break;
                }
                switch (idx) {
                    // Type 0 is the prompt entry, so a form still showing "Select Identification
                    // Type" is rejected before any other field is checked.
                    case 0:
                        isValid = false;
                        message = "You must select Id. Type";
                        break;
                    case 1:
                        // Hyphens are removed before the numeric check. For example, "1234-5678"
                        // becomes "12345678", which matches the regex and has length 8, so it
                        // passes.
                        identificationNumber = identificationNumber.replace("-", "");
                        // This branch uses String.matches directly, not the shared pattern field,
                        // so it leaves pattern unchanged.
                        isValid = identificationNumber.matches("[-+]?\\d*\\.?\\d+");
                        // The length test runs on the stripped text, so "123-45678" also passes,
                        // while "1234-567" (7 digits) fails.
                        if (!isValid || identificationNumber.length() != 8) {
                            isValid = false;
                            message = "Client ID Number/Unique Client Identifier has four (4) numbers, a hyphen (-), and four (4) more numbers. (Example: 0000-0000).";
                        } else {
                            isValid = true;
                        }
                        break;
                    // The receipt format is one letter followed by exactly nine digits, ten
                    // characters in all.
                    case 2:
                        pattern = Pattern.compile("([a-zA-Z]\\d{9})");
                        isValid = matchesPattern(identificationNumber);
                        if (!isValid) {
                            isValid = false;
                            message = "Receipt Number (IMM 5401) should be in this format: B000000000.";
                        } else {
                            isValid = true;
                        }
                        break;
                    case 3:
                        //Type 1 Application Number---------------------------------------------------
                        pattern = Pattern.compile("([a-zA-Z]\\d{9})");
                        // Both flags hold "does not match". The input is rejected only when it
                        // fails both formats. For example, "EP00000000" fails the first pattern
                        // because P is not a digit, but it matches the second, so it is accepted.
                        Boolean isValidCase1 = !matchesPattern(identificationNumber);
                        //Type 2 Case Number----------------------------------------------------------
                        pattern = Pattern.compile("([a-zA-Z][a-zA-Z0-9]{9})");
                        // The second pattern is wider: any ten alphanumeric characters that begin
                        // with a letter, so every input accepted by the first pattern is also
                        // accepted here.
                        Boolean isValidCase2 = !matchesPattern(identificationNumber);
                        if (isValidCase1 && isValidCase2) {
                            isValid = false;
                            message = "Application Number/Case Number starts with a letter and is followed by a combination of nine (9) numbers or letters. (Example: B000000000 or EP00000000).";
                        } else {
                            isValid = true;
                        }
                        break;
                    // Same one-letter, nine-digit format as the receipt number, with its own
                    // message.
                    case 4:
                        pattern = Pattern.compile("([a-zA-Z]\\d{9})");
                        isValid = matchesPattern(identificationNumber);
                        if (!isValid) {
                            isValid = false;
                            message = "Record of Landing Number (IMM 1000) should be in this format: W000000000.";
                        } else {
                            isValid = true;
                        }
                        break;
                    case 5:
                        // Two letters followed by either 7 or 10 digits. "PA0123456" is 2 letters
                        // plus 7 digits; "RA0302123456" is 2 letters plus 10 digits. Eight or nine
                        // digits fail.
                        pattern = Pattern.compile("([a-zA-Z]{2}(\\d{7}|\\d{10}))");
                        isValid = matchesPattern(identificationNumber);
                        if (!isValid) {
                            isValid = false;
                            message = "Permanent Resident Card Number should be in this format: RA0302123456 or PA0123456.";
                        } else {
                            isValid = true;
                        }
                        break;
                    // \d+ needs at least one digit, so an empty field fails here, as do spaces or
                    // letters.
                    case 6:
                        pattern = Pattern.compile("\\d+");
                        isValid = matchesPattern(identificationNumber);
                        if (!isValid) {
                            isValid = false;
                            message = "Citizenship Receipt Number must be numeric";
                        } else {
                            isValid = true;
                        }
                        break;
                    case 7:
                        pattern = Pattern.compile("\\d+");
                        isValid = matchesPattern(identificationNumber);
                        if (!isValid) {
                            isValid = false;
                            message = "Citizenship File Number/Group Number must be numeric.";
                        } else {
                            isValid = true;
                        }
                        break;
                    // Same one-letter, nine-digit shape, for example "T100000000".
                    case 8:
                        pattern = Pattern.compile("([a-zA-Z]\\d{9})");
                        isValid = matchesPattern(identificationNumber);
                        if (!isValid) {
                            isValid = false;
                            message = "Confirmation of Permanent Residence Number (IMM 5292 or 5509) number should be in this format: T100000000.";
                        } else {
                            isValid = true;
                        }
                        break;
                }
                // The other fields are checked only after the identification number passes, and in
                // a fixed order: surname, then place of birth, then date. So only the first
                // missing one is reported.
                if (isValid) {
                    // trim() makes a surname of only spaces count as missing.
                    if (surnameField.getText().toString().trim().length() <= 0) {
                        isValid = false;
                        message = "Surname/Family Name must be entered.";
                    } else {
                        // Compares against the prompt label that is first in both the place map
                        // and the spinner list.
                        if (placeOfBirthSpinner.getSelectedItem().toString().equals("Select Place Of Birth")) {
                            isValid = false;
                            message = "Place of Birth must be selected.";
                        } else {
                            if (dateOfBirthPicker.getText().toString().trim().length() <= 0) {
                                isValid = false;
                                message = "Date of Birth must be a valid date.";
                            } else {
                                isValid = true;
                            }
                        }
                    }
                }

                // The pair bundles the validity flag with the message of the failing check; the
                // message is null when everything passed.
                Pair<Boolean, String> result = new Pair<Boolean, String>(isValid, message);
                /*
                  Verify all data are valid and set everything on the application object
                 */
                if (!result.first) {
                    Toast.makeText(getBaseContext(), result.second, Toast.LENGTH_LONG).show();
                    return;
                }
                // A fresh Application is built on each valid submit and replaces the previous one
                // in the field.
                application = new Application();
                String value = "";
                String identificationTypeKey = null;
                // Reverse lookup from label to type code by scanning the map's entries. Every
                // spinner label has an entry in identificationTypes, so a key is found; for
                // example, "Record of Landing Number" gives "4".
                for (Iterator iterator = identificationTypes.entrySet().iterator(); iterator.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    // The selected label is re-read on each iteration; it does not change during
                    // the loop.
                    value = identificationTypeSpinner.getSelectedItem().toString();
                    if (value.equals(entry.getValue().toString())) {
                        identificationTypeKey = entry.getKey().toString();
                        break;
                    }
                }
                // The Integer key's string form is parsed back, so the stored type equals the
                // spinner position that onCreate later restores with setSelection.
                application.setIdentificationType(Integer.valueOf(identificationTypeKey));
                // Stores the field text as typed, not the hyphen-stripped copy used for
                // validation. For example, a Client ID keeps its form "1234-5678".
                application.setIdentificationNumber(identificationNumberField.getText().toString());
                application.setSurname(surnameField.getText().toString());
                application.setDateOfBirth(dateOfBirthPicker.getText().toString());
                application.setIdentificationTypeString(identificationTypeSpinner.getSelectedItem().toString());
                application.setPlaceOfBirthString(placeOfBirthSpinner.getSelectedItem().toString());
                String placeOfBirthKey = null;
                // Same reverse lookup as for the type, over the String-keyed place map.
                value = placeOfBirthSpinner.getSelectedItem().toString();
                for (Map.Entry entry : (Set<Map.Entry>) placesOfBirth.entrySet()) {
                    if (value.equals(entry.getValue().toString())) {
                        placeOfBirthKey = entry.getKey().toString();
                        break;
                    }
                }
                // Integer.valueOf drops leading zeros from the code, so "081" is stored as 81 and
                // "002" as 2. A null key would make it throw NumberFormatException.
                application.setPlaceOfBirth(Integer.valueOf(placeOfBirthKey));

                // The request URL is the "ecas.url" system property, or the base URL written here,
                // followed by "authenticate.do". The activity is passed as both of the first two
                // arguments; it is the context and, as a ResultCallback, the receiver of onResult.
                new StatusFetchTask(this, this, application).execute(new String[]{System.getProperty("ecas.url", "https://services3.cic.gc.ca/ecas/") + "authenticate.do"});
                break;
            }
        }
    }

    /**
     * Sets up ads, spinners and fields, then prefills the form from the application table. The
     * click listener is attached last, after the fields and maps that onClick reads exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setTitle("My canada");
        // The banner ad uses a plain request, while the interstitial goes through requestAd with
        // its test device.
        AdView adView = (AdView) this.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        // The unit id must be set before the first load, so it comes before requestAd.
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        requestAd();

        // Load Identification Type Codes on hashmap
        identificationTypes = new HashMap();
        // Keys 0 to 8 follow the order of identificationTypeList below; changing one without the
        // other breaks both the reverse lookup and the restore by position.
        identificationTypes.put(0, "Select Identification Type");
        identificationTypes.put(1, "Client ID Number / Unique Client Identifier");
        identificationTypes.put(2, "Receipt Number (IMM 5401)");
        identificationTypes.put(3, "Application Number / Case Number");
        identificationTypes.put(4, "Record of Landing Number");
        identificationTypes.put(5, "Permanent Resident Card Number");
        identificationTypes.put(6, "Citizenship Receipt Number");
        identificationTypes.put(7, "Citizenship File Number / Group Number");
        identificationTypes.put(8, "Confirmation of Permanent Residence Number");
        // Populate Identification Type list
        String[] identificationTypeList = { "Select Identification Type",
                "Client ID Number / Unique Client Identifier",
                "Receipt Number (IMM 5401)", "Application Number / Case Number",
                "Record of Landing Number", "Permanent Resident Card Number",
                "Citizenship Receipt Number",
                "Citizenship File Number / Group Number",
                "Confirmation of Permanent Residence Number" };
        // The adapter shows the array in order, so spinner position i holds
        // identificationTypeList[i].
        ArrayAdapter<String> identificationTypeAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item,
                identificationTypeList);
        identificationTypeSpinner = (Spinner) findViewById(R.id.IdentificationType);
        identificationTypeAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        identificationTypeSpinner.setAdapter(identificationTypeAdapter);

        // Load Places of Birth Codes on hashmap
        placesOfBirth = new HashMap();
        // Codes are kept as strings so leading zeros like "081" stay in the key; onClick parses
        // them only after the lookup.
        placesOfBirth.put("0", "Select Place Of Birth");
        placesOfBirth.put("252", "Afghanistan");
        placesOfBirth.put("199", "Africa NES");
        placesOfBirth.put("401", "Aland Island");
        placesOfBirth.put("081", "Albania");
        placesOfBirth.put("131", "Algeria");
        placesOfBirth.put("082", "Andorra");
        placesOfBirth.put("151", "Angola");
        placesOfBirth.put("620", "Anguilla");
        placesOfBirth.put("621", "Antigua and Barbuda");
        placesOfBirth.put("703", "Argentina");
        placesOfBirth.put("049", "Armenia");
        placesOfBirth.put("658", "Aruba");
        placesOfBirth.put("299", "Asia NES");
        placesOfBirth.put("305", "Australia");
        placesOfBirth.put("399", "Australia NES");
        placesOfBirth.put("011", "Austria");
        placesOfBirth.put("050", "Azerbaijan");
        placesOfBirth.put("035", "Azores");
        placesOfBirth.put("622", "Bahama Islands, The");
        placesOfBirth.put("253", "Bahrain");
        placesOfBirth.put("212", "Bangladesh");
        placesOfBirth.put("610", "Barbados");
        placesOfBirth.put("051", "Belarus");
        placesOfBirth.put("012", "Belgium");
        placesOfBirth.put("541", "Belize");
        placesOfBirth.put("160", "Benin, Peoples Republic of");
        placesOfBirth.put("601", "Bermuda");
        placesOfBirth.put("254", "Bhutan");
        placesOfBirth.put("751", "Bolivia");
        placesOfBirth.put("402", "Bonaire, Sin Eustatius And Saba");
        placesOfBirth.put("048", "Bosnia-Hercegovina");
        placesOfBirth.put("153", "Botswana, Republic of");
        placesOfBirth.put("403", "Bouvet Island");
        placesOfBirth.put("709", "Brazil");
        placesOfBirth.put("404", "British Indian Ocean Territory");
        placesOfBirth.put("255", "Brunei");
        placesOfBirth.put("083", "Bulgaria");
        placesOfBirth.put("188", "Burkina-Faso");
        placesOfBirth.put("154", "Burundi");
        placesOfBirth.put("256", "Cambodia");
        placesOfBirth.put("155", "Cameroon, Federal Republic of");
        placesOfBirth.put("511", "Canada");
        placesOfBirth.put("039", "Canary Islands");
        placesOfBirth.put("911", "Cape Verde Islands");
        placesOfBirth.put("624", "Cayman Islands");
        placesOfBirth.put("157", "Central African Republic");
        placesOfBirth.put("549", "Central America NES");
        placesOfBirth.put("156", "Chad, Republic of");
        placesOfBirth.put("009", "Channel Islands");
        placesOfBirth.put("721", "Chile");
        placesOfBirth.put("202", "China, People's Republic of");
        placesOfBirth.put("405", "Christmas Island");
        placesOfBirth.put("722", "Colombia");
        placesOfBirth.put("830", "Commonwealth of the Northern Mariana Islands");
        placesOfBirth.put("905", "Comoros");
        placesOfBirth.put("158", "Congo, Democratic Republic of the");
        placesOfBirth.put("159", "Congo, People's Republic of the");
        placesOfBirth.put("840", "Cook Islands");
        placesOfBirth.put("542", "Costa Rica");
        placesOfBirth.put("043", "Croatia");
        placesOfBirth.put("650", "Cuba");
        placesOfBirth.put("406", "Curacao");
        placesOfBirth.put("221", "Cyprus");
        placesOfBirth.put("015", "Czech Republic");
        placesOfBirth.put("014", "Czechoslovakia");
        placesOfBirth.put("017", "Denmark");
        placesOfBirth.put("183", "Djibouti, Republic of");
        placesOfBirth.put("625", "Dominica");
        placesOfBirth.put("651", "Dominican Republic");
        placesOfBirth.put("916", "East Timor, Democratic Republic of");
        placesOfBirth.put("753", "Ecuador");
        placesOfBirth.put("101", "Egypt");
        placesOfBirth.put("543", "El Salvador");
        placesOfBirth.put("002", "England");
        placesOfBirth.put("178", "Equatorial Guinea, Republic of");
        placesOfBirth.put("162", "Eritrea");
        placesOfBirth.put("018", "Estonia");
        placesOfBirth.put("161", "Ethiopia");
        placesOfBirth.put("099", "Europe NES");
        placesOfBirth.put("912", "Falkland Islands");
        placesOfBirth.put("408", "Faroe Islands");
        placesOfBirth.put("801", "Fiji");
        placesOfBirth.put("021", "Finland");
        placesOfBirth.put("022", "France");
        placesOfBirth.put("754", "French Guiana");
        placesOfBirth.put("845", "French Polynesia");
        placesOfBirth.put("163", "Gabon Republic");
        placesOfBirth.put("164", "Gambia");
        placesOfBirth.put("052", "Georgia");
        placesOfBirth.put("046", "Germany, Democratic Republic");
        placesOfBirth.put("024", "Germany, Federal Republic of");
        placesOfBirth.put("165", "Ghana");
        placesOfBirth.put("084", "Gibraltar");
        placesOfBirth.put("025", "Greece");
        placesOfBirth.put("521", "Greenland");
        placesOfBirth.put("626", "Grenada");
        placesOfBirth.put("653", "Guadeloupe");
        placesOfBirth.put("832", "Guam");
        placesOfBirth.put("544", "Guatemala");
        placesOfBirth.put("409", "Guernsey");
        placesOfBirth.put("166", "Guinea, Republic of");
        placesOfBirth.put("167", "Guinea-Bissau");
        placesOfBirth.put("711", "Guyana");
        placesOfBirth.put("654", "Haiti");
        placesOfBirth.put("410", "Heard Island and MacDonald Island");
        placesOfBirth.put("090", "Holy See");
        placesOfBirth.put("545", "Honduras");
        placesOfBirth.put("204", "Hong Kong");
        placesOfBirth.put("200", "Hong Kong SAR");
        placesOfBirth.put("026", "Hungary");
        placesOfBirth.put("085", "Iceland");
        placesOfBirth.put("205", "India");
        placesOfBirth.put("222", "Indonesia, Republic of");
        placesOfBirth.put("", "International");
        placesOfBirth.put("223", "Iran");
        placesOfBirth.put("224", "Iraq");
        placesOfBirth.put("027", "Ireland, Republic of");
        placesOfBirth.put("411", "Isle of Man");
        placesOfBirth.put("206", "Israel");
        placesOfBirth.put("028", "Italy");
        placesOfBirth.put("169", "Ivory Coast, Republic of");
        placesOfBirth.put("602", "Jamaica");
        placesOfBirth.put("207", "Japan");
        placesOfBirth.put("412", "Jersey, Bailiwick of");
        placesOfBirth.put("225", "Jordan");
        placesOfBirth.put("053", "Kazakhstan");
        placesOfBirth.put("132", "Kenya");
        placesOfBirth.put("831", "Kiribati");
        placesOfBirth.put("257", "Korea, People's Democratic Republic of");
        placesOfBirth.put("258", "Korea, Republic of");
        placesOfBirth.put("064", "Kosovo, Republic of");
        placesOfBirth.put("226", "Kuwait");
        placesOfBirth.put("054", "Kyrgyzstan");
        placesOfBirth.put("260", "Laos");
        placesOfBirth.put("019", "Latvia");
        placesOfBirth.put("208", "Lebanon");
        placesOfBirth.put("152", "Lesotho");
        placesOfBirth.put("170", "Liberia");
        placesOfBirth.put("171", "Libya");
        placesOfBirth.put("086", "Liechtenstein");
        placesOfBirth.put("020", "Lithuania");
        placesOfBirth.put("013", "Luxembourg");
        placesOfBirth.put("261", "Macao");
        placesOfBirth.put("198", "Macau Sar");
        placesOfBirth.put("070", "Macedonia, FYR");
        placesOfBirth.put("172", "Madagascar");
        placesOfBirth.put("036", "Madeira");
        placesOfBirth.put("111", "Malawi");
        placesOfBirth.put("242", "Malaysia");
        placesOfBirth.put("901", "Maldives, Republic of");
        placesOfBirth.put("173", "Mali, Republic of");
        placesOfBirth.put("030", "Malta");
        placesOfBirth.put("833", "Marinas");
        placesOfBirth.put("834", "Marshall Islands, Republic of the");
        placesOfBirth.put("655", "Martinique");
        placesOfBirth.put("174", "Mauritania");
        placesOfBirth.put("902", "Mauritius");
        placesOfBirth.put("906", "Mayotte");
        placesOfBirth.put("501", "Mexico");
        placesOfBirth.put("835", "Micronesia, Federated States of");
        placesOfBirth.put("055", "Moldova");
        placesOfBirth.put("087", "Monaco");
        placesOfBirth.put("262", "Mongolia, People's Republic of");
        placesOfBirth.put("063", "Montenegro, Republic of");
        placesOfBirth.put("627", "Montserrat");
        placesOfBirth.put("133", "Morocco");
        placesOfBirth.put("175", "Mozambique");
        placesOfBirth.put("241", "Myanmar (Burma)");
        placesOfBirth.put("122", "Namibia");
        placesOfBirth.put("341", "Nauru");
        placesOfBirth.put("264", "Nepal");
        placesOfBirth.put("652", "Netherlands Antilles, The");
        placesOfBirth.put("031", "Netherlands, The");
        placesOfBirth.put("628", "Nevis");
        placesOfBirth.put("822", "New Caledonia");
        placesOfBirth.put("339", "New Zealand");
        placesOfBirth.put("512", "Newfoundland");
        placesOfBirth.put("546", "Nicaragua");
        placesOfBirth.put("176", "Niger, Republic of the");
        placesOfBirth.put("177", "Nigeria");
        placesOfBirth.put("414", "Niue");
        placesOfBirth.put("271", "North Vietnam");
        placesOfBirth.put("006", "Northern Ireland");
        placesOfBirth.put("032", "Norway");
        placesOfBirth.put("899", "Ocean NES");
        placesOfBirth.put("263", "Oman");
        placesOfBirth.put("209", "Pakistan");
        placesOfBirth.put("836", "Palau, Republic of");
        placesOfBirth
                .put("213", "Palestinian Authority (Gaza/West Bank)");
        placesOfBirth.put("548", "Panama Canal Zone");
        placesOfBirth.put("547", "Panama, Republic of");
        placesOfBirth.put("343", "Papau");
        placesOfBirth.put("342", "Papua New Guinea");
        placesOfBirth.put("755", "Paraguay");
        placesOfBirth.put("723", "Peru");
        placesOfBirth.put("227", "Philippines");
        placesOfBirth.put("842", "Pitcairn Island");
        placesOfBirth.put("033", "Poland");
        placesOfBirth.put("034", "Portugal");
        placesOfBirth.put("656", "Puerto Rico");
        placesOfBirth.put("265", "Qatar");
        placesOfBirth.put("903", "Reunion");
        placesOfBirth.put("088", "Romania");
        placesOfBirth.put("056", "Russia");
        placesOfBirth.put("179", "Rwanda");
        placesOfBirth.put("407", "Saint-Barthelemy");
        placesOfBirth.put("415", "Saint-Martin");
        placesOfBirth.put("843", "Samoa, American");
        placesOfBirth.put("844", "Samoa, Independent State Of");
        placesOfBirth.put("089", "San Marino");
        placesOfBirth.put("914", "Sao Tome and Principe");
        placesOfBirth.put("231", "Saudi Arabia");
        placesOfBirth.put("007", "Scotland");
        placesOfBirth.put("180", "Senegal");
        placesOfBirth.put("061", "Serbia and Montenegro");
        placesOfBirth.put("062", "Serbia, Republic of");
        placesOfBirth.put("904", "Seychelles");
        placesOfBirth.put("181", "Sierra Leone");
        placesOfBirth.put("266", "Sikkim (Asia)");
        placesOfBirth.put("246", "Singapore");
        placesOfBirth.put("416", "Sint-Maarten");
        placesOfBirth.put("016", "Slovak Republic");
        placesOfBirth.put("047", "Slovenia");
        placesOfBirth.put("825", "Soloman Islands");
        placesOfBirth.put("824", "Solomons, The");
        placesOfBirth.put("182", "Somalia, Democratic Republic of");
        placesOfBirth.put("121", "South Africa, Republic of");
        placesOfBirth.put("799", "South America NES");
        placesOfBirth.put("189", "South Sudan, Republic Of");
        placesOfBirth.put("821", "Southern Antarctic Territories");
        placesOfBirth.put("037", "Spain");
        placesOfBirth.put("201", "Sri Lanka");
        placesOfBirth.put("915", "St. Helena");
        placesOfBirth.put("629", "St. Kitts-Nevis");
        placesOfBirth.put("630", "St. Lucia");
        placesOfBirth.put("531", "St. Pierre and Miquelon");
        placesOfBirth.put("631", "St. Vincent and the Grenadines");
        placesOfBirth.put("185", "Sudan, Democratic Republic of");
        placesOfBirth.put("752", "Surinam");
        placesOfBirth.put("186", "Swaziland");
        placesOfBirth.put("040", "Sweden");
        placesOfBirth.put("041", "Switzerland");
        placesOfBirth.put("210", "Syria");
        placesOfBirth.put("057", "Tadjikistan");
        placesOfBirth.put("203", "Taiwan");
        placesOfBirth.put("130", "Tanzania, United Republic of");
        placesOfBirth.put("267", "Thailand");
        placesOfBirth.put("268", "Tibet");
        placesOfBirth.put("187", "Togo, Republic of");
        placesOfBirth.put("417", "Tokelau");
        placesOfBirth.put("846", "Tonga");
        placesOfBirth.put("605", "Trinidad and Tobago, Republic of");
        placesOfBirth.put("135", "Tunisia");
        placesOfBirth.put("045", "Turkey");
        placesOfBirth.put("058", "Turkmenistan");
        placesOfBirth.put("632", "Turks and Caicos Islands");
        placesOfBirth.put("826", "Tuvalu");
        placesOfBirth.put("136", "Uganda");
        placesOfBirth.put("059", "Ukraine");
        placesOfBirth.put("042", "Union of Soviet Socialist Republics");
        placesOfBirth.put("280", "United Arab Emirates");
        placesOfBirth.put("001", "United Kingdom and Colonies");
        placesOfBirth.put("461", "United States of America");
        placesOfBirth.put("418", "Unites States Minor Outlying Islands");
        placesOfBirth.put("724", "Uruguay");
        placesOfBirth.put("060", "Uzbekistan");
        placesOfBirth.put("823", "Vanuatu");
        placesOfBirth.put("725", "Venezuela");
        placesOfBirth.put("270", "Vietnam, Socialist Republic of");
        placesOfBirth.put("633", "Virgin Islands, British");
        placesOfBirth.put("657", "Virgin Islands, U.S.");
        placesOfBirth.put("008", "Wales");
        placesOfBirth.put("841", "Wallis And Futuna");
        placesOfBirth.put("699", "West Indies NES");
        placesOfBirth.put("184", "Western Sahara");
        placesOfBirth.put("274", "Yemen, People's Democratic Republic of");
        placesOfBirth.put("273", "Yemen, Republic of");
        placesOfBirth.put("044", "Yugoslavia");
        placesOfBirth.put("112", "Zambia");
        placesOfBirth.put("113", "Zimbabwe");

        // Populate Place of Birth list
        String[] placesOfBirthList = { "Select Place Of Birth", "Afghanistan",
                "Africa NES", "Aland Island", "Albania", "Algeria", "Andorra",
                "Angola", "Anguilla", "Antigua and Barbuda", "Argentina",
                "Armenia", "Aruba", "Asia NES", "Australia", "Australia NES",
                "Austria", "Azerbaijan", "Azores", "Bahama Islands, The",
                "Bahrain", "Bangladesh", "Barbados", "Belarus", "Belgium",
                "Belize", "Benin, Peoples Republic of", "Bermuda", "Bhutan",
                "Bolivia", "Bonaire, Sin Eustatius And Saba",
                "Bosnia-Hercegovina", "Botswana, Republic of", "Bouvet Island",
                "Brazil", "British Indian Ocean Territory", "Brunei",
                "Bulgaria", "Burkina-Faso", "Burundi", "Cambodia",
                "Cameroon, Federal Republic of", "Canada", "Canary Islands",
                "Cape Verde Islands", "Cayman Islands",
                "Central African Republic", "Central America NES",
                "Chad, Republic of", "Channel Islands", "Chile",
                "China, People's Republic of", "Christmas Island", "Colombia",
                "Commonwealth of the Northern Mariana Islands", "Comoros",
                "Congo, Democratic Republic of the",
                "Congo, People's Republic of the", "Cook Islands",
                "Costa Rica", "Croatia", "Cuba", "Curacao", "Cyprus",
                "Czech Republic", "Czechoslovakia", "Denmark",
                "Djibouti, Republic of", "Dominica", "Dominican Republic",
                "East Timor, Democratic Republic of", "Ecuador", "Egypt",
                "El Salvador", "England", "Equatorial Guinea, Republic of",
                "Eritrea", "Estonia", "Ethiopia", "Europe NES",
                "Falkland Islands", "Faroe Islands", "Fiji", "Finland",
                "France", "French Guiana", "French Polynesia",
                "Gabon Republic", "Gambia", "Georgia",
                "Germany, Democratic Republic", "Germany, Federal Republic of",
                "Ghana", "Gibraltar", "Greece", "Greenland", "Grenada",
                "Guadeloupe", "Guam", "Guatemala", "Guernsey",
                "Guinea, Republic of", "Guinea-Bissau", "Guyana", "Haiti",
                "Heard Island and MacDonald Island", "Holy See", "Honduras",
                "Hong Kong", "Hong Kong SAR", "Hungary", "Iceland", "India",
                "Indonesia, Republic of", "ternational", "Iran", "Iraq",
                "Ireland, Republic of", "Isle of Man", "Israel", "Italy",
                "Ivory Coast, Republic of", "Jamaica", "Japan",
                "Jersey, Bailiwick of", "Jordan", "Kazakhstan", "Kenya",
                "Kiribati", "Korea, People's Democratic Republic of",
                "Korea, Republic of", "Kosovo, Republic of", "Kuwait",
                "Kyrgyzstan", "Laos", "Latvia", "Lebanon", "Lesotho",
                "Liberia", "Libya", "Liechtenstein", "Lithuania", "Luxembourg",
                "Macao", "Macau Sar", "Macedonia, FYR", "Madagascar",
                "Madeira", "Malawi", "Malaysia", "Maldives, Republic of",
                "Mali, Republic of", "Malta", "Marinas",
                "Marshall Islands, Republic of the", "Martinique",
                "Mauritania", "Mauritius", "Mayotte", "Mexico",
                "Micronesia, Federated States of", "Moldova", "Monaco",
                "Mongolia, People's Republic of", "Montenegro, Republic of",
                "Montserrat", "Morocco", "Mozambique", "Myanmar (Burma)",
                "Namibia", "Nauru", "Nepal", "Netherlands Antilles, The",
                "Netherlands, The", "Nevis", "New Caledonia", "New Zealand",
                "Newfoundland", "Nicaragua", "Niger, Republic of the",
                "Nigeria", "Niue", "North Vietnam", "Northern Ireland",
                "Norway", "Ocean NES", "Oman", "Pakistan", "Palau, Republic of",
                "Palestinian Authority (Gaza/West Bank)", "Panama Canal Zone",
                "Panama, Republic of", "Papau", "Papua New Guinea", "Paraguay",
                "Peru", "Philippines", "Pitcairn Island", "Poland",
                "Portugal", "Puerto Rico", "Qatar", "Reunion", "Romania",
                "Russia", "Rwanda", "Saint-Barthelemy", "Saint-Martin",
                "Samoa, American", "Samoa, Independent State Of",
                "San Marino", "Sao Tome and Principe", "Saudi Arabia",
                "Scotland", "Senegal", "Serbia and Montenegro",
                "Serbia, Republic of", "Seychelles", "Sierra Leone",
                "Sikkim (Asia)", "Singapore", "Sint-Maarten",
                "Slovak Republic", "Slovenia", "Soloman Islands",
                "Solomons, The", "Somalia, Democratic Republic of",
                "South Africa, Republic of", "South America NES",
                "South Sudan, Republic Of", "Southern Antarctic Territories",
                "Spain", "Sri Lanka", "St. Helena", "St. Kitts-Nevis",
                "St. Lucia", "St. Pierre and Miquelon",
                "St. Vincent and the Grenadines",
                "Sudan, Democratic Republic of", "Surinam", "Swaziland",
                "Sweden", "Switzerland", "Syria", "Tadjikistan", "Taiwan",
                "Tanzania, United Republic of", "Thailand", "Tibet",
                "Togo, Republic of", "Tokelau", "Tonga",
                "Trinidad and Tobago, Republic of", "Tunisia", "Turkey",
                "Turkmenistan", "Turks and Caicos Islands", "Tuvalu", "Uganda",
                "Ukraine", "Union of Soviet Socialist Republics",
                "United Arab Emirates", "United Kingdom and Colonies",
                "United States of America",
                "Unites States Minor Outlying Islands", "Uruguay",
                "Uzbekistan", "Vanuatu", "Venezuela",
                "Vietnam, Socialist Republic of", "Virgin Islands, British",
                "Virgin Islands, U.S.", "Wales", "Wallis And Futuna",
                "West Indies NES", "Western Sahara",
                "Yemen, People's Democratic Republic of", "Yemen, Republic of",
                "Yugoslavia", "Zambia", "Zimbabwe" };
        // The place spinner is backed by placesOfBirthList, an alphabetical list whose positions
        // have no relation to the codes, which is why the restore below goes through selectItem.
        ArrayAdapter<String> placeOfBirthAdapter = new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, placesOfBirthList);
        placeOfBirthSpinner = (Spinner) findViewById(R.id.PlaceOfBirth);
        placeOfBirthAdapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        placeOfBirthSpinner.setAdapter(placeOfBirthAdapter);

        // These fields must be bound before the restore below writes saved values into them.
        identificationNumberField = (EditText) findViewById(R.id.identificationNumber);
        surnameField = (EditText) findViewById(R.id.Surname);
        dateOfBirthPicker = (DateDisplayPicker) findViewById(R.id.DateOfBirth);

        // Loading last values recorded
        SQLiteDatabase database = openOrCreateDatabase(databaseName, Context.MODE_PRIVATE, null);
        // Creates the table on first run, so the query below finds an empty table rather than a
        // missing one.
        database
                .execSQL("create table if not exists application(id integer primary key autoincrement, identificationType integer,identificationNumber text,surname text,dateOfBirth text,placeOfBirth integer,identificationTypeString text,placeOfBirthString text);");
        // The first projection entry holds two names separated by a comma. When the query is built
        // it becomes two columns, so the cursor has eight: id at 0, then the seven fields at 1 to
        // 7, matching the getter indexes below.
        Cursor cursor = database.query("application", new String[] { "id, identificationType", "identificationNumber", "surname", "dateOfBirth", "placeOfBirth", "identificationTypeString", "placeOfBirthString" }, null, null, null, null, null);
        // The form is refilled only when the table holds exactly one row; with zero rows, or two
        // or more, the fields keep their defaults.
        int count = cursor.getCount();
        // On an empty cursor moveToFirst returns false; this is harmless because no column is read
        // unless count is 1.
        cursor.moveToFirst();
        Application lastRecord = null;
        if (count == 1) {
            lastRecord = new Application();
            lastRecord.setIdentificationType(cursor.getInt(1));
            lastRecord.setIdentificationNumber(cursor.getString(2));
            lastRecord.setSurname(cursor.getString(3));
            lastRecord.setDateOfBirth(cursor.getString(4));
            lastRecord.setPlaceOfBirth(cursor.getInt(5));
            lastRecord.setIdentificationTypeString(cursor.getString(6));
            lastRecord.setPlaceOfBirthString(cursor.getString(7));
        }
        // The cursor and database are closed before the restored values reach the widgets, so
        // nothing stays open past onCreate.
        cursor.close();
        database.close();

        if (lastRecord != null) {
            identificationNumberField.setText(lastRecord
                    .getIdentificationNumber());
            surnameField.setText(lastRecord.getSurname());
            dateOfBirthPicker.setText(lastRecord.getDateOfBirth());
            // The saved type number is used directly as a spinner position, which holds because
            // type keys equal positions in identificationTypeList.
            identificationTypeSpinner.setSelection(lastRecord
                    .getIdentificationType());
            // The place is restored by its saved label, not its code, because the codes do not
            // follow list positions. An unknown or null label leaves the prompt selected.
            selectItem(placeOfBirthSpinner, placesOfBirthList,
                    lastRecord.getPlaceOfBirthString());
        }
        // Adding click listener for submit button
        ((Button) this.findViewById(R.id.submit)).setOnClickListener(this);
    }

    /**
     * Returning true makes the inflated menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        final int id = item.getItemId();

        // The settings item is consumed without any action; any other item goes to the default
        // handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs on each return to the foreground, so the license dialog shows again every time until
     * acceptance is stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        SQLiteDatabase database = this.openOrCreateDatabase(databaseName, Context.MODE_PRIVATE,
                null);
        // The table is created here, before any dialog button can lead to markEulaAccepted
        // inserting into it.
        database
                .execSQL("create table if not exists eula (id integer primary key autoincrement, read integer not null, interval text, statsdate integer);");
        // Looks only at the fixed row id 0 that markEulaAccepted writes. A missing row counts as
        // not read.
        Cursor cursor = database.query("eula", new String[] { "read" }, "id=0", null,
                null, null, null);

        int count = cursor.getCount();
        cursor.moveToFirst();
        boolean read = false;
        // Any nonzero read value counts as accepted; with no row, read stays false.
        if (count == 1) {
            read = cursor.getInt(0) != 0;
        }
        cursor.close();
        database.close();
        /*
              Verify is user accepted EULA (End-user license agreement)
             */
        if (!read) {
            // These listeners handle the accept and decline buttons; each receives this activity.
            MainRetryClickListener listenRetry = new MainRetryClickListener(
                    this);
            MainFinishClickListener listenFinish = new MainFinishClickListener(
                    this);
            InputStreamReader inputStream = null;
            try {
                // The license text is read from the app's assets as UTF-8; a missing asset ends in
                // the IOException handler, and then no dialog is shown.
                inputStream = new InputStreamReader(
                        this.getAssets().open("eula.txt"), "UTF-8");
                BufferedReader reader = new BufferedReader(inputStream);
                String text = "";
                String readLine;
                // Joins every line with a trailing newline, so the dialog keeps the file's line
                // breaks.
                for (readLine = reader.readLine(); readLine != null; readLine = reader
                        .readLine()) {
                    text += readLine + "\n";
                }
                String policyLink = "https://services3.cic.gc.ca/ecas/";
                text += "\n" + Html.fromHtml("<a href='" + policyLink + "'></a>");
                // Button labels come from string resources; the accept button is wired to the
                // retry listener and decline to the finish listener.
                String agree = this.getString(R.string.common_lbl_accept);
                String disagree = this.getString(R.string.common_lbl_decline);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                // setCancelable(false) prevents dismissal with the back button, so the user has to
                // press one of the two buttons.
                builder
                        .setTitle(R.string.lbl_eula_title)
                        .setPositiveButton(agree, listenRetry)
                        .setNegativeButton(disagree, listenFinish)
                        .setMessage(text).setCancelable(false).create();
                AlertDialog alert = builder.create();
                // The dialog's message view only exists after show(), so the movement method,
                // which makes links in the text clickable, is set after this call.
                alert.show();
                ((TextView) alert.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());

            }  catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
    }
}

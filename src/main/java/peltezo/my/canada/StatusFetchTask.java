/*
 * Looks up an application's status off the UI thread. It posts the applicant's data as a form to
 * the URL given to execute. It follows a single 302 redirect by hand and scrapes the name, status
 * and details link from the result table. It then loads the details page and collects its list
 * items. A progress dialog shows while this runs. The StatusResult, or null when nothing is found
 * or any step fails, goes to the callback on the UI thread.
 */
package peltezo.my.canada;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public final class StatusFetchTask extends AsyncTask
{

    /**
     * The activity serves as the context for the progress dialog, and mainActivity receives the
     * result, which means MainActivity implements ResultCallback.
     */
    public StatusFetchTask(Activity activity, MainActivity mainActivity, Application application)
    {
        context = activity;
        this.application = application;
        progressDialog = new ProgressDialog(context);
        callback = mainActivity;
    }

    /**
     * Returns null in two cases: the status table yields no cells, or any exception occurs.
     */
    private StatusResult fetchStatus(String url, Application application)
    {
        StatusResult statusResult = null;
        try
        {
            // Installs a fresh process-wide cookie manager on every fetch, so cookies from the
            // POST are sent with the later requests and none are carried over from earlier
            // lookups.
            CookieHandler.setDefault(new CookieManager());
            HttpURLConnection connection = (HttpURLConnection)(new URL(url)).openConnection();
            connection.setDoOutput(true);
            // Each value is URL-encoded before the parts are joined with &. String.valueOf turns a
            // null field into the text "null" rather than failing.
            String query = "lang=" + URLEncoder.encode("") + "&_page=" + URLEncoder.encode("_target0") + "&app=" + URLEncoder.encode("ecas") + "&identifierType=" + URLEncoder.encode(String.valueOf(application.getIdentificationType())) + "&identifier=" + URLEncoder.encode(String.valueOf(application.getIdentificationNumber())) + "&surname=" + URLEncoder.encode(String.valueOf(application.getSurname())) + "&dateOfBirth=" + URLEncoder.encode(String.valueOf(application.getDateOfBirth())) + "&countryOfBirth=" + URLEncoder.encode(String.valueOf(application.getPlaceOfBirth())) + "&_submit=" + URLEncoder.encode("Continue");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // After URL-encoding, the query is plain ASCII, so the byte count equals the character
            // count.
            connection.setRequestProperty("Content-Length", String.valueOf(query.getBytes().length));
            connection.setInstanceFollowRedirects(false);
            connection.connect();
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(query.getBytes());
            outputStream.close();
            DataInputStream dataInputStream;
            // Redirects are followed by hand so the shared cookie manager keeps the session
            if(connection.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP)
            {
                // Only a 302 triggers this single extra request. Other 3xx codes fall through to
                // reading the first response directly.
                HttpURLConnection redirectConnection = (HttpURLConnection)(new URL(connection.getHeaderField("Location"))).openConnection();
                dataInputStream = new DataInputStream(redirectConnection.getInputStream());
            } else
            {
                dataInputStream = new DataInputStream(connection.getInputStream());
            }
            List list = parseStatusTable(readStream(dataInputStream));
            // The list holds the cell texts followed by the link href. Items 0, 1 and 2 are read
            // as name, status and link. If the list has entries but fewer than three, the get
            // throws and the result is null.
            if(list.size() > 0)
            {
                statusResult = new StatusResult();
                statusResult.setName((String)list.get(0));
                // With three cells plus a link, index 2 would be the third cell's text rather than
                // the href.
                statusResult.setStatus((String)list.get(1));
                statusResult.setLink((String)list.get(2));
                // The href is treated as relative to the ecas base URL (setting ecas.url).
                HttpURLConnection detailsConnection = (HttpURLConnection)(new URL(System.getProperty("ecas.url", "https://services3.cic.gc.ca/ecas/") + statusResult.getLink())).openConnection();
                statusResult.setDetails(parseDetailList(readStream(new DataInputStream(detailsConnection.getInputStream()))));
            } else
            {
                statusResult = null;
            }
        }
        catch(Exception exception)
        {
            // The error is logged under the tag InputStream and swallowed; statusResult is still
            // null here because the assignment at 472 happens only after all parsing succeeds...
            // the details request may still fail after that assignment, in which case a partly
            // filled result is returned without details.
            Log.d("InputStream", String.valueOf(exception.getLocalizedMessage()));
        }
        return statusResult;
    }

    /**
     * Reads the whole stream as one string and then closes it, using the platform default charset.
     */
    private static String readStream(InputStream inputStream)
        throws IOException
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String text = "";
        String line;
        // Line breaks are dropped, so "a\nb" becomes "ab". HTML parsing is not affected, but text
        // spanning a line break is joined.
        while((line = reader.readLine()) != null)
            text += line;
        inputStream.close();
        return text;
    }

    private static List parseDetailList(String html)
    {
        // The details are the items of the second ordered list on the page
        Elements elements = Jsoup.parse(html).select("ol").eq(1).select("li");
        ArrayList items = new ArrayList();
        for(Element element : elements)
        {
            // Entries with blank text are skipped, so the details list only holds items with
            // visible text.
            if(element != null && !"".equals(element.text()))
                items.add(element.text());
        }
        return items;
    }

    private static List parseStatusTable(String html)
    {
        Document document = Jsoup.parse(html);
        // Collects the text of each cell in rows of class align-center inside tables of class
        // table-accent, in document order.
        Elements elements = document.select("table.table-accent tr.align-center td");
        ArrayList items = new ArrayList();
        for(Element element : elements)
        {
            if(element != null)
                items.add(element.text());
        }
        // The link to the details page comes after the cell texts
        Elements links = document.select("table.table-accent tr.align-center td a");
        // Only the first anchor's href is used, even if several cells hold links.
        if(links.size() != 0)
            items.add(links.get(0).attr("href"));
        return items;
    }

    protected final Object doInBackground(Object[] params)
    {
        // The task must be started with execute and String arguments so the parameter array is a
        // String[]; the first one is the URL the form is posted to.
        return fetchStatus(((String[])params)[0], application);
    }

    protected final void onPostExecute(Object result)
    {
        // The dialog is dismissed first, and then the callback runs, so any UI shown from onResult
        // is not covered by the progress dialog.
        if(progressDialog.isShowing())
            progressDialog.dismiss();
        System.out.println("on Post execute called");
        // result is a StatusResult or null.
        callback.onResult(result);
    }

    protected final void onPreExecute()
    {
        progressDialog.setMessage("Waiting for response.");
        progressDialog.show();
    }

    private Application application;
    private ResultCallback callback;
    private Context context;
    private ProgressDialog progressDialog;
}

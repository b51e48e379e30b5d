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

/**
 * Posts the form for one Application off the UI thread while a progress dialog shows, then hands
 * the parsed result to the callback.
 */
public final class StatusFetchTask extends AsyncTask
{

    public StatusFetchTask(Activity activity, MainActivity mainactivity, Application application1)
    {
        context = activity;
        application = application1;
        progressDialog = new ProgressDialog(context);
        callback = mainactivity;
    }

    /**
     * Returns null when the status table is empty or the first request fails. If an exception
     * comes after the result is created, that partly filled result is returned, for example
     * without details.
     */
    private StatusResult fetchStatus(String s, Application application1)
    {
        StatusResult statusresult = null;
        try
        {
            // A new CookieManager on every call gives each fetch an empty cookie store,
            // process-wide.
            CookieHandler.setDefault(new CookieManager());
            HttpURLConnection httpurlconnection = (HttpURLConnection)(new URL(s)).openConnection();
            httpurlconnection.setDoOutput(true);
            // Null fields pass through String.valueOf and are sent as the text "null".
            String query = (new StringBuilder("lang=")).append(URLEncoder.encode("")).append("&_page=").append(URLEncoder.encode("_target0")).append("&app=").append(URLEncoder.encode("ecas")).append("&identifierType=").append(URLEncoder.encode(String.valueOf(application1.getIdentificationType()))).append("&identifier=").append(URLEncoder.encode(String.valueOf(application1.getIdentificationNumber()))).append("&surname=").append(URLEncoder.encode(String.valueOf(application1.getSurname()))).append("&dateOfBirth=").append(URLEncoder.encode(String.valueOf(application1.getDateOfBirth()))).append("&countryOfBirth=").append(URLEncoder.encode(String.valueOf(application1.getPlaceOfBirth()))).append("&_submit=").append(URLEncoder.encode("Continue")).toString();
            httpurlconnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Content-Length must match the bytes written below. Both come from the same
            // default-charset getBytes.
            httpurlconnection.setRequestProperty("Content-Length", String.valueOf(query.getBytes().length));
            // Needed so a 302 comes back here instead of being followed automatically.
            httpurlconnection.setInstanceFollowRedirects(false);
            httpurlconnection.connect();
            OutputStream outputstream = httpurlconnection.getOutputStream();
            outputstream.write(query.getBytes());
            outputstream.close();
            DataInputStream datainputstream;
            // Redirects are followed by hand so the shared cookie manager keeps the session
            if(httpurlconnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP)
            {
                // Only one 302 hop is followed. Any other status reads the body of the first
                // response.
                HttpURLConnection redirectconnection = (HttpURLConnection)(new URL(httpurlconnection.getHeaderField("Location"))).openConnection();
                datainputstream = new DataInputStream(redirectconnection.getInputStream());
            } else
            {
                datainputstream = new DataInputStream(httpurlconnection.getInputStream());
            }
            List list = parseStatusTable(readStream(datainputstream));
            if(list.size() > 0)
            {
                statusresult = new StatusResult();
                // Indexes 0 to 2 are read as name, status and link, so the table must yield
                // exactly two cells before the href.
                statusresult.setName((String)list.get(0));
                statusresult.setStatus((String)list.get(1));
                statusresult.setLink((String)list.get(2));
                // The href is treated as relative to the ecas base URL (setting ecas.url).
                HttpURLConnection detailsconnection = (HttpURLConnection)(new URL((new StringBuilder(System.getProperty("ecas.url", "https://services3.cic.gc.ca/ecas/"))).append(statusresult.getLink()).toString())).openConnection();
                statusresult.setDetails(parseDetailList(readStream(new DataInputStream(detailsconnection.getInputStream()))));
            } else
            {
                statusresult = null;
            }
        }
        catch(Exception exception)
        {
            Log.d("InputStream", String.valueOf(exception.getLocalizedMessage()));
        }
        return statusresult;
    }

    /**
     * Line breaks are dropped while joining, which HTML parsing tolerates. The stream is closed
     * afterwards.
     */
    private static String readStream(InputStream inputstream)
        throws IOException
    {
        BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream));
        String s = "";
        String s1;
        while((s1 = bufferedreader.readLine()) != null)
            s = (new StringBuilder()).append(s).append(s1).toString();
        inputstream.close();
        return s;
    }

    /**
     * Empty when the page has fewer than two ordered lists. Blank items are skipped.
     */
    private static List parseDetailList(String s)
    {
        // The details are the items of the second ordered list on the page
        Elements elements = Jsoup.parse(s).select("ol").eq(1).select("li");
        ArrayList arraylist = new ArrayList();
        for(Element element : elements)
        {
            if(element != null && !"".equals(element.text()))
                arraylist.add(element.text());
        }
        return arraylist;
    }

    /**
     * Returns the matched cell texts in document order, then the href of the first link, if there
     * is one.
     */
    private static List parseStatusTable(String s)
    {
        Document document = Jsoup.parse(s);
        Elements elements = document.select("table.table-accent tr.align-center td");
        ArrayList arraylist = new ArrayList();
        for(Element element : elements)
        {
            if(element != null)
                arraylist.add(element.text());
        }
        // The link to the details page comes after the cell texts
        Elements links = document.select("table.table-accent tr.align-center td a");
        if(links.size() != 0)
            arraylist.add(links.get(0).attr("href"));
        return arraylist;
    }

    protected final Object doInBackground(Object aobj[])
    {
        // The first parameter is the URL to post to.
        return fetchStatus(((String[])aobj)[0], application);
    }

    /**
     * Runs on the UI thread. The result may be null and is passed on regardless.
     */
    protected final void onPostExecute(Object obj)
    {
        obj = (StatusResult)obj;
        if(progressDialog.isShowing())
            progressDialog.dismiss();
        System.out.println("on Post execute called");
        callback.onResult(obj);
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

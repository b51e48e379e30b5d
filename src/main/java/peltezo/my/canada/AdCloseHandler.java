package peltezo.my.canada;

import android.content.Intent;

import com.google.android.gms.ads.a_2;

final class AdCloseHandler extends a_2
{

    AdCloseHandler(MainActivity mainactivity, Intent intent)
    {
        super();
        activity = mainactivity;
        this.intent = intent;
    }

    /**
     * Calls activity.requestAd before starting the intent given at construction.
     */
    public final void c()
    {
        activity.requestAd();
        activity.startActivity(intent);
    }

    private MainActivity activity;
    private Intent intent;
}

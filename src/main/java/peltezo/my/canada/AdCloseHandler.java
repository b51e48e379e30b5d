/*
 * Runs when an ad is closed: it calls the activity's requestAd and then starts the stored intent,
 * so moving to the next screen waits until the ad is dismissed.
 */
package peltezo.my.canada;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

final class AdCloseHandler extends AdListener
{

    AdCloseHandler(MainActivity activity, Intent intent)
    {
        this.activity = activity;
        this.intent = intent;
    }

    public final void onAdClosed()
    {
        activity.requestAd();
        activity.startActivity(intent);
    }

    private MainActivity activity;
    private Intent intent;
}

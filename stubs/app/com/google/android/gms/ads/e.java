/*
 * Stand-in for the ad service's interstitial ad (not rebuilt). a(b_2) loads an ad at once;
 * b() shows a loaded one, which the user closes at once: the close reaches the listener
 * afterwards on the main thread, and the ad is no longer loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class e {
    private a_2 listener;
    private boolean loaded;

    public e(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public void a(b_2 request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.c();
            }
        });
    }
}

/*
 * Stand-in for the ad service's listener (not rebuilt): onAdClosed() is called when an ad is
 * closed.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}

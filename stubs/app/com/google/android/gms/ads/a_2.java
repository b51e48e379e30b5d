/*
 * Stand-in for the ad service's listener (not rebuilt): c() is called when an ad is closed.
 */
package com.google.android.gms.ads;

public abstract class a_2 {
    public void c() {
    }
}

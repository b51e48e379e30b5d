/*
 * Stand-in for the ad service's request builder (not rebuilt): b(String) would add a test
 * device, a() builds the request.
 */
package com.google.android.gms.ads;

public final class c_2 {
    public c_2 b(String device) {
        return this;
    }

    public b_2 a() {
        return new b_2();
    }
}

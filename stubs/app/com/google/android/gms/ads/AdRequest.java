/*
 * Stand-in for the ad service's request (not rebuilt): it carries nothing. Its builder's
 * addTestDevice(String) would add a test device, build() builds the request.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public Builder addTestDevice(String device) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

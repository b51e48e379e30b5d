/*
 * Stand-in for the ad library's internal step interface that B, v and x implement.
 */
package com.google.android.gms.b;

interface q {
    void a(byte[] input, byte[] output);
}

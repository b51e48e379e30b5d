/*
 * Stand-in for the support library's activity base class, under the name the app was built with
 * (no served package has it). All that the app calls on it is android.app.Activity's.
 */
package android.support.v7.a;

import android.app.Activity;

public class d extends Activity {
}
